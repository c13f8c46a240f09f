/*
 * Second cache level, active only under the "redis" profile and reached from ConfigEmpresaL1Cache.
 * It asks the "cacheConfig" InternalCacheHelper for the key's state and returns a stored config,
 * the value from cacheMemory.checkCache, or an empty ConfigEmpresa. When needed it starts a
 * background fetch that writes into both the helper and cacheMemory's caller map. It takes permits
 * from the same per-key semaphores in cacheMemory as the first level, so a fetch started by either
 * level blocks new fetches from both.
 */
package br.com.lanbemex.api.cache;

import br.com.lanbemex.api.cache.dto.Cache;
import br.com.lanbemex.api.cache.impl.InternalCacheHelper;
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
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.sleuth.instrument.async.TraceableExecutorService;
import org.springframework.context.annotation.Profile;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Profile("redis")
@Component
public class ConfigEmpresaL2Cache {

	private Logger log = LoggerFactory.getLogger(getClass());

	private final ExecutorService executor = Executors.newCachedThreadPool();
	
	@Autowired
	@Qualifier("cacheConfig")
	private InternalCacheHelper<Cache> cacheConfig;

	@Autowired
	private EurekaClientConfig apiConfig;
	
	@Autowired
	private ConfigEmpresaMemory cacheMemory;
	
	@Autowired
	private TracerHelper tracerHelper;
	
	@Autowired
	private BeanFactory beanFactory;

	@Autowired
	private Environment environment;

	@Autowired(required = false)
	private Tracer tracer;
	
	@Value("${cache.config.expiration:${cache.login.expiration: 3}}")
	private Integer cacheExpiration;
	
	/**
	 * key is the "tenantId:ConfigEmpresa" string built by ConfigEmpresaL1Cache.
	 */
	public ConfigEmpresa configEmpresa(String correlationId, String tenantId, String key) throws Exception {
		cacheConfig.clean();
		// No free permit means a fetch started here or in ConfigEmpresaL1Cache still holds it, so
		// the status lookup is skipped.
		if (cacheMemory.semaphore(key).availablePermits() == 0) {
			return checkCache(correlationId, key);
		}
		InternalCacheState state = cacheConfig.status(key);
		log.debug("[{}] Status Cache Config '{}' (Chave: {})", correlationId, state.toString(), key);
		ConfigEmpresa config = null;
		Cache cache = null;
		switch (state) {
			case NotFound:
				log.debug("[CACHE-CONFIG-{}-L2] Cache Config não encontrado", correlationId);
				if (cacheMemory.semaphore(key).tryAcquire()) {
					processarCache(correlationId, tenantId, key);
				}
				config = checkCache(correlationId, key);
				break;
			case InProcess:
				config = checkCache(correlationId, key);
				break;
			// Dirty: a refresh is attempted, but the config stored now is returned without
			// waiting.
			case Dirty:
				if (cacheMemory.semaphore(key).tryAcquire()) {
					processarCache(correlationId, tenantId, key);
				}
				cache = (Cache) cacheConfig.object(Cache.class, key);
				config = cache.getConfig();
				break;
			case Cached:
				cache = (Cache) cacheConfig.object(Cache.class, key);
				// An entry without an update time is treated like a miss: a fetch is attempted and
				// the caller gets the checkCache result.
				if (cache == null || cache.getUpdate() == null) {
					if (cacheMemory.semaphore(key).tryAcquire()) {
						processarCache(correlationId, tenantId, key);
					}
					return checkCache(correlationId, key);
				} else { 
					if (expired(cache.getUpdate())) {
						if (cacheMemory.semaphore(key).tryAcquire()) {
							processarCache(correlationId, tenantId, key);
						}
					} else {
						// A fresh entry is copied into the first-level map, so later L1 calls
						// return it directly until L1's own expiry check fails.
						cacheMemory.getCache().put(key, cache);
					}
					config = cache.getConfig();
					log.info("[CACHE-CONFIG-{}-L2] Recuperado no Redis Config '{}'", correlationId, key);
				}
				break;
		}
		return config;
	}
	
	/**
	 * Same rule as ConfigEmpresaL1Cache: minutes converted to milliseconds, then a strictly
	 * greater comparison.
	 */
	private boolean expired(long update) {
		Duration expired = Duration.buildByMinutes(cacheExpiration);
		return System.currentTimeMillis() - update > expired.getMilliseconds();
	}

	/**
	 * Never returns null; a missing entry or a null config becomes a new empty ConfigEmpresa.
	 */
	private ConfigEmpresa checkCache(String correlationId, String key) throws Exception {
		Cache cache = cacheMemory.checkCache(correlationId, key);
		if (cache == null || cache.getConfig() == null) {
			return new ConfigEmpresa();
		} else {
			ConfigEmpresa config = cache.getConfig();
			return config;
		}
	}

	private void processarCache(String correlationId, String tenantId, String chave) {
		log.info("[CACHE-CONFIG-{}-L2] Iniciando cache Config para a chave '{}'", correlationId, chave);
		boolean zipkin = Arrays.asList(environment.getActiveProfiles()).contains("zipkin") && tracer != null;
		CompletableFuture.runAsync(() -> {
			CheckedFunction0<ConfigEmpresa> supplier = tracerHelper.decorateCheckedTracer("config", "EmpresaProxyRemote", () -> {
				return apiConfig.getEmpresaProxyRemote(correlationId, tenantId);
			});
			ConfigEmpresa u;
			try {
				log.info("[CACHE-CONFIG-{}-L2] Processando cache Config para a chave '{}'...", correlationId, chave);
				u = supplier.apply();
				if (u != null) {
					// The fetched config goes to the helper store and to the caller map, but not
					// into cacheMemory.getCache(); that map is filled only by the Cached branch
					// above.
					cacheConfig.adicionarCache(chave, new Cache(u), 0, 0);
					cacheMemory.getCaller().put(chave, new Cache(u));
					log.info("[CACHE-CONFIG-{}-L2] Adicionando cache Config para a chave '{}'", correlationId, chave);
				} else {
					log.info("[CACHE-CONFIG-{}-L2] Config não encontrado para a chave '{}'", correlationId, chave);
					// Unlike the first level, a null result is recorded as a Throwable, not as an
					// empty Cache.
					cacheMemory.getCaller().put(chave, new Throwable("Config não encontrado"));
				}
			} catch (Throwable e) {
				log.info("[CACHE-CONFIG-{}-L2] Erro ao buscar o Config para a chave '{}' ({})", correlationId, chave, e.toString(), e);
				cacheMemory.getCaller().put(chave, e);
			} finally {
				// Releases the permit taken before this method was called, whatever the outcome.
				cacheMemory.semaphore(chave).release();
			}
			
		}, zipkin ? new TraceableExecutorService(beanFactory, executor) : executor);
	}
	
}
