/*
 * Fetches a client record and a client's ticket list over HTTP GET from the "api-db-cliente"
 * service, forwarding the caller's Authorization, tenant and correlation headers. Each public
 * method wraps a private worker in a circuit breaker and then a retry, and maps whatever escapes
 * to DiscoveryException, ServiceTimeOutException or BusinessException. The workers build the path
 * onto getURL(), fetch the raw body through internalGetRequest, reject a null or empty body and
 * parse it with Jackson. internalGetRequest turns HTTP and I/O failures into typed exceptions that
 * the public methods translate.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.response.Cliente;
import br.com.lanbemex.api.util.EurekaClientService;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.github.resilience4j.circuitbreaker.CallNotPermittedException;
import io.github.resilience4j.circuitbreaker.CircuitBreaker;
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import io.github.resilience4j.retry.Retry;
import io.github.resilience4j.retry.RetryRegistry;
import io.vavr.CheckedFunction0;

import java.net.SocketTimeoutException;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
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
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * RefreshScope lets a configuration refresh rebuild this bean, so serviceURL is read again and
 * defineServiceURL runs again on the new instance.
 */
@RefreshScope
@Service
public class EurekaClientDBCliente extends EurekaClientService {

	Logger log = LoggerFactory.getLogger(getClass());

	private static final String serviceId = "api-db-cliente";
	private static final String messageException = String.format("O serviço '%s' não está disponível no momento.", serviceId);
	private static final String timeoutException = String.format("Tempo excedido na comunicação com o serviço '%s'", serviceId);
	/**
	 * Used whenever the body is null or empty, which also covers a non-200 reply and a server
	 * error the base handler absorbs, since both make internalGetRequest return null.
	 */
	private static final String emptyResponseException = String.format("O serviço '%s' não retornou conteúdo.", serviceId);
	
	@Value("${dbcliente.url:http://dbcliente:8080/}")
	private String serviceURL;
	
	/**
	 * Supplies the correlation id sent in the x-correlation-id header and printed in every log
	 * line, so remote and local logs can be matched.
	 */
	@Autowired
	private CorrelationUUID correlationSession;

	/**
	 * Timeouts from this template arrive as ResourceAccessException with a SocketTimeoutException
	 * cause, which internalGetRequest turns into a timeout report.
	 */
	@Autowired
	@Qualifier("restTemplateTimeout")
	private RestTemplate restTemplate;

	@Autowired
	private CircuitBreakerRegistry circuitBreakerRegistry;

	@Autowired
	private RetryRegistry retryRegistry;

    /**
     * Passing serviceId to the base class is what lets getURL() resolve the address when
     * defineServiceURL does not overwrite it.
     */
    public EurekaClientDBCliente() {
        super(serviceId);
    }
    
    @PostConstruct
    public void defineServiceURL() {
    	// Only on Kubernetes does the configured URL replace the address the base class resolves
    	// from serviceId. The default ends in "/" because paths are appended directly.
    	if (isK8S()) {
	    	log.info("[**] Definindo a url do serviço '{}' para '{}'", serviceId, serviceURL);
	    	setServiceURL(serviceURL);
    	}
    }
    
