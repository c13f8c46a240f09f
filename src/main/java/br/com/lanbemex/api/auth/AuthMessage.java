/*
 * Holds one authentication failure status and message per thread, so a provider can hand them to
 * the failure handler, which reads and then releases them.
 */
package br.com.lanbemex.api.auth;

import br.com.lanbemex.api.dto.AuthFailureMessage;

public class AuthMessage {

	private static ThreadLocal<AuthFailureMessage> threadLocalMessage = new ThreadLocal<>();

	/**
	 * @return the threadLocalMessage
	 */
	public static AuthFailureMessage get() {

		return threadLocalMessage.get();

	}

	/**
	 * @param message the message to set
	 */
	public static void set(int status, String message) {

		AuthMessage.threadLocalMessage.set(new AuthFailureMessage(status, message));

	}

	public static void release() {

		AuthMessage.threadLocalMessage.remove();

	}

}
