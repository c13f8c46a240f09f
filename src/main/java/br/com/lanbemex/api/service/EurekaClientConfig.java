/*
 * Fetches configuration data from api-config over HTTP GET and returns each body either as text or
 * parsed by Gson. Every public method goes through get, which runs one REST call inside the
 * circuit breaker and the retry registered under the service id. After injection, defineServiceURL
 * replaces the base URL with config.url, but only when isK8S is true. Each method handles failures
 * differently: getControleEmpresaRemote turns them into null, getStorage turns them into
 * InternalErrorException, and the others let FallbackException or DiscoveryException through.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.configuration.RestTemplateSecurity;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.FallbackException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.response.Config;
import br.com.lanbemex.api.response.ConfigEmpresa;
import br.com.lanbemex.api.util.EurekaClientService;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.github.resilience4j.circuitbreaker.CallNotPermittedException;
import io.github.resilience4j.circuitbreaker.CircuitBreaker;
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import io.github.resilience4j.retry.Retry;
import io.github.resilience4j.retry.RetryRegistry;
import io.vavr.CheckedFunction0;

import java.util.List;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Cliente do serviço "api-config": configuração das empresas (toda, por empresa, as do banco),
 * o controle (MULTI/SINGLE) e o tipo de armazenamento (file/db).
 */
@RefreshScope
@Service
public class EurekaClientConfig extends EurekaClientService {

	Logger log = LoggerFactory.getLogger(EurekaClientConfig.class);

	/**
	 * Also the name under which get looks up the breaker and the retry. If no instance is
	 * configured under this name, the registries create one with default settings.
	 */
	public static final String serviceId = "api-config";

	/**
	 * The default is used when the property is absent, and it is applied only by defineServiceURL.
	 */
	@Value("${config.url:http://config:8080/}")
	private String serviceURL;

	@Autowired
	private RestTemplateSecurity restTemplateSecurity;

	@Autowired
	private CircuitBreakerRegistry circuitBreakerRegistry;

	@Autowired
	private RetryRegistry retryRegistry;

	private final Gson gson = new Gson();

	public EurekaClientConfig() {
		super(serviceId);
	}

	@PostConstruct
	public void defineServiceURL() {
		if (isK8S()) {
			log.info("[**] Definindo a url do serviço '{}' para '{}'", serviceId, serviceURL);
			setServiceURL(serviceURL);
		}
	}

	public ConfigEmpresa getEmpresaProxyRemote(final String correlationId, final String tenantId) throws FallbackException, DiscoveryException {
		// Gson returns null for a null body instead of throwing.
		return gson.fromJson(get(correlationId, "empresa/" + tenantId), ConfigEmpresa.class);
	}

	/** MULTI ou SINGLE; null quando o serviço não responde. */
	public String getControleEmpresaRemote(final String correlationId) {
		try {
			// Any failure, including an open breaker, ends in null, so a caller can't tell an
			// unreachable service from a missing value.
			return get(correlationId, "controleEmpresa");
		} catch (Exception e) {
			log.error("[{}] Erro ao buscar o controle de empresa: {}", correlationId, e.getMessage());
			return null;
		}
	}

	/** file ou db. */
	public String getStorage(final String correlationId) throws InternalErrorException {
		try {
			return get(correlationId, "storage");
		} catch (Exception e) {
			throw new InternalErrorException(e.getMessage());
		}
	}

	public Config getConfigRemote(final String correlationId) throws FallbackException, DiscoveryException {
		return gson.fromJson(get(correlationId, "config"), Config.class);
	}

	public List<ConfigEmpresa> getEmpresasDBRemote(final String correlationId) throws FallbackException, DiscoveryException {
		// The anonymous TypeToken keeps the element type, so Gson builds ConfigEmpresa objects
		// instead of generic maps.
		return gson.fromJson(get(correlationId, "empresas"), new TypeToken<List<ConfigEmpresa>>() {}.getType());
	}

	/**
	 * GET {api-config}{path} com circuit breaker e retry; breaker aberto dá FallbackException,
	 * qualquer outra falha DiscoveryException.
	 */
	private String get(final String correlationId, final String path) throws FallbackException, DiscoveryException {
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		Retry retry = retryRegistry.retry(serviceId);

		CheckedFunction0<String> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> {
			// Built inside the lambda, so every retry attempt calls getURL again.
			String url = getURL(correlationId) + path;
			log.info("[{}] REST CALL - {}", correlationId, url);

			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add("x-correlation-id", correlationId);

			ResponseEntity<String> result = restTemplateSecurity.getRestTemplate()
					.exchange(url, HttpMethod.GET, new HttpEntity<String>(headers), String.class);
			return result.getBody();
		});
		// Retry wraps the breaker, so the breaker records each attempt separately.
		supplier = Retry.decorateCheckedSupplier(retry, supplier);

		try {
			return supplier.apply();
		} catch (CallNotPermittedException e) {
			throw new FallbackException(e.getMessage());
		} catch (Throwable e) {
			// Every other failure, including any exception from exchange, becomes a
			// DiscoveryException that carries only the message.
			log.error("[{}] Erro no serviço '{}': {}", correlationId, serviceId, e.getMessage());
			throw new DiscoveryException(e.getMessage());
		}
	}
}
