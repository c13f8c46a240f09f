/*
 * Applies contract-group tariffs from the catalog service to prices on quotes, tickets, buses and
 * service listings. Each validarTarifaGrupoContrato overload resolves the contract number to a
 * group id, fetches exception tariffs and coverage tariffs for an origin–destination pair, turns
 * both into TarifaGrupoContrato lists and picks the first row whose service class matches or is
 * the wildcard, checking exception rows before coverage rows. Every remote call copies
 * Authorization, tenant and optional x-criptografia headers from the current servlet request, adds
 * the correlation id, and runs through a Retry wrapped around a CircuitBreaker, both shared under
 * the service id. Low-level HTTP failures become ServiceNotAvailableException or
 * SocketTimeoutException, which the outer wrappers map to DiscoveryException,
 * ServiceTimeOutException or BusinessException. The overloads only log failures, so the caller
 * gets null or an unchanged target.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.institucionales.TarifaGrupoContrato;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.response.ConsultaServicos;
import br.com.lanbemex.api.response.Disponibilidad;
import br.com.lanbemex.api.response.Onibus;
import br.com.lanbemex.api.response.OrigemDestino;
import br.com.lanbemex.api.response.Servico;
import br.com.lanbemex.api.response.override.Boleto;
import br.com.lanbemex.api.util.EurekaClientService;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.github.resilience4j.circuitbreaker.CallNotPermittedException;
import io.github.resilience4j.circuitbreaker.CircuitBreaker;
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import io.github.resilience4j.retry.Retry;
import io.github.resilience4j.retry.RetryRegistry;
import io.vavr.CheckedFunction0;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.SocketTimeoutException;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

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
 * Refresh-scoped bean: after a configuration refresh a new instance is built, so serviceURL is
 * injected again and defineServiceURL runs again on that instance.
 */
@RefreshScope
@Service
public class EurekaClientGrupoContrato extends EurekaClientService {

  Logger log = LoggerFactory.getLogger(getClass());
	/**
	 * Service class id that, in a tariff row, matches every requested class; it is compared with
	 * the unboxed claseservicioId in each matching loop.
	 */
	private static final int TODOS = -1;
	
	/**
	 * Passed to the parent constructor, used as the name of the shared breaker and retry in their
	 * registries, and embedded in the two fixed error messages.
	 */
	private final static String serviceId = "api-catalogo";
	/**
	 * Built once at class load; used as the DiscoveryException message and as the replacement text
	 * for raw I/O error messages.
	 */
	private final static String messageException = String.format("O serviço '%s' não está disponível no momento.", serviceId);
	private final static String timeoutException = String.format("Tempo excedido na comunicação com o serviço '%s'", serviceId);

	/**
	 * Default applies when the catalogo.url property is absent; the value is used only if isK8S()
	 * is true at startup.
	 */
	@Value("${catalogo.url:http://catalogo:8080/}")
	private String serviceURL;

  @Autowired
  private CorrelationUUID correlationSession;

  /**
   * Remote calls use this qualified RestTemplate; the internal methods treat a
   * ResourceAccessException caused by SocketTimeoutException as a timeout.
   */
  @Autowired
	@Qualifier("restTemplateTimeout")
	private RestTemplate restTemplate;

  @Autowired
	private CircuitBreakerRegistry circuitBreakerRegistry;

  @Autowired
	private RetryRegistry retryRegistry;

	/**
	 * Used only to parse raw response bodies into JsonObject or JsonArray; one Gson instance can
	 * be shared by concurrent requests.
	 */
	private Gson gson = new Gson();

	public EurekaClientGrupoContrato() {
		super(serviceId);
  }
	
  @PostConstruct
	public void defineServiceURL() {
		// setServiceURL is called only when isK8S() reports true; otherwise this method does
		// nothing.
		if (isK8S()) {
			log.info("[**] Definindo a url do serviço '{}' para '{}'", serviceId, serviceURL);
			setServiceURL(serviceURL);
		}
	}
 
