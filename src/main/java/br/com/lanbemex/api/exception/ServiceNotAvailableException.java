/*
 * Carries HTTP 503, the same status as FallbackException, RetryException and DiscoveryException;
 * only the class tag tells them apart.
 */
package br.com.lanbemex.api.exception;

import org.springframework.http.HttpStatus;

public class ServiceNotAvailableException extends APIException {

	private static final long serialVersionUID = 1L;

	public ServiceNotAvailableException(String message) {
		super(HttpStatus.SERVICE_UNAVAILABLE, message, ServiceNotAvailableException.class);
	}
}
