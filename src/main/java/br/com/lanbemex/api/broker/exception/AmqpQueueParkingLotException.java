/*
 * Checked exception carrying either a plain message or one built from a MessageFormat pattern.
 */
package br.com.lanbemex.api.broker.exception;

import java.text.MessageFormat;

public class AmqpQueueParkingLotException extends Exception {

	private static final long	serialVersionUID	= -7418656014878194693L;

	public AmqpQueueParkingLotException(final String message) {

		super(message);

	}

	public AmqpQueueParkingLotException(final String message, final Object oMsg) {

		// oMsg must be an Object[], and element i fills placeholder {i}.
		super(new MessageFormat(message).format(oMsg));

	}

}
