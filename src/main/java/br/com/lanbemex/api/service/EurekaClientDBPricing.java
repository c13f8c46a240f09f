/*
 * Calls the pricing service over HTTP, forwarding the caller's Authorization, tenant and
 * correlation id on each outgoing request. Each public method reads headers from the current
 * servlet request and runs a private worker through a retry wrapped around a circuit breaker, both
 * looked up by serviceId. The worker builds the URL from getURL(), calls the timeout-configured
 * RestTemplate and turns HTTP and I/O failures into the project's exceptions. The public method
 * then folds those into DiscoveryException, ServiceTimeOutException or BusinessException, so it
 * must run on a thread that is handling a request.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.FallbackException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.request.ConsultaPrincing;
import br.com.lanbemex.api.response.PricingRetorno;
import br.com.lanbemex.api.util.EurekaClientService;

import com.google.gson.Gson;

import io.github.resilience4j.circuitbreaker.CallNotPermittedException;
import io.github.resilience4j.circuitbreaker.CircuitBreaker;
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import io.github.resilience4j.retry.Retry;
import io.github.resilience4j.retry.RetryRegistry;
import io.vavr.CheckedFunction0;

import java.net.SocketTimeoutException;
import java.util.Objects;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@RefreshScope
@Service
public class EurekaClientDBPricing extends EurekaClientService {

	private Logger log = LoggerFactory.getLogger(EurekaClientDBPricing.class);

	/**
	 * Serves as the discovery name passed to the superclass and as the key for both resilience
	 * registries, so renaming it changes which circuit breaker and retry settings apply.
	 */
	public static final String serviceId = "api-pricing";

	/**
	 * Built once from serviceId and used whenever the service is unreachable or the breaker
	 * rejects a call; the timeout text below is used only for socket timeouts.
	 */
	private final static String messageException = String.format("O serviço '%s' não está disponível no momento.",
			serviceId);
	private final static String timeoutException = String.format(
			"Tempo excedido na comunicação com o serviço '%s'", serviceId);
	@Value("${pricing.url:http://pricing:8080/}")
	private String serviceURL;

	@Autowired
	private CorrelationUUID correlationSession;

	@Autowired
	@Qualifier("restTemplateTimeout")
	private RestTemplate restTemplate;

	@Autowired
	private CircuitBreakerRegistry circuitBreakerRegistry;
	
	@Autowired
	private RetryRegistry retryRegistry;

	public EurekaClientDBPricing() {
		super(serviceId);
	}

	/**
	 * Runs after injection so serviceURL is already filled; only when isK8S() is true is the
	 * configured URL pushed to the superclass, otherwise the superclass URL is left as it is.
	 */
	@PostConstruct
	public void defineServiceURL() {
		if(isK8S()) {
			log.info("[**] Definindo a url do serviço '{}' para '{}'", serviceId, serviceURL);
			setServiceURL(serviceURL);
		}
	}
	
	/**
	 * Fetches one pricing record by id; RequestContextHolder throws IllegalStateException when no
	 * request is bound to the current thread.
	 */
	public PricingRetorno buscarPricingPorId(final Integer pricingId)
			throws BusinessException, DiscoveryException, ServiceTimeOutException {

		final ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		final String authDefault = attr.getRequest().getHeader("Authorization");
		final String authToken = basicAuth(authDefault);
		final String tenant = attr.getRequest().getHeader("x-tenant-id");
		// x-criptografia is forwarded only when the original Authorization header is kept
		final String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;

		// The registry returns the same named instance on every call, so breaker state is shared
		// with rotinaPricingEnviarEmail and any other caller using this id.
		final CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		final Retry retry = retryRegistry.retry(serviceId);
		
		// Headers are captured by the lambda, so every retry attempt sends the same values.
		CheckedFunction0<PricingRetorno> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> {
			return internalBuscarPricingPorId(criptografia, authToken, tenant, pricingId);
		});
		
		// Retry sits outside the breaker, so each attempt is recorded by the breaker, and an open
		// breaker reaches the retry as CallNotPermittedException.
		supplier = Retry.decorateCheckedSupplier(retry, supplier);
		
		// Outcomes map as follows: an unavailable service, a discovery failure or an open breaker
		// become DiscoveryException with the fixed message; a BusinessException is rethrown with
		// only its message; a socket timeout becomes ServiceTimeOutException; anything else, such
		// as InternalErrorException, becomes BusinessException.
		try {
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
				throw new DiscoveryException(messageException);
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch (SocketTimeoutException e) {
			throw new ServiceTimeOutException(timeoutException);
		} catch (Throwable e) {
			// A message with this prefix is swapped for the generic unavailable text; other
			// messages, including null, pass through unchanged.
			String message = e.getMessage();
			if (message != null && message.startsWith("I/O error on GET request")) {
				message = messageException;
			}
			throw new BusinessException(message);
		}
	}

	/**
	 * Returns null when the status is not exactly 200, or when
	 * handleHttpClientServerErrorException returns without throwing.
	 */
	private PricingRetorno internalBuscarPricingPorId(final String criptografia, final String authToken, final String tenant, final Integer pricingId)
			throws BusinessException, FallbackException, DiscoveryException, ServiceNotAvailableException,
			InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {

		PricingRetorno ul = null;
		try {
			Gson gson = new Gson();
			// The POST body is the JSON of a ConsultaPrincing carrying only the id.
			ConsultaPrincing bean = new ConsultaPrincing();
			bean.setPricingId(pricingId);

			StringBuilder url = new StringBuilder(getURL());
			url.append("recuperarPricing");
			
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add("Authorization", authToken);
			// The correlation id comes from the injected session, not from the incoming request
			// headers.
			headers.add("x-correlation-id", correlationSession.getCorrelationId());
			// Optional headers are added only when present, so absent values are never sent.
			if (criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}
			if (tenant != null) {
				headers.add("x-tenant-id", tenant);
			}

			log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());
			HttpEntity<String> entity = new HttpEntity<>(gson.toJson(bean), headers);
			ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.POST, entity, String.class);
			if (result != null && result.getStatusCodeValue() == 200) {
				ul = gson.fromJson(result.getBody(), PricingRetorno.class);
			}
		} catch (DiscoveryException e) {
			throw e;
		} catch (HttpServerErrorException.ServiceUnavailable e) {
			// This 503 subtype must stay above the general HttpServerErrorException catch; it
			// leads to DiscoveryException in the caller instead of going to the handler.
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (HttpServerErrorException e) {
			handleHttpClientServerErrorException(e);
		} catch (ResourceAccessException e) {
			// A timeout is recognised only as the direct cause; it is rethrown as a bare
			// SocketTimeoutException so the public method reports ServiceTimeOutException, and
			// other access failures, such as a refused connection, count as unavailable.
			if (e.getCause() != null && (e.getCause() instanceof SocketTimeoutException)) {
				throw new SocketTimeoutException();
			} else {
				throw new ServiceNotAvailableException(e.getMessage());
			}
		} catch (Exception e) {
			// Any other exception, including a 4xx HttpClientErrorException, is logged with its
			// stack trace and wrapped in InternalErrorException.
			log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}

		return ul;
	}
	
	/**
	 * Triggers the pricing service's email routine with the same header forwarding, resilience
	 * wrapping and exception mapping as buscarPricingPorId, returning the response body untyped.
	 */
	public Object rotinaPricingEnviarEmail()
			throws BusinessException, DiscoveryException, ServiceTimeOutException {

		final ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		final String authDefault = attr.getRequest().getHeader("Authorization");
		final String authToken = basicAuth(authDefault);
		final String tenant = attr.getRequest().getHeader("x-tenant-id");
		final String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;

		final CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		final Retry retry = retryRegistry.retry(serviceId);
		
		CheckedFunction0<Object> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> {
			return internalRotinaPricingEnviarEmail(criptografia, authToken, tenant);
		});
		
		supplier = Retry.decorateCheckedSupplier(retry, supplier);
		
		try {
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
				throw new DiscoveryException(messageException);
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch (SocketTimeoutException e) {
			throw new ServiceTimeOutException(timeoutException);
		} catch (Throwable e) {
			String message = e.getMessage();
			if (message != null && message.startsWith("I/O error on GET request")) {
				message = messageException;
			}
			throw new BusinessException(message);
		}
	}

	private Object internalRotinaPricingEnviarEmail(final String criptografia, final String authToken, final String tenant)
			throws BusinessException, ServiceNotAvailableException, DiscoveryException,
			InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {

		try {
			StringBuilder url = new StringBuilder(getURL());
			url.append("rotinaPricingEnviarEmail");
			
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add("Authorization", authToken);
			headers.add("x-correlation-id", correlationSession.getCorrelationId());
			if (criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}
			if (tenant != null) {
				headers.add("x-tenant-id", tenant);
			}
			
			log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());
			// Sends the literal string "parameters" as the body of a GET.
			HttpEntity<String> entity = new HttpEntity<>("parameters", headers);
			// ParameterizedTypeReference<Object> lets the message converter choose the Java type
			// of the body.
			ResponseEntity<Object> result = restTemplate.exchange(url.toString(),
					HttpMethod.GET, entity, new ParameterizedTypeReference<Object>() {});
			if (Objects.nonNull(result) && result.getStatusCodeValue() == 200) {
				return result.getBody();
			}
		} catch (DiscoveryException e) {
			throw e;
		} catch (HttpServerErrorException.ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (HttpServerErrorException e) {
			handleHttpClientServerErrorException(e);
		} catch (ResourceAccessException e) {
			if (e.getCause() != null && (e.getCause() instanceof SocketTimeoutException)) {
				throw new SocketTimeoutException();
			} else {
				throw new ServiceNotAvailableException(e.getMessage());
			}
		} catch (Exception e) {
			log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}
		// Reached when the status is not 200 or the error handler returns normally.
		return null;
	}
	
}
