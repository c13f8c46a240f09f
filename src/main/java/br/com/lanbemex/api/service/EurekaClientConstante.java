/*
 * Reads named constants from the api-constante service by GET, and asks a service instance to
 * reload its constant cache by POST. The lookup overloads all reach the five-argument
 * buscarConstante. It runs internalBuscarConstante through a Resilience4j circuit breaker and
 * retry and returns the 'value' entry of the JSON map, which the Boolean and Integer variants then
 * convert. Overloads without a map take their header values from paramsRequest(), read under the
 * keys correlationId, auth, criptografia and tenantId. limparCacheConstantes skips the resilience
 * decorators: it runs its own loop of up to three attempts and reports failures by appending to a
 * list supplied by the caller instead of throwing.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.configuration.RestTemplateSecurity;
import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.FallbackException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.util.EurekaClientService;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.github.resilience4j.circuitbreaker.CallNotPermittedException;
import io.github.resilience4j.circuitbreaker.CircuitBreaker;
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import io.github.resilience4j.retry.Retry;
import io.github.resilience4j.retry.RetryRegistry;
import io.vavr.CheckedFunction0;

import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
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

/**
 * Api Constante
 *
 */
@RefreshScope
@Service
public class EurekaClientConstante extends EurekaClientService {

	private Logger log = LoggerFactory.getLogger(EurekaClientConstante.class);

	/**
	 * Also the name under which the circuit breaker and the retry are fetched from their
	 * registries.
	 */
	public static final String serviceId = "api-constante";
	
	private static final String messageException = String.format("O serviço '%s' não está disponível no momento.", serviceId);
    private static final String timeoutException = String.format("Tempo excedido na comunicação com o serviço '%s'", serviceId);

	@Value("${constante.url:http://constante:8080/}")
	private String serviceURL;

	/**
	 * Lookups use this qualified template; cache reloads use the client from restTemplateSecurity
	 * unless one is passed in.
	 */
	@Autowired
	@Qualifier("restTemplateTimeout")
	private RestTemplate restTemplate;

	@Autowired
	private RestTemplateSecurity restTemplateSecurity;

	@Autowired
	private CircuitBreakerRegistry circuitBreakerRegistry;

	@Autowired
	private RetryRegistry retryRegistry;

	public EurekaClientConstante() {
		super(serviceId);
	}

	@PostConstruct
	public void defineServiceURL() {
		if (isK8S()) {
			log.info("[**] Definindo a url do serviço '{}' para '{}'", serviceId, serviceURL);
			setServiceURL(serviceURL);
		}
	}
	
	/**
	 * Busca uma constante booleana, em caso de valor vazio retorna o valor padrão.
	 * @param nomeConstante
	 * @param valueDefault Valor padrão
	 * @throws ServiceTimeOutException 
	 */
	public Boolean buscarConstanteBoolean(final String nomeConstante, final Boolean valueDefault) throws BusinessException, DiscoveryException, ServiceTimeOutException {
		String constante = buscarConstante(paramsRequest(), nomeConstante);
		if (StringUtils.isBlank(constante)) {
			return valueDefault;
		} else {
			return Boolean.parseBoolean(constante);
		}
	}
	
	/**
	 * Busca uma constante, caso o valor não seja numérico retorna null.
	 * @param nomeConstante 
	 * @throws ServiceTimeOutException 
	 */
	public Integer buscarConstanteInteger(final String nomeConstante) throws BusinessException, DiscoveryException, ServiceTimeOutException {
		String constante = buscarConstante(paramsRequest(), nomeConstante);
		
		if (StringUtils.isNumeric(constante)) {
			return Integer.valueOf(constante);
		} else {
			return null;	
		}
	}
	
	/**
	 * Busca uma constante usando os parâmetros da requisição atual.
	 * @param nomeConstante 
	 * @throws ServiceTimeOutException 
	 */
	public String buscarConstante(final String nomeConstante) throws BusinessException, DiscoveryException, ServiceTimeOutException {
		return buscarConstante(paramsRequest(), nomeConstante);
	}	
	
	/**
	 * Busca uma constante booleana, em caso de valor vazio retorna o valor padrão.
	 * @param params Lista de parâmetros
	 * @param nomeConstante
	 * @param valueDefault Valor padrão
	 * @throws ServiceTimeOutException 
	 */
	public Boolean buscarConstanteBoolean(final Map<String, String> params, final String nomeConstante, final Boolean valueDefault) throws BusinessException, DiscoveryException, ServiceTimeOutException {
		String constante = buscarConstante(params, nomeConstante);
		if (StringUtils.isBlank(constante)) {
			return valueDefault;
		} else {
			return Boolean.parseBoolean(constante);
		}
	}
	
