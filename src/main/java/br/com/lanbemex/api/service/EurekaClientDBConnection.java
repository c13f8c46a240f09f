/*
 * Sends JSON query and command requests to the "api-db-connection" service over HTTP and turns its
 * replies and failures into the application's exceptions. Each of list, unique and execute has two
 * forms. One reads the authorization, tenant and encryption headers and the correlation id from
 * the current web request. The other takes these values as arguments and runs a private caller,
 * which builds the URL from getURL(), POSTs the JSON and decodes the reply. Each caller is wrapped
 * first by the circuit breaker registered under the service id, which all calls share, and then by
 * a retry created fresh for each call. Failures are mapped twice: once inside the callers and
 * again outside the retry, into DiscoveryException, ServiceTimeOutException, BusinessException and
 * a few exceptions that pass through unchanged.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.dto.ResultDTO;
import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.NoResultDBConnectionException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.util.EurekaClientService;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.github.resilience4j.circuitbreaker.CallNotPermittedException;
import io.github.resilience4j.circuitbreaker.CircuitBreaker;
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import io.github.resilience4j.retry.Retry;
import io.github.resilience4j.retry.RetryRegistry;
import io.vavr.CheckedFunction0;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.net.SocketTimeoutException;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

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
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.HttpServerErrorException.ServiceUnavailable;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Being refresh-scoped, the bean can be rebuilt when configuration is refreshed, which runs
 * defineServiceURL again with the current dbconnection.url value.
 */
@RefreshScope
@Service
public class EurekaClientDBConnection extends EurekaClientService {

	Logger log = LoggerFactory.getLogger(EurekaClientDBConnection.class);

	/**
	 * Passed to the superclass constructor, used as the key of the shared circuit breaker and as
	 * the first part of every retry name.
	 */
	private static final String serviceId = "api-db-connection";

	// Only the result DTO and the JDK's value and collection types that query rows are made of
	// are read
	private static final ObjectInputFilter resultFilter = ObjectInputFilter.Config
			.createFilter("br.com.lanbemex.**;java.lang.*;java.math.*;java.sql.*;java.time.*;java.util.*;!*");

	/**
	 * Fixed Portuguese text reported outward for every outage or open breaker, replacing whatever
	 * message the underlying failure had.
	 */
	private static final String messageException = String.format("O serviço '%s' não está disponível no momento.",
			serviceId);
	/**
	 * Fixed text carried by the ServiceTimeOutException that all three public operations throw on
	 * a timeout.
	 */
	private static final String timeoutException = String.format("Tempo excedido na comunicação com o serviço '%s'",
			serviceId);

	@Value("${dbconnection.url:http://dbconnection:8080/}")
	private String serviceURL;

	@Autowired
	private CorrelationUUID correlationSession;

	@Autowired
	private RestTemplate restTemplate;

	@Autowired
	private CircuitBreakerRegistry circuitBreakerRegistry;

	@Autowired
	private RetryRegistry retryRegistry;

	private Gson gson = new Gson();

	public EurekaClientDBConnection() {
		super(serviceId);
	}

	/**
	 * Runs once after injection; the configured URL is handed to the superclass only when isK8S()
	 * is true, otherwise the superclass URL is left untouched.
	 */
	@PostConstruct
	public void defineServiceURL() {
		if (isK8S()) {
			log.info("[**] Definindo a url do serviço '{}' para '{}'", serviceId, serviceURL);
			setServiceURL(serviceURL);
		}
	}

	public List list(final String json) throws BusinessException, DiscoveryException, ServiceTimeOutException, UnableAcquireConnectionException {
		// Needs a thread bound to a live request, since currentRequestAttributes throws
		// IllegalStateException when none is bound.
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();

		String authDefault = attr.getRequest().getHeader(HttpHeaders.AUTHORIZATION);
		String authToken = basicAuth(authDefault);
		String tenant = attr.getRequest().getHeader("x-tenant-id");
		// The encryption header is forwarded only when basicAuth returned a string equal to the
		// incoming Authorization header; a changed token leaves criptografia null so the header is
		// not sent, and a null authToken would throw NullPointerException here.
		String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;

		String correlationId = correlationSession.getCorrelationId();

		return list(authToken, tenant, criptografia, correlationId, json);
	}

	public List list(final String auth, final String tenant, final String criptografia, final String correlationId,
			final String json) throws BusinessException, DiscoveryException, ServiceTimeOutException, UnableAcquireConnectionException {
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);

		// A new Retry per call, named like "api-db-connection:<correlation id>:<random UUID>", so
		// attempt counts never carry over between calls; attempts and waits come from the
		// registry's default config.
		Retry retry = Retry.of(serviceId.concat(":").concat(correlationId).concat(":").concat(UUID.randomUUID().toString()),
				retryRegistry.getDefaultConfig());

