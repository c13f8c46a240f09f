/*
 * Sends a card payment request to the payment service and returns its JSON reply. The public
 * method pagar wraps internalPagar in a circuit breaker and a retry, both named after serviceId.
 * internalPagar builds the JSON body, copies tracing and tenant headers from the current HTTP
 * request, and POSTs to the service. Low-level failures are turned into a few exception types, and
 * pagar turns those into the exceptions it declares.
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

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.github.resilience4j.circuitbreaker.CallNotPermittedException;
import io.github.resilience4j.circuitbreaker.CircuitBreaker;
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import io.github.resilience4j.retry.Retry;
import io.github.resilience4j.retry.RetryRegistry;
import io.vavr.CheckedFunction0;

import java.math.BigDecimal;
import java.net.SocketTimeoutException;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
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
 * With refresh scope the bean is rebuilt on a configuration refresh, so defineServiceURL runs
 * again and picks up the current pagamento.url value.
 */
@RefreshScope
@Service
public class EurekaClientPagamento extends EurekaClientService {

	Logger log = LoggerFactory.getLogger(EurekaClientPagamento.class);

	/**
	 * One key for the base-class constructor, the circuit breaker and retry lookups, and both
	 * user-facing messages.
	 */
	private static final String serviceId = "api-pagamento";
	private static final String messageException = String.format("O serviço '%s' não está disponível no momento.", serviceId);
	private static final String timeoutException = String.format("Tempo excedido na comunicação com o serviço '%s'", serviceId);
	
	@Value("${pagamento.url:http://pagamento:8080/}")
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

    /**
     * A single Gson instance is shared by all calls; Gson is thread-safe, so concurrent requests
     * can use it.
     */
    private Gson gson = new Gson();    
    
	public EurekaClientPagamento() {
		super(serviceId);
	}
	
	@PostConstruct
	public void defineServiceURL() {
		// The configured URL overrides the base class's URL only when running on Kubernetes;
		// otherwise getURL keeps whatever the base class resolves.
		if (isK8S()) {
			log.info("[**] Definindo a url do serviço '{}' para '{}'", serviceId, serviceURL);
			setServiceURL(serviceURL);
		}
	}	
	
	/**
	 * Callers get only the declared exceptions or the parsed reply, which may be null when the
	 * service answers with a status other than 200.
	 */
	public JsonObject pagar(final Integer empresaId, final Integer formapagoId, final String bandeira, final String titular, //
			final String numero, final Integer mes, final Integer ano, final String cvv, final Integer parcelas, //
			final BigDecimal valorTransacao, final BigDecimal taxaConveniencia, final BigDecimal juros)
			throws BusinessException, DiscoveryException, ServiceTimeOutException {

        CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
        Retry retry = retryRegistry.retry(serviceId);
        
        // The breaker is the inner layer and the retry the outer one, so every retry attempt
        // passes through the breaker and counts toward its failure rate. Once the breaker opens,
        // further attempts fail at once with CallNotPermittedException.
        CheckedFunction0<JsonObject> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> 
        		internalPagar(empresaId, formapagoId, bandeira, titular, numero, mes, ano, cvv, parcelas, valorTransacao, taxaConveniencia, juros));
        
        supplier = Retry.decorateCheckedSupplier(retry, supplier);