	/**
	 * Busca uma constante, caso o valor não seja numérico retorna null.
	 * @param params Lista de parâmetros
	 * @param nomeConstante 
	 * @throws ServiceTimeOutException 
	 */
	public Integer buscarConstanteInteger(final Map<String, String> params, final String nomeConstante) throws BusinessException, DiscoveryException, ServiceTimeOutException {
		String constante = buscarConstante(params, nomeConstante);
		
		if (StringUtils.isNumeric(constante)) {
			return Integer.valueOf(constante);
		} else {
			return null;	
		}
	}
	
	/**
	 * Busca uma constante a partir dos parâmetros informados.
	 * @param params Lista de parâmetros
	 * @param nomeConstante 
	 * @throws ServiceTimeOutException 
	 */
	public String buscarConstante(final Map<String, String> params, final String nomeConstante) throws BusinessException, DiscoveryException, ServiceTimeOutException {
		return buscarConstante(
				params.get("correlationId"), 
				params.get("auth"), 
				params.get("criptografia"), 
				params.get("tenantId"), nomeConstante);
	}
	
	/**
	 * Busca uma constante.
	 * @param correlationId Correlation Id
	 * @param authToken Authorization token
	 * @param nomeConstante
	 * @return valor da constante ou null caso não exista
	 * @throws ServiceTimeOutException 
	 */
	public String buscarConstante(final String correlationId, final String authToken, final String criptografia, final String tenantId, final String nomeConstante) throws BusinessException, DiscoveryException, ServiceTimeOutException {
		
		// Retry and CircuitBreaker
    	CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
    	Retry retry = retryRegistry.retry(serviceId);
    	
        // The retry wraps the circuit breaker, so every attempt passes through the breaker and
        // fails fast with CallNotPermittedException once the breaker is open.
        CheckedFunction0<Map<String, Object>> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> internalBuscarConstante(correlationId, criptografia, authToken, tenantId, nomeConstante));
        supplier = Retry.decorateCheckedSupplier(retry, supplier);
        
