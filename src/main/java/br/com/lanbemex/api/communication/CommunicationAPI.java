/*
 * Sends HTTP calls to other services, each described by a CommunicationConfigurationAPI, and
 * returns the response body together with the correlation id from the response headers. The public
 * execute overloads first resolve a base URL through getURL, either from properties under the
 * jar-k8s profile or from a load-balancer instance. They then delegate to the eight-argument
 * execute, which wraps internal in a circuit breaker shared per service id and a retry created for
 * each call. internal builds the URL, headers and entity, picks a RestTemplate and turns HTTP
 * failures into the project's exceptions, which execute then maps again for callers.
 */
package br.com.lanbemex.api.communication;

import br.com.lanbemex.api.configuration.RestTemplateSecurity;
import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.exception.response.CustomErrorResponse;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import io.github.resilience4j.circuitbreaker.CallNotPermittedException;
import io.github.resilience4j.circuitbreaker.CircuitBreaker;
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import io.github.resilience4j.retry.Retry;
import io.github.resilience4j.retry.RetryRegistry;
import io.vavr.CheckedFunction0;

import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.info.BuildProperties;
import org.springframework.cloud.client.ServiceInstance;
import org.springframework.cloud.client.loadbalancer.LoadBalancerClient;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;

@RefreshScope
@Component
public class CommunicationAPI {

	private static final Logger log = LoggerFactory.getLogger(CommunicationAPI.class);

	/**
	 * Used only when the service supplies no custom template and its getRestTemplateSecurity
	 * returns false.
	 */
	@Autowired
	@Qualifier("restTemplateTimeout")
	private RestTemplate restTemplate;

	@Autowired
	private RestTemplateSecurity restTemplateSecurity;

	@Autowired
	private LoadBalancerClient loadBalancer;

	@Autowired
	private CircuitBreakerRegistry circuitBreakerRegistry;

	@Autowired
	private RetryRegistry retryRegistry;

	@Autowired
	private Environment environment;

	@Autowired
	private BuildProperties buildProperties;

	/**
	 * Caches the jar-k8s profile check; it stays null until the first isK8S call, and every later
	 * call reuses the stored answer.
	 */
	private Boolean k8s = null;

	/**
	 * Parses error bodies into CustomErrorResponse in handleHttpClientServerErrorException.
	 */
	private Gson gson = new Gson();

	/**
	 * Keys of the result map: JSON holds the response body, and CorrelationId holds the response's
	 * x-correlation-id header value.
	 */
	public static enum ResponseType {
		JSON, CorrelationId
	}

	/**
	 * Sends no tenant, auth or body; criptografia is passed as FALSE, so the header
	 * x-criptografia: false is still sent.
	 */
	public Map<ResponseType, String> execute(final CommunicationConfigurationAPI service, final String correlationId)
			throws BusinessException, DiscoveryException, ServiceTimeOutException, UnableAcquireConnectionException {

		return this.execute(service, this.getURL(service, correlationId), correlationId, null, Boolean.FALSE, null,
				null, null);
	}

	/**
	 * Each element of extra becomes its own path segment after the service path.
	 */
	public Map<ResponseType, String> execute(final CommunicationConfigurationAPI service, final String correlationId,
			final String[] extra) throws BusinessException, DiscoveryException, ServiceTimeOutException,
			UnableAcquireConnectionException {

		return this.execute(service, this.getURL(service, correlationId), correlationId, null, Boolean.FALSE, null,
				null, extra);
	}

	/**
	 * Passes the literal "parameters" as the body; because it is not blank, internal sends it as
	 * the request payload.
	 */
	public Map<ResponseType, String> execute(final CommunicationConfigurationAPI service, final String correlationId,
			final String tenant, final String auth, final String[] extra) throws BusinessException,
			DiscoveryException, ServiceTimeOutException, UnableAcquireConnectionException {

		return this.execute(service, this.getURL(service, correlationId), correlationId, tenant, Boolean.FALSE, auth,
				"parameters", extra);
	}

	public Map<ResponseType, String> execute(final CommunicationConfigurationAPI service, final String correlationId,
			final String tenant, final String auth, final String body) throws BusinessException, DiscoveryException,
			ServiceTimeOutException, UnableAcquireConnectionException {

		return this.execute(service, this.getURL(service, correlationId), correlationId, tenant, Boolean.FALSE, auth,
				body, null);
	}

	public Map<ResponseType, String> execute(final CommunicationConfigurationAPI service, final String correlationId,
			final String tenant, final String auth, final String body, final String[] extra) throws BusinessException,
			DiscoveryException, ServiceTimeOutException, UnableAcquireConnectionException {

		return this.execute(service, this.getURL(service, correlationId), correlationId, tenant, Boolean.FALSE, auth,
				body, extra);
	}