    /**
     * Retry wraps the circuit breaker, so every attempt is counted by the breaker shared by all
     * calls to this service.
     */
    public Cliente consultarCliente(Integer clienteId) 
    		throws BusinessException, DiscoveryException, ServiceTimeOutException {
        
        // Both public methods look up the same breaker and retry by serviceId, so failures in
        // listaBilhetesCliente count toward opening the breaker for consultarCliente, and the
        // reverse.
        CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
        Retry retry = retryRegistry.retry(serviceId);
              
        CheckedFunction0<Cliente> supplier = CircuitBreaker
        		.decorateCheckedSupplier(circuitBreaker, () -> internalConsultarCliente(clienteId));
        
        supplier = Retry.decorateCheckedSupplier(retry, supplier);
        
	    try {
	        // When retries run out, the last attempt's exception propagates to the catches below.
	        return supplier.apply();
	    } catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
	    	// An open breaker, a 503 and a discovery failure all reach the caller as the same
	    	// DiscoveryException, and the original message is dropped.
	    	throw new DiscoveryException(messageException);
    	} catch (BusinessException e) {
    		// Rethrown as a new BusinessException that carries only the message, such as the
    		// empty-response text.
    		throw new BusinessException(e.getMessage());
        } catch (SocketTimeoutException e) {
        	throw new ServiceTimeOutException(timeoutException);
	    } catch (Throwable e) {        	
	    	// Catches InternalErrorException, JsonProcessingException,
	    	// UnableAcquireConnectionException and anything else. The message passes through
	    	// unchanged unless it starts with the I/O prefix, and a null message yields a
	    	// BusinessException with a null message.
	    	String message = e.getMessage();
	    	if (message != null && message.startsWith("I/O error on GET request")) {
	    		message = messageException;
	    	}
	    	throw new BusinessException(message);
		}
    }
    
	/**
	 * When boletoId is null the path keeps a trailing slash. For example, client 7 gives
	 * "cliente/listaBilhetes/7/", and boleto 15 gives "cliente/listaBilhetes/7/15".
	 */
	public JsonNode listaBilhetesCliente(@Nonnull Integer clienteId, @Nullable Long boletoId) 
			throws BusinessException, DiscoveryException, ServiceTimeOutException {
	    
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
	    Retry retry = retryRegistry.retry(serviceId);
	    
	    CheckedFunction0<JsonNode> supplier = CircuitBreaker
	    		.decorateCheckedSupplier(circuitBreaker, () -> internalListaBilhetesCliente(clienteId, boletoId));
	    
	    supplier = Retry.decorateCheckedSupplier(retry, supplier);
	    
	    try {
	        // Failures are mapped exactly as in consultarCliente.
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
    
	private Cliente internalConsultarCliente(Integer clienteId) throws DiscoveryException, 
			ServiceNotAvailableException, BusinessException, SocketTimeoutException, 
			InternalErrorException, JsonProcessingException, UnableAcquireConnectionException {
		StringBuilder url = new StringBuilder(getURL());
		url.append("cliente/consultarCliente/").append(clienteId);
		String json = internalGetRequest(url.toString());
		// This check runs before Jackson so that a missing body yields the service-specific
		// message rather than a parse error.
		if (json == null || json.isEmpty()) {
			throw new BusinessException(emptyResponseException);
		}
		// The body is parsed only here, after the call, so a malformed reply reaches
		// consultarCliente as JsonProcessingException and ends as BusinessException.
		return new ObjectMapper().readValue(json, Cliente.class);
	}

	private JsonNode internalListaBilhetesCliente(Integer clienteId, Long boletoId) throws DiscoveryException, 
			ServiceNotAvailableException, BusinessException, SocketTimeoutException, 
			InternalErrorException, JsonProcessingException, UnableAcquireConnectionException {
		StringBuilder url = new StringBuilder(getURL());
		url.append("cliente/listaBilhetes/").append(clienteId)
			.append("/")
			.append(Objects.nonNull(boletoId) ? boletoId : "");
		String json = internalGetRequest(url.toString());
		if (json == null || json.isEmpty()) {
			throw new BusinessException(emptyResponseException);
		}
		// The tickets are returned as an untyped tree.
		return new ObjectMapper().readTree(json);
	}
	
	/**
	 * The Authorization and tenant headers are copied from the current request unchanged. This
	 * client sends no x-criptografia header.
	 */
	private String internalGetRequest(String url) 
			throws BusinessException, ServiceNotAvailableException, 
			InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		// Each call reads the headers of the request bound to the current thread, so the outgoing
		// call carries the same credentials as the incoming one.
		try {
	    	// Inside the try here, so a missing request context becomes InternalErrorException,
	    	// unlike in the categoria client.
	    	ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
	        String authToken = attr.getRequest().getHeader(HttpHeaders.AUTHORIZATION);
	        String tenant = attr.getRequest().getHeader("x-tenant-id");

	        HttpHeaders headers = new HttpHeaders();
	        headers.setContentType(MediaType.APPLICATION_JSON);
	        // The Authorization header is copied even when it is absent, so a null value is passed
	        // to headers.add.
	        headers.add(HttpHeaders.AUTHORIZATION, authToken);
	        headers.add("x-correlation-id", correlationSession.getCorrelationId());

	        if (tenant != null) {
	        	headers.add("x-tenant-id", tenant);
	        }
	        
	        log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());
	        HttpEntity<String> entity = new HttpEntity<>("parameters", headers);
	        
	        // If the exchange throws HttpClientErrorException, it matches neither server-error
	        // catch and falls through to the last catch, ending as InternalErrorException.
	        ResponseEntity<String> result = restTemplate
	        		.exchange(url, HttpMethod.GET, entity, String.class);
	        
		    // A non-200 reply yields null, not an exception. The internal callers reject a null or
		    // empty body before it reaches Jackson.
		    if (result.getStatusCodeValue() != 200) {
				return null;
			}
	        return result.getBody();
		} catch (HttpServerErrorException.ServiceUnavailable e) {
        	throw new ServiceNotAvailableException(e.getMessage());
        } catch (HttpServerErrorException e) {
        	// The base handler decides how a non-503 server error is reported. If it returns, the
        	// result is null.
        	handleHttpClientServerErrorException(e);
        	return null;
        } catch (ResourceAccessException e) {        	
        	// Any other ResourceAccessException cause, such as a refused connection, is treated as
        	// the service being unavailable.
        	if (e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				// A timeout cause is rethrown as SocketTimeoutException so the public methods can
				// report ServiceTimeOutException.
				throw new SocketTimeoutException();
        	} else {
        		throw new ServiceNotAvailableException(e.getMessage());        
        	}
        } catch (Exception e) {
            // The full stack trace is logged here with the correlation id, because the
            // InternalErrorException thrown next keeps only the message.
            log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
            throw new InternalErrorException(e.getMessage());
        }
	}
}
