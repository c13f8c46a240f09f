/*
 * Passes HTTP 503 Service Unavailable, the given message and this class to APIException.
 */
package br.com.lanbemex.api.exception;

import org.springframework.http.HttpStatus;

public class VentaOfflineException extends APIException {

	private static final long serialVersionUID = 1L;

	public VentaOfflineException(String message) {
		super(HttpStatus.SERVICE_UNAVAILABLE, message, VentaOfflineException.class);
	}
}
