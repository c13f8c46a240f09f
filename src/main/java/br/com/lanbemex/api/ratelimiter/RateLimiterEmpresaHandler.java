/*
 * Fetches per-tenant rate-limit settings for this service from the api-config service and keeps
 * them in a shared map that RedisRateLimiter reads. requestRateLimit calls the private
 * getRatelimit, which runs internalRatelimit through a circuit breaker and a retry and turns any
 * failure into DiscoveryException. It then compares the result with the held map and, only if
 * something differs, replaces the map contents and marks the handler as synced. internalRatelimit
 * does the HTTP GET and maps HTTP and I/O errors onto the project's exception types.
 */
package br.com.lanbemex.api.ratelimiter;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

import br.com.lanbemex.api.configuration.RestTemplateSecurity;
import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.util.EurekaClientService;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.github.resilience4j.circuitbreaker.CircuitBreaker;
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import io.github.resilience4j.retry.Retry;
import io.github.resilience4j.retry.RetryRegistry;
import io.vavr.CheckedFunction0;

import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.info.BuildProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * Refresh scope means a configuration refresh rebuilds this bean, and the new instance starts with
 * an empty map and synced FALSE.
 */
@RefreshScope
@Component
public class RateLimiterEmpresaHandler extends EurekaClientService {
	
	Logger log = LoggerFactory.getLogger(this.getClass());
	
	public static final String serviceId = "api-config";
	
	/**
	 * Used only on Kubernetes; it is joined directly with 'ratelimit', so it needs a trailing
	 * slash.
	 */
	@Value("${config.url:http://config:8080/}")
	private String serviceURL;
	
	@Autowired
	private CircuitBreakerRegistry circuitBreakerRegistry;
	
	@Autowired
	private RetryRegistry retryRegistry;
	
	@Autowired
	private RestTemplateSecurity restTemplateSecurity;
	
	/**
	 * Kept as a string because it is only compared with and substituted for string settings; a
	 * blank ratelimitRequisicoes normalizes to this value.
	 */
	@Value("${rate-ratelimiter.limit.minute:50}")
	private String limitMinute;
	
	@Autowired
    private BuildProperties buildProperties;
	
	private Gson gson = new Gson();
	
	/**
	 * Maps a tenant id to its settings, with the inner keys ratelimitInativo, ratelimitCustom and
	 * ratelimitRequisicoes; requestRateLimit clears and refills it in place, so readers keep the
	 * same instance.
	 */
	private Map<String, Map<String, String>> ratelimit = new ConcurrentHashMap<>();
	
	/**
	 * Set to TRUE by the first update that changes the map and never reset; RedisRateLimiter
	 * fetches on demand while it is FALSE. It stays FALSE if the fetched map equals the held one,
	 * even when both are empty.
	 */
	private Boolean synced = FALSE;

	public RateLimiterEmpresaHandler() {
		super(serviceId);
	}
	
	@PostConstruct
	public void defineServiceURL() {
		if (isK8S()) {
			log.info("[**] Definindo a url do serviço '{}' para '{}'", serviceId, serviceURL);
			this.setServiceURL(serviceURL);
		}
	}
	
	/**
	 * Returns the live map, not a copy, so callers see later refreshes.
	 */
	public synchronized Map<String, Map<String, String>> getRatelimit() {
		return ratelimit;
	}
	
	public Boolean getSynced() {
		return synced;
	}
	
	/**
	 * Any error, including DiscoveryException, is logged and leaves the held map and synced
	 * untouched. The build artifact name selects this service's settings, and NA is passed as the
	 * correlation id.
	 */
	public void requestRateLimit() {
		try {
			Map<String, Map<String, String>> rl = getRatelimit("NA", buildProperties.get("artifact"));
			AtomicBoolean added = new AtomicBoolean(FALSE);
			rl.forEach((k, v) -> {
				// Blank values get the same defaults on both sides, so a missing field and its
				// default do not count as a change; for example, a missing ratelimitCustom and
				// 'false' compare equal.
				String novaRatelimitInativo = StringUtils.isBlank(v.get("ratelimitInativo")) ? "false" : v.get("ratelimitInativo");
				String novaRatelimitCustom = StringUtils.isBlank(v.get("ratelimitCustom")) ? "false" : v.get("ratelimitCustom");
				String novaRatelimitRequisicoes = StringUtils.isBlank(v.get("ratelimitRequisicoes")) ? limitMinute : v.get("ratelimitRequisicoes");
				try {
					// Optional.get throws when the tenant is not in the held map, so the catch
					// below treats that tenant as new; null held settings also end there.
					Map<String, String> atual = this.ratelimit.entrySet().stream().filter(map -> map.getKey().equals(k)).findFirst().get().getValue();
//					ratelimitInativo
					String atualRatelimitInativo = StringUtils.isBlank(atual.get("ratelimitInativo")) ? "false" : atual.get("ratelimitInativo");
//					ratelimitCustom
					String atualRatelimitCustom = StringUtils.isBlank(atual.get("ratelimitCustom")) ? "false" : atual.get("ratelimitCustom");
//					ratelimitRequisicoes
					String atualRatelimitRequisicoes = StringUtils.isBlank(atual.get("ratelimitRequisicoes")) ? limitMinute : atual.get("ratelimitRequisicoes");
					if (!atualRatelimitInativo.equals(novaRatelimitInativo)) {
						log.info("[>>] Mudança encontrada: Rate Limit Inativo modificado de '{}' para '{}' ({})", atualRatelimitInativo, novaRatelimitInativo, k);
						added.set(TRUE);
					}
					if(!atualRatelimitCustom.equals(novaRatelimitCustom)) {
						log.info("[>>] Mudança encontrada: Rate Limit Custom modificado de '{}' para '{}' ({})", atualRatelimitCustom, novaRatelimitCustom, k);
						added.set(TRUE);
					}
					if(!atualRatelimitRequisicoes.equals(novaRatelimitRequisicoes)) {
						log.info("[>>] Mudança encontrada: Rate Limit Requisições modificado de '{}' para '{}' ({})", atualRatelimitRequisicoes, novaRatelimitRequisicoes, k);
						added.set(TRUE);
					}
				} catch (Exception e1) {
					log.info("[>>] Rate Limit novo encontrado [ratelimitInativo: {}][ratelimitCustom: {}][ratelimitRequisicoes:{}] ({})", novaRatelimitInativo, novaRatelimitCustom, novaRatelimitRequisicoes, k);
					added.set(TRUE);
				}
			});
			// Detects removed tenants: for example, held {a,b} and fetched {a} fail containsAll
			// even though no fetched entry differed.
			if (!rl.keySet().containsAll(this.ratelimit.keySet())) {
				log.info("[>>] Mudança encontrada: Rate Limit removido");
				added.set(TRUE);
			}
			if (added.get()) {
				// The whole map is replaced, not only the changed entries, so clear and putAll run
				// together under the map's lock.
				synchronized (this.ratelimit) {
					log.info("[>>] Aplicando as modificações de Rate Limit");
					this.ratelimit.clear();
					this.ratelimit.putAll(rl);
					this.synced = TRUE;
				}
			}
		} catch (Exception e) {
			log.error("[{}] Erro ao buscar o ratelimit ({})", "NA", e.getMessage());
		}
	}
	
