/*
 * Forwards a sale confirmation to the api-confirma-venda service as a JSON POST, wrapped in a
 * Resilience4j retry and circuit breaker. confirmarVenda reads the auth, tenant and encryption
 * headers from the current servlet request and builds the decorated call. It turns every failure
 * into a DiscoveryException, ServiceTimeOutException or BusinessException. internalConfirmarVenda
 * performs the single HTTP exchange and maps RestTemplate errors into the exceptions that the
 * outer method then sorts.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.request.ConfirmaVendaGeral;
import br.com.lanbemex.api.response.ConfirmacaoVenda;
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
public class EurekaClientConfirmaVenda extends EurekaClientService {

    Logger log = LoggerFactory.getLogger(EurekaClientConfirmaVenda.class);

    private static final String serviceId = "api-confirma-venda";

    private static final String messageException = String.format("O serviço '%s' não está disponível no momento.", serviceId);
    private static final String timeoutException = String.format("Tempo excedido na comunicação com o serviço '%s'", serviceId);

    /**
     * The default ends with a slash because internalConfirmarVenda appends 'confirmarVenda' with
     * no separator; it is applied only when isK8S() is true.
     */
    @Value("${confirmavenda.url:http://confirmavenda:8080/}")
    private String serviceURL;

    @Autowired
    private CorrelationUUID correlationSession;

    @Autowired
    private RestTemplate restTemplate;

    @Autowired
    private CircuitBreakerRegistry circuitBreakerRegistry;

    @Autowired
    private RetryRegistry retryRegistry;

    public EurekaClientConfirmaVenda() {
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
     * Must run on a thread bound to a web request, since currentRequestAttributes throws
     * IllegalStateException otherwise. The headers are read once, before decoration, so every
     * retry attempt sends the same values.
     */
    public ConfirmacaoVenda confirmarVenda(final ConfirmaVendaGeral request) throws BusinessException, DiscoveryException, ServiceTimeOutException {

        // Captura o token de autenticação
        ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
        String authDefault = attr.getRequest().getHeader(HttpHeaders.AUTHORIZATION);
        // basicAuth may replace the incoming Authorization value. x-criptografia is forwarded only
        // when the token comes back equal to the original; otherwise criptografia is null and that
        // header is left out.
        String authToken = basicAuth(authDefault);
        String tenant = attr.getRequest().getHeader("x-tenant-id");

        // Caso o token não tenha sido alterado por basicAuth, captura a criptografia
        String criptografia = (authToken.equals(authDefault)) ? attr.getRequest().getHeader("x-criptografia") : null;

        // Retry and CircuitBreaker
        CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
        Retry retry = retryRegistry.retry(serviceId);

        // The breaker wraps the raw call and the retry wraps the breaker, so each retry attempt is
        // counted by the breaker; once the breaker is open an attempt fails with
        // CallNotPermittedException.
        CheckedFunction0<ConfirmacaoVenda> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> internalConfirmarVenda(criptografia, authToken, tenant, request));
        supplier = Retry.decorateCheckedSupplier(retry, supplier);

        // Unavailable, discovery and open-breaker failures become
        // DiscoveryException(messageException), and timeouts become ServiceTimeOutException.
        // Anything else, including InternalErrorException, becomes a BusinessException with the
        // original message, which may be null.
        try {
            return supplier.apply();
        } catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
            throw new DiscoveryException(messageException);
        } catch (BusinessException e) {
            throw new BusinessException(e.getMessage());
        } catch (SocketTimeoutException e) {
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
     * One POST attempt. The body is returned only for status 200. Any other non-error status, or
     * an HttpServerErrorException that handleHttpClientServerErrorException does not turn into an
     * exception, ends in null.
     */
    private ConfirmacaoVenda internalConfirmarVenda(final String criptografia, final String authToken, final String tenant, final ConfirmaVendaGeral request)
            throws BusinessException, ServiceNotAvailableException, DiscoveryException, InternalErrorException, SocketTimeoutException, UnableAcquireConnectionException  {

        try {
            Gson gson = new Gson();

            StringBuilder url = new StringBuilder(getURL());
            url.append("confirmarVenda");

            // Prepara os headers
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

            log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), url.toString());

            // The request is serialized with Gson and sent as a String entity labelled
            // application/json.
            HttpEntity<String> entity = new HttpEntity<>(gson.toJson(request), headers);
            ResponseEntity<ConfirmacaoVenda> result = restTemplate.exchange(url.toString(), HttpMethod.POST, entity, ConfirmacaoVenda.class);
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
            // Only a SocketTimeoutException cause counts as a timeout; any other access failure is
            // treated as the service being unavailable.
            if (e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
                throw new SocketTimeoutException();
            }
            throw new ServiceNotAvailableException(e.getMessage());
        } catch (Exception e) {
            log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
            throw new InternalErrorException(e.getMessage());
        }

        return null;
    }
}