        // Open-breaker, unavailable and discovery failures become DiscoveryException, and timeouts
        // become ServiceTimeOutException. Everything else becomes a BusinessException, with an
        // 'I/O error on GET request' message replaced by messageException.
        try {
        	 Map<String, Object> constante = supplier.apply();
        	 
        	 // A null body, the empty map returned for a non-200 status and a map with no 'value'
        	 // key all yield null.
        	 if (constante == null || !constante.containsKey("value")) {
        		 return null;
        	 }
        	 
        	 // The cast runs inside the try, so a non-string JSON value such as a number raises
        	 // ClassCastException and surfaces as BusinessException.
        	 return (String)constante.get("value");
        	 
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
	
	/**
	 * One GET attempt against getURL() + 'constante/' + nomeConstante. The parameter order is
	 * correlationId, criptografia, authToken, tenant, which differs from the public method, so
	 * callers must keep this order.
	 */
	private Map<String, Object> internalBuscarConstante(final String correlationId, final String criptografia, final String authToken, final String tenant, final String nomeConstante) throws BusinessException, FallbackException, DiscoveryException, ServiceNotAvailableException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException  {
		try {
			StringBuilder url = new StringBuilder(getURL());
			url.append("constante");
			url.append("/").append(nomeConstante);
			
			// Prepara os headers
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
	        
	        // The anonymous subclass keeps the generic type at runtime, so the JSON body is read
	        // as Map<String, Object>.
	        ParameterizedTypeReference<Map<String, Object>> responseType = new ParameterizedTypeReference<Map<String, Object>>() {};
	        
	        // The literal 'parameters' is sent as the body of the GET.
	        HttpEntity<String> entity = new HttpEntity<>("parameters", headers);
	        ResponseEntity<Map<String, Object>> result = restTemplate.exchange(url.toString(), HttpMethod.GET, entity, responseType);
			
			if (Objects.nonNull(result) && result.getStatusCodeValue() == 200) {
				return result.getBody();
			}
		
		} catch (DiscoveryException e) {
			throw e;
		} catch (HttpServerErrorException.ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (HttpServerErrorException e) {
			handleHttpClientServerErrorException(e);
		}catch (ResourceAccessException e) {
			// Only a SocketTimeoutException cause counts as a timeout; other access failures
			// become ServiceNotAvailableException.
			if (e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
	 		}
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (Exception e) {
			log.error(String.format("[%s] %s", correlationId, e.getMessage()), e);
			throw new InternalErrorException(e.getMessage()); 
		}
		
		// Reached for a non-200 status without an exception, or when
		// handleHttpClientServerErrorException returns normally; buscarConstante then returns
		// null.
		return Collections.emptyMap();
	}
	
	/**
	 * Método para solicitar o recarregamento dos parâmetros. (Versão sem suporte a tenant)
	 * @param correlationId
	 * @param error
	 * @param urlBase
	 */
	public void limparCacheConstantes(final String correlationId, final List<String> error, final String urlBase) {
		this.limparCacheConstantes(correlationId, error, urlBase, null);
	}
	
	/**
	 * Método para solicitar o recarregamento dos parâmetros. (Versão com suporte a tenant)
	 * @param correlationId
	 * @param error
	 * @param urlBase
	 * @param tenantId
	 */
	public void limparCacheConstantes(final String correlationId, final List<String> error, final String urlBase, final String tenantId) {
		this.limparCacheConstantes(restTemplateSecurity.getRestTemplate(), correlationId, error, urlBase, tenantId);
	}
	
	/**
	 * Método para solicitar o recarregamento dos parâmetros. (Versão com suporte a tenant)
	 * @param client
	 * @param correlationId
	 * @param error
	 * @param urlBase
	 * @param tenantId
	 */
	public void limparCacheConstantes(final RestTemplate client, final String correlationId, final List<String> error, final String urlBase, final String tenantId) {
		
		// A blank urlBase triggers discovery through getURL(correlationId); if that fails, the
		// message is appended to error and no request is made. The path is appended directly, so a
		// given urlBase needs a trailing slash.
		String urlService = urlBase;
		
		if (StringUtils.isBlank(urlBase)) {
			try {
				urlService = getURL(correlationId);
			} catch (DiscoveryException e) {
				log.error("[{}] Erro: {}", correlationId, e.getMessage(), e);
	    		error.add(e.getMessage());
	    		return;
			}
		}
		
		StringBuilder url = new StringBuilder(urlService);
		url.append("limparCacheConstantes");
		
    	// No Authorization header is set here, and x-tenant-id is added only for a non-blank
    	// tenant.
    	HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.add("x-correlation-id", correlationId);
		
		if (!StringUtils.isBlank(tenantId)) {
			headers.add("x-tenant-id", tenantId);
			
			log.info("[{}] Recarregar cache direcionado para o tenant '{}'", correlationId, tenantId);
		}
		
		HttpEntity<String> entity = new HttpEntity<>("parameters", headers);
		
		ResponseEntity<String> result = null;
		
		// retry counts attempts; setting it to 3 makes ++retry reach 4 and ends the loop. A 200
		// stops at once, and 'Read timed out' or 'Connection refused' stops after adding one
		// message. Any other exception is recorded and retried, up to three POSTs. A non-200
		// response without an exception records nothing and does not stop the loop, so the POST is
		// sent again.
		int retry = 0;
    	do {

			try {
				log.info("[{}] REST CALL - {} (Tentativa {})", correlationId, url.toString(), retry + 1);
				
				result = client.exchange(url.toString(), HttpMethod.POST, entity, String.class);
				
				if (Objects.nonNull(result) && result.getStatusCodeValue() == 200) {
					// Clears the whole list, dropping messages from earlier failed attempts as
					// well as any entries the caller added before the call.
					error.clear();
					retry = 3;
				}
			} catch (Exception e) {
				if (e.getMessage().contains("Read timed out")) {
					retry = 3;
					error.add(urlService + " - " + "Tempo de espera esgotado. Tente novamente em instantes.");
				} else if (e.getMessage().contains("Connection refused")) {
					retry = 3;
					error.add(urlService + " - " + "O serviço não está disponível no momento.");
				} else {
					log.error("[{}] Erro: {}", correlationId, e.getMessage(), e);
		    		
					// When a cause exists, its message is recorded instead of the wrapper's.
					if (e.getCause() != null) {
			    		log.error("[{}] Erro adicional: {}", correlationId, e.getCause().getMessage(), e);
			    		error.add(e.getCause().getMessage());
			    	} else {
			    		error.add(e.getMessage());
			    	}
				}
			}
    		
    	} while(++retry < 3);
    	
    	// result holds the last response that did not throw, possibly from an earlier attempt. Its
    	// body must be JSON whose status is exactly 'SUCCES'; otherwise the service's message is
    	// appended. A null or non-JSON body, or one missing these fields, lands in the catch, and
    	// that exception's message is appended instead.
    	try {
    		if (Objects.nonNull(result)) {
        		Gson gson = new Gson();
        		JsonObject json = gson.fromJson(result.getBody(), JsonObject.class);
        		if (!json.get("status").getAsString().equals("SUCCES")) {
        			error.add(urlService + " - " + json.get("message").getAsString());
        		}
        	}
    	}catch (Exception e) {
	        error.add(e.getMessage());
			log.error(String.format("[%s] %s", correlationId, e.getMessage()), e);
        }
		
		log.info("[{}] Finalizado {}", correlationId, url.toString());
	}
}
