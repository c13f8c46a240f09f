/*
 * Carries HTTP 404 and its own class tag. The no-argument form builds it with a null message.
 */
package br.com.lanbemex.api.exception;

import org.springframework.http.HttpStatus;

public class NotFoundException extends APIException {

	private static final long serialVersionUID = 1L;

	public NotFoundException(String message) {
		super(HttpStatus.NOT_FOUND, message, NotFoundException.class);
	}

	public NotFoundException() {
		this(null);
	}
}
