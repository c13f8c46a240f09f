/*
 * Wraps a set of api-pagamento-db REST endpoints for code that runs while serving an HTTP request.
 * Each public method reads the inbound headers once. It wraps a call to its private counterpart in
 * a circuit breaker and then a retry, both fetched by the service id, and turns whatever escapes
 * into DiscoveryException, ServiceTimeOutException or BusinessException. Each private counterpart
 * builds its URL from getURL, sets the outgoing headers, makes one RestTemplate exchange and maps
 * Spring's HTTP and I/O exceptions onto checked types. defineServiceURL runs once after injection
 * and may hand a base URL to the parent class.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.response.ConfigBoleto;
import br.com.lanbemex.api.response.ResponseDtoDadosPagamentoEcomerce;
import br.com.lanbemex.api.response.Status;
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

import javax.annotation.PostConstruct;
import javax.servlet.http.HttpServletResponse;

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
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.HttpServerErrorException.ServiceUnavailable;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Client for api-pagamento-db. Each public method reads the caller's Authorization, x-tenant-id
 * and x-criptografia headers, forwards them with a correlation id, and runs the HTTP call through
 * the breaker and retry named after the service.
 */
@RefreshScope
@Service
public class EurekaClientPagamentoDB extends EurekaClientService{

	/**
	 * An instance field rather than a static one. Every instance still logs under this class's
	 * name, so the logger output is the same either way.
	 */
	Logger log = LoggerFactory.getLogger(EurekaClientPagamentoDB.class);

	/**
	 * The same id goes to the base constructor, names the breaker and retry fetched on every call,
	 * and is formatted into both messages below. Renaming it changes which registry entries are
	 * picked up.
	 */
	private static final String serviceId = "api-pagamento-db";
	/**
	 * Built once at class load, so it always reads as the fixed sentence with api-pagamento-db in
	 * the quotes. Callers get it for unavailability, for an open breaker and for matched I/O
	 * messages, with no detail of the actual failure.
	 */
	private static final String messageException = String.format("O serviço '%s' não está disponível no momento.", serviceId);
	/**
	 * Also fixed at class load. It is the whole message of every ServiceTimeOutException thrown
	 * here, so the endpoint, the URL and the elapsed time of the timed-out call are not in it.
	 */
	private static final String timeoutException = String.format("Tempo excedido na comunicação com o serviço '%s'", serviceId);

	/**
	 * The default ends with '/', which the path appends below need. The value reaches the base
	 * class only through defineServiceURL, and only when isK8S is true.
	 */
	@Value("${pagamentodb.url:http://pagamentodb:8080/}")
	private String serviceURL;

	/**
	 * Read inside each internal method, so every attempt of a retried call logs and forwards the
	 * id current on the request thread.
	 */
	@Autowired
	private CorrelationUUID correlationSession;
	
	/**
	 * Picks the RestTemplate bean named restTemplateTimeout. Any read or connect timeout that ends
	 * up as a SocketTimeoutException cause is set on that bean, not in this class.
	 */
	@Autowired
	@Qualifier("restTemplateTimeout")
	private RestTemplate restTemplate;
	
    /**
     * Queried by name at the start of every public call. No breaker is kept in a field.
     */
    @Autowired
    private CircuitBreakerRegistry circuitBreakerRegistry;
    
    /**
     * Queried the same way. The attempt count, the wait between attempts and which exceptions
     * count for a retry all come from the policy registered under the service id, not from this
     * class.
     */
    @Autowired
    private RetryRegistry retryRegistry;
    
    /**
     * Gson instances are thread-safe, so this one is shared by concurrent requests.
     */
    private Gson gson = new Gson();

	
	/**
	 * Passes the service id to EurekaClientService. The same id names the breaker and retry taken
	 * from the registries.
	 */
	public EurekaClientPagamentoDB() {
		// super must be the first statement, and only static members can appear in its arguments,
		// which is why the id is a static constant and not an injected field.
		super(serviceId);
	}
	
	@PostConstruct
	public void defineServiceURL() {
	    // When isK8S is false, nothing is set here and this class never uses the pagamentodb.url
	    // value.
	    if (isK8S()) {
	    	// Logged without a correlation id because this runs during bean initialization,
	    	// outside any request.
	    	log.info("[**] Definindo a url do serviço '{}' para '{}'", serviceId, serviceURL);
			// Hands the configured URL to the base class before any public method can run.
			this.setServiceURL(serviceURL);
		}
	}
	
	
	/**
	 * Asks api-pagamento-db whether the payment gateway is in use and returns the raw response
	 * body, or null for a non-200 result.
	 */
	public String usaGatewayPagamento() throws BusinessException, DiscoveryException, ServiceTimeOutException {
        // currentRequestAttributes throws IllegalStateException when no request is bound to the
        // thread, so the public methods must run on a thread serving an HTTP request. That
        // exception is raised before the try block and is not mapped.
        ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		// Null when the caller sent no Authorization header. It is handed to basicAuth as it is
		// and is also kept for the equality test that follows.
		String authDefault = attr.getRequest().getHeader("Authorization");
        // authToken is dereferenced two statements later, so basicAuth must return a non-null
        // value. A null would throw NullPointerException outside the try and reach the caller
        // unmapped.
        String authToken = basicAuth(authDefault);

        // Null when absent. The internal method then sends no x-tenant-id header.
        String tenant = attr.getRequest().getHeader("x-tenant-id");
        // x-criptografia is forwarded only when basicAuth returns a value equal to the incoming
        // Authorization header. Otherwise it is left out of the outgoing call.
        String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;
		
        // The headers are read once, outside the decorated supplier, so every retry attempt sends
        // the same values.
        final String tenantF = tenant;
        // Holds the basicAuth result, not the raw header, so that converted value is the
        // Authorization that every attempt sends.
        final String authTokenF = authToken;
        // When null, x-criptografia is left off on every attempt, not just the first.
        final String criptografiaF = criptografia;

		//Decorar o método com um circuit breaker
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		// Both registries return the instance already registered under this name. All endpoints in
		// this class therefore share one breaker and one retry policy, and failures on any
		// endpoint can open the breaker for all of them.
		Retry          retry          = retryRegistry.retry(serviceId);
		
		// The circuit breaker wraps the call first and the retry wraps the breaker, so every retry
		// attempt passes through the breaker and counts toward its failure rate. Once the breaker
		// opens, the remaining attempts fail at once with CallNotPermittedException. With the
		// order swapped, the breaker would see several attempts as one call.
		CheckedFunction0<String> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> internalConsultarUsaGatewayPagamento(criptografiaF, authTokenF, tenantF));
		// After this line, one apply can run the lambda several times, once for each attempt the
		// retry permits, and each time through the breaker.
		supplier = Retry.decorateCheckedSupplier(retry, supplier);
		
