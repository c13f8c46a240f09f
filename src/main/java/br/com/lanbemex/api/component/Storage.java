/*
 * Contract for reading and persisting the application configuration. getAllConfig loads the full
 * Config using a StringEncryptor, and the updateConfig overloads replace all of it, the account or
 * one company. The company methods add, change or remove entries; the boolean results report
 * success, and resetCache drops any cached state.
 */
package br.com.lanbemex.api.component;

import br.com.lanbemex.api.response.Config;
import br.com.lanbemex.api.response.ConfigConta;
import br.com.lanbemex.api.response.ConfigEmpresa;

import java.io.IOException;

import org.jasypt.encryption.StringEncryptor;

public interface Storage {
	
	public Config getAllConfig(final StringEncryptor stringEncryptor, final String correlationId) throws IOException;
	public boolean updateConfig(final String correlationId, final Config config);
	public boolean updateConfig(final String correlationId, final ConfigConta conta);
	public boolean updateConfig(final String correlationId, final ConfigEmpresa empresa);
	public boolean addEmpresa(final String correlationId, final ConfigEmpresa empresa);
	public boolean updEmpresa(final String correlationId, final ConfigEmpresa empresa);
	public boolean delEmpresa(final String correlationId, final String id);
	public void resetCache();

}
