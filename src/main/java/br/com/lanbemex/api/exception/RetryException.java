/*
 * Carries HTTP 503, so getError returns "Service Unavailable" and getClazz reports this class.
 */
package br.com.lanbemex.api.exception;

import org.springframework.http.HttpStatus;

public class RetryException extends APIException {

	private static final long serialVersionUID = 1L;

	public RetryException(String message) {
		super(HttpStatus.SERVICE_UNAVAILABLE, message, RetryException.class);
	}
}
