/*
 * Under the "config" profile, polls the config server on a cron schedule, once a minute by
 * default, for the time its configuration was last updated, and refreshes the context when that
 * time moves forward. refreshVariablesCheck calls updatedOn, which runs internal's HTTP GET
 * through a retry wrapped around a circuit breaker. parse then turns the JSON reply into a
 * LocalDateTime that is compared with the static check. Failures are mapped to the application's
 * exceptions and end as a logged error, so a failed poll only waits for the next tick.
 */
package br.com.lanbemex.api.configuration;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import io.github.resilience4j.circuitbreaker.CallNotPermittedException;
import io.github.resilience4j.circuitbreaker.CircuitBreaker;
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import io.github.resilience4j.retry.Retry;
import io.github.resilience4j.retry.RetryRegistry;
import io.vavr.CheckedFunction0;

import java.net.SocketTimeoutException;
import java.time.Duration;
import java.time.LocalDateTime;

import javax.annotation.Resource;
import javax.xml.bind.ValidationException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.cloud.context.refresh.ContextRefresher;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;
import org.springframework.context.event.EventListener;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;

/**
 * Recarrega as configurações do Spring Cloud Config Server através do bean
 * {@link ContextRefresher}
 */
@Profile("config")
@RefreshScope
@Configuration
public class SpringCloudConfigRefresh {

	private final static Logger log = LoggerFactory.getLogger(SpringCloudConfigRefresh.class);

	/**
	 * Names both the breaker and the retry taken from the registries, and is used in every error
	 * message.
	 */
	private final String serviceId = "api-sc-config";

	@Resource
	private ContextRefresher contextRefresher;
	
	@Autowired
    private RestTemplateBuilder builder;

	/**
	 * internal strips the "optional:configserver:" prefix and appends "updatedOn" directly, so
	 * what remains must be a base URL ending in a slash.
	 */
	@Value("${spring.config.import}")
	private String configurl;
	
	/**
	 * name, profile and label become the last three path segments of the updatedOn request, in
	 * that order.
	 */
	@Value("${spring.cloud.config.name}")
	private String name;
	
	@Value("${spring.cloud.config.profile}")
	private String profile;
	
	@Value("${spring.cloud.config.label}")
	private String label;
	
	@Value("${scc.rest.connect.timeout:2000}")
    private Integer restConnectTimeout;
	
	@Value("${scc.rest.read.timeout:10000}")
	private Integer restReadTimeout;
	
	@Autowired
	private CircuitBreakerRegistry circuitBreakerRegistry;
	
	@Autowired
	private RetryRegistry retryRegistry;
	
	/**
	 * Time of the last refresh applied, kept static so it survives the bean being recreated by a
	 * refresh. It stays null until the first one, so the first non-null
	 * timestamp always triggers a refresh.
	 */
	private static LocalDateTime check = null;
	
	private Gson gson = new Gson();

	@EventListener
	public void onApplicationReady(ApplicationReadyEvent ready) {
	}

	/**
	 * Necessário verificar se o valor retornado é maior do que o valor anterior
	 * para evitar recarregamento constante
	 **/
	//@formatter:off
	@Scheduled(cron = "${cron.scc.refresh:0 0/1 * * * *}")
	public void refreshVariablesCheck() {
		try {
			LocalDateTime updated = parse(updatedOn(name, profile, label));
			// Example: with check at 10:00 and a reply of 10:05, the context is refreshed and
			// check becomes 10:05. A later tick that reads 10:05 again is not after check and does
			// nothing.
			if( updated != null && (this.check == null || updated.isAfter(this.check)) ) {
				// check is set before refresh runs, so if refresh throws, the same timestamp is
				// not applied again on later ticks.
				this.check = updated; 
				contextRefresher.refresh();
				log.info("[**] Carregando as variáveis de ambiente ({})", updated);
			}
		} catch (Exception e) {
			log.error("[--] Erro na verificação da configuração centralizada: {}", e.getMessage());
		}
	}
	
	//@formatter:on
	/**
	 * Parse: Validação do retorno do serviço via REST
	 * @param str json string
	 * @return LocalDateTime Object
	 * @throws ValidationException JSON inválido
	 */
	private LocalDateTime parse(String str) throws ValidationException {
		// Blank replies, including the null that internal returns for a status other than 200, are
		// rejected here.
		if(StringUtils.isBlank(str)) throw new ValidationException("JSON inválido");
		if(isJSONObject(str)) {
			JsonObject jsonObject = gson.fromJson(str, JsonObject.class);
			if(jsonObject.isJsonObject() && jsonObject.has("value")) {
				// A JSON null value yields null, which refreshVariablesCheck treats as nothing to
				// apply.
				if(jsonObject.get("value").isJsonNull()) return null;
				String value = jsonObject.get("value").getAsString();
				if(StringUtils.isNotBlank(value)) {
					// The text must be an ISO-8601 local date-time. Otherwise LocalDateTime.parse
					// throws DateTimeParseException, which reaches the caller's catch unchanged.
					return LocalDateTime.parse(value);
				}
			}
		}
		// Non-object JSON, a missing "value" key or a blank value all end here.
		throw new ValidationException("Retorno inválido");
	}
	