        // Catch clauses are tried in order, so an exception matching an earlier clause never
        // reaches a later one.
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
      	  // Anything not matched above ends up here, including InternalErrorException from
      	  // internalPagar unless it matched an earlier clause. The message is kept as is and may
      	  // be null.
      	  String message = e.getMessage();
      	  // A RestTemplate I/O message with this prefix is replaced by the generic unavailable
      	  // message; any other message passes through unchanged.
      	  if(message != null && message.startsWith("I/O error on GET request")) {
      		  message = messageException;
      	  }
      	  throw new BusinessException(message);
        }
	}

	/**
	 * Does one HTTP attempt and reports failure only through exceptions, so the retry and breaker
	 * in pagar can classify it.
	 */
	private JsonObject internalPagar(final Integer empresaId, final Integer formapagoId, final String bandeira, final String titular, //
        final String numero, final Integer mes, final Integer ano, final String cvv, final Integer parcelas, //
        final BigDecimal valorTransacao, final BigDecimal taxaConveniencia, final BigDecimal juros)
        throws BusinessException, DiscoveryException, ServiceNotAvailableException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {

	    JsonObject jsonObject = null;

	    try {

	            // A null argument becomes JSON null under its key rather than being left out.
	            JsonObject bean = new JsonObject();
	            bean.addProperty("empresaId", empresaId);
	            bean.addProperty("formapagoId", formapagoId);
	            bean.addProperty("bandeira", bandeira);
	            bean.addProperty("titular", titular);
	            bean.addProperty("numero", numero);
	            bean.addProperty("mes", mes);
	            bean.addProperty("ano", ano);
	            bean.addProperty("cvv", cvv);
	            bean.addProperty("parcelas", parcelas);
	            bean.addProperty("valorTransacao", valorTransacao);
	            bean.addProperty("taxaConveniencia", taxaConveniencia);
	            bean.addProperty("juros", juros);
	            
	            // Appending "pagar" with no separator assumes the base URL ends with a slash, as
	            // the default property value does.
	            StringBuilder url = new StringBuilder(getURL());
	            url.append("pagar");
                // enviando objetos que contem parametros de criptografia.
                ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
                String criptografia = attr.getRequest().getHeader("x-criptografia");
                String tenant = attr.getRequest().getHeader("x-tenant-id");
                String correlationId = correlationSession.getCorrelationId();
                // A session value of "NA" means no id was set, so the incoming header is used
                // instead. For example, session "NA" with header "abc" gives "abc", and session
                // "NA" with no header gives "NA" again. getCorrelationId must not return null
                // here.
                if(correlationId.equals("NA")){correlationId = attr.getRequest().getHeader("x-correlation-id");if(StringUtils.isBlank(correlationId)){correlationId="NA";}}
                HttpHeaders headers = new HttpHeaders();
                headers.setContentType(MediaType.APPLICATION_JSON);
                headers.add("x-correlation-id", correlationId);
                if (criptografia != null) {
                    headers.add("x-criptografia", criptografia);
                }
                
                if (tenant != null) {
                    headers.add("x-tenant-id", tenant);
                }	            
                
	            log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());
            
	            HttpEntity<String> entity = new HttpEntity<String>(bean.toString(), headers);
	            ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.POST, entity, String.class);
	            
	            // Only status 200 is parsed; any other status that does not throw leaves
	            // jsonObject null.
	            if (result != null && result.getStatusCodeValue() == 200) {
					jsonObject = gson.fromJson(result.getBody(), JsonObject.class);
	            }
	            
	        } catch (DiscoveryException ex) {
	            throw ex;
	        } catch (HttpServerErrorException.ServiceUnavailable ex) {
	            throw new ServiceNotAvailableException(ex.getMessage());
	        } catch (HttpServerErrorException ex) {
	            // If the base-class handler returns without throwing, control falls through to the
	            // final return with jsonObject still null.
	            handleHttpClientServerErrorException(ex);
	        } catch (ResourceAccessException ex) {
	            // Only a socket timeout cause counts as a timeout; refused connections and other
	            // I/O faults are reported as unavailable.
	            if (ex.getCause() != null && ex.getCause() instanceof SocketTimeoutException) {
	                throw new SocketTimeoutException();
	            } else {
	                throw new ServiceNotAvailableException(ex.getMessage());
	            }
	        } catch (Exception ex) {
	            // The stack trace is logged here because only the message survives in the
	            // InternalErrorException.
	            log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), ex.getMessage()), ex);
	            throw new InternalErrorException(ex.getMessage());
	        }
		
		return jsonObject;
		
	}	    	

}
