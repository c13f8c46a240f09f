/*
 * Serves the central configuration, choosing its source per call: local storage when the build
 * artifact is api-config-central or the local flag is set, otherwise the remote client reached
 * through EurekaClientConfigCentral. The read helpers each call getConfig again, so each one does
 * its own full fetch. The write methods hand the current correlation id and the payload straight
 * to StorageCentral. reset clears the storage cache and then reloads locally for some artifacts.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.component.StorageCentral;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.FallbackException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.response.ConfigCentral;
import br.com.lanbemex.api.response.ConfigCentralEmpresa;
import br.com.lanbemex.api.response.ConfigConta;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.info.BuildProperties;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("singleton")
public class ConfiguracaoCentralService {

	private Logger log = LoggerFactory.getLogger(this.getClass());

	@Autowired
	private CorrelationUUID correlationSession;

	@Autowired
	private BuildProperties buildProperties;

	@Autowired
	private EurekaClientConfigCentral apiConfig;

	@Autowired
	private StorageCentral storageCentral;

	/**
	 * Compared with equals("true"), so only that exact lowercase string turns on local mode.
	 */
	@Value("${CONFIG.CENTRAL.LOCAL:false}") 
    private String configLocal;
	
	@Value("${SERVER.IP:localhost}") 
    private String serverIP;
	
	@Value("${SERVER.PORT:8080}") 
    private String serverPort;

	@Value("${multi.ativo:false}") 
    private String multiEnable;
	
	public ConfigCentral getConfig() throws IOException, DiscoveryException {
		
	    final String artifact = buildProperties.get("artifact");
	    ConfigCentral config = null;
		
	    if (artifact.equals("api-config-central") || configLocal.equals("true"))
		    config = this.getConfigLocal();
	    else {
		    try {
		    	config = this.getConfigRemote();
			} catch (FallbackException e) {
				// Only FallbackException is wrapped, with the artifact name in the message;
				// DiscoveryException from the remote client propagates unchanged.
				throw new IOException(String.format("Falha ao obter configurações remotas (%s)", artifact), e);
			}
	    }
	   
		return config;
	}

	public ConfigCentral getConfigLocal() throws IOException {

		// Any exception from the correlation lookup is swallowed, leaving "NA" as the id given to
		// storage.
		String correlationId = "NA";
		try {
			correlationId = correlationSession.getCorrelationId();
		} catch (Exception e) {
		}

		ConfigCentral config = storageCentral.getAllConfig(correlationId);
		
		return config;
	}

	private ConfigCentral getConfigRemote() throws FallbackException, DiscoveryException {
		String correlationId = null;
		try {
			correlationId = correlationSession.getCorrelationId();
		} catch (Exception e) {
		}
		// A failed or blank lookup falls back to a random UUID with an asterisk appended, so the
		// remote call always gets a non-blank id.
		if (StringUtils.isBlank(correlationId)) correlationId = UUID.randomUUID().toString() + "*";
		return apiConfig.getConfigRemote(correlationId);
	}

	public void reset() {
		final String artifact = buildProperties.get("artifact");
		log.info(String.format("[%s] Reset nas configurações (%s)", "NA", artifact));
		storageCentral.resetCache();
		// The cache is cleared for every artifact, but only these, including api-gateway (which
		// getConfig still treats as remote), or local mode, reload at once.
		if (artifact.equals("api-config-central") || artifact.equals("api-gateway") || this.configLocal.equals("true"))
			try {
				this.getConfigLocal();
				log.info(String.format("[%s] Configurações carregadas para o serviço '%s'", "NA", artifact));
			} catch (Exception e) {}
	}
	
	public ConfigConta getConta() throws IOException, DiscoveryException {
		ConfigCentral config = this.getConfig();
		return config.getConta();
	}

	public List<ConfigCentralEmpresa> getEmpresas() throws IOException, DiscoveryException {
		ConfigCentral config = this.getConfig();
		// A missing map gives an empty list; otherwise the values are gathered into a new list in
		// the map's iteration order.
		if (config.getEmpresas()==null) return Collections.emptyList();
		return config.getEmpresas().values().stream().collect(Collectors.toList());
	}

	public ConfigCentralEmpresa getEmpresa(String id) throws IOException, DiscoveryException {
		ConfigCentral config = this.getConfig();
		if (config.getEmpresas() != null && config.getEmpresas().containsKey(id)) {
			return config.getEmpresas().get(id);
		}
		// Null means either no map or no entry under this id; callers cannot tell which.
		return null;
	}
	
	public boolean atualizarConfig(ConfigCentral config) {
		// Unlike the read paths, these writes call getCorrelationId without a try block, so any
		// exception it throws reaches the caller.
		return storageCentral.updateConfig(correlationSession.getCorrelationId(), config);
	}
	
	public boolean atualizarConta(ConfigConta conta) {
		return storageCentral.updateConfig(correlationSession.getCorrelationId(), conta);
	}	
	
	public boolean adicionarEmpresa(ConfigCentralEmpresa empresa) {
		return storageCentral.addEmpresa(correlationSession.getCorrelationId(), empresa);
	}
	
	public boolean atualizarEmpresa(ConfigCentralEmpresa empresa) {
		return storageCentral.updEmpresa(correlationSession.getCorrelationId(), empresa);
	}
	
	public boolean removerEmpresa(String id) {
		return storageCentral.delEmpresa(correlationSession.getCorrelationId(), id);
	}
	
}
