/*
 * Calls one GET endpoint on the reservation service and returns its raw body as a String. The
 * public method runs the private worker through a retry wrapped around a circuit breaker keyed by
 * serviceId, then folds failures into DiscoveryException, ServiceTimeOutException or
 * BusinessException. The correlation id is passed in as an argument and no Authorization or tenant
 * header is sent, so no servlet request is needed. A RestTemplate is taken from
 * RestTemplateSecurity on each attempt.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.configuration.RestTemplateSecurity;
import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.util.EurekaClientService;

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
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;

@RefreshScope
@Service
public class EurekaClientDBReserva extends EurekaClientService{

	private Logger log = LoggerFactory.getLogger(getClass());
	
	/**
	 * Key for both resilience registries and the discovery name given to the superclass.
	 */
	private static final String serviceId = "api-db-reserva";

	private final static String messageException = String.format("O serviço '%s' não está disponível no momento.", serviceId);

	private final static String timeoutException = String.format("Tempo excedido na comunicação com o serviço '%s'", serviceId);

	/**
	 * Needs its trailing slash because the endpoint name is appended directly.
	 */
	@Value("${dbreserva.url:http://dbreserva:8080/}")
	private String serviceURL;

	@Autowired
	private RestTemplateSecurity restTemplateSecurity;

	@Autowired
	private CircuitBreakerRegistry circuitBreakerRegistry;
	
	@Autowired
	private RetryRegistry retryRegistry;

	public EurekaClientDBReserva() {
		super(serviceId);
	}
	
	/**
	 * Runs after injection; the configured URL replaces the superclass URL only when isK8S() is
	 * true.
	 */
	@PostConstruct
	public void defineServiceURL() {
		if(isK8S()) {
			log.info("[**] Definindo a url do serviço '{}' para '{}'", serviceId, serviceURL);
			setServiceURL(serviceURL);
		}
	}

	/**
	 * The correlationId argument goes into both the outgoing header and the log lines.
	 */
	public String verificaPassagensNaoCompensadas(String correlationId) throws DiscoveryException, BusinessException, ServiceTimeOutException{
		
		final CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		final Retry retry = retryRegistry.retry(serviceId);
		CheckedFunction0<String> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> {
			return internalVerificaPassagensNaoCompensadas(correlationId);
		});
		
		supplier = Retry.decorateCheckedSupplier(retry, supplier);
		// Unavailable, discovery and open-breaker failures become DiscoveryException; timeouts
		// become ServiceTimeOutException; everything else becomes BusinessException.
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
			// Replaces a message with this prefix by the generic unavailable text; a null message
			// passes through.
			if (message != null && message.startsWith("I/O error on GET request")) {
				message = messageException;
			}
			throw new BusinessException(message);
		}
	}

	private String internalVerificaPassagensNaoCompensadas(String correlationId)
			throws BusinessException, DiscoveryException, ServiceNotAvailableException,
			InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {

		try {
			StringBuilder url = new StringBuilder(getURL());
			url.append("verificaReservaNaoCompensada");
			
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add("x-correlation-id", correlationId);
			
			log.info("[{}] REST CALL - {}", correlationId, url.toString());
			// The client is fetched per attempt from RestTemplateSecurity rather than injected
			// directly.
			RestTemplate client = restTemplateSecurity.getRestTemplate();
			HttpEntity<String> entity = new HttpEntity<>("parameters", headers);
			ResponseEntity<String> result = client.exchange(url.toString(), HttpMethod.GET, entity, String.class);

			if (Objects.nonNull(result) && result.getStatusCodeValue() == 200) {
				return result.getBody();
			}
		} catch (DiscoveryException e) {
			throw e;
		} catch (HttpServerErrorException.ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (HttpClientErrorException | HttpServerErrorException e) {
			handleHttpClientServerErrorException(e);
		} catch (ResourceAccessException e) {
			// Only a direct SocketTimeoutException cause counts as a timeout; other access
			// failures are treated as the service being unavailable.
			if (e.getCause() != null && (e.getCause() instanceof SocketTimeoutException)) {
				throw new SocketTimeoutException();
			} else {
				throw new ServiceNotAvailableException(e.getMessage());
			}
		} catch (Exception e) {
			log.error(String.format("[%s] %s", correlationId, e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}
		// Returned when the status is not 200 or the handler returns without throwing.
		return null;
	}
}
