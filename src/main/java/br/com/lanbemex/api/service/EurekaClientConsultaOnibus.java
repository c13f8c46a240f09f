/*
 * Fetches one trip from 'api-consulta-onibus' with a GET whose path carries origin, destination,
 * date, service, sale point and sale type. buscarViagem reads the caller's headers from the
 * current servlet request, then runs the worker inside a circuit breaker wrapped by a retry, both
 * keyed by serviceId. The worker maps HTTP and I/O failures to the project's exceptions.
 * buscarViagem then folds those into DiscoveryException, ServiceTimeOutException or
 * BusinessException.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.response.Viagem;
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

@RefreshScope
@Service
public class EurekaClientConsultaOnibus extends EurekaClientService {

	Logger log = LoggerFactory.getLogger(EurekaClientConsultaOnibus.class);

	/**
	 * Private here, and used for the base constructor, both registry lookups and the two error
	 * messages.
	 */
	private static final String serviceId = "api-consulta-onibus";

	private static final String messageException = String.format("O serviço '%s' não está disponível no momento.",
			EurekaClientConsultaOnibus.serviceId);

	private static final String timeoutException = String.format("Tempo excedido na comunicação com o serviço '%s'",
			EurekaClientConsultaOnibus.serviceId);

	@Value("${consultaonibus.url:http://consultaonibus:8080/}")
	private String serviceURL;

	@Autowired
	@Qualifier("restTemplateTimeout")
	private RestTemplate restTemplate;

	@Autowired
	private CorrelationUUID correlationSession;

	@Autowired
	private CircuitBreakerRegistry circuitBreakerRegistry;

	@Autowired
	private RetryRegistry retryRegistry;

	public EurekaClientConsultaOnibus() {
		super(EurekaClientConsultaOnibus.serviceId);
	}

	@PostConstruct
	public void defineServiceURL() {
		// The configured URL replaces the inherited one only when isK8S() is true.
		if (this.isK8S()) {

			this.log.info("[**] Definindo a url do serviço '{}' para '{}'", EurekaClientConsultaOnibus.serviceId,
					this.serviceURL);
			this.setServiceURL(this.serviceURL);
		}
	}

	public Viagem buscarViagem(final Long origem, final Long destino, final String data, final Long servico,
			final Long puntoVenda, final Long tipoVenda) throws BusinessException, DiscoveryException, ServiceTimeOutException {
		// Headers are read once, on the calling thread and before the retry wrapper, so every
		// attempt reuses the same captured values.
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader("Authorization");
		String authToken = this.basicAuth(authDefault);
		String tenant = attr.getRequest().getHeader("x-tenant-id");
		// x-criptografia is forwarded only when basicAuth returned a value equal to the incoming
		// Authorization. If it produced a different token, the header is left out.
		String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;
		
		CircuitBreaker circuitBreaker = this.circuitBreakerRegistry.circuitBreaker(EurekaClientConsultaOnibus.serviceId);
		Retry retry = this.retryRegistry.retry(EurekaClientConsultaOnibus.serviceId);

		// Retry is outermost, so each attempt passes through the breaker and is counted there.
		CheckedFunction0<Viagem> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker,
				() -> this.internalBuscarViagem(criptografia, authToken, tenant, origem, destino, data, servico, puntoVenda, tipoVenda));

		supplier = Retry.decorateCheckedSupplier(retry, supplier);

		try {
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			throw new DiscoveryException(EurekaClientConsultaOnibus.messageException);
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch (SocketTimeoutException e) {
			throw new ServiceTimeOutException(EurekaClientConsultaOnibus.timeoutException);
		} catch (Throwable e) {
			// Anything not mapped above becomes a BusinessException with its original message,
			// unless the message starts with the RestTemplate GET I/O prefix.
			String message = e.getMessage();
			if (message != null && message.startsWith("I/O error on GET request")) {
				message = EurekaClientConsultaOnibus.messageException;
			}
			throw new BusinessException(message);
		}
	}

	private Viagem internalBuscarViagem(final String criptografia, final String authToken, final String tenant,
			final Long origem, final Long destino, final String data, final Long servico, final Long puntoVenda,
			final Long tipoVenda) throws BusinessException, ServiceNotAvailableException, DiscoveryException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		try {
			StringBuilder url = new StringBuilder(getURL());
			url.append("buscarViagemPorId");
			// String.valueOf writes a null argument as the text "null". For example, servico null
			// with origem 10, destino 20, puntoVenda 5 and tipoVenda 1 gives a path of the form
			// buscarViagemPorId/10/20/<data>/null/5/1.
			url.append("/" + String.valueOf(origem));
			url.append("/" + String.valueOf(destino));
			url.append("/" + String.valueOf(data));
			url.append("/" + String.valueOf(servico));
			url.append("/" + String.valueOf(puntoVenda));
			url.append("/" + String.valueOf(tipoVenda));

			log.debug(String.format("[%s] Calling %s", this.correlationSession.getCorrelationId(), url.toString()));

			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add("Authorization", authToken);
			headers.add("x-correlation-id", this.correlationSession.getCorrelationId());	

			if (criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}
			if (tenant != null) {
				headers.add("x-tenant-id", tenant);
			}

			log.info("[{}] REST CALL - {}", this.correlationSession.getCorrelationId(), url.toString());
			// The GET carries the literal body "parameters" together with the headers.
			HttpEntity<String> entity = new HttpEntity<>("parameters", headers);

			ResponseEntity<Viagem> result = this.restTemplate.exchange(url.toString(), HttpMethod.GET, entity, Viagem.class);
			// A 2xx status other than 200 falls through to the null return.
			if (result != null && result.getStatusCodeValue() == 200) {
				return result.getBody();
			}
		} catch (DiscoveryException e) {
			throw e;
		} catch (HttpServerErrorException.ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (HttpServerErrorException e) {
			// If the inherited handler returns instead of throwing, buscarViagem returns null.
			this.handleHttpClientServerErrorException(e);
		} catch (ResourceAccessException e) {
			// timeout
			if ((e.getCause() != null) && (e.getCause() instanceof SocketTimeoutException)) {
				throw new SocketTimeoutException();
			} else {
				throw new ServiceNotAvailableException(e.getMessage());
			}
		} catch (Exception e) {
			log.error(String.format("[%s] %s", this.correlationSession.getCorrelationId(), e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}
		return null;
		
	}
}
