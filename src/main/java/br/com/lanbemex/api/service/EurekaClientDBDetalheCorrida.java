/*
 * Looks up the details of one run from the service registered as "api-db-detalhe-corrida".
 * consultarDetalheCorrida takes five identifying values, reads the auth, tenant and x-criptografia
 * headers from the current request, and calls internalConsultarDetalheCorrida through a circuit
 * breaker wrapped in a retry. The private method copies the values into a ConsultaDetalheCorrida
 * body and resolves a correlation id. It POSTs the body, reads the reply as text and parses it
 * with a shared Gson instance. Failures are mapped inside the private method first, then mapped
 * again by the public method into the exceptions callers see.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.request.ConsultaDetalheCorrida;
import br.com.lanbemex.api.response.DetalheCorrida;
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
 * A configuration refresh rebuilds this bean, re-reading serviceURL and re-running
 * defineServiceURL.
 */
@RefreshScope
@Service
public class EurekaClientDBDetalheCorrida extends EurekaClientService {
	
	Logger log = LoggerFactory.getLogger(EurekaClientDBDetalheCorrida.class);
	
	/**
	 * Names the parent's service entry and the shared breaker and retry instances; changing it
	 * changes which configuration those registries return.
	 */
	private static final String serviceId = "api-db-detalhe-corrida";
	private static final String messageException = String.format("O serviço '%s' não está disponível no momento.", serviceId);
	private static final String timeoutException = String.format("Tempo excedido na comunicação com o serviço '%s'", serviceId);
	
	@Value("${dbdetalhecorrida.url:http://dbdetalhecorrida:8080/}")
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
	 * A single Gson instance serves every call; Gson instances can be shared across threads.
	 */
	private Gson gson = new Gson();
	
	public EurekaClientDBDetalheCorrida(){
		super(serviceId);
	}
	
	@PostConstruct
	public void defineServiceURL() {
		// The injected URL takes effect only when isK8S() is true; otherwise the parent keeps the
		// URL it already has.
		if (isK8S()) {
			log.info("[**] Definindo a url do serviço '{}' para '{}'", serviceId, serviceURL);
			setServiceURL(serviceURL);
		}
	}
	
	/**
	 * Consultar detalhe da corrida.
	 * 
	 * @param corridaId
	 * @param feccorrida
	 * @param rutaId
	 * @param marcaId
	 * @param claseServicioId
	 * @return
	 * @throws BusinessException
	 * @throws DiscoveryException 
	 */
	public DetalheCorrida consultarDetalheCorrida(Integer corridaId, String feccorrida, Integer rutaId, Integer marcaId, Integer claseServicioId) 
	throws BusinessException, DiscoveryException, ServiceTimeOutException {
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader("Authorization");
		
		// check Basic Authentication
		String authToken = basicAuth(authDefault);
		
		// get Tenant ID in header
		String tenant = attr.getRequest().getHeader("x-tenant-id");
		
		// x-criptografia is passed on only when basicAuth left the Authorization value as it was;
		// a changed token drops the header.
		String criptografia = (authToken.equals(authDefault)) ? attr.getRequest().getHeader("x-criptografia") : null;
	
		// Circuit Breaker - define a instancia
		CircuitBreaker circuitBreaker = this.circuitBreakerRegistry.circuitBreaker(serviceId);
		// Wrapping the breaker in the retry makes every retry attempt a separate breaker call, so
		// repeated failures of one request can help open the breaker.
		Retry retry = this.retryRegistry.retry(serviceId);
		
		// Define as configurações do Circuit Breaker e a lógica a ser executada dentro do Circuit Breaker.
		CheckedFunction0<DetalheCorrida> supplier  = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> {
		    return internalConsultarDetalheCorrida(criptografia, authToken, tenant, corridaId, feccorrida, rutaId, marcaId, claseServicioId);	    
		});
		
		// Define o Retry em torno do Circuit Breaker.
		supplier = Retry.decorateCheckedSupplier(retry, supplier);

