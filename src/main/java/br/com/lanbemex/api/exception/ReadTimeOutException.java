/*
 * Carries HTTP 408, a status shared with the other timeout exceptions, but not their class tag.
 */
package br.com.lanbemex.api.exception;

import org.springframework.http.HttpStatus;

public class ReadTimeOutException extends APIException {

	private static final long serialVersionUID = 1L;

	public ReadTimeOutException(String message) {
		super(HttpStatus.REQUEST_TIMEOUT, message, ReadTimeOutException.class);
	}
}
