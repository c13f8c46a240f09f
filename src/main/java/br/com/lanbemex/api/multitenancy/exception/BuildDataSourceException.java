/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package br.com.lanbemex.api.multitenancy.exception;

public class BuildDataSourceException extends Exception {

	private static final long serialVersionUID = 7311772814747742623L;

	public BuildDataSourceException(String msg) {
		super(msg);
	}

}
