/*
 * Asks the report service to build the pricing-changes report for a date range and optional
 * filters, and returns its map of report responses. mudancasPricing reads the authorization,
 * tenant and encryption headers from the current request and packs the arguments into a
 * FiltroRelatorioMudancasPricing. It then calls internalCallReponse through a retry around a
 * circuit breaker, both keyed by serviceId. The internal method serializes the filter with Gson,
 * POSTs it, and lets RestTemplate decode the reply. Failures are narrowed to a few exception types
 * and then mapped to the declared ones.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.request.FiltroRelatorioMudancasPricing;
import br.com.lanbemex.api.response.ClasseServico;
import br.com.lanbemex.api.response.Empresa;
import br.com.lanbemex.api.response.Linha;
import br.com.lanbemex.api.response.Parada;
import br.com.lanbemex.api.response.RelatorioJasperResponse;
import br.com.lanbemex.api.util.EurekaClientService;
import br.com.lanbemex.api.util.LocalDateSerializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import io.github.resilience4j.circuitbreaker.CallNotPermittedException;
import io.github.resilience4j.circuitbreaker.CircuitBreaker;
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import io.github.resilience4j.retry.Retry;
import io.github.resilience4j.retry.RetryRegistry;
import io.vavr.CheckedFunction0;

import java.net.SocketTimeoutException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Map;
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

/**
 * Refresh scope rebuilds the bean on a configuration refresh, so defineServiceURL re-applies
 * relatorio.url.
 */
@RefreshScope
@Service
public class EurekaClientRelatorio extends EurekaClientService {

	private Logger log = LoggerFactory.getLogger(getClass());

	private static final String serviceId = "api-relatorio";
	private static final String messageException = String.format("O serviço '%s' não está disponível no momento.", serviceId);
	private static final String timeoutException = String.format("Tempo excedido na comunicação com o serviço '%s'", serviceId);
	
	@Value("${relatorio.url:http://relatorio:8080/}")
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

	public EurekaClientRelatorio() {
		super(serviceId);
	}

    @PostConstruct
    public void defineServiceURL() {
        // Only on Kubernetes does the property override the URL the base class would otherwise
        // use.
        if (isK8S()) {
            log.info("[**] Definindo a url do serviço '{}' para '{}'", serviceId, serviceURL);
            setServiceURL(serviceURL);
        }
    }

    /**
     * Returns null when the service replies with a status other than 200 or when the base-class
     * error handler does not throw.
     */
    public Map<String, RelatorioJasperResponse> mudancasPricing(LocalDate dataInicial, LocalDate dataFim,
			Empresa empresa, Linha linha, ClasseServico classe, Parada origem, Parada destino, String tipoRelatorio)
					throws BusinessException, DiscoveryException, ServiceTimeOutException {

    	// Read on the request thread before decoration, so every retry reuses the same header
    	// values. With no bound request this throws IllegalStateException outside the mapping
    	// below.
    	ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader("Authorization");
		String authToken = basicAuth(authDefault);
        String tenant = attr.getRequest().getHeader("x-tenant-id");
        
        // x-criptografia is forwarded only when basicAuth hands back the incoming Authorization
        // value unchanged; basicAuth must return a non-null value.
        String criptografia = (authToken.equals(authDefault)) ? attr.getRequest().getHeader("x-criptografia") : null;		

    	
        // The constructor takes origin and destination before the service class, unlike this
        // method's parameter order.
        FiltroRelatorioMudancasPricing request = new FiltroRelatorioMudancasPricing(dataInicial, dataFim, empresa, linha, origem, destino, classe, tipoRelatorio);
        // The path becomes "mudancasPricing/call" and is appended to the base URL by
        // internalCallReponse.
        StringBuilder asyncService = new StringBuilder("mudancasPricing");

        // chamada async
        asyncService.append("/call");
        
        CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
        Retry retry = retryRegistry.retry(serviceId);
        
        // The retry wraps the breaker, so each attempt is recorded by the breaker; an open breaker
        // rejects attempts with CallNotPermittedException.
        CheckedFunction0<Map<String, RelatorioJasperResponse>> supplierRelatorio = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () ->
			internalCallReponse(criptografia, authToken, tenant, asyncService.toString(), request));
       
