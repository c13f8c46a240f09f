/*
 * Fetches the cancellation status of a ticket from the service registered as
 * "api-db-status-bilhete" by POSTing the request as JSON. The public consultarCancelamento reads
 * the Authorization, x-tenant-id and x-criptografia headers from the current servlet request. It
 * then runs internalConsultarCancelamento inside a circuit breaker, which is itself wrapped by a
 * retry; both are looked up by the service id. The private method builds the URL and headers,
 * performs the exchange and turns HTTP and transport failures into the module's exceptions, which
 * the public method then maps to DiscoveryException, BusinessException or ServiceTimeOutException
 * for callers.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.request.ConsultaBilheteCancelamento;
import br.com.lanbemex.api.response.ConsultaBilheteCancel;
import br.com.lanbemex.api.util.EurekaClientService;

import com.google.gson.Gson;

import io.github.resilience4j.circuitbreaker.CallNotPermittedException;
import io.github.resilience4j.circuitbreaker.CircuitBreaker;
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import io.github.resilience4j.retry.Retry;
import io.github.resilience4j.retry.RetryRegistry;
import io.vavr.CheckedFunction0;

import java.net.SocketTimeoutException;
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
public class EurekaClientDBConsultaCancelamento extends EurekaClientService {
	
	Logger log = LoggerFactory.getLogger(EurekaClientDBConsultaCancelamento.class);
	
	/**
	 * The same id is given to the parent constructor and used as the registry name for the breaker
	 * and the retry, so all calls through this class share one breaker state and one retry policy.
	 */
	private static final String serviceId = "api-db-status-bilhete";
	private static final String messageException = String.format("O serviço '%s' não está disponível no momento.", serviceId);
	private static final String timeoutException = String.format("Tempo excedido na comunicação com o serviço '%s'", serviceId);
	
	@Value("${dbstatusbilhete.url:http://dbstatusbilhete:8080/}")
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

	
	public EurekaClientDBConsultaCancelamento(){
		super(serviceId);
	}
	
	/**
	 * Runs after field injection, so serviceURL already holds the resolved property; the parent's
	 * URL is replaced by it only when isK8S() is true.
	 */
	@PostConstruct
	public void defineServiceURL() {
		if (isK8S()) {
			log.info("[**] Definindo a url do serviço '{}' para '{}'", serviceId, serviceURL);
			setServiceURL(serviceURL);
		}
	}
	
	/**
	 * Consultar o cancelamento de um bilhete.
	 * 
	 * @param request
	 * @return
	 * @throws BusinessException
	 * @throws DiscoveryException 
	 */
	public ConsultaBilheteCancel consultarCancelamento(ConsultaBilheteCancelamento request)
			throws BusinessException, DiscoveryException, ServiceTimeOutException {
		// currentRequestAttributes throws IllegalStateException when no request is bound to the
		// thread, so this method works only while an HTTP request is being handled.
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader("Authorization");
		
		// check Basic Authentication
		String authToken = basicAuth(authDefault);
		
		// get Tenant ID in header
		String tenant = attr.getRequest().getHeader("x-tenant-id");
		
		// The incoming x-criptografia header is forwarded only when basicAuth returned the
		// Authorization header unchanged; otherwise criptografia is null and the header is left
		// out of the outgoing call.
		String criptografia = (authToken.equals(authDefault)) ? attr.getRequest().getHeader("x-criptografia") : null;
	
		// Circuit Breaker - define a instancia
		CircuitBreaker circuitBreaker = this.circuitBreakerRegistry.circuitBreaker(serviceId);
		// Retry decorates the breaker-wrapped supplier, so each attempt passes through the breaker
		// and is counted by it, and while the breaker is open every attempt ends in
		// CallNotPermittedException.
		Retry retry = this.retryRegistry.retry(serviceId);
		
		// Define as configurações do Circuit Breaker e a lógica a ser executada dentro do Circuit Breaker.
		CheckedFunction0<ConsultaBilheteCancel> supplier  = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> {
		    return internalConsultarCancelamento(criptografia, authToken, tenant, request);	    
		});
		
		// Define o Retry em torno do Circuit Breaker.
		supplier = Retry.decorateCheckedSupplier(retry, supplier);

		// The three availability failures in the first catch all become one DiscoveryException
		// carrying messageException, so a caller cannot tell an open breaker from a 503 or a
		// refused connection.
		try {
		    return supplier.apply();
		} catch(ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			throw new DiscoveryException(messageException); // Execução quando Circuit Breaker no estados OPEN, excedido limite de chamadas ou Erro de acesso ao serviço.
		} catch (BusinessException be) {
			throw new BusinessException(be.getMessage());
		} catch(SocketTimeoutException e ) {
			throw new ServiceTimeOutException(timeoutException); 
		} catch (Throwable re) {
			// Any other failure, InternalErrorException from the private method among them,
			// becomes a BusinessException with the same message; a message starting with "I/O
			// error on GET request" is swapped for messageException, and a null message stays
			// null.
			String message = re.getMessage();
			if (message != null && message.startsWith("I/O error on GET request"))
				message = messageException;
			throw new BusinessException(message);
		} 
	}
	
	/**
	 * Consultar o cancelamento de um bilhete.
	 * 
	 * @param request
	 * @return ConsultaBilheteCancel
	 * @throws BusinessException
	 * @throws InternalErrorException
	 * @throws SocketTimeoutException
	 * @throws DiscoveryException
	 * @throws ServiceNotAvailableException
	 * @throws UnableAcquireConnectionException
	 */
	private ConsultaBilheteCancel internalConsultarCancelamento(final String criptografia, final String authToken, final String tenant, final ConsultaBilheteCancelamento request) throws BusinessException, ServiceNotAvailableException, DiscoveryException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		try {
			
			Gson gson = new Gson();
			
			// The endpoint name is appended to getURL's result with no separator, so the base must
			// already end with a slash.
			StringBuilder url = new StringBuilder(this.getURL());
			url.append("consultarBilheteCancelamento");
			
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add("Authorization", authToken);
			// The current correlation id is sent so the remote service can relate its logs to this
			// request.
			headers.add("x-correlation-id", this.correlationSession.getCorrelationId());
			
			if (criptografia != null)
				headers.add("x-criptografia", criptografia);
			
			if (tenant != null)
				headers.add("x-tenant-id", tenant);
			
			log.info("[{}] REST CALL - {}", this.correlationSession.getCorrelationId(), url.toString());
			// Gson serializes the request object into the JSON body that the Content-Type header
			// announces.
			HttpEntity<String> entity = new HttpEntity<String>(gson.toJson(request), headers);
			ResponseEntity<ConsultaBilheteCancel> result = restTemplate.exchange(url.toString(), HttpMethod.POST, entity, ConsultaBilheteCancel.class);
			
			// A null response entity or any status other than 200 yields null instead of an
			// exception, so callers have to handle a null result.
			return (!Objects.nonNull(result) || result.getStatusCodeValue() != 200) ? null : result.getBody();
			
		}
		catch (DiscoveryException ce) {
			// Rethrown unchanged so the generic Exception handler below does not wrap it into
			// InternalErrorException.
			throw ce;
		}
		catch (HttpServerErrorException.ServiceUnavailable e) {
			// The 503 subtype must be caught before its parent HttpServerErrorException; it
			// becomes ServiceNotAvailableException, which the public method reports as
			// DiscoveryException.
			throw new ServiceNotAvailableException(e.getMessage());
		}
		catch (HttpServerErrorException e) {
			handleHttpClientServerErrorException(e);
		}
		catch (ResourceAccessException sse) {
			// Only a SocketTimeoutException cause becomes SocketTimeoutException, reported
			// upstream as ServiceTimeOutException; any other I/O failure is treated as the service
			// being unavailable.
			if (sse.getCause() != null && sse.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
			} 
			throw new ServiceNotAvailableException(sse.getMessage());
		} catch (Exception e) {
			log.error(String.format("[%s] %s", this.correlationSession.getCorrelationId(), e.getMessage()), e);
			// Everything not caught above, 4xx client errors included, is logged with the
			// correlation id and becomes InternalErrorException.
			throw new InternalErrorException(e.getMessage());
		}
	
		// Reached only when handleHttpClientServerErrorException returns without throwing.
		return null;
	}
}
