/*
 * Carries HTTP 429, so the handler answers Too Many Requests and getClazz reports this class.
 */
package br.com.lanbemex.api.exception;

import org.springframework.http.HttpStatus;

public class ExcessoConexaoException extends APIException {

	private static final long serialVersionUID = 1L;

	public ExcessoConexaoException(String message) {
		super(HttpStatus.TOO_MANY_REQUESTS, message, ExcessoConexaoException.class);
	}
}
