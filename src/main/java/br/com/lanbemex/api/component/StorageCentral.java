/*
 * Central-side counterpart of Storage, working on ConfigCentral and ConfigCentralEmpresa with no
 * encryptor argument. StorageCentralPropertiesImpl implements it over a cached properties file,
 * where false means nothing was written and resetCache makes the next read reload.
 */
package br.com.lanbemex.api.component;

import br.com.lanbemex.api.response.ConfigCentral;
import br.com.lanbemex.api.response.ConfigCentralEmpresa;
import br.com.lanbemex.api.response.ConfigConta;

import java.io.IOException;

public interface StorageCentral {
	
	public ConfigCentral getAllConfig(final String correlationId) throws IOException;
	public boolean updateConfig(final String correlationId, final ConfigCentral config);
	public boolean updateConfig(final String correlationId, final ConfigConta conta);
	public boolean addEmpresa(final String correlationId, final ConfigCentralEmpresa empresa);
	public boolean updEmpresa(final String correlationId, final ConfigCentralEmpresa empresa);
	public boolean delEmpresa(final String correlationId, final String id);
	public void resetCache();

}
