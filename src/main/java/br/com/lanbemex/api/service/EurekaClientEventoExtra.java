/*
 * Fetches one extra-event type by id from the eventoextra service and forwards the current HTTP
 * request's authorization, tenant and encryption headers. The public method reads those headers
 * and wraps the private REST call in a Resilience4j circuit breaker and retry, both named after
 * the service. It then translates whatever escapes into DiscoveryException,
 * ServiceTimeOutException or BusinessException. The private method performs the single GET and
 * converts Spring's HTTP and I/O exceptions into the project's own types, which the public method
 * maps in turn. A new failure type therefore has to be handled in both places. In Kubernetes mode
 * the base URL is taken from configuration at startup.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.constante.ResponseMessage;
import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InCacheException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.response.TipoEventoExtraDTO;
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
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@RefreshScope
@Service
public class EurekaClientEventoExtra extends EurekaClientService {

	Logger log = LoggerFactory.getLogger(this.getClass());
	
	private static final String serviceId = "api-eventoextra";
	
	/**
	 * Message used whenever the service is treated as unreachable, including when the circuit
	 * breaker rejects the call.
	 */
	private static final String messageException = String.format("O serviço '%s' não está disponível no momento.", serviceId);
	private static final String timeoutException = String.format("Tempo excedido na consulta de corridas", serviceId);
	
	@Value("${eventoextra.url:http://eventoextra:8080/}")
	private String serviceURL;
	
	@Autowired
	@Qualifier("restTemplateTimeout")
	private RestTemplate restTemplate;
	
	@Autowired
    private CircuitBreakerRegistry circuitBreakerRegistry;
	
	@Autowired
    private RetryRegistry retryRegistry;
	
	public EurekaClientEventoExtra() {
		super(serviceId);
	}
	
	@PostConstruct
	public void defineServiceURL() {
		if (isK8S()) {
			log.info("[**] Definindo a url do serviço '{}' para '{}'", serviceId, serviceURL);
			setServiceURL(serviceURL);
		}
	}
	
	public TipoEventoExtraDTO consultarTipoEventoExtraId(String correlationId, Integer tipoeventoextraId) 
			throws BusinessException, DiscoveryException, ServiceTimeOutException {
		
		// Obtem o token...
		ServletRequestAttributes attr  = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		final String authDefault = attr.getRequest().getHeader("Authorization");
		final String authToken = basicAuth(authDefault);
		final String tenant = (String) attr.getRequest().getHeader("x-tenant-id");
		// x-criptografia is forwarded only when basicAuth returned the Authorization header
		// unchanged; otherwise it is null and left out of the outgoing request.
		final String criptografia = authToken.equals(authDefault) ? 
				(String) attr.getRequest().getHeader("x-criptografia") : null;
		
		// The registries return the existing instance for a name or create it, so breaker failure
		// counts and retry settings are shared by all calls.
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
        Retry retry = retryRegistry.retry(serviceId);
        
        CheckedFunction0<TipoEventoExtraDTO> supplier 
        	= 	CircuitBreaker.decorateCheckedSupplier(circuitBreaker,  
                () -> {
					try {
						return internalConsultarTipoEventoExtraId(criptografia, authToken, tenant, correlationId, tipoeventoextraId);
					} catch (Throwable ex) {
						// Rethrows the original exception type so the catch blocks below can still
						// match it after decoration.
						throw sneakyThrow(ex);
					}
				});
        	
        // Retry wraps the breaker, so the breaker records every attempt, and a
        // CallNotPermittedException from an open breaker passes through the retry policy before
        // reaching the catches.
        supplier = Retry.decorateCheckedSupplier(retry, supplier);
		
		try {
        	return  supplier.apply();
        } catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
        	throw new DiscoveryException(messageException);
        } catch (BusinessException e) {
        	throw new BusinessException(e.getMessage());
        } catch (SocketTimeoutException e) {
        	throw new ServiceTimeOutException(timeoutException);
        } catch (InternalErrorException e) {
        	String message = e.getMessage();
        	// The wrapped client-error message begins with the HTTP status code, so a 408 from the
        	// service becomes a timeout and any other code becomes a business error.
        	if (message != null && message.startsWith("408")) { // Tempo excedido
        		throw new ServiceTimeOutException(timeoutException);
        	}else {
        		throw new BusinessException(message);
        	}
		} catch (Throwable e) {
			String message = e.getMessage();
			if ((message != null) && (message.startsWith("I/O error on GET request"))) {
				message = messageException;
			}
			throw new BusinessException(message);
		}
	}
	
	private TipoEventoExtraDTO internalConsultarTipoEventoExtraId(final String criptografia, final String authToken, final String tenant, final String correlationId, Integer tipoeventoextraId) 
			throws BusinessException, DiscoveryException, ServiceNotAvailableException, InternalErrorException, InCacheException, SocketTimeoutException, UnableAcquireConnectionException {
		
		try {
			
			StringBuilder url = new StringBuilder(getURL());
			url.append("consultarTipoEventoExtra");
			// A null id throws NullPointerException here, which the last catch turns into
			// InternalErrorException.
			url.append("/").append(tipoeventoextraId.toString());
			
			log.debug(String.format("[%s] Calling %s", correlationId, url.toString()));
			HttpHeaders headers = new HttpHeaders();
	        headers.setContentType(MediaType.APPLICATION_JSON);
	        headers.add("Authorization", authToken);
            headers.add("x-correlation-id", correlationId);
            if (criptografia != null) {
	            headers.add("x-criptografia", criptografia);
	        }
	        if (tenant != null) {
	            headers.add("x-tenant-id", tenant);
	        }

			log.info("[{}] REST CALL - {}", correlationId, url.toString());
	
			HttpEntity<String> entity = new HttpEntity<String>("parameters", headers);
	
			ResponseEntity<TipoEventoExtraDTO> result = restTemplate.exchange(url.toString(), HttpMethod.GET, entity, TipoEventoExtraDTO.class);
			
			// Any non-200 response yields null rather than an error, so callers must handle a null
			// result.
			if (result == null || result.getStatusCodeValue() != 200) 
	            return null;
			
			return result.getBody();
			
		} catch (DiscoveryException e) {
			// Rethrown first so discovery failures are not rewrapped by the generic catch at the
			// end.
			throw e;
		} catch (HttpServerErrorException.ServiceUnavailable e) {
			// This 503 catch must stay before the general server-error catch because
			// ServiceUnavailable is its subclass.
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (HttpServerErrorException e) {
			// Other 5xx responses go to the inherited handler; if it returns normally, the lookup
			// yields null.
			handleHttpClientServerErrorException(e);
			return null;
		} catch (ResourceAccessException e) {
			// A read or connect timeout is rethrown as a plain SocketTimeoutException so the
			// public method reports ServiceTimeOutException; other access failures count as
			// unavailability.
			if (e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
	        }
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (HttpClientErrorException e) {
			// 423 Locked is mapped to InCacheException carrying the cache-processing message.
			if (e.getRawStatusCode() == HttpStatus.LOCKED.value()) {
				throw new InCacheException(ResponseMessage.ProcessandoCache.getMessageSimples());
			}
			log.error(String.format("[%s] %s", correlationId, e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		} catch (Exception e) {
			log.error(String.format("[%s] %s", correlationId, e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}
		
	}
	
	// Relança a exceção original sem precisar declará-la
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased at runtime, so the original throwable propagates unchanged; the
		// RuntimeException return type only lets callers write "throw sneakyThrow(ex)".
		throw (T) thrown;
	}
	
}
