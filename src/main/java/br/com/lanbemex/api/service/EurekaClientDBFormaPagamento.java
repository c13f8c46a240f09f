/*
 * Fetches a payment method by its id from the service registered as "api-catalogo" with a GET
 * request. buscarFormaDePagamentoPorId gathers the auth, tenant and x-criptografia headers from
 * the current request and runs internalBuscarFormaDePagamentoPorId through a circuit breaker
 * wrapped in a retry, both named by the service id. The private method puts the id into the URL
 * path, sends the headers and converts HTTP and transport failures. The public method then maps
 * those failures to DiscoveryException, BusinessException or ServiceTimeOutException.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.response.FormaPagamento;
import br.com.lanbemex.api.util.EurekaClientService;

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

/**
 * Rebuilt on a configuration refresh, so a changed catalogo.url is picked up by defineServiceURL.
 */
@RefreshScope
@Service
public class EurekaClientDBFormaPagamento extends EurekaClientService {
	
	Logger log = LoggerFactory.getLogger(EurekaClientDBFormaPagamento.class);
	
	/**
	 * One id serves the parent constructor and both registry lookups, so every call here shares a
	 * single breaker and retry.
	 */
	private static final String serviceId = "api-catalogo";
	private static final String messageException = String.format("O serviço '%s' não está disponível no momento.", serviceId);
	private static final String timeoutException = String.format("Tempo excedido na comunicação com o serviço '%s'", serviceId);
	
	/**
	 * The default's trailing slash is needed because the endpoint name is appended directly to the
	 * base.
	 */
	@Value("${catalogo.url:http://catalogo:8080/}")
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

	
	public EurekaClientDBFormaPagamento(){
		super(serviceId);
	}
	
	@PostConstruct
	public void defineServiceURL() {
		// serviceURL is already injected when this runs; it replaces the parent's URL only when
		// isK8S() is true.
		if (isK8S()) {
			log.info("[**] Definindo a url do serviço '{}' para '{}'", serviceId, serviceURL);
			setServiceURL(serviceURL);
		}
	}
	
	/**
	 * Obter a forma de pagamento a partir do seu identificador.
	 * @param id
	 * @return
	 * @throws BusinessException, DiscoveryException, ServiceTimeOutException
	 */
	public FormaPagamento buscarFormaDePagamentoPorId(Integer id) throws BusinessException, DiscoveryException, ServiceTimeOutException {
		// Needs a request bound to the current thread; called outside request handling,
		// currentRequestAttributes throws IllegalStateException.
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader("Authorization");
		
		// check Basic Authentication
		String authToken = basicAuth(authDefault);
		
		// get Tenant ID in header
		String tenant = attr.getRequest().getHeader("x-tenant-id");
		
		// Forwards x-criptografia only when basicAuth returned the Authorization header itself;
		// otherwise the header is omitted downstream.
		String criptografia = (authToken.equals(authDefault)) ? attr.getRequest().getHeader("x-criptografia") : null;
	
		// Circuit Breaker - define a instancia
		CircuitBreaker circuitBreaker = this.circuitBreakerRegistry.circuitBreaker(serviceId);
		// The retry wraps the breaker, so each attempt is recorded by the breaker, and an open
		// breaker makes every attempt fail with CallNotPermittedException.
		Retry retry = this.retryRegistry.retry(serviceId);
		
		// Define as configurações do Circuit Breaker e a lógica a ser executada dentro do Circuit Breaker.
		CheckedFunction0<FormaPagamento> supplier  = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> {
		    return internalBuscarFormaDePagamentoPorId(criptografia, authToken, tenant, id);	    
		});
		
		// Define o Retry em torno do Circuit Breaker.
		supplier = Retry.decorateCheckedSupplier(retry, supplier);

		try {
		    return supplier.apply();
		} catch(ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			// The three kinds of unavailability collapse into one DiscoveryException, so callers
			// see the same message for an open breaker, a 503 or a refused connection.
			throw new DiscoveryException(messageException); // Execução quando Circuit Breaker no estados OPEN, excedido limite de chamadas ou Erro de acesso ao serviço.
		} catch (BusinessException be) {
			throw new BusinessException(be.getMessage());
		} catch(SocketTimeoutException e ) {
			throw new ServiceTimeOutException(timeoutException); 
		} catch (Throwable re) {
			String message = re.getMessage();
			// A non-null message with the "I/O error on GET request" prefix becomes
			// messageException; other messages, null included, are passed on unchanged.
			if (message != null && message.startsWith("I/O error on GET request"))
				message = messageException;
			throw new BusinessException(message);
		} 
	}

	/**
	 * Obter a forma de pagamento a partir do seu identificador.
	 * @param criptografia
	 * @param authToken
	 * @param tenant
	 * @param id
	 * @return FormaPagamento
	 * @throws BusinessException, ServiceNotAvailableException, DiscoveryException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException 
	 */
	private FormaPagamento internalBuscarFormaDePagamentoPorId(final String criptografia, final String authToken, final String tenant, final Integer id)  throws BusinessException, ServiceNotAvailableException, DiscoveryException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		try {
			StringBuilder url = new StringBuilder(this.getURL());
			url.append("buscarFormaPagamentoPorId");
			// String.valueOf turns the id into the last path segment: id 7 gives
			// .../buscarFormaPagamentoPorId/7, and a null id gives
			// .../buscarFormaPagamentoPorId/null.
			url.append("/").append(String.valueOf(id));
		
			log.debug(String.format("[%s] Calling %s", this.correlationSession.getCorrelationId(), url.toString()));
			
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add("Authorization", authToken);
			headers.add("x-correlation-id", this.correlationSession.getCorrelationId());
			
			if (criptografia != null)
				headers.add("x-criptografia", criptografia);
			
			if (tenant != null)
				headers.add("x-tenant-id", tenant);
			
			log.info("[{}] REST CALL - {}", this.correlationSession.getCorrelationId(), url.toString());
			// The id travels in the path; the entity mainly carries the headers, and its string
			// body is a fixed literal.
			HttpEntity<String> entity = new HttpEntity<String>("parameters", headers);
			ResponseEntity<FormaPagamento> result = restTemplate.exchange(url.toString(), HttpMethod.GET, entity, FormaPagamento.class);
			
			// A null entity or any status other than 200 returns null, so the caller gets null
			// rather than an exception.
			return (result == null || result.getStatusCodeValue() != 200) ? null : result.getBody();
		}
		catch (DiscoveryException ce) {
			// Rethrown unchanged so the generic Exception catch below does not wrap it.
			throw ce;
		}
		catch (HttpServerErrorException.ServiceUnavailable e) {
			// The 503 subtype is caught before HttpServerErrorException, its parent type, and
			// surfaces upstream as DiscoveryException.
			throw new ServiceNotAvailableException(e.getMessage());
		}
		catch (HttpServerErrorException e) {
			// When this handler does not throw, execution continues to the final return null.
			handleHttpClientServerErrorException(e);
		}
		catch (ResourceAccessException sse) {
			// Only a timeout cause is turned into SocketTimeoutException, which becomes
			// ServiceTimeOutException; other access errors become ServiceNotAvailableException.
			if (sse.getCause() != null && sse.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
			} 
			throw new ServiceNotAvailableException(sse.getMessage());
		} catch (Exception e) {
			log.error(String.format("[%s] %s", this.correlationSession.getCorrelationId(), e.getMessage()), e);
			// 4xx responses and any other unexpected error are logged with the correlation id and
			// become InternalErrorException, which the public method turns into BusinessException.
			throw new InternalErrorException(e.getMessage());
		}
	
		return null;
	}
}
