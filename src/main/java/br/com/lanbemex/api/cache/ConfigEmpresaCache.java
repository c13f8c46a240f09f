package br.com.lanbemex.api.cache;

import br.com.lanbemex.api.cache.dto.Cache;
import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.response.ConfigEmpresa;
import br.com.lanbemex.api.service.EurekaClientConfig;
import br.com.lanbemex.api.utils.TracerHelper;

import brave.Tracer;

import ch.qos.logback.core.util.Duration;

import io.vavr.CheckedFunction0;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.cloud.sleuth.instrument.async.TraceableExecutorService;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * Componente pelo gerenciamento de cache para configuração de empresa
 * buscadas por {@link EurekaClientConfig}
 */
@RefreshScope
@Component
public class ConfigEmpresaCache {

	private Logger log = LoggerFactory.getLogger(getClass());

	private final ExecutorService executor = Executors.newCachedThreadPool();

	/**
	 * Nível de separador
	 */
	private final static String SEPARATOR_LEVEL = ":";

	/**
	 * Prefixo da chave de configuração
	 */
	private final static String PREFIX = "ConfigEmpresa";
	
	/**
	 * Cliente para as buscas das configurações
	 */
	@Autowired
	private EurekaClientConfig apiConfig;

	/**
	 * Armazenamento em memória dos configurações da empresa
	 */
	@Autowired
	private ConfigEmpresaMemory cacheMemory;
	
	/**
	 * Dados do Rastreador
	 */
	@Autowired
	private TracerHelper tracerHelper;
	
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
	 * Expiração do cache de configuração {@code cache.config.expiration}
	 */
	@Value("${cache.config.expiration: 5}") 
	private Integer cacheExpiration;

	/**
	 * Habilitador do cache de configuração {@code cache.config.enabled}
	 */
	@Value("${cache.config.enabled: true}")
	private Boolean cacheConfigEnabled;
	
	/**
	 * Método que verifica se o cache está expirado
	 *
	 * @param update Hora da atualização do cache
	 * @return {@code true} caso a diferença seja maior que o parâmetro de
	 *         expiração, {@code false} caso contrário
	 */
	private boolean expired(long update) {
		// cacheExpiration is in minutes. The default of 5 gives 300000 ms.
		Duration expired = Duration.buildByMinutes(cacheExpiration);

		// The comparison is strict, so an entry exactly at the limit is still fresh. An update
		// time in the future never expires.
		return (System.currentTimeMillis() - update) > expired.getMilliseconds();
	}

	/**
	 * Método que retorna a chave do cache da configuração de um cliente.
	 *
	 * @param tenantId Chave do Cliente
	 * @return Retorno da chave
	 */
	private String key(final String tenantId) {
		// For tenantId "abc" the key is "abc:ConfigEmpresa". A null tenantId becomes
		// "null:ConfigEmpresa".
		StringBuilder key = new StringBuilder();
		key.append(tenantId).append(SEPARATOR_LEVEL);
		key.append(PREFIX);
		return key.toString();
	}

	/**
	 * Service que busca os dados da empresa configuração de forma remota no {@link EurekaClientConfig}
	 * ou na memória com cache
	 * 
	 * @param correlationId {@code X-Request-Id}
	 * @param tenantId      Chave do Cliente
	 * @return Dados da configuração da empresa
	 * @throws Exception                Excessão caso ocorra algum problema
	 */
	public synchronized ConfigEmpresa getEmpresaProxyRemote(
			final String correlationId,
			final String tenantId) throws Exception {
		
		// When the cache is disabled, every call goes to the remote client, and neither map nor
		// semaphore is touched.
		if(!cacheConfigEnabled) {
			log.debug("[CACHE-CONFIG-{}] Cache de config desabilitado", correlationId);
			return apiConfig.getEmpresaProxyRemote(correlationId, tenantId);
		}		
		
		// Trace context is carried to the worker threads only when the "zipkin" profile is active
		// and a Tracer bean exists.
		boolean zipkin = Arrays.asList(environment.getActiveProfiles()).contains("zipkin") && null != tracer;

		String key = key(tenantId);		
		Cache cache = cacheMemory.getCache().get(key);
		if (cache != null) {

			// This method is synchronized on the bean, so lookups for all tenants run one at a
			// time, including any wait inside checkCache.
			log.debug("[CACHE-CONFIG-{}] Cache de config encontrado", correlationId);
			// An entry without an update time counts as unusable. It is handled like a miss: the
			// caller waits for a fresh value.
			if (cache.getUpdate() == null) {

				log.debug("[CACHE-CONFIG-{}] Cache de config inválido", correlationId);
				return processCacheMemory(correlationId, zipkin, key, tenantId, null);

			} else if (!expired(cache.getUpdate())) {

				return cache.getConfig();
			}
			log.debug("[CACHE-CONFIG-{}] Cache de config expirado (Chave: {})", correlationId, key);
			// The stale value is served right away while a refresh runs. checkCache is still
			// awaited, so a failed refresh throws here.
			return processCacheMemory(correlationId, zipkin, key, tenantId, cache.getConfig());
		}
		return processCacheMemory(correlationId, zipkin, key, tenantId, null);
	}
	
