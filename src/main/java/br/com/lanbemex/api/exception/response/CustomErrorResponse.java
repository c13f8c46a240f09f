package br.com.lanbemex.api.exception.response;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** JSON error body written by CustomGlobalExceptionHandler and read back by the service clients. */
@Getter
@Setter
@NoArgsConstructor
public class CustomErrorResponse {

	private String message;
	private String mensagem;
	private String error;
	private String exception;
	private String timestamp;
	private String id;
	private int status;
}
