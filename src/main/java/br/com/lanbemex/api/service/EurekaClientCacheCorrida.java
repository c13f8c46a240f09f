/*
 * Queries the service registered as "api-venta-cache" for corridas over GET, and asks the same
 * service to switch its log on or off or to clear its cache. The three public query methods turn a
 * null viajeRedondo into false and pass a fixed endpoint name to one shared private method. That
 * method wraps the HTTP call in a resilience4j circuit breaker and retry, both named after the
 * service, and maps each failure onto DiscoveryException, BusinessException, ReadTimeOutException
 * or ServiceTimeOutException. logVentaCache and limparCache instead use the caller's RestTemplate,
 * make up to three attempts in their own loop, and report problems by appending text to a
 * caller-owned error list. When isK8S() holds, the base URL comes from configuration once
 * injection is done.
 */
package br.com.lanbemex.api.service;

import static java.lang.Boolean.FALSE;
import static java.util.Objects.nonNull;

import br.com.lanbemex.api.constante.ResponseMessage;
import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InCacheException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ReadTimeOutException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.session.UsuarioSession;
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
import java.util.List;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.jasypt.encryption.StringEncryptor;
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

@RefreshScope
@Service
public class EurekaClientCacheCorrida extends EurekaClientService {

  Logger log = LoggerFactory.getLogger(this.getClass());

  /**
   * Passed to the base class and also used as the registry name, so one circuit breaker and one
   * retry configuration are shared by all three query variants.
   */
  private static final String serviceId = "api-venta-cache";

  /**
   * Replaces the original error text whenever discovery fails, the service answers 503 or the
   * circuit breaker refuses the call.
   */
  private static final String messageException = String.format("O serviço '%s' não está disponível no momento.", serviceId);
  private static final String timeoutException = String.format("Tempo excedido na consulta de corridas", serviceId);
  
	/**
	 * Applied only in defineServiceURL, and only when isK8S() is true.
	 */
	@Value("${ventacache.url:http://ventacache:8080/}")
	private String serviceURL;
	
  /**
   * Used only for the corrida queries; logVentaCache and limparCache send through the RestTemplate
   * their caller passes in.
   */
  @Autowired
  @Qualifier("restTemplateCacheTimeout")
  private RestTemplate restTemplateCacheTimeout;
  
	/**
	 * The shown code only puts this value into the read-timeout message; nothing here applies it
	 * to a client.
	 */
	@Value("${cache.rest.read.timeout:10000}")
	private Integer restReadCacheTimeout;

	@Autowired
	private CircuitBreakerRegistry circuitBreakerRegistry;
	
	@Autowired
	private RetryRegistry retryRegistry;
 
	public EurekaClientCacheCorrida() {
		super(serviceId);
	}

	/**
	 * Runs after field injection, so serviceURL already holds the property or its default. When
	 * isK8S() is false the service URL is left as it was.
	 */
	@PostConstruct
	public void defineServiceURL() {
		if (isK8S()) {
			log.info("[**] Definindo a url do serviço '{}' para '{}'",serviceId,serviceURL);
			setServiceURL(serviceURL);				
		}
	}
						
	/**
	 * The endpoint name becomes the first path segment of the request, so each variant reaches a
	 * different resource with the same parameters.
	 */
	public String consultarCorridasServidorVentaNormal(final StringEncryptor stringEncryptor, UsuarioSession us,  final String headerAuthorization, final String headerCriptografia
			, final String headerTenantId, String correlationId
			, String fechaCorrida, Integer origenId, Integer destinoId, Boolean viajeRedondo) throws BusinessException, DiscoveryException, ServiceTimeOutException, ReadTimeOutException { 

		// Needed because the request URL is built with Boolean.toString(viajeRedondo), which
		// unboxes the value and would throw NullPointerException on null.
		if (viajeRedondo == null)
			viajeRedondo = FALSE;
		
		return consultarCorridasServidorVenta(stringEncryptor, us, headerAuthorization, headerCriptografia, headerTenantId, correlationId, "consultarCorridasServidorVentaNormal"
				, fechaCorrida, origenId, destinoId, viajeRedondo);
		
	}
	
	public String consultarCorridasServidorVentaConexaoFixa(final StringEncryptor stringEncryptor, UsuarioSession us,  final String headerAuthorization, final String headerCriptografia
			, final String headerTenantId, String correlationId
			, String fechaCorrida, Integer origenId, Integer destinoId, Boolean viajeRedondo) throws BusinessException, DiscoveryException, ServiceTimeOutException, ReadTimeOutException { 

		if (viajeRedondo == null)
			viajeRedondo = FALSE;

		return consultarCorridasServidorVenta(stringEncryptor, us, headerAuthorization, headerCriptografia, headerTenantId, correlationId, "consultarCorridasServidorVentaConexaoFixa"
				, fechaCorrida, origenId, destinoId, viajeRedondo);
		
	}	

