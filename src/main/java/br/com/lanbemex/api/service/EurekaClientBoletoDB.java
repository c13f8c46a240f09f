/*
 * Client for the bilhetes GET endpoint of the api-boleto-db service. buscarBilhetes reads the
 * Authorization, x-tenant-id and x-criptografia headers from the current HTTP request, then calls
 * internalBuscarBilhetes through a circuit breaker wrapped by a retry, both looked up by this
 * class's own serviceId. The private method returns the body only on status 200 and maps HTTP and
 * I/O failures to project exceptions. buscarBilhetes then folds those into DiscoveryException,
 * ServiceTimeOutException or BusinessException. defineServiceURL applies the configured URL after
 * injection, in Kubernetes mode only.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.util.EurekaClientService;

import io.github.resilience4j.circuitbreaker.CallNotPermittedException;
import io.github.resilience4j.circuitbreaker.CircuitBreaker;
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import io.github.resilience4j.retry.Retry;
import io.github.resilience4j.retry.RetryRegistry;
import io.vavr.CheckedFunction0;

import java.net.SocketTimeoutException;

import javax.annotation.PostConstruct;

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
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Class que contem as chamadas as API REST.
 */
@RefreshScope
@Service
public class EurekaClientBoletoDB extends EurekaClientService {

	Logger log = LoggerFactory.getLogger(EurekaClientBoletoDB.class);

	// Dados da API para service discovery
	private static final String serviceId = "api-boleto-db";
	static private final String messageException = String.format("O servi\u00e7o '%s' n\u00e3o est\u00e1 dispon\u00edvel no momento.", serviceId);
	static private final String timeoutException = String.format("Tempo excedido na comunica\u00e7\u00e3o com o servi\u00e7o '%s'", serviceId);
	
	/**
	 * Used only in Kubernetes mode. Its trailing '/' matters because 'bilhetes' is appended
	 * without a separator.
	 */
	@Value(value="${boletodb.url:http://boletodb:8080/}")
	private String serviceURL;

	@Autowired
	private CorrelationUUID correlationSession;

	@Autowired
	@Qualifier(value = "restTemplateTimeout")
	private RestTemplate restTemplate;
	
	@Autowired
	private CircuitBreakerRegistry circuitBreakerRegistry;
	
	@Autowired
	private RetryRegistry retryRegistry;

	public EurekaClientBoletoDB() {
		super(serviceId);
	}

	@PostConstruct
	public void defineServiceURL() {
		// Runs after injection; outside Kubernetes mode the base class's URL is kept.
		if(isK8S()) {
			log.info("[**] Definindo a url do serviço '{}' para '{}'",serviceId, serviceURL);
			setServiceURL(serviceURL);
		}		
	}
	
	/**
	 * Consultar bilhetes
	 * 
	 * @param empresaId
	 * @param numeroOperacion
	 * @return
	 * @throws DiscoveryException
	 * @throws BusinessException
	 */
	public String buscarBilhetes(final Integer empresaId, final String numeroOperacion)
			throws BusinessException, DiscoveryException, ServiceTimeOutException {
		// Must run on a request-bound thread. Headers are captured once here, so retried attempts
		// send identical values.
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader("Authorization");
		String authToken = basicAuth(authDefault);
		String tenant = attr.getRequest().getHeader("x-tenant-id");
		// x-criptografia is kept only when basicAuth returned the Authorization header unchanged.
		String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;

		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		Retry retry = retryRegistry.retry(serviceId);

		// The retry wraps the breaker, so every attempt is counted by the breaker and an open
		// circuit stops the remaining attempts with CallNotPermittedException.
		CheckedFunction0<String> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> {
			return internalBuscarBilhetes(criptografia, authToken, tenant, empresaId, numeroOperacion);
		});

		supplier = Retry.decorateCheckedSupplier(retry, supplier);
		try {
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			// An open circuit and unavailability produce the same message.
			throw new DiscoveryException(messageException);
		} catch (BusinessException e) {
			// Only the message is kept; the original cause is not attached.
			throw new BusinessException(e.getMessage());
		} catch(SocketTimeoutException e) {
        	throw new ServiceTimeOutException(timeoutException);
        } catch (Throwable e) {
			// Leftover failures, such as InternalErrorException, become BusinessException.
			// RestTemplate I/O-error messages are replaced by the unavailability message.
			String message = e.getMessage();
			if (message != null && message.startsWith("I/O error on GET request")) {
				message = messageException;
			}
			throw new BusinessException(message);
		}	
	}

	private String internalBuscarBilhetes(final String criptografia, final String authToken, final String tenant,
			final Integer empresaId, final String numeroOperacion) throws BusinessException, DiscoveryException,ServiceNotAvailableException,InternalErrorException,SocketTimeoutException, UnableAcquireConnectionException {
		// Stays null unless a 200 response arrives; it is also returned null when the error
		// handler returns without throwing.
		String json = null;
		try {
			StringBuilder url = new StringBuilder(getURL());
			url.append("bilhetes");
			// A null empresaId makes toString throw NullPointerException. The generic catch turns
			// it into InternalErrorException, and the public method turns that into
			// BusinessException.
			url.append("/").append(empresaId.toString());
			// numeroOperacion is appended as given, and null becomes 'null'. For example,
			// empresaId 7 and 'A1' produce a URL ending in bilhetes/7/A1.
			url.append("/").append(numeroOperacion);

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
			HttpEntity<String> entity = new HttpEntity<String>("parameters", headers);
			ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.GET, entity,
					String.class);
			// Any status other than 200 leaves json null.
			if (result != null && result.getStatusCodeValue() == 200) {
				json = result.getBody();
			}

		} catch (DiscoveryException e) {
			// Passed through untouched so the generic catch does not rewrap it.
			throw e;
		} catch (HttpServerErrorException.ServiceUnavailable e) {
			// Must come before the HttpStatusCodeException catch, which also covers 503; the
			// public method reports it as DiscoveryException.
			throw new ServiceNotAvailableException(e.getMessage());
		} catch(HttpStatusCodeException e){
			// Both 4xx and 5xx responses (other than 503) reach the handler.
			handleHttpClientServerErrorException(e);
		} catch (ResourceAccessException e) {
			// A timeout cause is rethrown as a bare SocketTimeoutException, which the public
			// method maps to ServiceTimeOutException.
			if (e.getCause() != null && (e.getCause() instanceof SocketTimeoutException)) {
				throw new SocketTimeoutException();
			}
			// Non-timeout I/O failures are treated as unavailability.
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (Exception e) {
			// Logged with the correlation id before being wrapped, since the public method keeps
			// only the message.
			log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}

		// Returns the body on 200, otherwise null, including after the error handler returns
		// normally.
		return json;
	}
	
}