  /**
   * Returns the tariff instead of writing it into an object. Blank contract, missing group, no
   * matching row or any failure all give null, so a caller cannot tell a failure from having no
   * tariff. Example: exception rows [class 3 → 50, class -1 → 40] with claseServId 5 skip the
   * first row and return 40 from the wildcard; coverage rows are read only when no exception row
   * matches.
   */
  public BigDecimal validarTarifaGrupoContrato(String numeroContrato, Integer origenId, Integer destinoId, Integer claseServId) {
    
		if(StringUtils.isBlank(numeroContrato)) {
			return null;
		}

		try {
			// Null when the contract lookup gives no body or the body lacks grupoContratoId; the
			// method then falls through to null.
			Integer grupoContrato = this.getGrupoContrato(numeroContrato);
			if(grupoContrato != null) {
				//Dados da tarifa e dispodibilidade
        JsonArray listaExcecao = this.listarExcecaoTarifaGrupo(origenId, destinoId, grupoContrato);
        List<TarifaGrupoContrato> tarifaExcecaoList = criarTarifa(listaExcecao);

        // Both lists are fetched before any matching, so a failure in the coverage call aborts the
        // method even when an exception row would have matched.
        JsonArray listaCobertura = this.listarTarifaComCobertura(origenId, destinoId, grupoContrato);
        List<TarifaGrupoContrato> tarifaCoberturaList = criarTarifa(listaCobertura);
        
        // Early exit only; a non-empty exception list with no matching row still falls through to
        // the coverage loop.
        if(tarifaExcecaoList.isEmpty() && tarifaCoberturaList.isEmpty()) {
        	return null;
        }        

        //Aplicar Tarifa Exceção primeiro
        for(TarifaGrupoContrato tarifa: tarifaExcecaoList) {
        	// Integer.equals compares values, unlike == between two boxed Integers; a null
        	// claseServId matches only wildcard rows.
        	if(tarifa.getClaseservicioId() == TODOS || tarifa.getClaseservicioId().equals(claseServId)) {
						return tarifa.getTarifa();
					}
				}
        //Não tem exceção entao buscar a de cobertura
        for(TarifaGrupoContrato tarifa: tarifaCoberturaList) {
        	if(tarifa.getClaseservicioId() == TODOS || tarifa.getClaseservicioId().equals(claseServId)) {
						return tarifa.getTarifa();
					}
				}
			}
			return null;
		}catch (Exception e) {
			// Only the message is logged, without a stack trace, tagged with the request's
			// correlation id.
			log.error("[{}] Erro ao buscar a Tarifa do contrato ({})", correlationSession.getCorrelationId(), e.getMessage());
		}
    return null;
  }
  
