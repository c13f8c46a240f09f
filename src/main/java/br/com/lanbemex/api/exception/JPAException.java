/*
 * Carries HTTP 500 like InternalErrorException, but getClazz tells the two apart.
 */
package br.com.lanbemex.api.exception;

import org.springframework.http.HttpStatus;

public class JPAException extends APIException {

	private static final long serialVersionUID = 1L;

	public JPAException(String message) {
		super(HttpStatus.INTERNAL_SERVER_ERROR, message, JPAException.class);
	}
}
