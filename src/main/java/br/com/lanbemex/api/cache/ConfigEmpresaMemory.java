package br.com.lanbemex.api.cache;

import br.com.lanbemex.api.cache.dto.Cache;
import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.ExcessoConexaoException;
import br.com.lanbemex.api.exception.FallbackException;
import br.com.lanbemex.api.exception.IDInvalidoException;
import br.com.lanbemex.api.exception.InCacheException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.JPAException;
import br.com.lanbemex.api.exception.NoResultDBConnectionException;
import br.com.lanbemex.api.exception.NotFoundException;
import br.com.lanbemex.api.exception.ReadTimeOutException;
import br.com.lanbemex.api.exception.RetryException;
import br.com.lanbemex.api.exception.SenhaInvalidaException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.ValidationException;
import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.exception.WAFBlockedException;

import brave.Tracer;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.sleuth.instrument.async.TraceableExecutorService;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * This class holds three maps. cache holds the values served to callers, caller holds the latest
 * fetch outcome per key as a Cache or Throwable, and semaphores holds one single-permit semaphore
 * per key.
 */
@Component
public class ConfigEmpresaMemory {

	Logger log = LoggerFactory.getLogger(getClass());

	private final ExecutorService executor = Executors.newCachedThreadPool();
	
	/**
	 * Tempo limite de leitura do config no cache {@code cache.config.check.read.timeout}
	 */
	@Value("${cache.config.check.read.timeout:15000}") 
	private Integer readTimeout;

	/**
	 * Tempo de checagem do cache do config no cache {@code cache.config.check.wait}
	 */
	@Value("${cache.config.check.wait:10}") 
	private Integer timeCheck;

	/**
	 * Dados do Rastreador
	 */
	@Autowired
	private BeanFactory beanFactory;

	/**
	 * Dados do Rastreador
	 */
	@Autowired
	private Environment environment;
	
	/**
	 * Rastreador
	 */
	@Autowired(required = false)
	private Tracer tracer;	
	
	/**
	 * Mapa de {@link Semaphore} para a produção da configuração da empresa
	 */
	private ConcurrentMap<String, Semaphore> semaphores = new ConcurrentHashMap<String, Semaphore>();
	
	/**
	 * Mapa de {@link Cache}
	 */
	private final ConcurrentMap<String, Cache> cache = new ConcurrentHashMap<String, Cache>();

	/**
	 * Mapa de respostas da {@link Cache} buscados na API direcionado de
	 * {@link #caller}
	 */
	private final ConcurrentMap<String, Object> caller = new ConcurrentHashMap<String, Object>();

	/**
	 * Método que retorna o mapa de valores armazenados em cache
	 *
	 * @return Valores do {@link Cache}
	 */
	public ConcurrentMap<String, Cache> getCache() {
		return cache;
	}
	
	/**
	 * Método que retorna o mapa {@link #caller}
	 *
	 * @return Valores do configuração
	 */
	public ConcurrentMap<String, Object> getCaller() {
		return caller;
	}

	/**
	 * Método que retorna o {@link Semaphore} em {@link #semaphores} referente a um
	 * id passado de forma sincronizada {@link ConcurrentMap#get(Object)}
	 *
	 * @param id Chave do Cliente
	 * @return Semáforo para a execução
	 */
	public synchronized Semaphore semaphore(final String id) {
		// Synchronizing makes the check-then-put atomic, so each key gets exactly one semaphore
		// with one permit.
		if (!semaphores.containsKey(id)) {
			semaphores.put(id, new Semaphore(1));
		}

		return semaphores.get(id);
	}
	
