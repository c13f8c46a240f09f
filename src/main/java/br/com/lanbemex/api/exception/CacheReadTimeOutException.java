/*
 * Carries HTTP 408, so getError returns "Request Timeout" and getClazz identifies this type.
 */
package br.com.lanbemex.api.exception;

import org.springframework.http.HttpStatus;

public class CacheReadTimeOutException extends APIException {

	private static final long serialVersionUID = 1L;

	public CacheReadTimeOutException(String message) {
		super(HttpStatus.REQUEST_TIMEOUT, message, CacheReadTimeOutException.class);
	}
}