        supplierRelatorio = Retry.decorateCheckedSupplier(retry, supplierRelatorio);
        
        try {
            return supplierRelatorio.apply();
        } catch (ServiceNotAvailableException | DiscoveryException e) {
      	  throw new DiscoveryException(messageException);
        } catch (BusinessException e) {
      	  throw new BusinessException(e.getMessage());
        } catch (SocketTimeoutException e) {
      	  throw new ServiceTimeOutException(timeoutException);
        } catch (CallNotPermittedException e) {
      	  throw new DiscoveryException(messageException);        	
        } catch (Throwable e) {
      	  // Anything not matched above becomes a BusinessException, with the I/O prefix swapped
      	  // for the unavailable message and other messages kept, including null.
      	  String message = e.getMessage();
      	  if(message != null && message.startsWith("I/O error on GET request")) {
      		  message = messageException;
      	  }
      	  throw new BusinessException(message);
        }
	}        
	
	/**
	 * Makes one POST attempt with the given path and body object; it is generic over the request,
	 * but its reply type is fixed to this map.
	 */
	private Map<String, RelatorioJasperResponse>  //
		internalCallReponse(final String criptografia, final String authToken, final String tenant, final String servicoNome,
			final Object request) throws BusinessException, DiscoveryException, ServiceNotAvailableException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		
		try {
            // The serializers control how the LocalDate fields of the filter and the LocalDateTime of
            // its Empresa are written. Pretty printing changes only whitespace in the body.
            Gson gson = new GsonBuilder().setPrettyPrinting().registerTypeAdapter(LocalDate.class, new LocalDateSerializer())
                    .registerTypeAdapter(LocalDateTime.class, (JsonSerializer<LocalDateTime>) (src, type, context) -> new JsonPrimitive(src.toString())).create();

            StringBuilder url = new StringBuilder(getURL());
            // servicoNome is appended directly, so the base URL must end with a slash, as the
            // default property does.
            url.append(servicoNome);
            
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
          
            // The request is serialized into the body with the adapters above; for example, a
            // LocalDateTime is written as its toString form, such as "2020-01-02T03:04".
            HttpEntity<String> entity = new HttpEntity<String>(gson.toJson(request), headers);
            // The RestTemplate converters read the body as a map of RelatorioJasperResponse; the Gson
            // above is not used for the response.
            ResponseEntity<Map<String, RelatorioJasperResponse>> result = restTemplate.exchange(url.toString(), HttpMethod.POST, entity,
                    new ParameterizedTypeReference<Map<String, RelatorioJasperResponse>>() {});
          
            // Either a null response or any status other than 200 yields null rather than an
            // exception.
            if (!Objects.nonNull(result) || result.getStatusCodeValue() != 200) {
                return null;
            }
          
            return result.getBody();
            
        } catch (DiscoveryException ex) {
            throw ex;
        } catch (HttpServerErrorException.ServiceUnavailable ex) {
            throw new ServiceNotAvailableException(ex.getMessage());
        } catch (HttpServerErrorException ex) {
            // If the base-class handler returns without throwing, execution leaves the try block
            // and reaches the final return null.
            handleHttpClientServerErrorException(ex);
        } catch (ResourceAccessException ex) {
            // Only a socket timeout cause is reported as a timeout; other access failures are
            // reported as unavailability.
            if (ex.getCause() != null && ex.getCause() instanceof SocketTimeoutException) {
                throw new SocketTimeoutException();
            } else {
                throw new ServiceNotAvailableException(ex.getMessage());
            }
        } catch (Exception ex) {
            // This catch also covers failures while building the JSON body or decoding the reply;
            // the stack trace is logged because only the message is kept.
            log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), ex.getMessage()), ex);
            throw new InternalErrorException(ex.getMessage());
        }
		
		// Reached only after the server-error handler returns normally.
		return null;
		
	}

}
