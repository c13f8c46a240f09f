/*
 * Client for three GET endpoints of the api-antifraude-db service. Each public method reads the
 * caller's Authorization, x-tenant-id and x-criptografia headers from the current HTTP request,
 * then runs a private method through a circuit breaker wrapped by a retry. Each private method
 * builds the URL from the base class's getURL, forwards the headers with a correlation id, returns
 * the body only on status 200, and maps HTTP and I/O failures to project exceptions. The public
 * methods then fold those exceptions into DiscoveryException, ServiceTimeOutException or
 * BusinessException. All three methods share one breaker and one retry, both looked up by
 * serviceId.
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
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Class que contem as chamadas as API REST.
 */
@RefreshScope
@Service
public class EurekaClientAntifraudeDB extends EurekaClientService {
	
	Logger log = LoggerFactory.getLogger(EurekaClientAntifraudeDB.class);

	// Dados da API para service discovery
	private static final String serviceId = "api-antifraude-db";
	/**
	 * Shared message for every unavailability outcome: discovery failures, 503 responses,
	 * non-timeout connection errors, an open circuit, and I/O-error messages caught in the
	 * fallback branch.
	 */
	static private final String messageException = String.format("O servi\u00e7o '%s' n\u00e3o est\u00e1 dispon\u00edvel no momento.", serviceId);
	/**
	 * Message for ServiceTimeOutException, used only when the underlying I/O failure was a
	 * SocketTimeoutException.
	 */
	static private final String timeoutException = String.format("Tempo excedido na comunica\u00e7\u00e3o com o servi\u00e7o '%s'", serviceId);
	
	@Value(value="${antifraudedb.url:http://antifraudedb:8080/}")
	private String serviceURL;

	@Autowired
	private CorrelationUUID correlationSession;

	@Autowired
	@Qualifier(value = "restTemplateTimeout")
	private RestTemplate restTemplate;
	
	/**
	 * Both registries are queried with serviceId below, so every method of this class shares one
	 * breaker state and one retry policy.
	 */
	@Autowired
	private CircuitBreakerRegistry circuitBreakerRegistry;
	
	@Autowired
	private RetryRegistry retryRegistry;

	public EurekaClientAntifraudeDB() {
		super(serviceId);
	}
	
	@PostConstruct
	public void defineServiceURL() {
		// Runs after injection, so serviceURL already holds the property value; outside Kubernetes
		// mode the base class's URL is left unchanged.
		if(isK8S()) {
			log.info("[**] Definindo a url do serviço '{}' para '{}'",serviceId, serviceURL);
			setServiceURL(serviceURL);
		}		
	}
	
