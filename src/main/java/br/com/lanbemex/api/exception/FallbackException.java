/*
 * Carries HTTP 503 with this class as its tag. The no-argument form passes a null message.
 */
package br.com.lanbemex.api.exception;

import org.springframework.http.HttpStatus;

public class FallbackException extends APIException {

	private static final long serialVersionUID = 1L;

	public FallbackException(String message) {
		super(HttpStatus.SERVICE_UNAVAILABLE, message, FallbackException.class);
	}

	public FallbackException() {
		this(null);
	}
}