	/**
	 * Remove a configuração guardada da empresa, de modo que a próxima busca vá ao
	 * {@link EurekaClientConfig}
	 *
	 * @param tenantId Chave do Cliente
	 */
	public void limpar(final String tenantId) {
		String key = key(tenantId);
		cacheMemory.getCache().remove(key);
		cacheMemory.getCaller().remove(key);
	}
	
	private ConfigEmpresa processCacheMemory(
			final String correlationId,
			final boolean zipkin,
			final String key,
			final String tenantId, 
			ConfigEmpresa defaultValue) throws Exception {

		// Only one fetch per key runs at a time. A caller that fails to get the permit starts
		// nothing and just waits for the running fetch.
		if (cacheMemory.semaphore(key).tryAcquire()) {

			// The previous outcome is dropped before the fetch starts, so waiters poll for this
			// fetch's result instead of an older one.
			cacheMemory.getCaller().remove(key);

			CompletableFuture.runAsync(() -> {
				CheckedFunction0<ConfigEmpresa> supplier = tracerHelper.decorateCheckedTracer(
						"config",
						"EmpresaProxyRemote",
						(CheckedFunction0<ConfigEmpresa> & Serializable) () -> apiConfig.getEmpresaProxyRemote(correlationId, tenantId));

				try {
					log.debug("[CACHE-CONFIG-{}] Processando cache para a empresa '{}'...", correlationId, tenantId);

					ConfigEmpresa u = supplier.apply();

					// ConcurrentHashMap rejects null values, so a null result is turned into an
					// error that can be stored. Waiters poll until the key appears.
					if (u == null) {
						throw new BusinessException("Configuração inválida");
					}

					cacheMemory.getCaller().put(key, new Cache(u));
					log.debug("[CACHE-CALLER-{}] Adicionando para a empresa '{}'", correlationId, tenantId);
				} catch (Throwable e) {
					// The failure is stored in place of a value, and checkCache rethrows it to
					// every waiter.
					cacheMemory.getCaller().put(key, e);
					
					log.error("[CACHE-CALLER-{}] Erro ao buscar o valor para a empresa '{}' ({})",
							correlationId, tenantId, e.toString(), e);
				} finally {
					// The permit is released on the worker thread. Semaphore has no owner, and
					// releasing in finally lets a failed fetch be retried by the next call.
					cacheMemory.semaphore(key).release();
				}
			}, zipkin
							? new TraceableExecutorService(beanFactory, executor)
							: executor);
		}
		
		if(null == defaultValue) {
			Cache cache = cacheMemory.checkCache(correlationId, key);
			if (Objects.nonNull(cache) && cache.getConfig() != null) {
				return cache.getConfig();
			} else {					
				log.warn("[CACHE-CONFIG-{}] Valor inválido para a empresa '{}' ({})", correlationId, tenantId, "null");
				throw new BusinessException("Configuração não encontrada");
			}				
		} else {
			log.warn("[CACHE-CONFIG-{}] Valor default retornado para a empresa '{}' ({})", correlationId, tenantId, defaultValue.toString());
			// The result is ignored, but this call copies a successful refresh into the cache map
			// and lets a stored failure propagate.
			cacheMemory.checkCache(correlationId, key);
			return defaultValue;
		}
	}
}