	/**
	 * Writes the chosen tariff into disponibilidade as both importeTarifa and precoPricing, taking
	 * route and class from boleto. When no row matches, or on any failure, disponibilidade keeps
	 * its existing values.
	 */
	public void validarTarifaGrupoContrato(Boleto boleto, Disponibilidad disponibilidade, String numeroContrato) {
		if(StringUtils.isBlank(numeroContrato)) {
			return;
		}

		try {
			Integer grupoContrato = this.getGrupoContrato(numeroContrato);
			if(grupoContrato != null) {
				//Dados da tarifa e dispodibilidade
        Integer origemId = boleto.getOrigenId().intValue(); 
        Integer destinoId = boleto.getDestinoId().intValue();

				JsonArray listaExcecao = this.listarExcecaoTarifaGrupo(origemId, destinoId, grupoContrato);
				List<TarifaGrupoContrato> tarifaExcecaoList = criarTarifa(listaExcecao);

				JsonArray listaCobertura = this.listarTarifaComCobertura(origemId, destinoId, grupoContrato);
				List<TarifaGrupoContrato> tarifaCoberturaList = criarTarifa(listaCobertura);

        if(tarifaExcecaoList.isEmpty() && tarifaCoberturaList.isEmpty()) {
        	return;
				}

				//Aplicar Tarifa Exceção primeiro
				boolean isTarifaAplicada = false;
				// The flag is needed because break only leaves this loop; without it the coverage
				// loop could overwrite an exception tariff.
				for(TarifaGrupoContrato tarifa: tarifaExcecaoList) {
          if(tarifa.getClaseservicioId() == TODOS || tarifa.getClaseservicioId().equals(boleto.getClaseServicioId())) {
						//setar a nova tarifa
						disponibilidade.setImporteTarifa(tarifa.getTarifa());
						disponibilidade.setPrecoPricing(tarifa.getTarifa());
						isTarifaAplicada = true;
						break;
					}
				}				
				//Não tem exceção entao buscar a de cobertura
				if(!isTarifaAplicada) {
					for(TarifaGrupoContrato tarifa: tarifaCoberturaList) {
            if(tarifa.getClaseservicioId() == TODOS || tarifa.getClaseservicioId().equals(boleto.getClaseServicioId())) {
							//setar a nova tarifa
							disponibilidade.setImporteTarifa(tarifa.getTarifa());
							disponibilidade.setPrecoPricing(tarifa.getTarifa());
							break;
						}
					}
				}
			}
		}catch (Exception e) {
			// Failures are swallowed here, so the quote continues with its previous tariff.
			log.error("[{}] Erro ao buscar a Tarifa do contrato ({})", correlationSession.getCorrelationId(), e.getMessage());
		}
  }
  
  
  /**
   * Same selection as the other overloads, but the price on onibus is stored as text and route ids
   * come from its origin and destination objects.
   */
  public void validarTarifaGrupoContrato(Onibus onibus, String numeroContrato) {
		if(StringUtils.isBlank(numeroContrato)) {
			return;
		}

		try {
			Integer grupoContrato = this.getGrupoContrato(numeroContrato);
			if(grupoContrato != null) {
				//Dados da tarifa e dispodibilidade
        Integer origemId = onibus.getOrigem().getId(); 
        Integer destinoId = onibus.getDestino().getId();

				JsonArray listaExcecao = this.listarExcecaoTarifaGrupo(origemId, destinoId, grupoContrato);
				List<TarifaGrupoContrato> tarifaExcecaoList = criarTarifa(listaExcecao);

				JsonArray listaCobertura = this.listarTarifaComCobertura(origemId, destinoId, grupoContrato);
				List<TarifaGrupoContrato> tarifaCoberturaList = criarTarifa(listaCobertura);
				
        if(tarifaExcecaoList.isEmpty() && tarifaCoberturaList.isEmpty()) {
        	return;
				}

				//Aplicar Tarifa Exceção primeiro
				boolean isTarifaAplicada = false;
				for(TarifaGrupoContrato tarifa: tarifaExcecaoList) {
          if(tarifa.getClaseservicioId() == TODOS || tarifa.getClaseservicioId().equals(onibus.getClaseServicio_id())) {
						//setar a nova tarifa
						onibus.setPreco(tarifa.getTarifa().toString());
						isTarifaAplicada = true;
						break;
					}
				}
				//Não tem exceção entao buscar a de cobertura
				if(!isTarifaAplicada) {
					for(TarifaGrupoContrato tarifa: tarifaCoberturaList) {
            if(tarifa.getClaseservicioId() == TODOS || tarifa.getClaseservicioId().equals(onibus.getClaseServicio_id())) {
              //setar a nova tarifa
              onibus.setPreco(tarifa.getTarifa().toString());
							break;
						}
					}
				}
			}
		}catch (Exception e) {
			log.error("[{}] Erro ao buscar a Tarifa do contrato ({})", correlationSession.getCorrelationId(), e.getMessage());
		}
  }
  
	
	/**
	 * Example: a body {"grupoContratoId": 7} yields 7. Lookup failures are not caught here; they
	 * propagate to the caller's catch block.
	 */
	public Integer getGrupoContrato(String numeroContrato) throws Exception {
		JsonObject object = this.listarContratoByNumero(numeroContrato);
		if(object != null && object.has("grupoContratoId")) {
			return object.get("grupoContratoId").getAsInt();
		}
		return null;
	}
	
