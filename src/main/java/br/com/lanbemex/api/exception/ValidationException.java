/*
 * Reports invalid input by passing HTTP 400 Bad Request, the given message and this class to
 * APIException.
 */
package br.com.lanbemex.api.exception;

import org.springframework.http.HttpStatus;

public class ValidationException extends APIException {

	private static final long serialVersionUID = 1L;

	public ValidationException(String message) {
		super(HttpStatus.BAD_REQUEST, message, ValidationException.class);
	}
}