	public String consultarCorridasServidorVentaConexaoRutaFixa(final StringEncryptor stringEncryptor, UsuarioSession us,  final String headerAuthorization, final String headerCriptografia
			, final String headerTenantId, String correlationId
			, String fechaCorrida, Integer origenId, Integer destinoId, Boolean viajeRedondo) throws BusinessException, DiscoveryException, ServiceTimeOutException, ReadTimeOutException { 

		if (viajeRedondo == null)
			viajeRedondo = FALSE;

		return consultarCorridasServidorVenta(stringEncryptor, us, headerAuthorization, headerCriptografia, headerTenantId, correlationId, "consultarCorridasServidorVentaConexaoRutaFixa"
				, fechaCorrida, origenId, destinoId, viajeRedondo);
		
	}	
	
	/**
	 * Resolves the auth token, sends the call through retry and then the circuit breaker, and
	 * turns every failure into one of the four declared exceptions, usually keeping only the
	 * message text.
	 */
	private String consultarCorridasServidorVenta(final StringEncryptor stringEncryptor, UsuarioSession us,  final String headerAuthorization, final String headerCriptografia
			, final String headerTenantId, String correlationId, String endpoint
			, String fechaCorrida, Integer origenId, Integer destinoId, Boolean viajeRedondo) throws BusinessException, DiscoveryException, ServiceTimeOutException, ReadTimeOutException { 

		final String authToken = basicAuth(stringEncryptor, headerAuthorization, us, correlationId);
		// the encryption header is only forwarded when the original authorization is kept
		final String criptografia = authToken.equals(headerAuthorization) ? headerCriptografia: null;
	
		// The registries return the same named instance on each call, so failures from any variant
		// count toward the same breaker state.
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
   
	    Retry retry = retryRegistry.retry(serviceId); 
	    
		CheckedFunction0<String> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker,() -> {
			try {
				return internalConsultarCorridasServidorVentaNormal(criptografia, authToken, headerTenantId, correlationId, endpoint
						, fechaCorrida, origenId, destinoId, viajeRedondo);
			} catch (Throwable e) {
				throw e;
			}
		});
		
		// Retry is the outer layer, so each attempt passes through the circuit breaker and every
		// failed attempt is recorded by it.
		supplier = Retry.decorateCheckedSupplier(retry, supplier);
		
		try {
			return supplier.apply();
		} catch (ServiceNotAvailableException|DiscoveryException | CallNotPermittedException e) {
			throw new DiscoveryException(messageException);			
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch (ReadTimeOutException e) {
			throw new ReadTimeOutException(e.getMessage());
		} catch (SocketTimeoutException e) {
			throw new ServiceTimeOutException(timeoutException);
		} catch (InternalErrorException e) {
			String message = e.getMessage();
			if (message != null && message.startsWith("408"))
				throw new ServiceTimeOutException(timeoutException);
			else
				throw new BusinessException(message);
		} catch (Throwable e) {
			String message = e.getMessage();
			if (message != null && message.startsWith("I/O error on GET request"))
				message = messageException;
			throw new BusinessException(message);
		}
				
	}
	