	/**
	 * Fetches the tariff lists once for the route in origemDestino and reuses them for every
	 * service in result, matching each service by its own class. A failure partway through leaves
	 * services already processed with their new prices.
	 */
	public void validarTarifaGrupoContrato(String numeroContrato, ConsultaServicos result, OrigemDestino origemDestino) {
		
		if(StringUtils.isBlank(numeroContrato)) {
			return;
		}

		try {
			Integer grupoContrato = this.getGrupoContrato(numeroContrato);
			if(grupoContrato != null) {
				//Dados da tarifa e dispodibilidade
				Integer origemId = origemDestino.getOrigem().getId(); 
				Integer destinoId = origemDestino.getDestino().getId();

				JsonArray listaExcecao = this.listarExcecaoTarifaGrupo(origemId, destinoId, grupoContrato);
				List<TarifaGrupoContrato> tarifaExcecaoList = criarTarifa(listaExcecao);

				JsonArray listaCobertura = this.listarTarifaComCobertura(origemId, destinoId, grupoContrato);
				List<TarifaGrupoContrato> tarifaCoberturaList = criarTarifa(listaCobertura);
				
				if(tarifaExcecaoList.isEmpty() && tarifaCoberturaList.isEmpty()) {
					return;
				}

				// Each service is matched independently, so services of different classes on the
				// same route may receive different tariffs or none.
				for (Servico servico : result.getLsServicos()) {
					
					//Aplicar Tarifa Exceção primeiro
					boolean isTarifaAplicada = false;
					for(TarifaGrupoContrato tarifa: tarifaExcecaoList) {
						if(tarifa.getClaseservicioId() == TODOS || tarifa.getClaseservicioId().equals(servico.getClaseservicioId())) {
							//setar a nova tarifa
							servico.setTarifa(tarifa.getTarifa());
							servico.setPreco(tarifa.getTarifa());						
							isTarifaAplicada = true;
							break;
						}
					}
					//Não tem exceção entao buscar a de cobertura
					if(!isTarifaAplicada) {
						for(TarifaGrupoContrato tarifa: tarifaCoberturaList) {
							if(tarifa.getClaseservicioId() == TODOS || tarifa.getClaseservicioId().equals(servico.getClaseservicioId())) {
								//setar a nova tarifa
								servico.setTarifa(tarifa.getTarifa());
								servico.setPreco(tarifa.getTarifa());
								break;
							}
						}
					}
				}
			}
		}catch (Exception e) {
			log.error("[{}] Erro ao buscar a Tarifa do contrato ({})", correlationSession.getCorrelationId(), e.getMessage());
		}
  }
  
  
      
