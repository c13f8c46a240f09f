/*
 * Sends a request to the sales server and turns its XML reply into an object through a
 * caller-supplied XStream. The shorter executeServidorVenda overloads fill in the encryptor,
 * correlation id and tenant from the injected helpers and pass them to the seven-argument form.
 * That form looks up the server URL and data source, then hands them to the eight-argument form.
 * The eight-argument form logs the request, sends it, rejects a null reply with BusinessException,
 * then parses and logs the response.
 */
package br.com.lanbemex.api.provider.impl;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.service.ServicosExternoService;
import br.com.lanbemex.api.utils.CryptUtil;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.TenantHelper;

import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;

import org.jasypt.encryption.StringEncryptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ProviderImpl {
	
	private static final Logger log = LoggerFactory.getLogger(ProviderImpl.class);
	
    @Autowired
    private ServicosExternoService servicosExternoService;
    
    @Autowired
    private RequisicionHttpToXML requisicionHttpToXML;
    
    @Autowired
    private CryptUtil cryptUtil;
    
    @Autowired
    private CorrelationUUID correlationSession;
    
    @Autowired
    private TenantHelper tenantHelper;
    
    @Autowired
    private LogUtil logUtil;
    
    /**
     * Returns "" for null, so a parameter built by concatenation reads "key=" rather than
     * "key=null".
     */
    public  Object getValueParameter(final Object value) {
    	return (value == null) ? "" : value;
    }
    
    /**
     * Uses the current correlation id and tenant, and skips replica validation.
     */
    public Object executeServidorVenda(final XStream xstream, final String action, final String[] parametros) 
    		throws Exception {
    	return this.executeServidorVenda(
    			xstream,
    			cryptUtil.stringEncryptor(),
    			correlationSession.getCorrelationId(),
    			tenantHelper.getTenant(),
    			action,
    			parametros,
    			Boolean.FALSE
			);
    }
    
    /**
     * Takes an explicit correlation id but still uses the current tenant.
     */
    public Object executeServidorVenda(final XStream xstream, final String correlationId, final String action, final String[] parametros) 
    		throws Exception {
    	return this.executeServidorVenda(
    			xstream,
    			cryptUtil.stringEncryptor(),
    			correlationId,
    			tenantHelper.getTenant(), 
    			action,
    			parametros,
    			Boolean.FALSE
			);
    }
    
	public Object executeServidorVenda(final XStream xstream, final String correlationId, final String tenantId, final String action, final String[] parametros, final Boolean validarReplica)
			throws Exception {
		return this.executeServidorVenda(
    			xstream,
    			cryptUtil.stringEncryptor(),
    			correlationId,
    			tenantId, 
    			action,
    			parametros,
    			validarReplica
			);
	}
    
    /**
     * The helper service chooses the URL and data source from the tenant and the validarReplica
     * flag. The map returns them under the URL and DataSource keys.
     */
    public Object executeServidorVenda(final XStream xstream, final StringEncryptor stringEncryptor, final String correlationId, final String tenantId, final String action, final String[] parametros, final Boolean validarReplica)
			throws Exception {

		Map<ServicosExternoService.URLType, String> map = servicosExternoService.urlServidorVenda(stringEncryptor, correlationId, tenantId, validarReplica);

		String urlventa = map.get(ServicosExternoService.URLType.URL);
		String dsventa = map.get(ServicosExternoService.URLType.DataSource);

		return this.executeServidorVenda(xstream, stringEncryptor, correlationId, tenantId, urlventa, dsventa, action, parametros);
	}
    
	public Object executeServidorVenda(final XStream xstream, final StringEncryptor stringEncryptor, final String correlationId, final String tenantId, final String urlventa, final String dsventa, final String action, final String[] parametros)
			throws Exception, BusinessException {

		// Without an encryptor, the log call takes neither the encryptor nor the correlation id.
		if (stringEncryptor == null) {
			logUtil.logString(
				String.format("REQUEST '%s'", urlventa + action), 
				Arrays.toString(parametros)
			);
		} else {
			logUtil.logString(
				stringEncryptor, 
				String.format("REQUEST '%s'", urlventa + action), 
				correlationId, 
				Arrays.toString(parametros)
			);
		}

		InputStream miResponse = null;
		// A null tenant sends the request without the data source. Otherwise the tenant and
		// dsventa go with it.
		if (tenantId == null) {
			miResponse = requisicionHttpToXML.enviaRequisicao(correlationId, urlventa + action, parametros);
		} else {
			miResponse = requisicionHttpToXML.enviaRequisicao(tenantId, correlationId, dsventa, urlventa + action, parametros);
		}

		// Logs the correlation id and target before failing, so the failed call can be traced.
		if (miResponse == null) {
			log.info("[{}] RESPONSE '{} (Inválido)'", correlationId, urlventa + action);
			throw new BusinessException("Resposta inválida do Servidor de Vendas");
		}

		// The reply's type comes from how the caller configured xstream for this action.
		Object value = xstream.fromXML(miResponse);
		if (stringEncryptor == null) {
			logUtil.logObject(String.format("RESPONSE '%s'", urlventa + action), value);
		} else {
			logUtil.logObject(stringEncryptor, String.format("RESPONSE '%s'", urlventa + action), correlationId, value);
		}
		
		return value;
	}

}
