/*
 * Returns a tenant's ConfigEmpresa from an in-memory map keyed "tenantId:ConfigEmpresa". Depending
 * on the entry and on whether the "redis" profile is active, it returns the stored value, hands
 * off to ConfigEmpresaL2Cache, or starts a background remote fetch. A fetch starts only when
 * tryAcquire on the key's semaphore from cacheMemory succeeds. It stores the config, an empty
 * Cache or the thrown error in cacheMemory's caller map, then releases the permit.
 * getEmpresaProxyRemote is synchronized, but the fetch runs on the executor outside that lock.
 */
package br.com.lanbemex.api.cache;

import br.com.lanbemex.api.cache.dto.Cache;
import br.com.lanbemex.api.response.ConfigEmpresa;
import br.com.lanbemex.api.service.EurekaClientConfig;
import br.com.lanbemex.api.utils.TracerHelper;

import brave.Tracer;

import ch.qos.logback.core.util.Duration;

import io.vavr.CheckedFunction0;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.sleuth.instrument.async.TraceableExecutorService;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class ConfigEmpresaL1Cache {
	
	private Logger log = LoggerFactory.getLogger(getClass());

	/**
	 * Unbounded cached pool: a thread is created whenever no idle one is free, so concurrent
	 * fetches for different keys do not queue.
	 */
	private final ExecutorService executor = Executors.newCachedThreadPool();

	private static final String SEPARATOR_LEVEL = ":";
	
	private static final String PREFIX = "ConfigEmpresa";

	@Autowired
	private EurekaClientConfig apiConfig;
	
	@Autowired
	private ConfigEmpresaMemory cacheMemory;
	
	@Autowired
	private TracerHelper tracerHelper;
	
	@Autowired(required = false)
	private ConfigEmpresaL2Cache configEmpresaL2Cache;

	@Autowired
	private BeanFactory beanFactory;
	
	@Autowired
	private Environment environment;

	@Autowired(required = false)
	private Tracer tracer;
	
	/**
	 * Minutes, read by expired(); falls back to cache.login.expiration, then to 3.
	 */
	@Value("${cache.config.expiration:${cache.login.expiration: 3}}")
	private Integer cacheExpiration;
	
	/**
	 * Filled from the active profiles on the first call and reused after that, so a profile change
	 * at runtime is not picked up.
	 */
	private Boolean redisL2 = null;
	
	private boolean isRedisL2() {
		if (redisL2 == null) {
			redisL2 = Arrays.asList(environment.getActiveProfiles()).contains("redis");
		}
		return redisL2;
	}
	
	/**
	 * Validar API de Config da empresa e atualizar os dados em cache (Primeiro nível)
	 * 
	 * @param correlationId
	 * @param tenantId
	 * @return
	 * @throws Exception
	 */
	public synchronized ConfigEmpresa getEmpresaProxyRemote(final String correlationId, final String tenantId) throws Exception {
		// Tracing is used only when the "zipkin" profile is active and a Tracer bean was injected;
		// otherwise the plain executor is used.
		boolean zipkin = Arrays.asList(environment.getActiveProfiles()).contains("zipkin") && tracer != null;
		// recuperar informações em cache para o tenant informado
		String key = key(tenantId);
		Cache cache = cacheMemory.getCache().get(key);
		if (cache != null) {
			if (isRedisL2()) {
				// In redis mode, an entry with no update time or an expired one is resolved by L2,
				// which also decides whether to refresh.
				if (cache.getUpdate() == null || expired(cache.getUpdate())) {
					return configEmpresaL2Cache.configEmpresa(correlationId, tenantId, key);
				} else {
					return cache.getConfig();
				}
			} else {
				// An entry without an update time holds no usable value, so no default is passed
				// and the caller gets whatever checkCache yields.
				if (cache.getUpdate() == null) {
					return processCacheMemory(correlationId, zipkin, key, tenantId, null);
				} else if (!expired(cache.getUpdate())) {
					return cache.getConfig();
				} else {
					log.debug("[{}] Validade expirada (Chave: {})", correlationId, key);
					// The stale config is passed as the default: a refresh is attempted in the
					// background while the caller gets the old value at once.
					return processCacheMemory(correlationId, zipkin, key, tenantId, cache.getConfig());
				}
			}
		} else {
			if (isRedisL2()) {
				log.debug("[{}] Busca no Redis (Chave: {})", correlationId, key);
				return configEmpresaL2Cache.configEmpresa(correlationId, tenantId, key);
			} else {
				return processCacheMemory(correlationId, zipkin, key, tenantId, null);
			}
		}
	}
	
	/**
	 * Example: with cacheExpiration 3 the limit is 180000 ms. An entry updated 200000 ms ago is
	 * expired; one updated exactly 180000 ms ago is not, because the test is strictly greater.
	 */
	private boolean expired(long update) {
		Duration expired = Duration.buildByMinutes(cacheExpiration);
		return System.currentTimeMillis() - update > expired.getMilliseconds();
	}

	/**
	 * Example: tenant "acme" gives "acme:ConfigEmpresa"; ConfigEmpresaL2Cache receives this same
	 * key.
	 */
	private String key(final String tenantId) {
		StringBuilder key = new StringBuilder();
		key.append(tenantId).append(SEPARATOR_LEVEL);
		key.append(PREFIX);
		return key.toString();
	}
	
	private ConfigEmpresa processCacheMemory(final String correlationId, final boolean zipkin, final String key, final String tenantId, ConfigEmpresa defaultValue) throws Exception {
		// Clears the outcome of an earlier fetch for this key, so that stale outcome is not read
		// back through checkCache below.
		cacheMemory.getCaller().remove(key);
		// If the permit is taken, no new task starts, but the return logic below still runs.
		if (cacheMemory.semaphore(key).tryAcquire()) {
			CompletableFuture.runAsync(() -> {
				CheckedFunction0<ConfigEmpresa> supplier = tracerHelper.decorateCheckedTracer("config", "EmpresaProxyRemote", () -> {
					return apiConfig.getEmpresaProxyRemote(correlationId, tenantId);
				});
				ConfigEmpresa u;
				try {
					log.info("[CACHE-CONFIG-{}] Processando cache para a empresa '{}'...", correlationId, tenantId);
					u = supplier.apply();
					if (u != null) {
						// A non-null result is wrapped in a Cache; a null result is stored as an
						// empty Cache and an exception as the Throwable itself.
						cacheMemory.getCaller().put(key, new Cache(u));
						log.debug("[CACHE-CONFIG-{}] Adicionando cache para a empresa '{}'", correlationId, tenantId);
					} else {
						cacheMemory.getCaller().put(key, new Cache());
						log.warn("[CACHE-CONFIG-{}] Valor inválido para a empresa '{}'", correlationId, tenantId);
					}
				} catch (Throwable e) {
					cacheMemory.getCaller().put(key, e);
					log.error("[CACHE-CONFIG-{}] Erro ao buscar o valor para a empresa '{}' ({})", correlationId, tenantId, e.toString(), e);
				} finally {
					// Released in finally so the permit comes back on success, null or error;
					// otherwise tryAcquire would keep failing and the key could never be
					// refetched.
					cacheMemory.semaphore(key).release();
				}
			}, zipkin ? new TraceableExecutorService(beanFactory, executor) : executor);
		}
		// Without a default, the result of checkCache is used. If that yields nothing usable, a
		// new empty ConfigEmpresa is returned, so this path never returns null.
		if (defaultValue == null) {
			Cache cache = cacheMemory.checkCache(correlationId, key);
			if (cache != null && cache.getConfig() != null) {
				return cache.getConfig();
			} else {
				log.warn("[CACHE-CONFIG-{}] Valor inválido para a empresa '{}' ({})", correlationId, tenantId, "new ConfigEmpresa()");
				return new ConfigEmpresa();
			}
		} else {
			log.warn("[CACHE-CONFIG-{}] Valor default retornado para a empresa '{}' ({})", correlationId, tenantId, defaultValue.toString());
			return defaultValue;
		}
	}

}
