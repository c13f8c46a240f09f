/*
 * Fetches one pricing record by id from the pricing service and maps the JSON reply to
 * PricingRetorno. buscarPricingProxy reads the authorization, tenant and encryption headers from
 * the current request and then runs internalBuscarPricingProxy through a retry around a circuit
 * breaker, both keyed by serviceId. The internal method makes a single GET call and turns
 * transport and server failures into a few exception types. The outer method maps those types to
 * the exceptions it declares.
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
public class EurekaClientPricingProxy extends EurekaClientService {

	private Logger log = LoggerFactory.getLogger(EurekaClientPricingProxy.class);

	/**
	 * This id is public, unlike the other clients' ids, so other code can refer to the same key.
	 * It keys the base constructor, the breaker, the retry and the messages.
	 */
	public static final String serviceId = "api-pricing";
	private static final String messageException = String.format("O serviço '%s' não está disponível no momento.", serviceId);
	private static final String timeoutException = String.format("Tempo excedido na comunicação com o serviço '%s'", serviceId);	
	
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

    public EurekaClientPricingProxy() {
    	super(serviceId);
    }
    
	@PostConstruct
	public void defineServiceURL() {
		// On Kubernetes the pricing.url property replaces the URL the base class would resolve;
		// refresh scope re-runs this after a configuration refresh.
		if (isK8S()) {
			log.info("[**] Definindo a url do serviço '{}' para '{}'", serviceId, serviceURL);
			setServiceURL(serviceURL);
		}
	}	
    
	public PricingRetorno buscarPricingProxy(final Integer pricingId) throws BusinessException, DiscoveryException, ServiceTimeOutException {
	
		// Headers are read once, before decoration, so every retry attempt sends the same values.
		// With no request bound to the thread this throws IllegalStateException before any retry
		// or breaker is involved.
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
        String authDefault = attr.getRequest().getHeader("Authorization");
        String authToken = basicAuth(authDefault);
        String tenant = attr.getRequest().getHeader("x-tenant-id");
        
        // The encryption header is forwarded only when basicAuth returns the incoming
        // Authorization value unchanged; if it substitutes another token, x-criptografia is
        // dropped. basicAuth must not return null, or this comparison throws.
        String criptografia = (authToken.equals(authDefault)) ? attr.getRequest().getHeader("x-criptografia") : null;
      
        CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
        Retry retry = retryRegistry.retry(serviceId);

        
        // The retry is the outer layer, so each attempt goes through the breaker and is counted by
        // it; while the breaker is open each attempt fails with CallNotPermittedException.
        CheckedFunction0<PricingRetorno> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> 
            internalBuscarPricingProxy(criptografia, authToken, tenant, pricingId));
        
        supplier = Retry.decorateCheckedSupplier(retry, supplier);

        try {
            return supplier.apply();
        } catch (ServiceNotAvailableException | DiscoveryException e) {
        	throw new DiscoveryException(messageException);
        } catch (BusinessException e) {
        	throw new BusinessException(e.getMessage());        	
        } catch (SocketTimeoutException e) {
      	  throw new ServiceTimeOutException(timeoutException);  
        } catch (CallNotPermittedException e) {
        	throw new DiscoveryException(messageException);        	
        } catch (Throwable e) {
      	  // Any remaining throwable becomes a BusinessException; an I/O message with this prefix
      	  // is replaced by the generic unavailable text.
      	  String message = e.getMessage();
      	  if(message != null && message.startsWith("I/O error on GET request")) {
      		  message = messageException;
      	  }
      	  throw new BusinessException(message);
        }
	
	}	

	/**
	 * Makes one GET attempt. It returns null when the status is not 200 or when the base-class
	 * error handler returns normally.
	 */
	private PricingRetorno internalBuscarPricingProxy(final String criptografia, final String authToken, //
		final String tenant, final Integer pricingId) throws BusinessException, FallbackException, DiscoveryException, ServiceNotAvailableException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
	
		
		PricingRetorno ul = null;
			
		try {
			
			Gson gson = new Gson();
			
			StringBuilder url = new StringBuilder(getURL());
            url.append("recuperarPricingProxy");
			// For example, pricingId 42 gives base + "recuperarPricingProxy/42"; a null id gives
			// ".../null" through String.valueOf.
			url.append("/").append(String.valueOf(pricingId));

			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);

			// The token chosen by basicAuth is sent, not necessarily the caller's original header.
			headers.add("Authorization", authToken);
            headers.add("x-correlation-id", correlationSession.getCorrelationId());
            
            if (criptografia != null) {
            	headers.add("x-criptografia", criptografia);
            }
            
            if (tenant != null) {
               headers.add("x-tenant-id", tenant);
            }
            
            log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());			
			
			// The entity carries the headers; its body is a fixed literal that does not depend on
			// any input.
			HttpEntity<String> entity = new HttpEntity<String>("parameters", headers);
			ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.GET, entity, String.class);
			
			// Gson maps the body by field name; malformed JSON throws and is reported as
			// InternalErrorException by the generic catch.
			if (result != null && result.getStatusCodeValue() == 200) {
				ul = gson.fromJson(result.getBody(), PricingRetorno.class);
			}
			
		} catch (DiscoveryException ex) {
            throw ex;
        } catch (HttpServerErrorException.ServiceUnavailable ex) {
            throw new ServiceNotAvailableException(ex.getMessage());
        } catch (HttpServerErrorException ex) {
            // If this handler does not throw, ul stays null and is returned.
            handleHttpClientServerErrorException(ex);
        } catch (ResourceAccessException ex) {
            // The timeout cause is rethrown as a bare SocketTimeoutException so the outer method
            // can tell it apart from unavailability.
            if (ex.getCause() != null && ex.getCause() instanceof SocketTimeoutException) {
                throw new SocketTimeoutException();
            } else {
                throw new ServiceNotAvailableException(ex.getMessage());
            }
        } catch (Exception ex) {
			// The full stack is logged here because the wrapped exception keeps only the message.
			log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), ex.getMessage()), ex);
			throw new InternalErrorException(ex.getMessage());
		}
		
		return ul;
	
	}	
	
}