	/**
	 * For origenId 10, destinoId 20 and viajeRedondo false, the request is getURL(correlationId)
	 * followed by endpoint/fechaCorrida/10/20/false. Only a 200 answer yields a body. Any other
	 * answer that doesn't throw returns null.
	 */
	private String internalConsultarCorridasServidorVentaNormal(final String criptografia, final String authToken
			, final String tenant, final String correlationId, String endpoint
			, String fechaCorrida, Integer origenId, Integer destinoId, Boolean viajeRedondo) throws BusinessException, DiscoveryException, ServiceNotAvailableException, InternalErrorException, InCacheException, SocketTimeoutException, ReadTimeOutException, UnableAcquireConnectionException {

		String response = null;
		try {
			StringBuilder url = new StringBuilder(getURL(correlationId));
			// The endpoint is appended with no separator, so the base URL must end in "/", as the
			// configured default does.
			url.append(endpoint);
			url.append("/").append(fechaCorrida);
			url.append("/").append(String.valueOf(origenId));
			url.append("/").append(String.valueOf(destinoId));
			url.append("/").append(Boolean.toString(viajeRedondo));
			
			log.debug(String.format("[%s] Calling %s", correlationId, url.toString()));
		     		     
			final HttpHeaders headers = new HttpHeaders();		     		      		
		    headers.setContentType(MediaType.APPLICATION_JSON);
		    headers.add("Authorization", authToken);
		    headers.add("x-correlation-id", correlationId);
		     		         
		    if (criptografia != null) {
		    	headers.add("x-criptografia", criptografia);
		    }
		    
		    if (tenant != null) {
		    	headers.add("x-tenant-id", tenant);
		    }
		     		    		   
		    final HttpEntity<String> entity = new HttpEntity<String>("parameters", headers);
		   
		    log.info("[{}] REST CALL - {}", correlationId, url.toString());
		   
		    ResponseEntity<String> result = restTemplateCacheTimeout.exchange(url.toString(), HttpMethod.GET, entity, String.class);
		    
		    if (result != null && result.getStatusCodeValue() == 200) {
		    	response = result.getBody();
		    }
	    
		} catch (DiscoveryException e) {
			throw e;
		}  catch (HttpServerErrorException.ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());			
		} catch (HttpServerErrorException e) {
 			// If this handler returns without throwing, execution continues to the end and the
 			// method returns null.
 			handleHttpClientServerErrorException(e);
		} catch (ResourceAccessException e) {
			// A read timeout is recognised by its message text and reported with the endpoint and
			// the configured timeout. Other socket timeouts are found through the exception's
			// cause.
			if (e.getMessage().contains("Read timed out")) {
				throw new ReadTimeOutException(String.format("Tempo excedido na comunicação com o serviço '%s' (%s) [Tempo definido: %s ms]", serviceId, endpoint, restReadCacheTimeout.toString()));
			} else if (e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
			} else 
				throw new ServiceNotAvailableException(e.getMessage());
		} catch (HttpClientErrorException e) {
			 // LOCKED means the cache is still being built
			 if (e.getRawStatusCode() == HttpStatus.LOCKED.value()) {
 					throw new InCacheException(ResponseMessage.ProcessandoCache.getMessageSimples());
 				} else {
 					log.error(String.format("[%s] %s", correlationId, e.getMessage()),e);
 					throw new InternalErrorException(e.getMessage());
 				}  
		} catch (Exception e) {
			log.error(String.format("[%s] %s", correlationId, e.getMessage()),e);
			throw new InternalErrorException(e.getMessage());
		}
		
