package br.com.lanbemex.api.exception;

import org.springframework.http.HttpStatus;

/**
 * A connection of the database pool could not be had in time (Oracle UCP or Hikari). The handler
 * answers it with 408 and {@link #defaultMessage()}.
 */
public class UnableAcquireConnectionException extends APIException {

	private static final long serialVersionUID = 1L;

	public UnableAcquireConnectionException(String message) {
		super(HttpStatus.REQUEST_TIMEOUT, message, UnableAcquireConnectionException.class);
	}

	public static String defaultMessage() {
		return "Não foi possível obter uma conexão com o banco de dados. Tente novamente.";
	}

	/** Whether a message tells of a pool that gave no connection. */
	public static boolean check(String message) {
		return message != null && (message.contains("Unable to acquire") || message.contains("Connection is not available"));
	}
}