		// Maps internal failures onto the three declared types. Unavailability and an open breaker
		// become DiscoveryException with the fixed message. A socket timeout becomes
		// ServiceTimeOutException. Anything else becomes BusinessException. Only the message
		// survives; the original exception is not attached as a cause.
		try {
			// Runs all attempts on the request thread, including any wait between them. A null
			// from the internal method, for a non-200 status or a handled HTTP error, is returned
			// as it is.
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			// The caught exception is dropped. A 503, for example, arrives as
			// ServiceNotAvailableException and leaves as DiscoveryException carrying
			// messageException, whatever the remote side said.
			throw new DiscoveryException(messageException);
		} catch (BusinessException e) {
			// Rebuilt from the message alone, so a subclass type and the stack of the original are
			// not passed on.
			throw new BusinessException(e.getMessage());
		} catch(SocketTimeoutException e) {
			// Reached when the last failure the retry lets out is the SocketTimeoutException built
			// in the internal method.
			throw new ServiceTimeOutException(timeoutException);
		} catch (Throwable e) { 
			// Takes whatever the earlier clauses leave, checked or unchecked, including errors
			// raised by the retry or the breaker themselves. getMessage can be null here.
			String message = e.getMessage();
			// RestTemplate starts I/O failure messages with this text. Such a message is replaced
			// by the service-unavailable text, so the caller sees the same wording as for a
			// discovery failure. Any other message, including null, is passed on as it is.
			if (message != null && message.startsWith("I/O error on GET request")) {
				// The replacement changes only the text. The thrown type stays BusinessException,
				// not DiscoveryException.
				message = messageException;
			}
			// A null message stays null in the new exception.
			throw new BusinessException(message);
		}
	}

	
	/**
	 * Makes one GET to usaGatewayPagamento. Every failure is turned into one of the checked types
	 * that the public method maps.
	 */
	private String internalConsultarUsaGatewayPagamento(String criptografia, String authToken, String tenant ) throws BusinessException, ServiceNotAvailableException, DiscoveryException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		
		// The try also covers URL building, so any exception from getURL goes through the same
		// catches as the HTTP call.
		try {
			// Called on every attempt, so each retry reads the base URL again.
			StringBuilder url = new StringBuilder(getURL());
			// Appended with no leading slash, so the base URL from getURL must end with '/', as
			// the pagamentodb.url default does.
			url.append("usaGatewayPagamento");  

			// Shown only at debug level. The info line further down logs the same URL again.
			log.debug(String.format("[%s] Calling %s", correlationSession.getCorrelationId(), url.toString()));
			
			// Built fresh for each attempt, so no header state is shared between calls or threads.
			HttpHeaders headers = new HttpHeaders();
			// Set even on this GET, alongside the placeholder body.
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add(HttpHeaders.AUTHORIZATION, authToken);
			// Forwards this request's correlation id so the remote call can be matched to these
			// logs.
			headers.add("x-correlation-id", correlationSession.getCorrelationId());
			// Null whenever the public method chose not to forward it, which keeps the header off
			// the request.
			if(criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}
			// The same rule applies to the tenant: no value, no header.
			if ( tenant != null) {
				headers.add("x-tenant-id", tenant);
			}
			// Logged at info on every attempt. A call retried three times shows three REST CALL
			// lines with the same correlation id.
			log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());
			// The literal body is not built from any argument. This GET is defined by its path and
			// headers.
			HttpEntity<String> entity = new HttpEntity<>("parameters", headers);
			// Blocks until a response arrives or a timeout fires. With RestTemplate's default
			// error handler, 4xx and 5xx statuses come back as the exceptions caught below rather
			// than as result.
			ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.GET, entity, String.class);				
			// Only an exact 200 returns the body. Any other status that reaches this check, such
			// as 204, yields null.
			if(result != null && result.getStatusCodeValue() == HttpServletResponse.SC_OK) {
				// A 200 with no content returns null here too.
				return result.getBody();
			}else {
				// Callers cannot tell this null from a 200 whose body is empty.
				return null;
			}
		}catch(DiscoveryException e) {
			// Rethrown unchanged ahead of the catch-all Exception clause, which would otherwise
			// wrap it in InternalErrorException.
			throw e;
		}catch(ServiceUnavailable e) {
			// ServiceUnavailable is the 503 subclass of HttpServerErrorException, so it has to be
			// caught before the broader clause. Java rejects the reverse order.
			throw new ServiceNotAvailableException(e.getMessage());
		}catch(HttpClientErrorException | HttpServerErrorException e) {
			// Every other 4xx and 5xx goes to the inherited handler, which can throw one of the
			// declared types.
			handleHttpClientServerErrorException(e);
			// Reached only when the handler returns normally. The caller then gets null, just as
			// for a non-200 status.
			return null;
		}catch(ResourceAccessException e) {
			// A read or connect timeout is rethrown as a checked SocketTimeoutException so the
			// public method can report ServiceTimeOutException. Any other I/O failure is treated
			// as the service being unavailable.
			if(e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				// A new exception with no message and no cause, so only its type reaches the
				// public method.
				throw new SocketTimeoutException();
			}else {
				// A refused connection, for example, is a ResourceAccessException whose cause is
				// not a timeout. It becomes ServiceNotAvailableException here, and the caller sees
				// DiscoveryException.
				throw new ServiceNotAvailableException(e.getMessage());
			}
		}catch(Exception e) {
            // Logs the correlation id and the stack trace here, because the InternalErrorException
            // thrown next carries only the message.
            log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			// Wraps anything else thrown in the try, such as a runtime error while building the
			// request, and keeps only the message.
			throw new InternalErrorException(e.getMessage());
		}
	}
	

	/**
	 * Same flow as usaGatewayPagamento, against validarDadosGateway with the two ids in the path.
	 */
	public String validarDadosGateway(Integer empresaId, Integer formapagoId) throws BusinessException, DiscoveryException, ServiceTimeOutException {
        // Throws IllegalStateException before any remote call when no request is bound to the
        // thread, for example on a pool thread started by the caller.
        ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader("Authorization");
        // Must be non-null for the equality test below to run without a NullPointerException.
        String authToken = basicAuth(authDefault);

        String tenant = attr.getRequest().getHeader("x-tenant-id");
        // Compares the converted token with the raw header. Only when they match is x-criptografia
        // read and forwarded.
        String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;
		
        final String tenantF = tenant;
        final String authTokenF = authToken;
        final String criptografiaF = criptografia;

		//Decorar o método com um circuit breaker
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		// Fetched by the shared service id, so this endpoint uses the same retry policy as every
		// other method here.
		Retry          retry          = retryRegistry.retry(serviceId);
		
		// empresaId and formapagoId are captured once, so every attempt builds the same path from
		// them.
		CheckedFunction0<String> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> internalValidarDadosGateway(criptografiaF, authTokenF, tenantF, empresaId, formapagoId));
		// Retry wraps the breaker here, in the same order as in usaGatewayPagamento.
		supplier = Retry.decorateCheckedSupplier(retry, supplier);
		
		try {
			// Returns the raw body on a 200, or null.
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			// When the breaker is open, CallNotPermittedException is raised without contacting the
			// service and ends up here as DiscoveryException.
			throw new DiscoveryException(messageException);
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch(SocketTimeoutException e) {
			// The timeout detail was already lost in the internal method, so only the fixed
			// message is available here.
			throw new ServiceTimeOutException(timeoutException);
		} catch (Throwable e) { 
			String message = e.getMessage();
			if (message != null && message.startsWith("I/O error on GET request")) {
				message = messageException;
			}
			// Any message other than the matched I/O prefix reaches the caller word for word.
			throw new BusinessException(message);
		}
	}

	
	/**
	 * Builds validarDadosGateway/{empresaId}/{formapagoId}. String.valueOf turns a null id into
	 * the text "null", so ids 3 and null give validarDadosGateway/3/null. Unlike
	 * usaGatewayPagamento, client errors also go to handleHttpClientServerErrorException.
	 */
	private String internalValidarDadosGateway(String criptografia, String authToken, String tenant, Integer empresaId, Integer formapagoId) throws BusinessException, ServiceNotAvailableException, DiscoveryException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		
		try {
			// Requires the base URL to end with '/', since the path segment is appended straight
			// after it.
			StringBuilder url = new StringBuilder(getURL());
			url.append("validarDadosGateway");  
			// For example, empresaId 12 and formapagoId 4 give the path validarDadosGateway/12/4
			// after the base URL.
			url.append("/").append(String.valueOf(empresaId));  
			url.append("/").append(String.valueOf(formapagoId));  

			log.debug(String.format("[%s] Calling %s", correlationSession.getCorrelationId(), url.toString()));
			
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add(HttpHeaders.AUTHORIZATION, authToken);
			headers.add("x-correlation-id", correlationSession.getCorrelationId());
			if(criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}
			if ( tenant != null) {
				headers.add("x-tenant-id", tenant);
			}
			log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());
			HttpEntity<String> entity = new HttpEntity<>("parameters", headers);
			// One GET per attempt. A retry repeats this exchange with the same URL and headers.
			ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.GET, entity, String.class);				
			if(result != null && result.getStatusCodeValue() == HttpServletResponse.SC_OK) {
				return result.getBody();
			}else {
				return null;
			}
		}catch(DiscoveryException e) {
			throw e;
		}catch(ServiceUnavailable e) {
			// A 503 on this path also becomes ServiceNotAvailableException, and the public method
			// turns that into DiscoveryException.
			throw new ServiceNotAvailableException(e.getMessage());
		}catch(HttpClientErrorException | HttpServerErrorException e) {
			handleHttpClientServerErrorException(e);
			// The null reaches validarDadosGateway's caller as if the service had answered with a
			// non-200 status.
			return null;
		}catch(ResourceAccessException e) {
			if(e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				// The cause is checked only for its type. The timeout value and the remote address
				// are not kept.
				throw new SocketTimeoutException();
			}else {
				throw new ServiceNotAvailableException(e.getMessage());
			}
		}catch(Exception e) {
            log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			// The stack trace survives only in the log line above. The thrown exception carries
			// only the message.
			throw new InternalErrorException(e.getMessage());
		}
	}	
	
	
	/**
	 * Same flow as validarDadosGateway, against dadosGateway/{empresaId}/{formapagoId}.
	 */
	public String dadosGateway(Integer empresaId, Integer formapagoId) throws BusinessException, DiscoveryException, ServiceTimeOutException {
        ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader("Authorization");
        // Converted the same way as in the other public methods, before any remote call.
        String authToken = basicAuth(authDefault);

        String tenant = attr.getRequest().getHeader("x-tenant-id");
        String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;
		
        final String tenantF = tenant;
        final String authTokenF = authToken;
        final String criptografiaF = criptografia;

		//Decorar o método com um circuit breaker
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		Retry          retry          = retryRegistry.retry(serviceId);
		
		// Calls internalConsultarDadosGateway, which differs from internalValidarDadosGateway only
		// in its first path segment.
		CheckedFunction0<String> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> internalConsultarDadosGateway(criptografiaF, authTokenF, tenantF, empresaId, formapagoId));
		supplier = Retry.decorateCheckedSupplier(retry, supplier);
		
		try {
			// Returns the body on a 200, null otherwise, after as many attempts as the retry
			// allows.
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			// DiscoveryException rather than ServiceTimeOutException, because a connect failure
			// that is not a timeout is treated as unavailability.
			throw new DiscoveryException(messageException);
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch(SocketTimeoutException e) {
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
	 * Same path rules as validarDadosGateway. A null id becomes the segment "null".
	 */
	private String internalConsultarDadosGateway(String criptografia, String authToken, String tenant, Integer empresaId, Integer formapagoId) throws BusinessException, ServiceNotAvailableException, DiscoveryException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		
		try {
			StringBuilder url = new StringBuilder(getURL());
			// Only this segment differs from validarDadosGateway. Ids 5 and 9 give
			// dadosGateway/5/9.
			url.append("dadosGateway");  
			url.append("/").append(String.valueOf(empresaId));  
			url.append("/").append(String.valueOf(formapagoId));  

			log.debug(String.format("[%s] Calling %s", correlationSession.getCorrelationId(), url.toString()));
			
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add(HttpHeaders.AUTHORIZATION, authToken);
			headers.add("x-correlation-id", correlationSession.getCorrelationId());
			if(criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}
			if ( tenant != null) {
				headers.add("x-tenant-id", tenant);
			}
			log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());
			HttpEntity<String> entity = new HttpEntity<>("parameters", headers);
			// The response body is read as a String and is not parsed in this method.
			ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.GET, entity, String.class);				
			// Any status other than exactly 200 gives null, including 201 or 202.
			if(result != null && result.getStatusCodeValue() == HttpServletResponse.SC_OK) {
				return result.getBody();
			}else {
				return null;
			}
		}catch(DiscoveryException e) {
			throw e;
		}catch(ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());
		}catch(HttpClientErrorException | HttpServerErrorException e) {
			// A 404 or a 500, for example, goes to the inherited handler, not to
			// ServiceNotAvailableException.
			handleHttpClientServerErrorException(e);
			return null;
		}catch(ResourceAccessException e) {
			if(e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				// The public method maps this to ServiceTimeOutException with the fixed timeout
				// text.
				throw new SocketTimeoutException();
			}else {
				throw new ServiceNotAvailableException(e.getMessage());
			}
		}catch(Exception e) {
            log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			// Parsing is not involved on this path, so this mostly covers request-building and
			// runtime errors around the exchange.
			throw new InternalErrorException(e.getMessage());
		}
	}
	

	/**
	 * Sends the gateway data for a caja by POST. Retry re-invokes the whole call, so a failure the
	 * retry policy accepts causes the POST to be sent again.
	 */
	public Status atualizarInformacoesGateway(final Long cajaId, final String gatewayProvider, final String gatewayTransacao, final String gatewayCorrelationId) throws BusinessException, DiscoveryException, ServiceTimeOutException {
        ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader("Authorization");
        // The Authorization for this POST comes from the inbound request, exactly as for the GET
        // calls.
        String authToken = basicAuth(authDefault);

        String tenant = attr.getRequest().getHeader("x-tenant-id");
        String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;
		
        final String tenantF = tenant;
        final String authTokenF = authToken;
        final String criptografiaF = criptografia;

		//Decorar o método com um circuit breaker
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		Retry          retry          = retryRegistry.retry(serviceId);
		
		// All four values are captured in the lambda, so a retried attempt posts exactly the same
		// body.
		CheckedFunction0<Status> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> internalAtualizarInformacoesGateway(criptografiaF, authTokenF, tenantF, cajaId, gatewayProvider, gatewayTransacao, gatewayCorrelationId));
		// The decorated supplier yields a Status, so the caller always receives the default, a
		// parsed object or null, never a raw body.
		supplier = Retry.decorateCheckedSupplier(retry, supplier);
		
		try {
			// Returns the Status built in the internal method, which may be the ERRO default, a
			// parsed Status or null.
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			throw new DiscoveryException(messageException);
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch(SocketTimeoutException e) {
			throw new ServiceTimeOutException(timeoutException);
		} catch (Throwable e) { 
			String message = e.getMessage();
			// The prefix tested names GET, so a message that starts with RestTemplate's POST
			// wording is not replaced.
			if (message != null && message.startsWith("I/O error on GET request")) {
				message = messageException;
			}
			throw new BusinessException(message);
		}
	}

	
	/**
	 * Returns a Status of "ERRO" unless a 200 response is parsed. It also stays "ERRO" when the
	 * error handler returns without throwing. A 200 with an empty body makes Gson return null,
	 * which replaces the default.
	 */
	private Status internalAtualizarInformacoesGateway(String criptografia, String authToken, String tenant, final Long cajaId, final String gatewayProvider, final String gatewayTransacao, final String gatewayCorrelationId) throws BusinessException, DiscoveryException, ServiceNotAvailableException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		
		// Built before the try on every attempt, so each attempt starts again from ERRO.
		Status status = new Status("ERRO");
    	
		try {
			// addProperty stores a null argument as a JSON null, so missing values are sent
			// explicitly. For example, cajaId 10 with the rest null sends
			// {"cajaId":10,"gatewayProvider":null,...}.
			JsonObject bean = new JsonObject();
			// cajaId goes in as a JSON number, so a Long of 10 is written as 10, not as the string
			// "10".
			bean.addProperty("cajaId", cajaId);
			bean.addProperty("gatewayProvider", gatewayProvider);
			bean.addProperty("gatewayTransacao", gatewayTransacao);
			bean.addProperty("gatewayCorrelationId", gatewayCorrelationId);

			// The URL is built after the body, but both happen before any I/O, so a failure in
			// either goes to the same catches.
			StringBuilder url = new StringBuilder(getURL());
			url.append("atualizarInformacoesGateway");  

			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add(HttpHeaders.AUTHORIZATION, authToken);
			headers.add("x-correlation-id", correlationSession.getCorrelationId());
			if(criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}
			if ( tenant != null) {
				headers.add("x-tenant-id", tenant);
			}
			log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());
			// bean.toString() gives compact JSON, which is the exact text posted.
			HttpEntity<String> entity = new HttpEntity<>(bean.toString(), headers);
			// POST instead of GET. A timeout here gives no answer on whether the service applied
			// the update before the read failed.
			ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.POST, entity, String.class);				
			if(result != null && result.getStatusCodeValue() == HttpServletResponse.SC_OK) {
				// Malformed JSON in the body makes fromJson throw JsonSyntaxException, which the
				// catch-all turns into InternalErrorException.
				status = gson.fromJson(result.getBody(), Status.class);
			}
		}catch(DiscoveryException e) {
			throw e;
		}catch(ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());
		}catch(HttpClientErrorException | HttpServerErrorException e) {
			// Nothing is returned here. If the handler returns normally, control falls through and
			// the ERRO default is returned.
			handleHttpClientServerErrorException(e);
		}catch(ResourceAccessException e) {
			if(e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
			}else {
				throw new ServiceNotAvailableException(e.getMessage());
			}
		}catch(Exception e) {
            log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}
    	// Only the paths that neither threw nor replaced status reach this with ERRO. A parsed 200
    	// reaches it with the server's Status.
    	return status;
	}
	
	
	/**
	 * Same flow, against informacoesPagamentoGateway/{cajaId}.
	 */
	public String informacoesPagamentoGateway(Long cajaId) throws BusinessException, DiscoveryException, ServiceTimeOutException {
        ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader("Authorization");
        // The token is derived per call, so two concurrent requests never share an Authorization
        // value.
        String authToken = basicAuth(authDefault);

        String tenant = attr.getRequest().getHeader("x-tenant-id");
        String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;
		
        final String tenantF = tenant;
        final String authTokenF = authToken;
        final String criptografiaF = criptografia;

		//Decorar o método com um circuit breaker
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		Retry          retry          = retryRegistry.retry(serviceId);
		
		// cajaId is captured as a Long and turned into text on each attempt.
		CheckedFunction0<String> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> internalInformacoesPagamentoGateway(criptografiaF, authTokenF, tenantF, cajaId));
		supplier = Retry.decorateCheckedSupplier(retry, supplier);
		
		try {
			// Returns the body unparsed. Interpreting it is left to the caller.
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			// An open breaker shared by all endpoints can make this lookup fail even if this
			// endpoint itself has been healthy.
			throw new DiscoveryException(messageException);
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch(SocketTimeoutException e) {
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
	 * Returns the body for 200 and null otherwise. A null cajaId becomes the segment "null".
	 */
	private String internalInformacoesPagamentoGateway(String criptografia, String authToken, String tenant, Long cajaId) throws BusinessException, ServiceNotAvailableException, DiscoveryException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		
		try {
			StringBuilder url = new StringBuilder(getURL());
			url.append("informacoesPagamentoGateway");  
			// String.valueOf on a Long gives its decimal text, so cajaId 77 gives
			// informacoesPagamentoGateway/77.
			url.append("/").append(String.valueOf(cajaId));  

			log.debug(String.format("[%s] Calling %s", correlationSession.getCorrelationId(), url.toString()));
			
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add(HttpHeaders.AUTHORIZATION, authToken);
			headers.add("x-correlation-id", correlationSession.getCorrelationId());
			if(criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}
			if ( tenant != null) {
				headers.add("x-tenant-id", tenant);
			}
			log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());
			HttpEntity<String> entity = new HttpEntity<>("parameters", headers);
			// Same placeholder body, headers and String response type as the other GET calls.
			ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.GET, entity, String.class);				
			if(result != null && result.getStatusCodeValue() == HttpServletResponse.SC_OK) {
				return result.getBody();
			}else {
				return null;
			}
		}catch(DiscoveryException e) {
			throw e;
		}catch(ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());
		}catch(HttpClientErrorException | HttpServerErrorException e) {
			handleHttpClientServerErrorException(e);
			// The caller gets null both here and for a non-200 status, so the two cannot be told
			// apart.
			return null;
		}catch(ResourceAccessException e) {
			if(e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
			}else {
				throw new ServiceNotAvailableException(e.getMessage());
			}
		}catch(Exception e) {
            log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}
	}	
	

	/**
	 * Same flow, against informacoesPagamentoGatewayPorBoletoId/{boletoId}.
	 */
	public String informacoesPagamentoGatewayPorBoletoId(Long boletoId) throws BusinessException, DiscoveryException, ServiceTimeOutException {
        ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader("Authorization");
        // The public methods differ only in their arguments and the internal method called. Header
        // handling is identical.
        String authToken = basicAuth(authDefault);

        String tenant = attr.getRequest().getHeader("x-tenant-id");
        String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;
		
        final String tenantF = tenant;
        final String authTokenF = authToken;
        final String criptografiaF = criptografia;

		//Decorar o método com um circuit breaker
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		Retry          retry          = retryRegistry.retry(serviceId);
		
		// boletoId is captured as it is, so every attempt looks up the same boleto.
		CheckedFunction0<String> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> internalInformacoesPagamentoGatewayPorBoletoId(criptografiaF, authTokenF, tenantF, boletoId));
		supplier = Retry.decorateCheckedSupplier(retry, supplier);
		
		try {
			// Returns the body unparsed, or null.
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			throw new DiscoveryException(messageException);
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch(SocketTimeoutException e) {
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
	 * Returns the body for 200 and null otherwise. A null boletoId becomes the segment "null".
	 */
	private String internalInformacoesPagamentoGatewayPorBoletoId(String criptografia, String authToken, String tenant, Long boletoId) throws BusinessException, ServiceNotAvailableException, DiscoveryException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		
		try {
			StringBuilder url = new StringBuilder(getURL());
			url.append("informacoesPagamentoGatewayPorBoletoId");  
			// boletoId 15 gives informacoesPagamentoGatewayPorBoletoId/15 after the base URL.
			url.append("/").append(String.valueOf(boletoId));  

			log.debug(String.format("[%s] Calling %s", correlationSession.getCorrelationId(), url.toString()));
			
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add(HttpHeaders.AUTHORIZATION, authToken);
			headers.add("x-correlation-id", correlationSession.getCorrelationId());
			if(criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}
			if ( tenant != null) {
				headers.add("x-tenant-id", tenant);
			}
			log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());
			HttpEntity<String> entity = new HttpEntity<>("parameters", headers);
			// A 4xx or 5xx status raises an exception instead of returning here, so result is
			// examined only for other statuses.
			ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.GET, entity, String.class);				
			if(result != null && result.getStatusCodeValue() == HttpServletResponse.SC_OK) {
				return result.getBody();
			}else {
				return null;
			}
		}catch(DiscoveryException e) {
			throw e;
		}catch(ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());
		}catch(HttpClientErrorException | HttpServerErrorException e) {
			handleHttpClientServerErrorException(e);
			// Null reaches the public method and then the caller, who cannot tell it from an empty
			// 200 body.
			return null;
		}catch(ResourceAccessException e) {
			if(e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
			}else {
				throw new ServiceNotAvailableException(e.getMessage());
			}
		}catch(Exception e) {
            log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}
	}	
	
	/**
	 * Same flow, reading the boleto parameters with no path arguments.
	 */
	public String obterParametrosBoleto() throws DiscoveryException, BusinessException, ServiceTimeOutException {
        ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader("Authorization");
        // No path arguments are taken, so only the headers distinguish one caller's request from
        // another's.
        String authToken = basicAuth(authDefault);

        String tenant = attr.getRequest().getHeader("x-tenant-id");
        String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;
		
        final String tenantF = tenant;
        final String authTokenF = authToken;
        final String criptografiaF = criptografia;
        
        //Decorar o método com um circuit breaker
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		Retry          retry          = retryRegistry.retry(serviceId);
		
		// With no arguments besides the headers, every attempt is an identical request.
		CheckedFunction0<String> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> internalObterParametrosBoleto(criptografiaF, authTokenF, tenantF));
		supplier = Retry.decorateCheckedSupplier(retry, supplier);
		
		try {
			// Returns the boleto parameters body unparsed, or null.
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			throw new DiscoveryException(messageException);
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch(SocketTimeoutException e) {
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
	 * Returns the body for 200 and null otherwise.
	 */
	private String internalObterParametrosBoleto(String criptografia, String authToken, String tenant) throws BusinessException, ServiceNotAvailableException, DiscoveryException, SocketTimeoutException, InternalErrorException, UnableAcquireConnectionException {
		try {
			StringBuilder url = new StringBuilder(getURL());
			// The trailing '/' is part of the path, so the request goes to parametrosBoleto/
			// rather than to parametrosBoleto.
			url.append("parametrosBoleto/");
			
			log.debug(String.format("[%s] Calling %s", correlationSession.getCorrelationId(), url.toString()));

			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add(HttpHeaders.AUTHORIZATION, authToken);
			headers.add("x-correlation-id", correlationSession.getCorrelationId());
			if(criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}
			if ( tenant != null) {
				headers.add("x-tenant-id", tenant);
			}			
			log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());
			HttpEntity<String> entity = new HttpEntity<>("parameters", headers);
			// The placeholder body is sent here as with every GET in this class.
			ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.GET, entity, String.class);				
			if(result != null && result.getStatusCodeValue() == HttpServletResponse.SC_OK) {
				return result.getBody();
			}else {
				return null;
			}
		}catch(DiscoveryException e) {
			throw e;
		}catch(ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());
		}catch(HttpClientErrorException | HttpServerErrorException e) {
			handleHttpClientServerErrorException(e);
			// The caller receives null and cannot tell a handled error from an empty response.
			return null;
		}catch(ResourceAccessException e) {
			if(e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
			}else {
				throw new ServiceNotAvailableException(e.getMessage());
			}
		}catch(Exception e) {
            log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}
	}
	
	
	/**
	 * Same flow as the other public methods, but it sends a POST, so retry can resend it.
	 */
	public ConfigBoleto alterarParametrosBoleto(final ConfigBoleto configBoleto) throws DiscoveryException, BusinessException, ServiceTimeOutException {
        ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader("Authorization");
        // The configBoleto argument is not touched here. It is only serialized inside the internal
        // method.
        String authToken = basicAuth(authDefault);

        String tenant = attr.getRequest().getHeader("x-tenant-id");
        String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;
		
        final String tenantF = tenant;
        final String authTokenF = authToken;
        final String criptografiaF = criptografia;
        
        //Decorar o método com um circuit breaker
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		Retry          retry          = retryRegistry.retry(serviceId);
		
		// configBoleto is captured by reference and serialized afresh on each attempt, from its
		// state at that moment.
		CheckedFunction0<ConfigBoleto> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> internalAtualizarConfigBoleto(criptografiaF, authTokenF, tenantF, configBoleto));
		supplier = Retry.decorateCheckedSupplier(retry, supplier);
		
		try {
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			throw new DiscoveryException(messageException);
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch(SocketTimeoutException e) {
			throw new ServiceTimeOutException(timeoutException);
		} catch (Throwable e) { 
			String message = e.getMessage();
			// As in the other POST wrapper, only the GET wording is matched, so a POST I/O message
			// passes through unchanged.
			if (message != null && message.startsWith("I/O error on GET request")) {
				message = messageException;
			}
			throw new BusinessException(message);
		}
	}

	/**
	 * Returns an empty ConfigBoleto when the status is not 200 or the error handler returns
	 * without throwing. A 200 with an empty body makes Gson return null.
	 */
	private ConfigBoleto internalAtualizarConfigBoleto(String criptografia, String authToken, String tenant, final ConfigBoleto configBoleto) throws BusinessException, DiscoveryException, ServiceNotAvailableException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		// Built with the no-arg constructor on every attempt, so its field values are whatever
		// that constructor sets.
		ConfigBoleto resultConfigBoleto = new ConfigBoleto();
		try {
			StringBuilder url = new StringBuilder(getURL());
			// The path is atualizaBoletoConf/ with a trailing slash, and no id is appended.
			url.append("atualizaBoletoConf/");

			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add(HttpHeaders.AUTHORIZATION, authToken);
			headers.add("x-correlation-id", correlationSession.getCorrelationId());
			if(criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}
			if ( tenant != null) {
				headers.add("x-tenant-id", tenant);
			}
			log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());
			// gson.toJson leaves out null fields of configBoleto, because this Gson is built
			// without serializeNulls. Unset fields are therefore absent from the body rather than
			// sent as null.
			HttpEntity<String> entity = new HttpEntity<>(gson.toJson(configBoleto) , headers);
			// Posts the serialized config. The response body, not the argument, becomes the
			// result.
			ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.POST, entity, String.class);				
			if(result != null && result.getStatusCodeValue() == HttpServletResponse.SC_OK) {
				// The returned object is a new instance parsed from the response, and the argument
				// is left as it was.
				resultConfigBoleto = gson.fromJson(result.getBody(), ConfigBoleto.class);
			}
		}catch(DiscoveryException e) {
			throw e;
		}catch(ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());
		}catch(HttpClientErrorException | HttpServerErrorException e) {
			// If the handler returns normally, the empty ConfigBoleto built at the start is
			// returned.
			handleHttpClientServerErrorException(e);
		}catch(ResourceAccessException e) {
			if(e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
			}else {
				throw new ServiceNotAvailableException(e.getMessage());
			}
		}catch(Exception e) {
            log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}
		// The result is the empty default, a parsed object or null, and callers have to allow for
		// all three.
		return resultConfigBoleto;
	}
	
	
	/**
	 * Same flow, looking up e-commerce payment data by operation number.
	 */
	public ResponseDtoDadosPagamentoEcomerce buscarDadosPagamentoEcomerce(final String numOperacao) throws DiscoveryException, BusinessException, ServiceTimeOutException {
        ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader("Authorization");
        // The token conversion happens before any network work, so a basicAuth failure never
        // touches the breaker.
        String authToken = basicAuth(authDefault);

        String tenant = attr.getRequest().getHeader("x-tenant-id");
        String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;
		
        final String tenantF = tenant;
        final String authTokenF = authToken;
        final String criptografiaF = criptografia;
        
        //Decorar o método com um circuit breaker
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		Retry          retry          = retryRegistry.retry(serviceId);
		
		// numOperacao is captured once, and every attempt uses the same operation number.
		CheckedFunction0<ResponseDtoDadosPagamentoEcomerce> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> internalBuscarDadosPagamentoEcomerce(criptografiaF, authTokenF, tenantF, numOperacao));
		supplier = Retry.decorateCheckedSupplier(retry, supplier);
		
		try {
			// Returns the parsed DTO, the empty default or null.
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			throw new DiscoveryException(messageException);
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch(SocketTimeoutException e) {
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
	 * Returns an empty DTO unless a 200 response is parsed. An empty 200 body makes Gson return
	 * null.
	 */
	private ResponseDtoDadosPagamentoEcomerce internalBuscarDadosPagamentoEcomerce(String criptografia, String authToken, String tenant, final String numOperacao) throws BusinessException, DiscoveryException, ServiceNotAvailableException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		
		ResponseDtoDadosPagamentoEcomerce responseDtoDadosPagamentoEcomerce = new ResponseDtoDadosPagamentoEcomerce();
		// Logs getValorPagoTotal of the DTO just built, before any call, so the logged value is
		// what the no-arg constructor leaves, not response data.
		log.info("[{}] REST CALL valores  - {}", correlationSession.getCorrelationId(), responseDtoDadosPagamentoEcomerce.getValorPagoTotal());
		
		try {
			StringBuilder url = new StringBuilder(getURL());
			// numOperacao follows the slash directly. The URL then goes through RestTemplate's URI
			// template expansion, so a value containing '{' and '}' is read as a variable and,
			// with none supplied, makes exchange throw, which lands in the catch-all.
			url.append("buscarDadosPagamentoEcomerce/");
			// numOperacao is appended as it is. A null value gives the path segment "null".
			url.append(numOperacao);

			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add(HttpHeaders.AUTHORIZATION, authToken);
			headers.add("x-correlation-id", correlationSession.getCorrelationId());
			if(criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}
			if ( tenant != null) {
				headers.add("x-tenant-id", tenant);
			}
			log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());
			HttpEntity<String> entity = new HttpEntity<>("parameters", headers);
			// Same GET shape as the other lookups, with the placeholder body.
			ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.GET, entity, String.class);				
			if(result != null && result.getStatusCodeValue() == HttpServletResponse.SC_OK) {
				// Replaces the empty default only on an exact 200. Any other success status keeps
				// the default.
				responseDtoDadosPagamentoEcomerce = gson.fromJson(result.getBody(), ResponseDtoDadosPagamentoEcomerce.class);
			}

		}catch(DiscoveryException e) {
			throw e;
		}catch(ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());
		}catch(HttpClientErrorException | HttpServerErrorException e) {
			// If the handler returns normally, control falls through and the empty DTO is
			// returned.
			handleHttpClientServerErrorException(e);
		}catch(ResourceAccessException e) {
			if(e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
			}else {
				throw new ServiceNotAvailableException(e.getMessage());
			}
		}catch(Exception e) {
            log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}
		// Returns the DTO built or parsed above.
		return responseDtoDadosPagamentoEcomerce;
	}
	
	
	/**
	 * Same flow, against buscarDadosGatewayPagamento/{empresaId}.
	 */
	public String buscarDadosGatewayPagamento(Integer empresaId) throws BusinessException, DiscoveryException, ServiceTimeOutException {
        ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader("Authorization");
        // Headers are read the same way as in every other public method.
        String authToken = basicAuth(authDefault);

        String tenant = attr.getRequest().getHeader("x-tenant-id");
        String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;
		
        final String tenantF = tenant;
        final String authTokenF = authToken;
        final String criptografiaF = criptografia;

		//Decorar o método com um circuit breaker
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		Retry          retry          = retryRegistry.retry(serviceId);
		
		// empresaId is captured once, so all attempts query the same company.
		CheckedFunction0<String> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> internalBuscarDadosGatewayPagamento(criptografiaF, authTokenF, tenantF, empresaId));
		supplier = Retry.decorateCheckedSupplier(retry, supplier);
		
		try {
			// Returns the raw body, or null.
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			throw new DiscoveryException(messageException);
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch(SocketTimeoutException e) {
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
	 * Returns the body for 200 and null otherwise. A null empresaId becomes the segment "null".
	 */
	private String internalBuscarDadosGatewayPagamento(String criptografia, String authToken, String tenant, Integer empresaId) throws BusinessException, ServiceNotAvailableException, DiscoveryException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		
		try {
			StringBuilder url = new StringBuilder(getURL());
			url.append("buscarDadosGatewayPagamento");  
			// empresaId 8 gives buscarDadosGatewayPagamento/8 after the base URL.
			url.append("/").append(String.valueOf(empresaId));  

			log.debug(String.format("[%s] Calling %s", correlationSession.getCorrelationId(), url.toString()));
			
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add(HttpHeaders.AUTHORIZATION, authToken);
			headers.add("x-correlation-id", correlationSession.getCorrelationId());
			if(criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}
			if ( tenant != null) {
				headers.add("x-tenant-id", tenant);
			}
			log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());
			HttpEntity<String> entity = new HttpEntity<>("parameters", headers);
			// The response is returned as text, and no JSON parsing happens in this method.
			ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.GET, entity, String.class);				
			if(result != null && result.getStatusCodeValue() == HttpServletResponse.SC_OK) {
				return result.getBody();
			}else {
				return null;
			}
		}catch(DiscoveryException e) {
			throw e;
		}catch(ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());
		}catch(HttpClientErrorException | HttpServerErrorException e) {
			handleHttpClientServerErrorException(e);
			// Null is returned to the public method and then to the caller unchanged.
			return null;
		}catch(ResourceAccessException e) {
			if(e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
			}else {
				throw new ServiceNotAvailableException(e.getMessage());
			}
		}catch(Exception e) {
            log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}
	}
	

	/**
	 * Unlike the other public methods, the tenant comes from the argument, not from the
	 * x-tenant-id header. Retry can resend this POST.
	 */
	public Status inserirPIXCallbackProvider(final String tenant, final String json) throws BusinessException, DiscoveryException, ServiceTimeOutException {
        // The request must still be bound to the thread, even though the tenant comes from the
        // argument.
        ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader("Authorization");
        String authToken = basicAuth(authDefault);

        // x-tenant-id is not read here. Only Authorization and x-criptografia come from the
        // inbound request.
        String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;
		
        final String authTokenF = authToken;
        final String criptografiaF = criptografia;

		//Decorar o método com um circuit breaker
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		Retry          retry          = retryRegistry.retry(serviceId);
		
		// tenant is the method argument, captured directly because it is already final. A null
		// tenant leaves the header off.
		CheckedFunction0<Status> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> internalInserirPIXCallbackProvider(criptografiaF, authTokenF, tenant, json));
		supplier = Retry.decorateCheckedSupplier(retry, supplier);
		
		try {
			// Returns the Status from the internal method, which may be the ERRO default, a parsed
			// Status or null.
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			throw new DiscoveryException(messageException);
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch(SocketTimeoutException e) {
			throw new ServiceTimeOutException(timeoutException);
		} catch (Throwable e) { 
			String message = e.getMessage();
			// The prefix names GET, so a message in RestTemplate's POST wording reaches the caller
			// as it is.
			if (message != null && message.startsWith("I/O error on GET request")) {
				message = messageException;
			}
			throw new BusinessException(message);
		}
	}

	
	/**
	 * json is sent verbatim as the POST body. The result stays "ERRO" unless a 200 response is
	 * parsed; an empty 200 body yields null.
	 */
	private Status internalInserirPIXCallbackProvider(String criptografia, String authToken, String tenant, final String json) throws BusinessException, DiscoveryException, ServiceNotAvailableException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		
		// Recreated on each attempt, so a retried call starts again from ERRO.
		Status status = new Status("ERRO");
    	
		try {
			// The path has no trailing slash and no arguments. The body carries all the data.
			StringBuilder url = new StringBuilder(getURL());
			url.append("inserirPIXCallbackProvider");  

			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add(HttpHeaders.AUTHORIZATION, authToken);
			headers.add("x-correlation-id", correlationSession.getCorrelationId());
			if(criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}
			if ( tenant != null) {
				headers.add("x-tenant-id", tenant);
			}
			log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());
			// A null json gives an entity with no body, so the POST goes out empty rather than
			// failing here.
			HttpEntity<String> entity = new HttpEntity<>(json, headers);
			ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.POST, entity, String.class);				
			if(result != null && result.getStatusCodeValue() == HttpServletResponse.SC_OK) {
				// Malformed JSON in a 200 body throws JsonSyntaxException, which becomes
				// InternalErrorException in the catch-all.
				status = gson.fromJson(result.getBody(), Status.class);
			}
		}catch(DiscoveryException e) {
			throw e;
		}catch(ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());
		}catch(HttpClientErrorException | HttpServerErrorException e) {
			// If the handler returns normally, status stays ERRO and is returned.
			handleHttpClientServerErrorException(e);
		}catch(ResourceAccessException e) {
			if(e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
			}else {
				throw new ServiceNotAvailableException(e.getMessage());
			}
		}catch(Exception e) {
            log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}
    	// Only a parsed 200 replaces the default, either with the server's Status or with null for
    	// an empty body.
    	return status;
	}
	
	
	/**
	 * Same flow, against buscarDadosPIXCallbackProvider/{chave}.
	 */
	public String buscarDadosPIXCallbackProvider(final String chave) throws BusinessException, DiscoveryException, ServiceTimeOutException {
        ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader("Authorization");
        // Derived once per call and reused by every attempt.
        String authToken = basicAuth(authDefault);

        String tenant = attr.getRequest().getHeader("x-tenant-id");
        String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;
		
        final String tenantF = tenant;
        final String authTokenF = authToken;
        final String criptografiaF = criptografia;

		//Decorar o método com um circuit breaker
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		Retry          retry          = retryRegistry.retry(serviceId);
		
		// chave is captured once, so all attempts query the same key.
		CheckedFunction0<String> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> internalBuscarDadosPIXCallbackProvider(criptografiaF, authTokenF, tenantF, chave));
		supplier = Retry.decorateCheckedSupplier(retry, supplier);
		
		try {
			// Returns the raw body, or null.
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			throw new DiscoveryException(messageException);
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch(SocketTimeoutException e) {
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
	 * Returns the body for 200 and null otherwise. A null chave becomes the segment "null".
	 */
	private String internalBuscarDadosPIXCallbackProvider(String criptografia, String authToken, String tenant, final String chave) throws BusinessException, DiscoveryException, ServiceNotAvailableException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		
		try {
			StringBuilder url = new StringBuilder(getURL());
			url.append("buscarDadosPIXCallbackProvider");
			// String.valueOf on a String returns it unchanged, so chave abc gives
			// buscarDadosPIXCallbackProvider/abc.
			url.append("/").append(String.valueOf(chave));

			log.debug(String.format("[%s] Calling %s", correlationSession.getCorrelationId(), url.toString()));
			
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add(HttpHeaders.AUTHORIZATION, authToken);
			headers.add("x-correlation-id", correlationSession.getCorrelationId());
			if(criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}
			if ( tenant != null) {
				headers.add("x-tenant-id", tenant);
			}
			log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());
			HttpEntity<String> entity = new HttpEntity<>("parameters", headers);
			// The key is part of the path, so RestTemplate's URI handling applies to it before the
			// request is sent.
			ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.GET, entity, String.class);				
			if(result != null && result.getStatusCodeValue() == HttpServletResponse.SC_OK) {
				return result.getBody();
			}else {
				return null;
			}
		}catch(DiscoveryException e) {
			throw e;
		}catch(ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());
		}catch(HttpClientErrorException | HttpServerErrorException e) {
			handleHttpClientServerErrorException(e);
			// The caller sees null, the same result as for a non-200 status.
			return null;
		}catch(ResourceAccessException e) {
			if(e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
			}else {
				throw new ServiceNotAvailableException(e.getMessage());
			}
		}catch(Exception e) {
            log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}
	}
	
	
	/**
	 * Same flow as the other public methods. The value is a Long, or null when the body has no
	 * usable "value".
	 */
	public Long buscarIdentity(final String sequence) throws BusinessException, DiscoveryException, ServiceTimeOutException {
        ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader("Authorization");
        // Converted here, before the breaker and retry are looked up.
        String authToken = basicAuth(authDefault);

        String tenant = attr.getRequest().getHeader("x-tenant-id");
        String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;
		
        final String tenantF = tenant;
        final String authTokenF = authToken;
        final String criptografiaF = criptografia;

		//Decorar o método com um circuit breaker
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		Retry          retry          = retryRegistry.retry(serviceId);
		
		// Typed Long, so a null result flows back unchanged to the caller.
		CheckedFunction0<Long> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> internalBuscarIdentity(criptografiaF, authTokenF, tenantF, sequence));
		supplier = Retry.decorateCheckedSupplier(retry, supplier);
		
		try {
			// Returns the parsed number or null.
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			throw new DiscoveryException(messageException);
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch(SocketTimeoutException e) {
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
	 * Calls identify/{sequence}. A null sequence gives the segment "null". Returns null for any
	 * status other than 200.
	 */
	private Long internalBuscarIdentity(String criptografia, String authToken, String tenant, final String sequence) throws BusinessException, DiscoveryException, ServiceNotAvailableException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		
		try {
			StringBuilder url = new StringBuilder(getURL());
			// sequence follows one slash with no other processing here, so SEQ_A gives
			// identify/SEQ_A.
			url.append("identify");
			url.append("/").append(sequence);

			log.debug(String.format("[%s] Calling %s", correlationSession.getCorrelationId(), url.toString()));
			
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add(HttpHeaders.AUTHORIZATION, authToken);
			headers.add("x-correlation-id", correlationSession.getCorrelationId());
			if(criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}
			if ( tenant != null) {
				headers.add("x-tenant-id", tenant);
			}
			log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());
			HttpEntity<String> entity = new HttpEntity<>("parameters", headers);
			// Same GET shape as the other lookups, but the body is inspected rather than returned.
			ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.GET, entity, String.class);				
			if(result != null && result.getStatusCodeValue() == HttpServletResponse.SC_OK) {
				String body = result.getBody();
				// A text check before parsing. Only bodies containing "value": with no space
				// before the colon are parsed: {"value":42} yields 42, while {"value" : 42} yields
				// null. A null body throws here and ends up as InternalErrorException.
				if ( body.contains("\"value\":")) {
					// Parses the whole body. Text that contains the marker but is not valid JSON
					// throws JsonSyntaxException, which the catch-all handles.
					JsonObject jsonObject = gson.fromJson(body, JsonObject.class);
					// get("value") reads only the top level. For {"x":{"value":1}} it returns null
					// and the next call throws. A non-numeric value such as {"value":"abc"} also
					// throws. Both cases become InternalErrorException, and the public method then
					// reports a BusinessException.
					if ( jsonObject.isJsonObject())
						return jsonObject.get("value").getAsLong();
					else
						return null;
				}
			}
			// Reached for any non-200 status and for a 200 body without the marker, such as
			// {"id":5}.
			return null;
		}catch(DiscoveryException e) {
			throw e;
		}catch(ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());
		}catch(HttpClientErrorException | HttpServerErrorException e) {
			handleHttpClientServerErrorException(e);
			// As in the other lookups, a handled HTTP error becomes null.
			return null;
		}catch(ResourceAccessException e) {
			if(e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
			}else {
				throw new ServiceNotAvailableException(e.getMessage());
			}
		}catch(Exception e) {
            log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			// A NullPointerException from a missing value, or a NumberFormatException from a
			// non-numeric one, ends here with only its message kept.
			throw new InternalErrorException(e.getMessage());
		}
	}	
	
}
