/*
 * Checked exception carrying only a plain message, so callers must catch or declare it.
 */
package br.com.lanbemex.api.broker.exception;

public class AmqpQueueWaitException extends Exception {

	private static final long	serialVersionUID	= -7418656014878194693L;

	public AmqpQueueWaitException(final String message) {

		super(message);

	}

}
