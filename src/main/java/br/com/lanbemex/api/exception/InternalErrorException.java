/*
 * Carries HTTP 500, so getError returns "Internal Server Error", with this class as its tag.
 */
package br.com.lanbemex.api.exception;

import org.springframework.http.HttpStatus;

public class InternalErrorException extends APIException {

	private static final long serialVersionUID = 1L;

	public InternalErrorException(String message) {
		super(HttpStatus.INTERNAL_SERVER_ERROR, message, InternalErrorException.class);
	}
}