	private Map<String, Map<String, String>> getRatelimit(final String correlationId, final String service) throws DiscoveryException {
		
			// The registries return the same named instance on every call, so breaker and retry
			// state persist across calls.
			CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
			Retry retry = retryRegistry.retry(serviceId);
			
			CheckedFunction0<Map<String, Map<String, String>>> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> {
				try {
					return internalRatelimit(correlationId, getURL(correlationId), service);
				} catch (Throwable e) {
					// rethrow passes checked exceptions out of the lambda unchanged, so the
					// breaker records the real exception types.
					throw rethrow(e);
				}
			});
			
			// Retry wraps the breaker, so every attempt goes through the breaker, and while it is
			// open every attempt fails.
			supplier = Retry.decorateCheckedSupplier(retry, supplier);
			
			Map<String, Map<String, String>> info = new HashMap<>();
			
				try {
					info = supplier.apply();
				} catch (Throwable e) {
					// Only the toString of the final failure is kept.
					throw new DiscoveryException(e.toString());
				}
			
			return info;

	}
	
	/**
	 * The url argument is the base returned by getURL. A response other than 200 yields an empty
	 * map.
	 */
	public Map<String, Map<String, String>> internalRatelimit(final String correlationId, final String url, final String service) throws RestClientException, URISyntaxException, SocketTimeoutException, BusinessException, ServiceNotAvailableException, InternalErrorException {
		
		Map<String, Map<String, String>> info = new HashMap<>();
		
		RestTemplate restTemplate = restTemplateSecurity.getRestTemplate();
		
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.add("x-correlation-id", correlationId);
		
		HttpEntity<String> entity = new HttpEntity<String>("parameters", headers);
		
		try {
			// Example: a base ending in '/' and service 'svc' give the base plus 'ratelimit/svc'.
			StringBuilder uri = new StringBuilder(url);
			uri.append("ratelimit");
			uri.append("/").append(service);
			
			log.debug("[{}] REST CALL - {}", correlationId, uri.toString());
			
			ResponseEntity<String> result = restTemplate.exchange(uri.toString(), 
					HttpMethod.GET, entity, String.class);
			
			// An empty body makes Gson return null, which requestRateLimit then fails on and logs.
			if (result != null && result.getStatusCodeValue() == 200) {
				
				Gson gson = new Gson();
				
				info = gson.fromJson(result.getBody(), new TypeToken<Map<String, Map<String, String>>>(){}.getType());
				
			}
				
		} catch (HttpClientErrorException e) {
			// For a 4xx response, the JSON message field is used when the body contains one;
			// otherwise the raw body or the exception text is used.
			String message = e.getResponseBodyAsString() == null ? e.toString() : e.getResponseBodyAsString();
			if (message.contains("\"message\":")) {
				JsonObject jsonObject = gson.fromJson(message, JsonObject.class);
				if (jsonObject.isJsonObject()) {
					message = jsonObject.get("message").getAsString();
				}
			}
			throw new BusinessException(message);
			
		} catch (HttpServerErrorException.ServiceUnavailable e) {
			
			// This catch has to come before its parent HttpServerErrorException so that a 503
			// becomes ServiceNotAvailableException instead of BusinessException.
			throw new ServiceNotAvailableException(e.getMessage());
			
		} catch (HttpServerErrorException e) {
			
			throw new BusinessException(e.getResponseBodyAsString() == null ? e.toString() : e.getResponseBodyAsString());
			
		} catch (ResourceAccessException e) {
			
			// A timeout becomes a bare SocketTimeoutException without the original message; other
			// connection failures count as service unavailable.
			if (e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
			}
			
			throw new ServiceNotAvailableException(e.getMessage());
			
		} catch (Exception e) {
			
			// Anything else, such as a Gson parse error, becomes InternalErrorException.
			throw new InternalErrorException(e.getMessage());
		}
		
		return info;
		
	}
	
	// Relança a exceção sem exigir que ela seja declarada
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as it is; the
		// RuntimeException return type lets callers write throw rethrow(e).
		throw (T) thrown;
	}
	
}
