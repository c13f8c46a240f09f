/*
 * Fetches a ConfigCentral object from the service registered as "api-config-central" and lists the
 * base URLs of its registered instances. getConfigRemote sends getConfig through a circuit breaker
 * and retry named after the service, and turns any failure into a DiscoveryException with no
 * message. getConfig sends GET to the base URL plus "configCentral" using the RestTemplate from
 * RestTemplateSecurity, then parses the JSON body with Gson. getConfigServices reads the Eureka
 * registry directly and builds one URL per instance. When isK8S() holds, the base URL is set from
 * configuration after injection.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.configuration.RestTemplateSecurity;
import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.response.ConfigCentral;
import br.com.lanbemex.api.util.EurekaClientService;

import com.google.gson.Gson;
import com.netflix.discovery.EurekaClient;
import com.netflix.discovery.shared.Application;

import io.github.resilience4j.circuitbreaker.CircuitBreaker;
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import io.github.resilience4j.retry.Retry;
import io.github.resilience4j.retry.RetryRegistry;
import io.vavr.CheckedFunction0;

import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.info.BuildProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

@RefreshScope
@Service
public class EurekaClientConfigCentral extends EurekaClientService {

  Logger log = LoggerFactory.getLogger(EurekaClientConfigCentral.class);

  /**
   * Used as the resilience4j registry name and as the application name looked up in the Eureka
   * registry.
   */
  public static final String serviceId = "api-config-central"; 

  @Value("${configcentral.url:http://configcentral:8080/}")
  private String serviceURL;
  
  /**
   * Optional. When no EurekaClient bean exists, getConfigServices returns an empty list.
   */
  @Autowired(required=false)
  private EurekaClient discoveryClient; 
  
	@Autowired
	private RestTemplateSecurity restTemplateSecurity; 
	
	@Autowired
	private CircuitBreakerRegistry circuitBreakerRegistry;
	
	@Autowired
	private RetryRegistry retryRegistry;
	
    /**
     * Its "packing" entry decides whether instance URLs get the application-name context path.
     */
    @Autowired
    private BuildProperties buildProperties;
    
	public EurekaClientConfigCentral() {
		super(serviceId);
	}

	@PostConstruct
	public void defineServiceURL() {
		if (isK8S()) {
			log.info("[**] Definindo a url do serviço '{}' para '{}'",serviceId,serviceURL);
			setServiceURL(serviceURL);				
		}
	}

	/**
	 * Uses the base class's URL with no correlation id and sends it through the resilient overload
	 * below.
	 */
	public ConfigCentral getConfigRemote(final String correlationId) throws DiscoveryException {
		return getConfigRemote(correlationId, getURL());
	}
	
	public ConfigCentral getConfigRemote(final String correlationId, final String urlBase) throws DiscoveryException {		
		
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
	   
	    Retry retry = retryRegistry.retry(serviceId); 

	    CheckedFunction0<ConfigCentral> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker,() -> {
			try {
				return getConfig(correlationId, urlBase);
			} catch (Throwable e) {
				throw e;
			}
		});
	    
	    supplier = Retry.decorateCheckedSupplier(retry, supplier);
	    
	    try {
			return supplier.apply();
		} catch (Throwable e) {
			throw new DiscoveryException();
		}
	}

	/**
	 * Returns the parsed config only on a 200 answer, and null on any other answer that doesn't
	 * throw. A 503 becomes ServiceNotAvailableException, a socket-timeout cause becomes
	 * SocketTimeoutException, other access errors become ServiceNotAvailableException, and
	 * anything else is logged and wrapped in InternalErrorException.
	 */
	public ConfigCentral getConfig(final String correlationId, final String urlBase) throws RestClientException, URISyntaxException, BusinessException, ServiceNotAvailableException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		
		ConfigCentral config = null;
		
		RestTemplate restTemplate = restTemplateSecurity.getRestTemplate();
		
  	    final HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);		
		headers.add("x-correlation-id", correlationId);
		
	    final HttpEntity<String> entity = new HttpEntity<String>("parameters", headers);
		try 
		{
			StringBuilder url = new StringBuilder(urlBase);
		 	// Appended with no separator, so urlBase must end in "/".
		 	url.append("configCentral");
		 	
			log.info("[{}] REST CALL - {}",correlationId, url.toString());
			
		    ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.GET, entity, String.class);		
		    
		    if (result != null && result.getStatusCodeValue() == 200)
			{	
		    	Gson gson = new Gson();
		    	config = gson.fromJson(result.getBody(), ConfigCentral.class);
			}
		    
		} catch (HttpServerErrorException.ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());			
		} catch (HttpServerErrorException e) {
 			handleHttpClientServerErrorException(e);
		} catch (ResourceAccessException e) {
			if (e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
			} else 
				throw new ServiceNotAvailableException(e.getMessage());
		} catch (Exception e) {
			log.error(String.format("[%s] %s", correlationId,e.getMessage()),e);	           	
			throw new InternalErrorException(e.getMessage());
		}
	   return config;
	}
		
	public List<String> getConfigServices() {
	    final String packing = buildProperties.get("packing");
		List<String> list = new ArrayList<String>();
		if (discoveryClient == null) {
			return list;
			}
	     
		  // Optional.ofNullable covers a registry that has no entry for the name, in which case
		  // the list stays empty.
		  Optional<Application> app = Optional.ofNullable(discoveryClient.getApplications().getRegisteredApplications(EurekaClientConfigCentral.serviceId));

		  // a war deployment serves under a context path named after the application
		  app.ifPresent(x -> x.getInstances().forEach(info -> {
			  StringBuilder url = new StringBuilder();
			  url.append(info.getHomePageUrl());
			  if (packing.equals("war"))
				  url.append(info.getAppName().toLowerCase().toString()).append("/");
		      list.add(url.toString()); 
		  }));
		  
	   return list;
	}
}
