/*
 * Passes HTTP 403 Forbidden, the given message and this class to APIException.
 */
package br.com.lanbemex.api.exception;

import org.springframework.http.HttpStatus;

public class WAFBlockedException extends APIException {

	private static final long serialVersionUID = 1L;

	public WAFBlockedException(String message) {
		super(HttpStatus.FORBIDDEN, message, WAFBlockedException.class);
	}

	public WAFBlockedException() {
		// The no-argument form passes a null message, so the 403 status is all that is set.
		this(null);
	}
}