		// Logs each retry with its attempt number and the message of the failure that caused it.
		retry.getEventPublisher()
				.onRetry(event -> log.warn("[{}] Retrying list '{}' {} ({})", correlationId, event.getName(),
						event.getNumberOfRetryAttempts(), event.getLastThrowable().getMessage()));

		CheckedFunction0<List> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker,
				() -> listCaller(criptografia, auth, tenant, correlationId, json));

		// Retry sits outside the breaker, so every attempt is recorded by the shared breaker, and
		// once it opens each attempt fails fast with CallNotPermittedException.
		supplier = Retry.decorateCheckedSupplier(retry, supplier);

		try {
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			// Outages, discovery failures and an open breaker all collapse into one
			// DiscoveryException with the fixed message, dropping the original cause.
			throw new DiscoveryException(messageException);
		} catch (BusinessException e) {
			// Rewrapped so only the message travels outward, not the original instance or its
			// stack.
			throw new BusinessException(e.getMessage());
		} catch (SocketTimeoutException e) {
			// Reached when listCaller turned a timed-out access into SocketTimeoutException.
			throw new ServiceTimeOutException(timeoutException);
		} catch(UnableAcquireConnectionException e) {
			throw e;
		} catch (Throwable e) {
			// Everything else, including InternalErrorException from listCaller, becomes a
			// BusinessException; a null message stays null.
			String message = e.getMessage();
			if(message != null && message.startsWith("I/O error on GET request")) {
				message = messageException;
			}
			throw new BusinessException(message);
		}
	}

	private List listCaller(final String criptografia, final String authToken, final String tenant,
			final String correlationId, final String json)
			throws BusinessException, DiscoveryException, ServiceNotAvailableException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {

		List result = null;

		try {

			StringBuilder url = new StringBuilder(getURL());
			url.append("select");
			url.append("/").append("list");

			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add(HttpHeaders.AUTHORIZATION, authToken);
			headers.add("x-correlation-id", correlationId);
			if (criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}
			if (tenant != null) {
				headers.add("x-tenant-id", tenant);
			}
			log.debug("[{}] REST CALL - {}", correlationId, url.toString());

			HttpEntity<String> entity = new HttpEntity<String>(json, headers);

			ResponseEntity<String> response = restTemplate.exchange(url.toString(), HttpMethod.POST, entity,
					String.class);

			// Only status 200 is decoded; any other non-error status leaves result null, so list
			// then returns null rather than an empty list.
			if (response != null && response.getStatusCodeValue() == 200) {
				// The reply must be a JSON object whose "data" member is a Base64 string. A
				// missing body, a missing or non-string data field, or a DTO object that is not a
				// List each fail in these lines and end in the last catch as
				// InternalErrorException.
				Map<String, Object> value = gson.fromJson(response.getBody(),
						new TypeToken<Map<String, Object>>() {
						}.getType());
				ResultDTO dto = (ResultDTO) fromString((String) value.get("data"));
				result = (List) dto.getObject();
			}

		} catch (DiscoveryException e) {
			// Rethrown here so the generic Exception catch below does not wrap it.
			throw e;
		} catch (ServiceUnavailable e) {
			// ServiceUnavailable is a subclass of HttpServerErrorException and is caught first, so
			// a 503 becomes ServiceNotAvailableException and is reported outward as
			// DiscoveryException.
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (HttpClientErrorException | HttpServerErrorException e) {
			// Other 4xx and 5xx replies go to the inherited handler; if it returns without
			// throwing, result stays null.
			handleHttpClientServerErrorException(e, correlationId);
		} catch(ResourceAccessException e) {
			// Only a SocketTimeoutException cause becomes a timeout; any other access failure,
			// such as a refused connection, becomes ServiceNotAvailableException.
			if(e.getCause() != null && e.getCause() instanceof java.net.SocketTimeoutException) {
				throw new SocketTimeoutException();
			}
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (Exception e) {
			// Logged here with the correlation id and stack because the outer layer keeps only the
			// message.
			log.error(String.format("[%s] %s", correlationId, e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}

		return result;
	}

	public Object unique(final String json)
			throws BusinessException, DiscoveryException, ServiceTimeOutException, NoResultDBConnectionException, UnableAcquireConnectionException {
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();

		String authDefault = attr.getRequest().getHeader(HttpHeaders.AUTHORIZATION);
		String authToken = basicAuth(authDefault);
		String tenant = attr.getRequest().getHeader("x-tenant-id");
		String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;

		String correlationId = correlationSession.getCorrelationId();

		return unique(authToken, tenant, criptografia, correlationId, json);
	}

	/**
	 * Decorated and mapped like list, except that NoResultDBConnectionException passes out
	 * unchanged so callers can tell a missing row from a failure.
	 */
	public Object unique(final String auth, final String tenant, final String criptografia, final String correlationId,
			final String json)
			throws BusinessException, DiscoveryException, ServiceTimeOutException, NoResultDBConnectionException, UnableAcquireConnectionException {
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);

		Retry retry = Retry.of(serviceId.concat(":").concat(correlationId).concat(":").concat(UUID.randomUUID().toString()),
				retryRegistry.getDefaultConfig());

		retry.getEventPublisher()
				.onRetry(event -> log.warn("[{}] Retrying unique '{}' {} ({})", correlationId, event.getName(),
						event.getNumberOfRetryAttempts(), event.getLastThrowable().getMessage()));

		CheckedFunction0<Object> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker,
				() -> uniqueCaller(criptografia, auth, tenant, correlationId, json));

		supplier = Retry.decorateCheckedSupplier(retry, supplier);

		try {
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			throw new DiscoveryException(messageException);
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch (SocketTimeoutException e) {
			throw new ServiceTimeOutException(timeoutException);
		} catch(NoResultDBConnectionException e) {
			throw e;
		} catch(UnableAcquireConnectionException e) {
			throw e;
		} catch (Throwable e) {
			String message = e.getMessage();
			if(message != null && message.startsWith("I/O error on GET request")) {
				message = messageException;
			}
			throw new BusinessException(message);
		}
	}

	/**
	 * Differs from listCaller in three ways: an empty reply means no row, 5xx replies are
	 * inspected here rather than by the inherited handler, and the result is returned without a
	 * cast to List.
	 */
	private Object uniqueCaller(final String criptografia, final String authToken, final String tenant,
			final String correlationId, final String json)
			throws BusinessException, DiscoveryException, ServiceNotAvailableException, InternalErrorException, SocketTimeoutException, NoResultDBConnectionException, UnableAcquireConnectionException {

		Object result = null;

		try {

			StringBuilder url = new StringBuilder(getURL());
			url.append("select");
			url.append("/").append("unique");

			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add(HttpHeaders.AUTHORIZATION, authToken);
			headers.add("x-correlation-id", correlationId);
			if (criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}
			if (tenant != null) {
				headers.add("x-tenant-id", tenant);
			}
			log.debug("[{}] REST CALL - {}", correlationId, url.toString());

			HttpEntity<String> entity = new HttpEntity<String>(json, headers);

			ResponseEntity<String> response = restTemplate.exchange(url.toString(), HttpMethod.POST, entity,
					String.class);

			if (response != null && response.getStatusCodeValue() == 200) {
				Map<String, Object> value = gson.fromJson(response.getBody(), new TypeToken<Map<String, Object>>() {
				}.getType());
				// A body of {} gives an empty map and an empty body gives null; both are treated
				// as no row.
				if(value == null || value.isEmpty()) {
					throw new NoResultDBConnectionException();
				}
				ResultDTO dto = (ResultDTO) fromString((String) value.get("data"));
				result = dto.getObject();
			}

		} catch (HttpClientErrorException e) {
			// Only 4xx replies go to the inherited handler here; server errors are handled by the
			// catches below.
			handleHttpClientServerErrorException(e, correlationId);
		} catch (DiscoveryException e) {
			throw e;
		} catch (ServiceUnavailable e) {
			// Listed before its superclass HttpServerErrorException so a 503 still maps to
			// ServiceNotAvailableException.
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (HttpServerErrorException e) {
			// Prefers the response body, falling back to the exception's own text.
			String message = e.getResponseBodyAsString() == null ? e.toString() : e.getResponseBodyAsString();
			// For a body {"message":"javax.persistence.NoResultException: No entity found"} the
			// message becomes the inner text, which the check below turns into
			// NoResultDBConnectionException. Anything thrown while parsing leaves the method
			// directly, because exceptions from a catch block skip the sibling catches.
			if(message.contains("\"message\":")) {
				JsonObject jsonObject = gson.fromJson(message, JsonObject.class);
				if(jsonObject.isJsonObject()) {
					message = jsonObject.get("message").getAsString();
				}
			}
			
			if(message.contains("javax.persistence.NoResultException")) {
				throw new NoResultDBConnectionException(message);
			}
			
			// Any other server error is logged and reported with the extracted message.
			log.error("[{}] {}", correlationId, e.getMessage(), e);
			throw new BusinessException(message);					
		} catch(ResourceAccessException e) {
			if(e.getCause() != null && e.getCause() instanceof java.net.SocketTimeoutException) {
				throw new SocketTimeoutException();
			}
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (NoResultDBConnectionException e) {
			// Rethrown so the generic catch below does not log or wrap it.
			throw e;
		} catch (Exception e) {
			// A NoResultException named in any other failure's message is also reported as a
			// missing row.
			if(e.getMessage() != null && e.getMessage().contains("javax.persistence.NoResultException")) {
				throw new NoResultDBConnectionException(e.getMessage());
			}
			
			log.error(String.format("[%s] %s", correlationId, e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}

		return result;
	}

	public Object execute(final String json) throws BusinessException, DiscoveryException, ServiceTimeOutException, UnableAcquireConnectionException {
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();

		String authDefault = attr.getRequest().getHeader(HttpHeaders.AUTHORIZATION);
		String authToken = basicAuth(authDefault);
		String tenant = attr.getRequest().getHeader("x-tenant-id");
		String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;

		String correlationId = correlationSession.getCorrelationId();

		return execute(authToken, tenant, criptografia, correlationId, json);
	}

	/**
	 * Same breaker, retry and exception mapping as list, around executeCaller.
	 */
	public Object execute(final String auth, final String tenant, final String criptografia, final String correlationId,
			final String json) throws BusinessException, DiscoveryException, ServiceTimeOutException, UnableAcquireConnectionException {
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);

		Retry retry = Retry.of(serviceId.concat(":").concat(correlationId).concat(":").concat(UUID.randomUUID().toString()),
				retryRegistry.getDefaultConfig());

		retry.getEventPublisher()
				.onRetry(event -> log.warn("[{}] Retrying execute '{}' {} ({})", correlationId, event.getName(),
						event.getNumberOfRetryAttempts(), event.getLastThrowable().getMessage()));

		CheckedFunction0<Object> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker,
				() -> executeCaller(criptografia, auth, tenant, correlationId, json));

		supplier = Retry.decorateCheckedSupplier(retry, supplier);

		try {
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			throw new DiscoveryException(messageException);
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch (SocketTimeoutException e) {
			throw new ServiceTimeOutException(timeoutException);
		} catch(UnableAcquireConnectionException e) {
			throw e;
		} catch (Throwable e) {
			String message = e.getMessage();
			if(message != null && message.startsWith("I/O error on GET request")) {
				message = messageException;
			}
			throw new BusinessException(message);
		}
	}

	/**
	 * Posts to the execute endpoint and returns the converted reply body, without the Base64 step
	 * used by list and unique.
	 */
	private Object executeCaller(final String criptografia, final String authToken, final String tenant,
			final String correlationId, final String json)
			throws BusinessException, DiscoveryException, ServiceNotAvailableException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {

		Object result = null;

		try {

			StringBuilder url = new StringBuilder(getURL());
			url.append("execute");

			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add(HttpHeaders.AUTHORIZATION, authToken);
			headers.add("x-correlation-id", correlationId);
			if (criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}
			if (tenant != null) {
				headers.add("x-tenant-id", tenant);
			}
			log.debug("[{}] REST CALL - {}", correlationId, url.toString());

			HttpEntity<String> entity = new HttpEntity<String>(json, headers);

			// Asking for Object lets RestTemplate's message converters choose the Java shape of
			// the reply, which is returned as is.
			ResponseEntity<Object> response = restTemplate.exchange(url.toString(), HttpMethod.POST, entity,
					Object.class);

			// Any non-error status other than 200 leaves result null.
			if (response != null && response.getStatusCodeValue() == 200) {
				result = response.getBody();
			}

		} catch (DiscoveryException e) {
			throw e;
		} catch (ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (HttpClientErrorException | HttpServerErrorException e) {
			handleHttpClientServerErrorException(e, correlationId);
		} catch(ResourceAccessException e) {
			if(e.getCause() != null && e.getCause() instanceof java.net.SocketTimeoutException) {
				throw new SocketTimeoutException();
			}
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (Exception e) {
			log.error(String.format("[%s] %s", correlationId, e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}

		return result;
	}
	
	// Decodes a Base64 string and deserializes the Java object it contains
	private Object fromString(String s) throws IOException, ClassNotFoundException {
		// An invalid Base64 string throws IllegalArgumentException and a null one throws
		// NullPointerException; the callers' generic catch turns either into
		// InternalErrorException.
		byte[] data = Base64.getDecoder().decode(s);
		ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data));
		// Set before readObject so the filter is checked against every class in the stream; a
		// rejected class makes readObject throw InvalidClassException.
		ois.setObjectInputFilter(resultFilter);
		Object o = ois.readObject();
		ois.close();
		return o;
	}
}
