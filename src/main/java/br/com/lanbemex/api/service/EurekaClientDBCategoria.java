/*
 * Fetches categories from a remote category service over REST and returns them keyed by category
 * id. buscarCategoriaCorrida reads the authorization, tenant and encryption headers from the
 * current servlet request. It wraps internalBuscarCategoriaCorrida in a circuit breaker and then a
 * retry, both named by the service id, and maps each failure into the application's exception
 * types. internalBuscarCategoriaCorrida POSTs the request as JSON to the base URL plus
 * "consultarCategoriasCorrida" and translates HTTP and I/O errors. defineServiceURL runs after
 * injection and passes the configured URL to setServiceURL only when isK8S() holds.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.request.ConsultarCategoria;
import br.com.lanbemex.api.response.CategoriaDTO;
import br.com.lanbemex.api.util.EurekaClientService;

import com.google.gson.Gson;

import io.github.resilience4j.circuitbreaker.CallNotPermittedException;
import io.github.resilience4j.circuitbreaker.CircuitBreaker;
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import io.github.resilience4j.retry.Retry;
import io.github.resilience4j.retry.RetryRegistry;
import io.vavr.CheckedFunction0;

import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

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

@RefreshScope
@Service
public class EurekaClientDBCategoria extends EurekaClientService {

	Logger log = LoggerFactory.getLogger(EurekaClientDBCategoria.class);

	private static final String serviceId = "api-db-categoria";
	private static final String messageException = String.format("O serviço '%s' não está disponível no momento.", serviceId);
	private static final String timeoutException = String.format("Tempo excedido na comunicação com o serviço '%s'", serviceId);
	
	/**
	 * Used only when the property is absent; the trailing slash matters because the endpoint name
	 * is appended with no separator.
	 */
	@Value("${dbcategoria.url:http://dbcategoria:8080/}")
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

    public EurekaClientDBCategoria() {
        super(serviceId);
    }
    
    /**
     * Runs after field injection, so serviceURL already holds the resolved property value here.
     */
    @PostConstruct
    public void defineServiceURL() {
    	if (isK8S()) {
	    	log.info("[**] Definindo a url do serviço '{}' para '{}'", serviceId, serviceURL);
	    	setServiceURL(serviceURL);
    	}
    }
	
	public Map<Long, CategoriaDTO> buscarCategoriaCorrida(ConsultarCategoria request, Long puntoVenta) 
			throws BusinessException, DiscoveryException, ServiceTimeOutException {
		
		// Throws IllegalStateException when no request is bound to the thread, so this must run on
		// the request thread; header values are captured here so retried calls do not need the
		// request context.
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
	    String authDefault = attr.getRequest().getHeader(HttpHeaders.AUTHORIZATION);
	    String authToken = basicAuth(authDefault);
	    String tenant = attr.getRequest().getHeader("x-tenant-id");

	    // The encryption header is forwarded only when the Authorization header is passed through unchanged
	    final String criptografia = authToken.equals(authDefault) ? 
	    		attr.getRequest().getHeader("x-criptografia") : null;
		
	    // The registries return the instance already registered under this name or create one, so
	    // every call shares the same breaker and retry state.
	    CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
	    Retry retry = retryRegistry.retry(serviceId);
	    
	    CheckedFunction0<List<CategoriaDTO>> supplier = CircuitBreaker
	    		.decorateCheckedSupplier(circuitBreaker, () -> internalBuscarCategoriaCorrida(criptografia, 
	    		authToken, tenant, request, puntoVenta));
	    
	    // Retry wraps the breaker, so each attempt passes through the breaker and is counted by
	    // it.
	    supplier = Retry.decorateCheckedSupplier(retry, supplier);
	    
	    try {
	    	Map<Long, CategoriaDTO> categorias = new HashMap<>();
	    	// A later category with the same id overwrites an earlier one; ids go through intValue
	    	// before widening to long, so 7 becomes key 7L but values beyond int range are
	    	// truncated.
	    	supplier.apply().stream()
	    		.forEach(categoria -> {
	    			CategoriaDTO dto = categorias.put(
	    					(long) categoria.getCategoriaId().intValue(),
	    					categoria);
	    	});
	        return categorias;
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

	private List<CategoriaDTO> internalBuscarCategoriaCorrida(final String criptografia, final String authToken,
			final String tenant, final ConsultarCategoria request, Long puntoVenta)
			throws BusinessException, ServiceNotAvailableException, DiscoveryException,
			InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		
		try {
	    	Gson gson = new Gson();
	    	StringBuilder url = new StringBuilder(getURL());
	    	url.append("consultarCategoriasCorrida");

	        HttpHeaders headers = new HttpHeaders();
	        headers.setContentType(MediaType.APPLICATION_JSON);
	        headers.add(HttpHeaders.AUTHORIZATION, authToken);
	        // The correlation id is forwarded so the remote call can be traced with this request's
	        // logs.
	        headers.add("x-correlation-id", correlationSession.getCorrelationId());
	        
	        if (criptografia != null) {
	        	headers.add("x-criptografia", criptografia);
	        }
	        if (tenant != null) {
	        	headers.add("x-tenant-id", tenant);
	        }
	        
	        log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());
	        HttpEntity<String> entity = new HttpEntity<>(gson.toJson(request), headers);
	        
	        ResponseEntity<CategoriaDTO[]> result = restTemplate
	        		.exchange(url.toString(), HttpMethod.POST, entity, CategoriaDTO[].class);
	        
	        // A non-200 success status such as 204, or a missing body, yields an empty list
	        // instead of an error.
	        if (!Objects.nonNull(result) || !(result.getStatusCodeValue() == 200) || result.getBody() == null) {
	            return Collections.emptyList();
	        }        
	        // Arrays.asList gives a fixed-size list backed by the response array.
	        return Arrays.asList(result.getBody());
		} 
        catch (DiscoveryException e) {
            throw e;
        } catch (HttpServerErrorException.ServiceUnavailable e) {
        	throw new ServiceNotAvailableException(e.getMessage());
        } catch (HttpServerErrorException e) {
        	// If this handler returns without throwing, control falls through to the empty list
        	// returned at the end.
        	handleHttpClientServerErrorException(e);
        } catch (ResourceAccessException e) {        	
        	// A timeout becomes a plain SocketTimeoutException, which the caller turns into
        	// ServiceTimeOutException; other access failures become ServiceNotAvailableException,
        	// which the caller maps to DiscoveryException.
        	if (e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
        	} else {
        		throw new ServiceNotAvailableException(e.getMessage());        
        	}
        } catch (Exception e) {
            // Remaining failures are logged with the correlation id and full stack trace before
            // being wrapped.
            log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
            throw new InternalErrorException(e.getMessage());
        }
		return Collections.emptyList();
	}
}
