/*
 * Carries HTTP 400, so getError returns "Bad Request". Built without arguments, its message stays
 * null.
 */
package br.com.lanbemex.api.exception;

import org.springframework.http.HttpStatus;

public class IDInvalidoException extends APIException {

	private static final long serialVersionUID = 1L;

	public IDInvalidoException(String message) {
		super(HttpStatus.BAD_REQUEST, message, IDInvalidoException.class);
	}

	public IDInvalidoException() {
		this(null);
	}
}
