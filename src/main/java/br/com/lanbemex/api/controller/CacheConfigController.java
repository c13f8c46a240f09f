/*
 * Exposes an internal POST endpoint, hidden from the API docs, that logs the request's correlation
 * id and has the configuration service clear the cache of the tenant given by TenantHelper. It
 * then answers with a small JSON status object.
 */
package br.com.lanbemex.api.controller;

import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.TenantHelper;

import com.google.gson.JsonObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@ApiIgnore()
public class CacheConfigController {

	Logger log = LoggerFactory.getLogger(getClass());

	@Autowired
	private CorrelationUUID correlationSession;
	
	@Autowired
	private ConfiguracaoService service;
	
	@Autowired
	private TenantHelper tenantHelper;
	
	/**
	 * Clears the cached configuration of the request's company and answers 200 with status
	 * "SUCCES".
	 */
	@PostMapping(path = "/limparCacheConfig", produces = "application/json")
	public ResponseEntity<String> cleanCache() {
		log.info("[{}] /limparCacheConfig", correlationSession.getCorrelationId());
		service.limparCache(tenantHelper.getTenant());
		JsonObject result = new JsonObject();
		// Clients receive the status text exactly as it is spelled here.
		result.addProperty("status", "SUCCES");
		return ResponseEntity.ok().body(result.toString());
	}
	
}
