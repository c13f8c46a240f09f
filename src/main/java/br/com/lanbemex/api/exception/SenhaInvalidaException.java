/*
 * Carries HTTP 401, so the handler answers Unauthorized and getError returns that reason phrase.
 */
package br.com.lanbemex.api.exception;

import org.springframework.http.HttpStatus;

public class SenhaInvalidaException extends APIException {

	private static final long serialVersionUID = 1L;

	public SenhaInvalidaException(String message) {
		super(HttpStatus.UNAUTHORIZED, message, SenhaInvalidaException.class);
	}
}
