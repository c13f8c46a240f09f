/*
 * Sends run lookups to the remote 'api-consulta-corrida' service with HTTP POST, in two variants.
 * consultarCorridas takes explicit credentials and builds its Authorization value through the
 * inherited basicAuth. buscaCorridaPricing copies Authorization, x-criptografia and x-tenant-id
 * from the incoming servlet request. Each public method runs its private worker inside the circuit
 * breaker and then the retry registered under serviceId. The workers turn HTTP and I/O failures
 * into the project's exceptions, and the public methods fold those into DiscoveryException,
 * ServiceTimeOutException or BusinessException.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.FallbackException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.request.ConsultaCorridaGeral;
import br.com.lanbemex.api.request.ConsultaCorridaPricing;
import br.com.lanbemex.api.response.ConsultaServicos;
import br.com.lanbemex.api.response.Corrida;
import br.com.lanbemex.api.util.EurekaClientService;
import br.com.lanbemex.api.util.LocalDateSerializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.github.resilience4j.circuitbreaker.CallNotPermittedException;
import io.github.resilience4j.circuitbreaker.CircuitBreaker;
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import io.github.resilience4j.retry.Retry;
import io.github.resilience4j.retry.RetryRegistry;
import io.vavr.CheckedFunction0;

import java.net.SocketTimeoutException;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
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
public class EurekaClientConsultaCorrida extends EurekaClientService {

	private Logger log = LoggerFactory.getLogger(this.getClass());

	/**
	 * Serves three purposes: it is passed to the base constructor, used as the registry key for
	 * both the circuit breaker and the retry, and embedded in both user-facing error messages.
	 */
	public static final String serviceId = "api-consulta-corrida";

	private static final String messageException = String.format("O serviço '%s' não está disponível no momento.",
			EurekaClientConsultaCorrida.serviceId);

	private static final String timeoutException = String.format("Tempo excedido na comunicação com o serviço '%s'",
			EurekaClientConsultaCorrida.serviceId);

	@Value("${consultacorrida.url:http://consultacorrida:8080/}")
	private String serviceURL;

	@Autowired
	private CorrelationUUID correlationSession;

	/**
	 * Used only by buscaCorridaPricing; consultarCorridas uses the unqualified
	 * restTemplateWithoutTimeout below.
	 */
	@Autowired
	@Qualifier("restTemplateTimeout")
	private RestTemplate restTemplate;

	@Autowired
	private RestTemplate restTemplateWithoutTimeout;

	@Autowired
	private CircuitBreakerRegistry circuitBreakerRegistry;

	@Autowired
	private RetryRegistry retryRegistry;

	/**
	 * Used only to parse 503 response bodies; each worker builds its own pretty-printing Gson with
	 * the LocalDate adapter to serialise requests.
	 */
	private Gson gson = new Gson();

	public EurekaClientConsultaCorrida() {
		super(EurekaClientConsultaCorrida.serviceId);
	}

	/**
	 * Runs once after injection and overrides the inherited URL only when isK8S() is true;
	 * otherwise the base class's URL is left unchanged.
	 */
	@PostConstruct
	public void defineServiceURL() {
		if (this.isK8S()) {
			log.info("[**] Definindo a url do serviço '{}' para '{}'", EurekaClientConsultaCorrida.serviceId,
					this.serviceURL);
			this.setServiceURL(serviceURL);
		}
	}

	public ConsultaServicos consultarCorridas(final String correlationId, final Long origenId, final Long destinoId,
			final String fecha, final String tenant, final String usuario, String senha)
			throws BusinessException, DiscoveryException, ServiceTimeOutException {

		ConsultaCorridaGeral request = new ConsultaCorridaGeral(origenId, destinoId, fecha);

		CircuitBreaker circuitBreaker = this.circuitBreakerRegistry
				.circuitBreaker(EurekaClientConsultaCorrida.serviceId);
		Retry retry = this.retryRegistry.retry(EurekaClientConsultaCorrida.serviceId);

		// The breaker wraps the worker and the retry wraps the breaker, so every attempt is
		// counted by the breaker. An open breaker makes an attempt fail with
		// CallNotPermittedException.
		CheckedFunction0<ConsultaServicos> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker,
				() -> this.internalConsultarCorridas(request, correlationId, tenant, usuario, senha));

		supplier = Retry.decorateCheckedSupplier(retry, supplier);

		try {
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			throw new DiscoveryException(EurekaClientConsultaCorrida.messageException);
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch (SocketTimeoutException e) {
			throw new ServiceTimeOutException(EurekaClientConsultaCorrida.timeoutException);
		} catch (Throwable e) {
			String message = e.getMessage();
			if (message != null && message.startsWith("I/O error on GET request")) {
				message = EurekaClientConsultaCorrida.messageException;
			}
			throw new BusinessException(message);
		}
	}

	private ConsultaServicos internalConsultarCorridas(final ConsultaCorridaGeral request,
			final String correlationId, final String tenant, final String usuario, final String senha)
			throws BusinessException, FallbackException, DiscoveryException, ServiceNotAvailableException,
			InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {
		try {

			Gson gson = new GsonBuilder().setPrettyPrinting()
					.registerTypeAdapter(LocalDate.class, new LocalDateSerializer()).create();
			StringBuilder url = new StringBuilder(getURL());
			url.append("buscaCorrida");

			// The authorisation value comes from the caller's credentials, with the correlation id
			// passed along, not from the incoming request as in buscaCorridaPricing.
			String authToken = basicAuth(correlationId, usuario, senha);
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add("Authorization", authToken);
			headers.add("x-correlation-id", correlationId);
			if (tenant != null) {
				headers.add("x-tenant-id", tenant);
			}

			String json = gson.toJson(request);

			// The full JSON body is logged at info level along with the URL.
			log.info("[{}] REST CALL - {} ({})", correlationId, url.toString(), json);
			HttpEntity<String> entity = new HttpEntity<>(json, headers);

			ResponseEntity<ConsultaServicos> result = this.restTemplateWithoutTimeout.exchange(url.toString(),
					HttpMethod.POST, entity, ConsultaServicos.class);
			// RestTemplate's default error handling throws on 4xx and 5xx. A 2xx other than 200,
			// such as 201 or 204, therefore leaves the try and ends in the null return.
			if (Objects.nonNull(result) && result.getStatusCodeValue() == 200) {
				return result.getBody();
			}
		} catch (DiscoveryException e) {
			throw e;
		} catch (HttpServerErrorException.ServiceUnavailable e) {
			// The response body is preferred, and the exception message is used only when the body
			// is null.
			String message = e.getResponseBodyAsString() == null ? e.getMessage() : e.getResponseBodyAsString();
			// A 503 whose body is, for example, {"message":"X"} becomes BusinessException("X"),
			// which the caller reports as "X". Any other 503 body becomes
			// ServiceNotAvailableException, which the caller turns into the fixed unavailability
			// message.
			if (message.contains("\"message\":")) {
				JsonObject jsonObject = this.gson.fromJson(message, JsonObject.class);
				if (jsonObject.isJsonObject()) {
					message = jsonObject.get("message").getAsString();
				}
				throw new BusinessException(message);
			} else {
				throw new ServiceNotAvailableException(message);
			}
		} catch (HttpServerErrorException e) {
			// Other 5xx statuses go to the inherited handler; if it returns without throwing,
			// execution reaches the null return.
			this.handleHttpClientServerErrorException(e);
		} catch (ResourceAccessException e) {
			// A socket timeout cause becomes SocketTimeoutException, which the caller maps to
			// ServiceTimeOutException; any other I/O failure is treated as the service being
			// unavailable.
			if ((e.getCause() != null) && (e.getCause() instanceof SocketTimeoutException)) {
				throw new SocketTimeoutException();
			} else {
				throw new ServiceNotAvailableException(e.getMessage());
			}
		} catch (Exception e) {
			// Logged here with the correlation id because the caller keeps only the message, as a
			// BusinessException.
			log.error(String.format("[%s] %s", correlationId, e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}

		return null;
	}

	/**
	 * Takes no credentials: all headers are read from the request bound to the current thread. The
	 * last constructor argument is always null.
	 */
	public List<Corrida> buscaCorridaPricing(final Long origenId, final Long destinoId, final LocalDate fecha,
			final String empresas, final String servico, final Integer claseServicioId)
			throws BusinessException, DiscoveryException, ServiceTimeOutException {

		ConsultaCorridaPricing request = new ConsultaCorridaPricing(origenId, destinoId, fecha, empresas, servico,
				claseServicioId, null);

		CircuitBreaker circuitBreaker = this.circuitBreakerRegistry
				.circuitBreaker(EurekaClientConsultaCorrida.serviceId);
		Retry retry = this.retryRegistry.retry(EurekaClientConsultaCorrida.serviceId);

		CheckedFunction0<List<Corrida>> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker,
				() -> this.internalBuscaCorridaGeral(request));

		supplier = Retry.decorateCheckedSupplier(retry, supplier);

		try {
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			throw new DiscoveryException(EurekaClientConsultaCorrida.messageException);
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch (SocketTimeoutException e) {
			throw new ServiceTimeOutException(EurekaClientConsultaCorrida.timeoutException);
		} catch (Throwable e) {
			String message = e.getMessage();
			if (message != null && message.startsWith("I/O error on GET request")) {
				message = EurekaClientConsultaCorrida.messageException;
			}
			throw new BusinessException(message);
		}
	}

	private List<Corrida> internalBuscaCorridaGeral(final ConsultaCorridaPricing request) throws BusinessException,
			FallbackException, DiscoveryException, ServiceNotAvailableException, InternalErrorException,
			SocketTimeoutException, UnableAcquireConnectionException {
		try {
			Gson gson = new GsonBuilder().setPrettyPrinting()
					.registerTypeAdapter(LocalDate.class, new LocalDateSerializer()).create();
			StringBuilder url = new StringBuilder(getURL());
			url.append("geral/buscaCorrida");

			// currentRequestAttributes throws IllegalStateException on a thread with no bound
			// request; that lands in the catch-all below and reaches the caller as a
			// BusinessException.
			ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
			String authToken = attr.getRequest().getHeader("Authorization");
			String criptografia = attr.getRequest().getHeader("x-criptografia");
			String tenant = attr.getRequest().getHeader("x-tenant-id");

			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add("Authorization", authToken);
			// The correlation id comes from the injected CorrelationUUID bean rather than from a
			// parameter.
			headers.add("x-correlation-id", this.correlationSession.getCorrelationId());

			if (criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}
			if (tenant != null) {
				headers.add("x-tenant-id", tenant);
			}

			log.info("[{}] REST CALL - {}", this.correlationSession.getCorrelationId(), url.toString());
			HttpEntity<String> entity = new HttpEntity<>(gson.toJson(request), headers);

			ResponseEntity<Corrida[]> result = this.restTemplate.exchange(url.toString(), HttpMethod.POST, entity,
					Corrida[].class);
			if (Objects.nonNull(result) && result.getStatusCodeValue() == 200 && result.getBody() != null) {
				// A 200 with a null body falls through to the empty list below.
				return Arrays.asList(result.getBody());
			}
		} catch (DiscoveryException e) {
			throw e;
		} catch (HttpServerErrorException.ServiceUnavailable e) {
			// Unlike consultarCorridas, the 503 body is not inspected, so every 503 becomes a
			// discovery failure for the caller.
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (HttpServerErrorException e) {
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
		return Collections.<Corrida>emptyList();
	}

}
