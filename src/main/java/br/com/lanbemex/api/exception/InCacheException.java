/*
 * Carries HTTP 409, so getError returns "Conflict" and getClazz reports this class.
 */
package br.com.lanbemex.api.exception;

import org.springframework.http.HttpStatus;

public class InCacheException extends APIException {

	private static final long serialVersionUID = 1L;

	public InCacheException(String message) {
		super(HttpStatus.CONFLICT, message, InCacheException.class);
	}
}
