/*
 * Keeps one process-wide Session whose log flag is fixed by the first getInstace(Boolean) call,
 * which ignores later flags. The no-argument getInstace returns null until that first call.
 */
package br.com.lanbemex.api.utils;

public class Session {
	
	private static Session instance;
	private final Boolean logParameters;
	
	private Session(Boolean logParameters) {
		this.logParameters = logParameters;
	}
	
	public static Session getInstace() {
		return  instance;
	}
	
	public static Session getInstace(Boolean logParameters) {
		if(instance == null){
			instance = new Session(logParameters);
		}
		return instance;
	}
	
	public Boolean getLogParameters() {
		return this.logParameters;
	}

}