	/**
	 * The retry name mixes the service id, the correlation id and a random UUID, so each call gets
	 * a new Retry from the registry while the circuit breaker state is shared by every call to the
	 * same service id. The catch blocks collapse outcomes: unavailability, a failed discovery or
	 * an open breaker become DiscoveryException with the service's message, a timeout becomes
	 * ServiceTimeOutException, UnableAcquireConnectionException passes through, and everything
	 * else becomes BusinessException.
	 */
	public Map<ResponseType, String> execute(final CommunicationConfigurationAPI service, final String urlbase,
			final String correlationId, final String tenant, final Boolean criptografia, final String auth,
			final String body, final String[] extra) throws BusinessException, DiscoveryException,
			ServiceTimeOutException, UnableAcquireConnectionException {

		CircuitBreaker circuitBreaker = this.circuitBreakerRegistry.circuitBreaker(service.getId());

		final String retryName = service.getId().concat(":").concat(correlationId).concat(":")
				.concat(UUID.randomUUID().toString());

		Retry retry = this.retryRegistry.retry(retryName);

		CheckedFunction0<Map<ResponseType, String>> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker,
				() -> {
					return internal(service, urlbase, correlationId, tenant, criptografia, auth, body, extra);
				});

		// The retry wraps the breaker, so each attempt goes through the breaker separately and
		// each failed attempt is recorded there.
		supplier = Retry.decorateCheckedSupplier(retry, supplier);

		try {

			// Can return null when internal gets a non-error status other than 200.
			return supplier.apply();

		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {

			throw new DiscoveryException(service.messageException());

		} catch (BusinessException e) {

			// Rewraps with only the message, so the original cause and stack are not carried on.
			throw new BusinessException(e.getMessage());

		} catch (SocketTimeoutException e) {

			throw new ServiceTimeOutException(service.timeoutException());

		} catch (UnableAcquireConnectionException e) {

			throw e;

		} catch (Throwable e) {

			// Anything not matched above lands here, including InternalErrorException from
			// internal; a RestTemplate GET I/O message is replaced by the service's unavailability
			// text.
			String message = e.getMessage();

			if (message != null && message.startsWith("I/O error on GET request")) {
				message = service.messageException();
			}

			throw new BusinessException(message);

		} finally {

			// Removes the per-call retry so the registry does not collect one entry per request,
			// whatever the outcome.
			this.retryRegistry.remove(retryName);
		}
	}

	/**
	 * Returns a map only for status 200 and returns null for other non-error statuses. Failures
	 * come back as ServiceNotAvailableException, SocketTimeoutException, BusinessException,
	 * UnableAcquireConnectionException or InternalErrorException, which execute maps further.
	 */
	private Map<ResponseType, String> internal(final CommunicationConfigurationAPI service, final String urlbase,
			final String correlationId, final String tenant, final Boolean criptografia, final String auth,
			final String body, final String[] extra) throws BusinessException, DiscoveryException,
			ServiceNotAvailableException, InternalErrorException, SocketTimeoutException,
			UnableAcquireConnectionException {

		ResponseEntity<String> result = null;

		try {

			final StringBuilder url = new StringBuilder(urlbase);

			url.append(service.getPath());

			if (extra != null && extra.length > 0) {
				for (int i = 0; i < extra.length; i++) {
					if (!url.toString().endsWith("/")) {
						url.append("/");
					}
					url.append(String.valueOf(extra[i]));
				}
			}

			final HttpHeaders headers = new HttpHeaders();

			headers.setContentType(MediaType.APPLICATION_JSON);

			if (StringUtils.isNotBlank(auth)) {
				headers.add("Authorization", auth);
			}

			if (StringUtils.isNotBlank(correlationId)) {
				headers.add("x-correlation-id", correlationId);
			}

			if (criptografia != null) {
				// Produces "true" or "false".
				headers.add("x-criptografia", criptografia.toString().toLowerCase());
			}

			// Only null is skipped here, so an empty tenant is still sent as an empty header.
			if (tenant != null) {
				headers.add("x-tenant-id", tenant);
			}

			log.info("[{}] REST CALL - {}", correlationId, url.toString());

			HttpEntity<String> entity = null;

			// A blank body gives an entity carrying only the headers.
			if (StringUtils.isNotBlank(body)) {
				entity = new HttpEntity<String>(body, headers);
			} else {
				entity = new HttpEntity<String>(headers);
			}

			// Priority is the service's custom template, then the security template when
			// getRestTemplateSecurity is true (the interface default), then the timeout template.
			final RestTemplate cliente = service.customRestTemplate() != null ? service.customRestTemplate()
					: (service.getRestTemplateSecurity() ? this.restTemplateSecurity.getRestTemplate()
							: this.restTemplate);

			result = cliente.exchange(url.toString(), service.getMethod(), entity, String.class);

			// Only exactly 200 yields a result; 201 or 204, for example, fall through to return
			// null.
			if (result != null && result.getStatusCode().value() == 200) {

				final Map<ResponseType, String> map = new HashMap<>();

				map.put(ResponseType.JSON, result.getBody());

				map.put(ResponseType.CorrelationId, this.correlationIdFromHeader(result.getHeaders()));

				return map;
			}

		} catch (HttpServerErrorException.ServiceUnavailable e) {

			throw new ServiceNotAvailableException(e.getMessage());

		} catch (ResourceAccessException e) {

			// A read or connect timeout is raised as SocketTimeoutException so execute reports
			// ServiceTimeOutException; other I/O failures count as unavailability.
			if (e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
			}

			throw new ServiceNotAvailableException(e.getMessage());

		} catch (HttpStatusCodeException e) {

			// The handler always throws, so this branch never reaches the final return null.
			this.handleHttpClientServerErrorException(e, correlationId, service.getId(),
					this.correlationIdFromHeader(e.getResponseHeaders()));

		} catch (Exception e) {

			log.error("[{}] {}", correlationId, e.getMessage(), e);

			// Other failures are logged with their stack and raised as InternalErrorException,
			// which execute handles in its last catch.
			throw new InternalErrorException(e.getMessage());
		}

		return null;

	}

