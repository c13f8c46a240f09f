/*
 * Carries HTTP 503, so getError returns "Service Unavailable". The no-argument constructor leaves
 * the message null.
 */
package br.com.lanbemex.api.exception;

import org.springframework.http.HttpStatus;

public class DiscoveryException extends APIException {

	private static final long serialVersionUID = 1L;

	public DiscoveryException(String message) {
		super(HttpStatus.SERVICE_UNAVAILABLE, message, DiscoveryException.class);
	}

	public DiscoveryException() {
		this(null);
	}
}
