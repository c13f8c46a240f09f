package br.com.lanbemex.api.exception;

import org.springframework.http.HttpStatus;

/**
 * Base of the project's exceptions: carries the HTTP status that CustomGlobalExceptionHandler
 * answers with, the status' reason as error and, for the named subclasses, their class.
 */
public class APIException extends Exception {

	private static final long serialVersionUID = 1L;

	private final HttpStatus status;
	private final Class<?> clazz;

	public APIException(HttpStatus status, String message) {
		this(status, message, null);
	}

	protected APIException(HttpStatus status, String message, Class<?> clazz) {
		super(message);
		this.status = status;
		this.clazz = clazz;
	}

	public HttpStatus getStatus() {
		return status;
	}

	public String getError() {
		return status.getReasonPhrase();
	}

	public Class<?> getClazz() {
		return clazz;
	}
}