	   return response;
		
	}

	/**
	 * Posts to the ativarLog endpoint when ativar is true and to desativarLog otherwise. Nothing
	 * is thrown; every problem is added to the caller's error list, prefixed with the URL when it
	 * comes from the call. A blank urlBase falls back to service discovery, and a failed lookup
	 * adds one entry and returns without sending anything.
	 */
	public void logVentaCache(final RestTemplate client, final String correlationId, final List<String> error, final String urlBase, Boolean ativar)
	{ 		 
		String urlService = urlBase;
		if (StringUtils.isBlank(urlBase)) {
			try {
				urlService = getURL(correlationId);
			} catch (DiscoveryException e) {
				log.error("[{}] Erro: {}",correlationId,e.getMessage(),e);
				error.add(e.getMessage());
				return;
			}
		}
		
		StringBuilder url = new StringBuilder(urlService);
		if (ativar) {
			url.append("ativarLog");
		} else {
			url.append("desativarLog");
		}
		
		final HttpHeaders headers = new HttpHeaders();		     		      		
		headers.setContentType(MediaType.APPLICATION_JSON);		
		headers.add("x-correlation-id", correlationId);
		     		    		   
		final HttpEntity<String> entity = new HttpEntity<String>("parameters", headers);
		
		ResponseEntity<String> result = null;
		
		// up to three attempts; setting retry to 3 ends the loop
		int retry = 0;
		do {			

			try {
				log.info("[{}] REST CALL - {} (Tentativa {})", correlationId, url.toString(), (retry+1));
				result = client.exchange(url.toString(), HttpMethod.POST, entity, String.class);
				// A 200 ends the loop. A non-200 answer that doesn't throw leads to another
				// attempt.
				if (nonNull(result) && result.getStatusCodeValue() == 200) {
					retry = 3;
				}
			} catch (Exception e) {

				// A read timeout or refused connection ends the loop at once and is recorded. Any
				// other failure is logged and retried, and is recorded when the last attempt fails.
				if (e.getMessage().contains("Read timed out"))
				{
					retry = 3;
					error.add(urlService+" - "+"Tempo de espera esgotado. Tente novamente em instantes.");
				}
				else if (e.getMessage().contains("Connection refused"))
				{
					retry = 3;
					error.add(urlService+" - "+ "O serviço não está disponível no momento.");
				}
				else {
					log.error("[{}] Erro: {}",correlationId,e.getMessage(),e);
					// retry is 2 only on the third attempt, so a generic failure is added to the
					// list only when every attempt has failed.
					if (retry == 2)
						error.add(urlService + " - " + e.getMessage());
					if (e.getCause() != null)
						log.error("[{}] Erro adicional: {}",correlationId,e.getCause().getMessage(),e);            	
				}

			}  		
		} while (++retry < 3);

		try 
		{

			// result keeps the last response received, even one that wasn't 200. A body whose
			// "status" isn't "SUCESSO" adds that status. A body that can't be parsed, or has no
			// "status", adds the exception message through the catch.
			if (nonNull(result)) 
			{
				JsonObject json = new Gson().fromJson( result.getBody(), JsonObject.class );
				if (!json.get("status").getAsString().equals("SUCESSO"))
					error.add(urlService + " - " + json.get("status").getAsString());			}
		} catch (Exception e) {
			error.add(e.getMessage());
			log.error(String.format("[%s] %s", correlationId,e.getMessage()),e);
		}


		log.info("[{}] Finalizado {}", correlationId,url.toString());
	}

	/**
	 * Sends GET to the limparCache endpoint, adding a tenant header when one is given. It reports
	 * problems in the caller's error list in the same way as logVentaCache.
	 */
	public void limparCache(final RestTemplate client, final String correlationId, final List<String> error, final String urlBase, final String tenantId)
	{ 		 
		String urlService = urlBase;
		if (StringUtils.isBlank(urlBase)) {
			try {
				urlService = getURL(correlationId);
			} catch (DiscoveryException e) {
				log.error("[{}] Erro: {}",correlationId,e.getMessage(),e);
				error.add(e.getMessage());
				return;
			}
		}
		
		StringBuilder url = new StringBuilder(urlService);
		url.append("limparCache");
	
		final HttpHeaders headers = new HttpHeaders();		     		      		
		headers.setContentType(MediaType.APPLICATION_JSON);		
		headers.add("x-correlation-id", correlationId);

		// With a blank tenantId no tenant header is sent, so the request isn't aimed at any single
		// tenant.
		if (!StringUtils.isBlank(tenantId)) {
			headers.add("x-tenant-id", tenantId);
			log.info("[{}] Limpar cache direcionado para o tenant '{}'", correlationId, tenantId);
		}
		
		final HttpEntity<String> entity = new HttpEntity<String>("parameters", headers);

		ResponseEntity<String> result = null; 
		// up to three attempts; setting retry to 3 ends the loop
		int retry = 0;
		do {			

			try {
				log.info("[{}] REST CALL - {} (Tentativa {})", correlationId, url.toString(), (retry+1));
				result = client.exchange(url.toString(), HttpMethod.GET, entity, String.class);
				if (nonNull(result) && result.getStatusCodeValue() == 200) {
					// A 200 empties the whole list. That removes errors from earlier attempts and
					// also any entries the caller put there before this call.
					error.clear();
					retry = 3;
				} 
			} catch (Exception e) {

				if (e.getMessage().contains("Read timed out"))
				{
					retry = 3;
					error.add(urlService+" - "+"Tempo de espera esgotado. Tente novamente em instantes.");
				}
				else if (e.getMessage().contains("Connection refused"))
				{
					retry = 3;
					error.add(urlService+" - "+ "O serviço não está disponível no momento.");
				}
				else {
					log.error("[{}] Erro: {}",correlationId,e.getMessage(),e);
					if (e.getCause() != null) {
						log.error("[{}] Erro adicional: {}",correlationId,e.getCause().getMessage(),e);
						error.add(e.getCause().getMessage());
					} else {
						error.add(e.getMessage());
					}
				}

			}   		
		} while (++retry < 3);	    

		try 		 
		{

			if (nonNull(result)) 
			{
				JsonObject json = new Gson().fromJson( result.getBody(), JsonObject.class );
				// Both "SUCCES" and "SUCESSO" count as success. On any other status the body's
				// "message" field is reported, not the status.
				if (!json.get("status").getAsString().equals("SUCCES") && !json.get("status").getAsString().equals("SUCESSO"))
					error.add(urlService + " - " + json.get("message").getAsString());			}
		} catch (Exception e) {
			error.add(e.getMessage());
			log.error(String.format("[%s] %s", correlationId,e.getMessage()),e);
		}

		log.info("[{}] Finalizado {}", correlationId,url.toString());
	}
	   
}