	/**
	 * Buscar parametos para a integração do gateway
	 * 
	 * @return
	 * @throws DiscoveryException
	 * @throws BusinessException
	 */
	public String usaGatewayAntifraude() throws BusinessException, DiscoveryException, ServiceTimeOutException {
		// This must run on a thread bound to an HTTP request, otherwise currentRequestAttributes
		// throws IllegalStateException. The headers are read here, outside the retried lambda, so
		// every retry attempt reuses the same captured values.
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader("Authorization");
		String authToken = basicAuth(authDefault);
		String tenant = attr.getRequest().getHeader("x-tenant-id");
		// x-criptografia is forwarded only when basicAuth returns a string equal to the incoming
		// Authorization header. If basicAuth returns anything different, the header is dropped.
		String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;
		
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		Retry retry = retryRegistry.retry(serviceId);

		// The breaker wraps the HTTP call and the retry wraps the breaker, so each attempt is
		// recorded by the breaker. Once the breaker opens, the remaining attempts fail with
		// CallNotPermittedException. The attempt count and which exceptions are retried come from
		// the registry configuration for serviceId.
		CheckedFunction0<String> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> {
			return internalConsultarUsaGatewayAntifraude(criptografia, authToken, tenant);
        });     
		supplier = Retry.decorateCheckedSupplier(retry, supplier);		
        try {
            return supplier.apply();
        }catch(ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
        	// An open circuit and real unavailability reach the caller as the same
        	// DiscoveryException message.
        	throw new DiscoveryException(messageException);
        }catch(BusinessException e) {
        	// Rebuilt from the message alone, so the caller gets a plain BusinessException without
        	// the original cause.
        	throw new BusinessException(e.getMessage());
        }catch(SocketTimeoutException e) {
        	// The timeout message replaces the original one.
        	throw new ServiceTimeOutException(timeoutException);
        }catch (Throwable e) {
    		// Every other failure, such as InternalErrorException from the private method, becomes
    		// a BusinessException. Messages starting with RestTemplate's I/O-error prefix are
    		// swapped for the unavailability message; a null message stays null.
    		String message = e.getMessage();
    		if(message!=null && message.startsWith("I/O error on GET request")) {
    			message = messageException;
    		}
        	throw new BusinessException(message);
        }
	}
	
	/**
	 * Performs one GET attempt, and the retry may run it several times per public call. It returns
	 * the body on 200, null on any other status or when the error handler returns, and throws for
	 * every other failure.
	 */
	private String internalConsultarUsaGatewayAntifraude(String criptografia,String authToken,String tenant) throws BusinessException,ServiceNotAvailableException,DiscoveryException,InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		try {

			// getURL's result is concatenated directly, so it must end with '/' to form a valid
			// path.
			StringBuilder url = new StringBuilder(getURL());
			url.append("usaGatewayAntifraude");
			log.debug(String.format("[%s] Calling %s", correlationSession.getCorrelationId(), url.toString()));
			
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add("Authorization", authToken);
			// The same correlation id appears in this service's log lines and on the outgoing
			// request.
			headers.add("x-correlation-id", correlationSession.getCorrelationId());
			// Optional headers are added only when the incoming request had them, so a missing one
			// is omitted rather than sent as null.
			if (criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}
			if (tenant != null) {
				headers.add("x-tenant-id", tenant);
			}

			log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());
			HttpEntity<String> entity = new HttpEntity<String>("parameters", headers);
			ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.GET, entity,
					String.class);
			// When 4xx and 5xx statuses throw, as the catch branches below expect, only other
			// statuses reach this check. Any of them except 200, such as 204, yields null.
			if (result == null || result.getStatusCodeValue() != 200) {
				return null;
			}

			return result.getBody();

		} catch (DiscoveryException e) {
			// Rethrown as-is so the generic catch below does not wrap it into
			// InternalErrorException.
			throw e;
		} catch (HttpServerErrorException.ServiceUnavailable e) {
			// A 503 is singled out here and must precede the broader HttpServerErrorException
			// catch, because catching the subclass after its superclass would be unreachable. It
			// ends as DiscoveryException in the public method.
			throw new ServiceNotAvailableException(e.getMessage());
		} catch(HttpClientErrorException | HttpServerErrorException e){
			// Both 4xx and 5xx responses reach the handler here.
			handleHttpClientServerErrorException(e);
			// Reached only if the handler returns instead of throwing. Exceptions thrown inside
			// this catch propagate directly and are not caught by the generic catch below.
			return null;
		} catch (ResourceAccessException e) {
			// A timeout cause is rethrown as a fresh SocketTimeoutException without its message,
			// and the public method turns it into ServiceTimeOutException.
			if (e.getCause() != null && (e.getCause() instanceof SocketTimeoutException)) {
				throw new SocketTimeoutException();
			}
			// Other I/O failures, such as a refused connection, count as unavailability.
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (Exception e) {
			// Any remaining failure is logged with the correlation id and becomes
			// InternalErrorException, which the public method reports as BusinessException.
			log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}
	}
	
	/**
	 * Validar dados da empresa.gateway
	 * 
	 * @param empresaId
	 * @return
	 * @throws DiscoveryException
	 * @throws BusinessException
	 */
	public String validarDadosGateway(Integer empresaId) throws BusinessException, DiscoveryException, ServiceTimeOutException {
		// Same flow as usaGatewayAntifraude: headers captured once, breaker inside retry, and the
		// same exception mapping; only the endpoint and the empresaId path segment differ.
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader("Authorization");
		String authToken = basicAuth(authDefault);
		String tenant = attr.getRequest().getHeader("x-tenant-id");
		String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;

		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		Retry retry = retryRegistry.retry(serviceId);

		CheckedFunction0<String> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> {
			return internalValidarDadosGateway(criptografia, authToken, tenant, empresaId);
        });     
		supplier = Retry.decorateCheckedSupplier(retry, supplier);		
        try {
            return supplier.apply();
        } catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
        	throw new DiscoveryException(messageException);
        }catch(BusinessException e) {
        	throw new BusinessException(e.getMessage());
        }catch(SocketTimeoutException e) {
        	throw new ServiceTimeOutException(timeoutException);
        }catch (Throwable e) {
        	String message = e.getMessage();
    		if(message!=null && message.startsWith("I/O error on GET request")) {
    			message = messageException;
    		}
            throw new BusinessException(message);
        }
	}
	
	private String internalValidarDadosGateway(String criptografia,String authToken,String tenant,Integer empresaId) throws BusinessException,ServiceNotAvailableException,DiscoveryException,InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		try {

			StringBuilder url = new StringBuilder(getURL());
			url.append("validarDadosGateway");
			// String.valueOf turns a null empresaId into the text 'null', giving a path ending in
			// validarDadosGateway/null instead of failing.
			url.append("/").append(String.valueOf(empresaId));
			log.debug(String.format("[%s] Calling %s", correlationSession.getCorrelationId(), url.toString()));
			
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
			HttpEntity<String> entity = new HttpEntity<String>("parameters", headers);
			ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.GET, entity,
					String.class);
			// Any status except 200 yields null, the same as an error response the handler lets
			// through.
			if (result == null || result.getStatusCodeValue() != 200) {
				return null;
			}

			return result.getBody();

		} catch (DiscoveryException e) {
			throw e;
		} catch (HttpServerErrorException.ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (HttpClientErrorException | HttpServerErrorException e) {
			// As in usaGatewayAntifraude, 4xx responses also go to the handler here.
			handleHttpClientServerErrorException(e);
			return null;
		} catch (ResourceAccessException e) {
			if (e.getCause() != null && (e.getCause() instanceof SocketTimeoutException)) {
				throw new SocketTimeoutException();
			}
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (Exception e) {
			log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}
	}
	
	/**
	 * Consultar dados do gateway
	 * 
	 * @param empresaId
	 * @return
	 * @throws DiscoveryException
	 * @throws BusinessException
	 */
	public String dadosGateway(Integer empresaId) throws BusinessException, DiscoveryException, ServiceTimeOutException {
		// Mirrors the other public methods, so it likewise needs a request-bound thread and shares
		// the serviceId breaker and retry.
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader("Authorization");
		String authToken = basicAuth(authDefault);
		String tenant = attr.getRequest().getHeader("x-tenant-id");
		String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;
		
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		Retry retry = retryRegistry.retry(serviceId);

		CheckedFunction0<String> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> {
			return internalConsultarDadosGateway(criptografia, authToken, tenant, empresaId);
        });     
		supplier = Retry.decorateCheckedSupplier(retry, supplier);		
        try {
            return supplier.apply();
        } catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
        	throw new DiscoveryException(messageException);
        }catch(BusinessException e) {
        	throw new BusinessException(e.getMessage());
        }catch(SocketTimeoutException e) {
        	throw new ServiceTimeOutException(timeoutException);
        }catch (Throwable e) {
        	String message = e.getMessage();
    		if(message!=null && message.startsWith("I/O error on GET request")) {
    			message = messageException;
    		}
            throw new BusinessException(message);
        }   
	}
	
	private String internalConsultarDadosGateway(String criptografia,String authToken,String tenant,Integer empresaId) throws BusinessException,ServiceNotAvailableException,DiscoveryException,InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		try {

			StringBuilder url = new StringBuilder(getURL());
			url.append("dadosGateway");
			// A null empresaId becomes the segment 'null' here as well. For example, empresaId 15
			// gives a URL ending in dadosGateway/15.
			url.append("/").append(String.valueOf(empresaId));
			log.debug(String.format("[%s] Calling %s", correlationSession.getCorrelationId(), url.toString()));
			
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
			HttpEntity<String> entity = new HttpEntity<String>("parameters", headers);
			ResponseEntity<String> result = restTemplate.exchange(url.toString(), HttpMethod.GET, entity,
					String.class);
			if (result == null || result.getStatusCodeValue() != 200) {
				return null;
			}

			return result.getBody();

		} catch (DiscoveryException e) {
			throw e;
		} catch (HttpServerErrorException.ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (HttpClientErrorException | HttpServerErrorException e) {
			handleHttpClientServerErrorException(e);
			// Only reached when the handler returns, so a caller can receive null for a failed
			// call as well as for a non-200 success.
			return null;
		} catch (ResourceAccessException e) {
			if (e.getCause() != null && (e.getCause() instanceof SocketTimeoutException)) {
				throw new SocketTimeoutException();
			}
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (Exception e) {
			log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}
	}
	
}