	/**
	 * UpdateOn: Consulta a data de atualização com Circuit Breaker, Retry & TimeOut
	 * @param application Nome da aplicação
	 * @param profile Perfil da aplicação
	 * @param label Label da configuração
	 * @return String UpdateOn Properties JSON
	 * @throws DiscoveryException Exceção Discovery
	 * @throws BusinessException Exceção de Negócio
	 * @throws ServiceTimeOutException Timeout do serviço
	 */
	private String updatedOn(String application, String profile, String label) throws DiscoveryException, BusinessException, ServiceTimeOutException {
		String encoded;
		// circuitBreaker(name) and retry(name) return the instance registered under serviceId, or
		// create one from the registry's default configuration.
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		Retry retry = retryRegistry.retry(serviceId);
		// The breaker wraps the call first and the retry wraps the breaker, so the breaker counts
		// each attempt separately and an open breaker's CallNotPermittedException is what the
		// retry receives.
		CheckedFunction0<String> supplier = CircuitBreaker.decorateCheckedSupplier(circuitBreaker, () -> internal(application, profile, label));
		supplier = Retry.decorateCheckedSupplier(retry, supplier);
		try {
			encoded = supplier.apply();
		} catch (ServiceNotAvailableException | DiscoveryException | CallNotPermittedException e) {
			throw new DiscoveryException(String.format("O serviço '%s' não está disponível no momento.", serviceId));
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage());
		} catch (SocketTimeoutException e) {
			throw new ServiceTimeOutException(String.format("Tempo excedido na comunicação com o serviço '%s'", serviceId));
		} catch (Throwable e) {
			String errormsg = e.getMessage();
			if(errormsg != null && errormsg.startsWith("I/O error on GET request")) {
				errormsg = String.format("O serviço '%s' não está disponível no momento.", serviceId);
			}
			throw new BusinessException(errormsg);
		}
		return encoded;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private String internal(String application, String profile, String label)
			throws BusinessException, DiscoveryException, ServiceNotAvailableException, InternalErrorException, java.net.SocketTimeoutException {

		ResponseEntity<String> result = null;
		try {
			StringBuilder url = new StringBuilder(configurl.replace("optional:configserver:", ""));
			url.append("updatedOn");
			url.append("/").append(application);
			url.append("/").append(profile);
			url.append("/").append(label);
			
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			HttpEntity entity = new HttpEntity(headers);		 	

			RestTemplate cliente = this.builder.setConnectTimeout(Duration.ofMillis(restConnectTimeout))
			                                               	   .setReadTimeout(Duration.ofMillis(restReadTimeout))
			                                               	   .build(); 
			
			result = cliente.exchange(url.toString(), HttpMethod.GET, entity, String.class);
			// Only a 200 returns the body; any other status that gets here falls through to the
			// null at the end, which parse rejects as blank.
			if (result != null && result.getStatusCode().value() == 200) {
				return result.getBody();
			}
		} catch (HttpServerErrorException.ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (ResourceAccessException e) {
			// A timeout surfaces as a SocketTimeoutException cause and is rethrown as a new
			// SocketTimeoutException, which updatedOn turns into ServiceTimeOutException. Other
			// access failures mean the service could not be reached.
			if (e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				throw new java.net.SocketTimeoutException();
			}
			throw new ServiceNotAvailableException(e.getMessage());
		} catch (HttpStatusCodeException e) {
			// Any other HTTP error status ends here; the handler always throws a
			// BusinessException, so the final return null is not reached on this path.
			handleHttpClientServerErrorException(e, serviceId);
		} catch (Exception e) {
			log.error("[--] {}", e.getMessage(), e);
			throw new InternalErrorException(e.getMessage());
		}
		return null;
	}
	
	private void handleHttpClientServerErrorException(HttpStatusCodeException e, String service) throws BusinessException {
		// The response body is preferred; the exception's own text is used only when the body is
		// blank.
		String message = StringUtils.isBlank(e.getResponseBodyAsString()) ? e.toString() : e.getResponseBodyAsString();
		if (isJSONObject(message)) {
			JsonObject jsonObject = gson.fromJson(message, JsonObject.class);
			if (jsonObject.isJsonObject()) {
				if (jsonObject.has("message")) {
					// A "message" field replaces the raw body. A "Not Found" message is reworded
					// to name the service after the missing path is logged.
					message = jsonObject.get("message").getAsString();
					if (message.equals("Not Found")) {
						if (jsonObject.has("path")) {
							log.error("[--] Chamada '{}' não encontrada no serviço {}",
									jsonObject.get("path").getAsString(), service);
						}
						message = "Chamada não encontrada no serviço " + service;
					}
				} else {
					String status = "";
					if (jsonObject.has("status")) {
						status = jsonObject.get("status").getAsString() + " ";
					}
					// Example: {"status":500} gives "Erro 500 não identificado", and with no
					// status the text is "Erro não identificado".
					message = "Erro " + status + "não identificado";
				}
			}
		}
		log.error("[--] {}", message, e);
		throw new BusinessException(message);
	}
	
	/**
	 * Um teste rápido de JSON utilizando o Parser da própria Google
	 * @param jsonString texto a ser verificado
	 * @return Verdadeiro caso seja um objeto JSON
	 */
	private boolean isJSONObject(String jsonString) {
		try {
			// Malformed text gives false, and so does valid JSON that is not an object, such as an
			// array or a bare string.
			return JsonParser.parseString(jsonString).isJsonObject();
		} catch (JsonSyntaxException e) {
			return false;
		}
	}
}
