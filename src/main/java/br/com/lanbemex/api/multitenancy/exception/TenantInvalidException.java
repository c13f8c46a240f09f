/*
 * An unchecked exception that carries only a message, so it can propagate without being declared.
 */
package br.com.lanbemex.api.multitenancy.exception;

public class TenantInvalidException extends RuntimeException {

	private static final long serialVersionUID = -1312018372890823404L;

	public TenantInvalidException(String msg) {
		super(msg);
	}

}