  /**
   * Gson returns null for a null array rather than an empty list, so an empty list is returned
   * when the remote call produced no body. The stops' LocalDateTime is read as ISO text.
   */
  public List<TarifaGrupoContrato> criarTarifa(JsonArray listaExcecao) {
    // A new Gson with the LocalDateTime adapter is built on each call; the shared field has no
    // such adapter.
    Gson gson = new GsonBuilder().registerTypeAdapter(LocalDateTime.class,
        (JsonDeserializer<LocalDateTime>) (json, type, context) -> LocalDateTime.parse(json.getAsString())).create();
		// The anonymous TypeToken subclass keeps the element type that erasure would drop; with a
		// raw List Gson would produce maps instead of TarifaGrupoContrato objects.
		Type listType = new TypeToken<List<TarifaGrupoContrato>>() {}.getType();
		// Each JSON element is mapped by field name; fields absent from the JSON stay null on the
		// resulting object.
		List<TarifaGrupoContrato> tarifaExcecaoList = gson.fromJson(listaExcecao, listType);
    return tarifaExcecaoList != null ? tarifaExcecaoList : Collections.emptyList();
	}
	
	
	/**
	 * Fetches a contract by number as a JsonObject. Must run on a request thread because headers
	 * are taken from the current servlet request; remote failures are mapped into the three
	 * declared exceptions.
	 */
	public JsonObject listarContratoByNumero(String numeroContrato) throws BusinessException, DiscoveryException, ServiceTimeOutException {
    	
		// currentRequestAttributes throws IllegalStateException when no request is bound to the
		// thread; that happens before the try below, so it is not mapped.
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader(HttpHeaders.AUTHORIZATION);
    String authToken = basicAuth(authDefault);
    String tenant = attr.getRequest().getHeader("x-tenant-id");
		// x-criptografia is forwarded only when the token sent equals the incoming Authorization
		// header.
		String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;

		// The registries return the same named instance on each call, so contract lookups and
		// tariff queries share one breaker state and one retry policy.
		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		Retry retry = retryRegistry.retry(serviceId);

		StringBuilder url = new StringBuilder(getURL());
		url.append("institucionales/listarContratoByNumero/").append(numeroContrato);  
    	
    CheckedFunction0<JsonObject> supplier = CircuitBreaker
				.decorateCheckedSupplier(circuitBreaker, () -> internalContratoByNumero(url.toString(), criptografia, authToken, tenant));

		// Retry is the outer layer, so each attempt passes through the breaker and is recorded by
		// it; once the breaker is open, CallNotPermittedException reaches the catch below.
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
			String message = e.getMessage();
			// Messages starting with RestTemplate's I/O error prefix are replaced by the fixed
			// unavailability text; any other message is passed on unchanged.
			if (message != null && message.startsWith("I/O error on GET request")) {
				message = messageException;
			}
			throw new BusinessException(message);
		}

  }

  /**
   * Performs one GET attempt; retries and breaker accounting happen in the caller's decorated
   * supplier.
   */
  private JsonObject internalContratoByNumero(String URL, final String criptografia, final String authToken, final String tenant)
			throws BusinessException, ServiceNotAvailableException, DiscoveryException, InternalErrorException, SocketTimeoutException,
			UnableAcquireConnectionException {
		try {
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add(HttpHeaders.AUTHORIZATION, authToken);
			headers.add("x-correlation-id", correlationSession.getCorrelationId());
			// Optional headers are added only when present in the incoming request, so absent
			// values are not sent.
			if (criptografia != null) {
        headers.add("x-criptografia", criptografia);
			}
			if (tenant != null) {
        headers.add("x-tenant-id", tenant);
			}

			log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), URL);
			HttpEntity<String> entity = new HttpEntity<>("parameters", headers);
			ResponseEntity<String> result = restTemplate.exchange(URL, HttpMethod.GET, entity, String.class);

			// Only status 200 is parsed; another status such as 204 gives null, and a 200 with an
			// empty body also gives null from Gson.
			if (Objects.nonNull(result) && result.getStatusCodeValue() == 200) {
        return gson.fromJson(result.getBody(), JsonObject.class);
      }
      return null;

		} catch (HttpServerErrorException.ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());

		} catch (HttpServerErrorException e) {
			// If handleHttpClientServerErrorException returns without throwing, the caller gets
			// null as if there were no body.
			handleHttpClientServerErrorException(e);
			return null;

		} catch (ResourceAccessException e) {
			// Timeouts are rethrown as a bare SocketTimeoutException so the caller maps them to
			// ServiceTimeOutException; other access failures, such as a refused connection, end up
			// as DiscoveryException.
			if (e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
			} else {
				throw new ServiceNotAvailableException(e.getMessage());
			}
		} catch (Exception e) {
			// Anything else, including Gson parse failures, is logged with its stack trace and
			// wrapped in InternalErrorException.
			log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}
	}

	/**
	 * With origin 10, destination 20 and group 3, the path ends in
	 * consultarExcecaoTarifaGrupo/10/20/3, appended to the base URL from getURL().
	 */
	public JsonArray listarExcecaoTarifaGrupo(Integer origem, Integer destino, Integer grupoContrato) throws Exception {
		StringBuilder url = new StringBuilder(getURL());
    url.append("institucionales/consultarExcecaoTarifaGrupo/");
		url.append(origem).append("/").append(destino).append("/").append(grupoContrato);
		return listarTarifaGrupo(url.toString(), origem, destino, grupoContrato);
  }
  
  /**
   * Same path layout as the exception query, but for the coverage endpoint, for example
   * consultarTarifaComCobertura/10/20/3.
   */
  public JsonArray listarTarifaComCobertura(Integer origem, Integer destino, Integer grupoContrato) throws Exception {
		StringBuilder url = new StringBuilder(getURL());
    url.append("institucionales/consultarTarifaComCobertura/");
		url.append(origem).append("/").append(destino).append("/").append(grupoContrato);
		return listarTarifaGrupo(url.toString(), origem, destino, grupoContrato);
  }

  /**
   * Receives a complete URL and applies the same header copying, breaker, retry and exception
   * mapping as the contract lookup, returning the body as a JsonArray.
   */
  public JsonArray listarTarifaGrupo(String url, Integer origem, Integer destino, Integer grupoContrato) throws BusinessException, DiscoveryException, ServiceTimeOutException {
    
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authDefault = attr.getRequest().getHeader(HttpHeaders.AUTHORIZATION);
    String authToken = basicAuth(authDefault);
    String tenant = attr.getRequest().getHeader("x-tenant-id");
		String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;

		CircuitBreaker circuitBreaker = circuitBreakerRegistry.circuitBreaker(serviceId);
		Retry retry = retryRegistry.retry(serviceId);

    CheckedFunction0<JsonArray> supplier = CircuitBreaker
				.decorateCheckedSupplier(circuitBreaker, () -> internalTarifaContrato(url.toString(), criptografia, authToken, tenant));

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
			String message = e.getMessage();
			if (message != null && message.startsWith("I/O error on GET request")) {
				message = messageException;
			}
			throw new BusinessException(message);
		}

	}


  /**
   * Mirrors internalContratoByNumero, but parses the body as a JsonArray.
   */
  private JsonArray internalTarifaContrato(String URL, final String criptografia, final String authToken, final String tenant)
			throws BusinessException, ServiceNotAvailableException, DiscoveryException, InternalErrorException, SocketTimeoutException,
			UnableAcquireConnectionException {
		try {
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

			log.info("[{}] REST CALL - {}", correlationSession.getCorrelationId(), URL);
			HttpEntity<String> entity = new HttpEntity<>("parameters", headers);
			ResponseEntity<String> result = restTemplate.exchange(URL, HttpMethod.GET, entity, String.class);

			if (Objects.nonNull(result) && result.getStatusCodeValue() == 200) {
        // A 200 body that is not a JSON array fails to parse here and ends in the generic catch as
        // InternalErrorException.
        return gson.fromJson(result.getBody(), JsonArray.class);
      }
      return null;

		} catch (HttpServerErrorException.ServiceUnavailable e) {
			throw new ServiceNotAvailableException(e.getMessage());

		} catch (HttpServerErrorException e) {
			handleHttpClientServerErrorException(e);
			return null;

		} catch (ResourceAccessException e) {
			if (e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
				throw new SocketTimeoutException();
			} else {
				throw new ServiceNotAvailableException(e.getMessage());
			}
		} catch (Exception e) {
			log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			throw new InternalErrorException(e.getMessage());
		}
	}

}
