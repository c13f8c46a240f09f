/*
 * Gathers the four metric components into one Spring bean through field injection, so callers
 * reach every counter through a single dependency; the getters return the injected instances
 * unchanged.
 */
package br.com.lanbemex.api.micrometer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GroupMeter {

	@Autowired
	private DBCounter dbCounter;
	
	@Autowired
	private DBEmpresaCounter dbEmpresaCounter;
	
	@Autowired
	private DBReadModeExceptionCounter dbReadModeExceptionCounter;
	
	@Autowired 
	private DBReadModeExceptionEmpresaCounter dbReadModeExceptionEmpresaCounter;
	

	public DBCounter getDbCounter() {
		return dbCounter;
	}

	public DBEmpresaCounter getDbEmpresaCounter() {
		return dbEmpresaCounter;
	}
	
	public DBReadModeExceptionCounter getDbReadModeExceptionCounter() {
		return dbReadModeExceptionCounter;
	}

	public DBReadModeExceptionEmpresaCounter getDbReadModeExceptionEmpresaCounter() {
		return dbReadModeExceptionEmpresaCounter;
	}
	
}