	/**
	 * Método que verifica e aguarda o retorno do configuração de uma
	 * empresa/cliente de determinada chave por meio do
	 * {@link CompletableFuture#supplyAsync(java.util.function.Supplier)} de forma
	 * assíncrona, timeout de cache.config.check.read.timeout
	 *
	 * @param correlationId {@code X-Request-Id}
	 * @param key Chave do Cliente
	 * @return Cache validado
	 * @throws Exception execeções possíveis
	 */
	public Cache checkCache(final String correlationId, final String key) throws Exception {
		
		boolean zipkin = Arrays.asList(environment.getActiveProfiles()).contains("zipkin") && null != tracer;		
		
		final AtomicBoolean encerrado = new AtomicBoolean(false);
		
		CompletableFuture<Object> asyncCall = CompletableFuture.supplyAsync(() -> {
				// The loop polls every timeCheck ms (10 by default) until a fetch outcome for the
				// key appears or the waiting caller stops waiting.
				do {
					log.debug("[CACHE-CONFIG-{}] Verificando Cache de config (Chave: {})", correlationId, key);

					try {
						// An interrupt is swallowed, its flag is cleared, and polling continues.
						Thread.sleep(timeCheck);
					} catch (InterruptedException e) {
						// Falha silenciosa
					}
				} while (!caller.containsKey(key) && !encerrado.get());

				// This can be null if a new fetch removes the key between the check and the get.
				return caller.get(key);
			}, 
			zipkin
				? new TraceableExecutorService(this.beanFactory, executor,
						"check config")
			: executor
			);
		
		try {
			
			// The wait is never shorter than 10000 ms. A readTimeout of 5000 waits 10000; the
			// default of 15000 is kept.
			Object object = asyncCall.get(
					readTimeout < 10000 ? 10000 : readTimeout,
					TimeUnit.MILLISECONDS);
			
			// A null result means the outcome disappeared. Callers treat it as not found.
			if (object == null) return null;
			
			if (!(object instanceof Cache)) {

				if (object instanceof Throwable) {
					
					log.debug("[CACHE-CONFIG-{}] Excessão na busca do config (Chave: {})", correlationId, key);
					
					Throwable e = (Throwable) object;
					// Matching is by exact class name, so subclasses of these exceptions, and any
					// other Throwable including Errors, fall to default and are wrapped in a plain
					// Exception.
					switch (e.getClass().getName()) {
					case "br.com.lanbemex.api.exception.DiscoveryException":
						throw (DiscoveryException) e;
					case "br.com.lanbemex.api.exception.ExcessoConexaoException":
						throw (ExcessoConexaoException) e;
					case "br.com.lanbemex.api.exception.FallbackException":
						throw (FallbackException) e;
					case "br.com.lanbemex.api.exception.IDInvalidoException":
						throw (IDInvalidoException) e;
					case "br.com.lanbemex.api.exception.InCacheException":
						throw (InCacheException) e;
					case "br.com.lanbemex.api.exception.InternalErrorException":
						throw (InternalErrorException) e;
					case "br.com.lanbemex.api.exception.JPAException":
						throw (JPAException) e;
					case "br.com.lanbemex.api.exception.NoResultDBConnectionException":
						throw (NoResultDBConnectionException) e;
					case "br.com.lanbemex.api.exception.NotFoundException":
						throw (NotFoundException) e;
					case "br.com.lanbemex.api.exception.ReadTimeOutException":
						throw (ReadTimeOutException) e;
					case "br.com.lanbemex.api.exception.RetryException":
						throw (RetryException) e;
					case "br.com.lanbemex.api.exception.SenhaInvalidaException":
						throw (SenhaInvalidaException) e;
					case "br.com.lanbemex.api.exception.ServiceNotAvailableException":
						throw (ServiceNotAvailableException) e;
					case "br.com.lanbemex.api.exception.ServiceTimeOutException":
						throw (ServiceTimeOutException) e;
					case "br.com.lanbemex.api.exception.ValidationException":
						throw (ValidationException) e;
					case "br.com.lanbemex.api.exception.VentaOfflineException":
						throw (VentaOfflineException) e;
					case "br.com.lanbemex.api.exception.WAFBlockedException":
						throw (WAFBlockedException) e;
					default:
						throw new Exception((Throwable) object);
					}
				} else {
					// Any other stored type is treated as no value.
					return null;
				}
			} else {
				log.debug("[CACHE-CONFIG-{}] Config encontrado (Chave: {})", correlationId, key);
				// This is the only place the served cache map is filled. Later lookups hit the
				// value until it expires.
				cache.put(key, (Cache) object);				
				
				return (Cache) object;
			}
		} catch (InterruptedException | TimeoutException e) {
			// An interrupt of the waiting thread is reported the same way as a timeout.
			encerrado.set(true);
			throw new ReadTimeOutException("Tempo limite excedido");
		} catch (ExecutionException e) {
			// An ExecutionException means the polling task itself threw. It is rethrown as a
			// BusinessException carrying only the text.
			log.error("[CACHE-CONFIG-{}] Erro na espera do valor: {} ({})", correlationId, e.toString(), key, e);
			throw new BusinessException(e.toString());
		}
	}
}