	private boolean isK8S() {

		if (this.k8s == null) {

			this.k8s = Arrays.asList(environment.getActiveProfiles()).contains("jar-k8s");
		}

		return this.k8s;
	}

	private String getURL(final CommunicationConfigurationAPI service, final String correlationId)
			throws DiscoveryException {

		// Under the jar-k8s profile the service's <name>.url setting (api-beneficios: beneficios.url)
		// gives its URL, else the service supplies its own; discovery is skipped.
		if (this.isK8S()) {

			return environment.getProperty(service.getId().replace("api-", "").replace("-", "") + ".url", service.getURL());

		} else {

			final String packing = buildProperties.get("packing");

			final StringBuilder url = new StringBuilder();

			try {

				final ServiceInstance serviceInstance = this.loadBalancer.choose(service.getId());

				if (serviceInstance == null || serviceInstance.getUri() == null) {
					throw new DiscoveryException("O Serviço " + service.getId() + " não está disponível no momento.");
				}

				url.append(serviceInstance.getUri().toString()).append("/");

			} catch (DiscoveryException e) {

				// Rethrown as is so the generic catch below does not log it and rebuild it.
				throw e;

			} catch (Exception e) {

				log.error(String.format("[%s] %s", correlationId, e.getMessage()), e);

				throw new DiscoveryException("O Serviço " + service.getId() + " não está disponível no momento.");
			}

			if (packing.equals("war")) {

				url.append(service.getId()).append("/");
			}

			return url.toString();
		}
	}

	/**
	 * reference receives the request's correlation id and correlationId receives the one from the
	 * error response. The message is the body, or the exception text when the body is blank. If
	 * the body parses as CustomErrorResponse, its message is used: a blank message becomes "Erro
	 * <status> não identificado" (or no status when status is 0), and "Not Found" names the
	 * service. When parsing fails, the empty catch leaves the raw text as the message.
	 */
	private void handleHttpClientServerErrorException(final HttpStatusCodeException e,
			final String reference,
			final String service, final String correlationId) throws BusinessException, UnableAcquireConnectionException {

		String message = StringUtils.isBlank(e.getResponseBodyAsString()) ? e.toString() : e.getResponseBodyAsString();

		try {

			final CustomErrorResponse error = this.gson.fromJson(message, CustomErrorResponse.class);

			message = error.getMessage();

			if (StringUtils.isBlank(message)) {
				if (error.getStatus() != 0) {
					message = "Erro " + error.getStatus() + " não identificado";
				} else {
					message = "Erro não identificado";
				}
			} else if (message.equals("Not Found")) {
				message = "Chamada não encontrada no serviço " + service;
			}

		} catch (Exception ex) {
		}

		log.error("[{}][{}] {}", reference, correlationId, message, e);

		// Only an exact match with UnableAcquireConnectionException's default message keeps that
		// exception type; every other message becomes BusinessException.
		if (message.equals(UnableAcquireConnectionException.defaultMessage())) {

			throw new UnableAcquireConnectionException(message);
		}

		throw new BusinessException(message);
	}

	/**
	 * Returns true when Gson can parse the text as any JSON value, including plain primitives, and
	 * false on a syntax error.
	 */
	public boolean isJSON(String json) {
		try {
			JsonParser.parseString(json);
			return true;
		} catch (JsonSyntaxException ex) {
			return false;
		}
	}

	/**
	 * Returns the first x-correlation-id value, or null when the header is absent. Any exception,
	 * such as null headers from an error response, yields "nd" instead.
	 */
	private String correlationIdFromHeader(final HttpHeaders headers) {

		try {

			return headers.getFirst("x-correlation-id");

		} catch (Exception e) {

			return "nd";
		}
	}

}
