/*
 * Carries HTTP 400 Bad Request and its own class as tag.
 */
package br.com.lanbemex.api.exception;

import java.util.Arrays;

import org.springframework.http.HttpStatus;

public class BusinessException extends APIException {

	private static final long serialVersionUID = 1L;

	public BusinessException(String message) {
		super(HttpStatus.BAD_REQUEST, message, BusinessException.class);
	}

	/**
	 * Appends the arguments in brackets. Key "saldo" with {1, 2} gives "saldo [1, 2]"; null args
	 * give "saldo null".
	 */
	public BusinessException(String key, Object[] args) {
		this(key + " " + Arrays.toString(args));
	}
}
