/*
 * Calls the synchronization service's excluirCacheSincronizacaoTramos endpoint with a GET and
 * writes failures as text into a list supplied by the caller, so it never throws to the caller. At
 * startup the bean may replace its base URL with the configured one. Each call first resolves a
 * base URL, from the argument or from discovery when the argument is blank. It then makes up to
 * three attempts and finally reads the JSON body of the last response to check for a success
 * status. The error list is the only outcome channel: callers inspect it after the call returns.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.util.EurekaClientService;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Objects;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@RefreshScope
@Service
public class EurekaClientEmbarcadaSync extends EurekaClientService {
	
	private Logger log = LoggerFactory.getLogger(EurekaClientEmbarcadaSync.class);
		
    /**
     * Name passed to the superclass for discovery and used in every log line.
     */
    public final static String serviceId = "api-embarcada-sincronizacao";
	
	@Value("${embarcadasincronizacao.url:http://embarcadasincronizacao:8080/}")
	private String serviceURL;	
	
	@Autowired
	@Qualifier("restTemplateTimeout")
	private RestTemplate restTemplate;
	
	public EurekaClientEmbarcadaSync() {
		super(serviceId);
	}
	
	@PostConstruct
	public void defineServiceURL() {
		if (isK8S()) {
			log.info("[**] Definindo a url do serviço '{}' para '{}'", serviceId, serviceURL);
			setServiceURL(serviceURL);
		}
	}
	
	/**
	 * Solicita a exclusão do cache de sincronização de tramos, com até 3 tentativas.
	 * As mensagens de erro são acumuladas na lista 'error'.
	 */
	public void limparCacheSincronizacaoTramos(final RestTemplate client, final String correlationId, final List<String> error, final String urlBase,
			final String tenantId) {
		
		String urlService = urlBase;
		
		// A blank urlBase falls back to discovery; if that lookup fails, the message is recorded
		// in error and the method returns without making any HTTP call.
		if (StringUtils.isBlank(urlBase)) {
			try {
				urlService = getURL(correlationId);
			} catch (DiscoveryException e) {
				log.error("[{}] Erro: {}", correlationId, e.getMessage(), e);
				error.add(e.getMessage());
				return;
			}
		}
		
		StringBuilder url = new StringBuilder(urlService);
		url.append("excluirCacheSincronizacaoTramos");
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.add("x-correlation-id", correlationId);
		// The tenant header is sent only when it is non-blank, which limits the cache clear to
		// that tenant.
		if (!StringUtils.isBlank(tenantId)) {
			headers.add("x-tenant-id", tenantId);
			log.info("[{}] Limpar cache direcionado para o tenant '{}'", correlationId, tenantId);
		}		
		
		HttpEntity<String> entity = new HttpEntity<String>("parameters", headers);
		ResponseEntity<String> result = null;
		int retry = 0;
		
		// At most three passes. Setting retry to 3 on success, timeout or refused connection makes
		// ++retry reach 4 and ends the loop. Any other exception adds a message and tries again,
		// so three generic failures leave three messages.
		do {
			try {
				log.info("[{}] REST CALL - {} (Tentativa {})", correlationId, url.toString(), (retry+1));
				result = client.exchange(url.toString(), HttpMethod.GET, entity, String.class);
				if (Objects.nonNull(result) && result.getStatusCodeValue() == 200) {
					// A 200 discards messages left by earlier failed attempts, so a late success
					// reports no error.
					error.clear();
					retry = 3; // finalizar
				}
			}catch (Exception e) {
				if (e.getMessage().contains("Read timed out")) {
					retry = 3; // finalizar
					error.add(urlService+" - "+"Tempo de espera esgotado. Tente novamente em instantes.");
				}else if (e.getMessage().contains("Connection refused")) {
					retry = 3; // finalizar
					error.add(urlService+" - "+"O serviço não está disponível no momento.");
				}else {
					log.error("[{}] Erro: {}", correlationId, e.getMessage(), e);
				
					if (e.getCause() != null) {
						log.error("[{}] Erro adicional: {}", correlationId, e.getCause().getMessage(), e);									
						error.add(e.getCause().getMessage());
					}else {
						error.add(e.getMessage());
					}
				}
			}
		} while (++retry < 3);
		
		// organizar as possiveis mensagens vindas da rede.
		try {
			// result is the last response actually returned, or null if every attempt threw, in
			// which case only the loop's messages remain.
			if (Objects.nonNull(result)) {				
				JsonObject json = new Gson().fromJson(result.getBody(), JsonObject.class);
				// Either spelling counts as success; any other status adds the body's message
				// prefixed with the base URL. A body that is not JSON, or that lacks status or
				// message, fails here, and that exception's message is recorded instead.
				if (!(json.get("status").getAsString().equals("SUCCES") || json.get("status").getAsString().equals("SUCESSO"))) {
					error.add(urlService+" - "+json.get("message").getAsString());
				}
			}
		}catch (Exception e) {
			error.add(e.getMessage());
			log.error(String.format("[%s] %s", correlationId, e.getMessage()), e);
		}
		
		log.info("[{}] Finalizado {}", correlationId, url.toString());			
	}

}
