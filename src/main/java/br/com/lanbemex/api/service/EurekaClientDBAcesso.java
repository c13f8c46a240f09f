/*
 * Checks a user and password against api-db-acesso by POSTing them to its login path, and returns
 * the UsuarioLogin it answers. getUsuarioLogin reads the Authorization, x-tenant-id and
 * x-criptografia headers of the current servlet request, so it must run on a thread bound to a
 * request. It then runs internalGetUsuarioLogin inside the breaker and the retry named after the
 * service. internalGetUsuarioLogin turns HTTP and transport failures into typed exceptions, which
 * getUsuarioLogin narrows to DiscoveryException, ServiceTimeOutException or BusinessException.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.response.UsuarioLogin;
import br.com.lanbemex.api.util.EurekaClientService;

import com.google.gson.Gson;

import io.github.resilience4j.circuitbreaker.CallNotPermittedException;
import io.github.resilience4j.circuitbreaker.CircuitBreaker;
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import io.github.resilience4j.retry.Retry;
import io.github.resilience4j.retry.RetryRegistry;
import io.vavr.CheckedFunction0;

import java.net.SocketTimeoutException;
import java.util.LinkedHashMap;
import java.util.Map;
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

/**
 * Client for "api-db-acesso", configured by dbacesso.url, that checks a user's login and password
 * with a POST and answers the user's data (UsuarioLogin).
 */
@RefreshScope
@Service
public class EurekaClientDBAcesso extends EurekaClientService {

	Logger log = LoggerFactory.getLogger(EurekaClientDBAcesso.class);

	private static final String serviceId = "api-db-acesso";
	/**
	 * Fixed texts that getUsuarioLogin puts in place of the original message for unavailability
	 * and timeouts.
	 */
	private static final String messageException = String.format("O serviço '%s' não está disponível no momento.", serviceId);
	private static final String timeoutException = String.format("Tempo excedido na comunicação com o serviço '%s'", serviceId);

	@Value("${dbacesso.url:http://dbacesso:8080/}")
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

	public EurekaClientDBAcesso() {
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
	 * Valida o usuário e a senha no serviço de acesso.
	 * @param usuario
	 * @param senha
	 * @return UsuarioLogin (status "SUCCESS" com os dados do usuário, ou o erro)
	 * @throws BusinessException, DiscoveryException, ServiceTimeOutException
	 */
	public UsuarioLogin getUsuarioLogin(final String usuario, final String senha) throws BusinessException, DiscoveryException, ServiceTimeOutException {
		// This call is outside the try, so the IllegalStateException that Spring throws when no
		// request is bound to the thread reaches the caller unchanged.
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader(HttpHeaders.AUTHORIZATION);
		String authToken = basicAuth(authDefault);
		String tenant = attr.getRequest().getHeader("x-tenant-id");

		// Caso o token não tenha sido alterado por basicAuth, captura a criptografia
		String criptografia = (authToken.equals(authDefault)) ? attr.getRequest().getHeader("x-criptografia") : null;

		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		Retry retry = retryRegistry.retry(serviceId);

		// The header values are read once above, on the request thread, and every retry attempt
		// reuses them.
		CheckedFunction0<UsuarioLogin> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> internalGetUsuarioLogin(criptografia, authToken, tenant, usuario, senha));
		supplier = Retry.decorateCheckedSupplier(retry, supplier);

		try {
			return supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			throw new DiscoveryException(messageException);
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch (SocketTimeoutException e) {
			throw new ServiceTimeOutException(timeoutException);
		} catch (Throwable e) {
			throw new BusinessException(e.getMessage());
		}
	}

	private UsuarioLogin internalGetUsuarioLogin(final String criptografia, final String authToken, final String tenant, final String usuario, final String senha)
			throws BusinessException, ServiceNotAvailableException, DiscoveryException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException {

		try {
			StringBuilder url = new StringBuilder(getURL());
			// Appended without a separator, so the base URL must end in a slash, as the default
			// does.
			url.append("login");

			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add(HttpHeaders.AUTHORIZATION, authToken);
			headers.add("x-correlation-id", correlationSession.getCorrelationId());

			if (criptografia != null) {
				headers.add("x-criptografia", criptografia);
			}

			if (tenant != null) {
				headers.add("x-tenant-id", tenant);
			}

			// LinkedHashMap keeps insertion order, so the JSON body lists usuario before senha.
			Map<String, String> body = new LinkedHashMap<>();
			body.put("usuario", usuario);
			body.put("senha", senha);

			log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());

			HttpEntity<String> entity = new HttpEntity<>(new Gson().toJson(body), headers);
			ResponseEntity<UsuarioLogin> result = restTemplate.exchange(url.toString(), HttpMethod.POST, entity, UsuarioLogin.class);
			// Only status 200 returns the body; any other success status falls through to the
			// final null.
			if (Objects.nonNull(result) && result.getStatusCodeValue() == 200) {
				return result.getBody();
			}
		} catch (DiscoveryException e) {
			throw e;
		} catch (HttpServerErrorException.ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (HttpServerErrorException e) {
			handleHttpClientServerErrorException(e);
		} catch (ResourceAccessException e) {
			// Only a timeout cause is mapped to SocketTimeoutException. Any other access failure,
			// such as a refused connection, becomes ServiceNotAvailableException and then
			// DiscoveryException upstream.
			if (e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
			}
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (Exception e) {
			// An HttpClientErrorException for a 4xx status lands here, not in the server-error
			// catches; the exception is logged with its stack trace before it is wrapped.
			log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}

		// Returned for success codes other than 200, and when the base-class server-error handler
		// returns without throwing.
		return null;
	}
}
