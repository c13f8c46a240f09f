/*
 * Carries HTTP 404, so getError returns "Not Found". The no-argument constructor leaves the
 * message null, as NotFoundException's does.
 */
package br.com.lanbemex.api.exception;

import org.springframework.http.HttpStatus;

public class NoResultDBConnectionException extends APIException {

	private static final long serialVersionUID = 1L;

	public NoResultDBConnectionException(String message) {
		super(HttpStatus.NOT_FOUND, message, NoResultDBConnectionException.class);
	}

	public NoResultDBConnectionException() {
		this(null);
	}
}