		try {
		    return supplier.apply();
		} catch(ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			// An open breaker, a 503 and an unreachable host all surface here as the same
			// DiscoveryException text.
			throw new DiscoveryException(messageException); // Execução quando Circuit Breaker no estados OPEN, excedido limite de chamadas ou Erro de acesso ao serviço.
		} catch (BusinessException be) {
			throw new BusinessException(be.getMessage());
		} catch(SocketTimeoutException e ) {
			throw new ServiceTimeOutException(timeoutException); 
		} catch (Throwable re) {
			String message = re.getMessage();
			// A non-null message beginning with "I/O error on GET request" is replaced by the
			// unavailable text; every other message, null included, is kept in the new
			// BusinessException.
			if (message != null && message.startsWith("I/O error on GET request"))
				message = messageException;
			throw new BusinessException(message);
		} 
	}
	
	/**
	 * Consultar detalhe - Busca as informacoes de detalhe de uma corrida.
	 * 
	 * @return DetalheCorrida
	 * @throws BusinessException
	 * @throws InternalErrorException
	 * @throws SocketTimeoutException
	 * @throws DiscoveryException
	 * @throws ServiceNotAvailableException
	 * @throws UnableAcquireConnectionException
	 */
	private DetalheCorrida internalConsultarDetalheCorrida(String criptografia, String authToken, String tenant, Integer corridaId, String feccorrida, Integer rutaId, Integer marcaId, Integer claseServicioId) throws DiscoveryException, BusinessException, SocketTimeoutException, ServiceNotAvailableException, InternalErrorException, UnableAcquireConnectionException {
		// Stays null unless a 200 response arrives, so a non-200 status or a null entity returns
		// null to the caller.
		DetalheCorrida detalhe = null;
		try {
			String urlBase = this.getURL();
			// A blank base URL stops the call before any request body or headers are built.
			if (StringUtils.isBlank(urlBase))
				throw new ServiceNotAvailableException("Serviço não encontrado (url)");
			
			ConsultaDetalheCorrida bean = new ConsultaDetalheCorrida();
			bean.setCorridaId(corridaId);
			bean.setFeccorrida(feccorrida);
			bean.setRutaId(rutaId);
			bean.setMarcaId(marcaId);
			bean.setClaseServicioId(claseServicioId);
						
			StringBuilder url = new StringBuilder(urlBase);
			url.append("consultarOperadorDetalhesCorrida");
			
			// This runs inside the breaker supplier, which executes synchronously on the request
			// thread, so the request attributes are still bound here.
			ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
			String correlationId = this.correlationSession.getCorrelationId();
			// "NA" marks a missing correlation id in the session; the incoming x-correlation-id
			// header is used instead, and a blank header falls back to "NA". For example, a
			// session "NA" with header "abc" sends "abc".
			if (correlationId.equals("NA")) {
				correlationId = attr.getRequest().getHeader("x-correlation-id");
				if (StringUtils.isBlank(correlationId))
					correlationId = "NA";
			}
			
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add("Authorization", authToken);
			headers.add("x-correlation-id", correlationId);
			
			if (criptografia != null)
				headers.add("x-criptografia", criptografia);
			
			if (tenant != null)
				headers.add("x-tenant-id", tenant);
			
			log.debug("[{}] REST CALL - {}", this.correlationSession.getCorrelationId(), url.toString());
			HttpEntity<String> entity = new HttpEntity<String>(gson.toJson(bean), headers);
			// The body is read as a String and parsed by the shared Gson below rather than
			// converted by RestTemplate.
			ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.POST, entity, String.class);
			
			if (result != null && result.getStatusCodeValue() == 200)
				detalhe = gson.fromJson(result.getBody(), DetalheCorrida.class);
		}
		catch (DiscoveryException ce) {
			// Kept as DiscoveryException so the catch-all below cannot turn it into
			// InternalErrorException.
			throw ce;
		}
		catch (HttpServerErrorException.ServiceUnavailable e) {
			// Caught before HttpServerErrorException, its parent type, so a 503 maps to
			// ServiceNotAvailableException.
			throw new ServiceNotAvailableException(e.getMessage());
		}
		catch (HttpServerErrorException e) {
			// If this handler returns normally, the method ends by returning detalhe, which is
			// still null.
			handleHttpClientServerErrorException(e);
		}
		catch (ResourceAccessException sse) {
			// A timeout cause is rethrown as SocketTimeoutException so the public method can
			// report ServiceTimeOutException; other access errors count as unavailability.
			if (sse.getCause() != null && sse.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
			} 
			throw new ServiceNotAvailableException(sse.getMessage());
		} catch (Exception e) {
			log.error(String.format("[%s] %s", this.correlationSession.getCorrelationId(), e.getMessage()), e);
			// Other errors, 4xx responses and JSON parse failures among them, are logged with the
			// session correlation id and wrapped.
			throw new InternalErrorException(e.getMessage());
		}
		
		return detalhe;
	}	
}
