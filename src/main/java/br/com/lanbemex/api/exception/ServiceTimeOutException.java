/*
 * Carries HTTP 408, so getError returns "Request Timeout". getClazz names this class to set it
 * apart.
 */
package br.com.lanbemex.api.exception;

import org.springframework.http.HttpStatus;

public class ServiceTimeOutException extends APIException {

	private static final long serialVersionUID = 1L;

	public ServiceTimeOutException(String message) {
		super(HttpStatus.REQUEST_TIMEOUT, message, ServiceTimeOutException.class);
	}
}
