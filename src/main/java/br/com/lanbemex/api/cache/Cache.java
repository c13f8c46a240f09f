/*
 * Serves values for a key from an in-process L1 map. When the helper reports Redis as L2, a miss
 * goes to CacheRedis; otherwise the miss is computed on a background thread. A per-key semaphore
 * from CacheHelper lets one caller on this node run the callback, and every caller waits through
 * cacheHelper.inspect for the value or error left in the helper's memory and exception maps.
 * cleanCache drops entries by pattern, and the scheduled checkCache drops L1 entries whose Redis
 * check timestamp is missing or newer than the local one.
 */
package br.com.lanbemex.api.cache;

import br.com.lanbemex.api.cache.impl.CacheHelper;
import br.com.lanbemex.api.cache.impl.CacheInfo;
import br.com.lanbemex.api.cache.impl.CacheSource;
import br.com.lanbemex.api.cache.impl.CacheState;
import br.com.lanbemex.api.cache.impl.callback.ConsultaCallback;
import br.com.lanbemex.api.cache.metrics.Metrics;
import br.com.lanbemex.api.utils.CompletableFutureAPI;

import io.micrometer.core.instrument.Timer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.sleuth.instrument.async.TraceableExecutorService;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class Cache<T> {

	private static final Logger log = LoggerFactory.getLogger(Cache.class);

	/**
	 * Shared by every background callback run. Each call wraps it in a TraceableExecutorService
	 * when the helper reports Zipkin, so the async work keeps the caller's tracing context.
	 */
	private final ExecutorService executor = Executors.newCachedThreadPool();

	@Autowired
	private BeanFactory beanFactory;

	/**
	 * Left null when no CacheRedis bean exists, as outside the redis profile; it is only used when
	 * cacheHelper.isRedisL2() is true.
	 */
	@Autowired(required = false)
	private CacheRedis<T> cacheRedis;
	@Autowired
	private CacheHelper<T> cacheHelper;
	@Autowired
	private CacheInfo cacheInfo;
	@Autowired
	private Metrics metrics;

	/**
	 * Returns an L1 hit at once, or hands the lookup to CacheRedis in L2 mode. Otherwise the
	 * caller that wins the key's permit starts the callback asynchronously, and every caller, the
	 * winner included, blocks in cacheHelper.inspect for the outcome.
	 */
	public T consultar(final ConsultaCallback<T> callback, final Map<String, Object> params, final String tenant,
			final String prefix, final String key, Integer retention, final String correlationId) throws Exception {

		cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CachePrefix, prefix);
		T cached = cacheHelper.memory().get(key);
		if (cached != null) {
			log.debug("[**][{}] Chave na memória '{}'", correlationId, key);
			metrics.counterRecord(tenant, prefix, CacheState.Cached, CacheSource.L1, correlationId);
			cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheSource, "L1");
			cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheKey, key);
			cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheState, CacheState.Cached.name());
			return cached;
		} else if (cacheHelper.isRedisL2()) {
			log.info("[{}] Busca no Redis (Chave: {})", correlationId, key);
			cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheSource, "L2");
			return cacheRedis.consultar(callback, params, tenant, prefix, key, retention, correlationId);
		}

		cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheSource, "L1");
		cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheKey, key);

		// A failed tryAcquire means another thread on this node is still computing this key, so
		// this caller only waits for that result.
		if (!cacheHelper.semaphore(key).tryAcquire()) {
			log.debug("[**][{}] Busca em processamento '{}'", correlationId, key);
			metrics.counterRecord(tenant, prefix, CacheState.InProcess, CacheSource.L1, correlationId);
			cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheState, CacheState.InProcess.name());
			return cacheHelper.inspect(correlationId, key);
		}
		metrics.counterRecord(tenant, prefix, CacheState.NotFound, CacheSource.L1, correlationId);
		cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheState, CacheState.NotFound.name());
		// Clears an error from an earlier failed run so inspect does not report it as the outcome
		// of this one.
		cacheHelper.exception().remove(key);

		CompletableFutureAPI.supplyAsync(() -> {
			try {
				Timer timer = metrics.createTimerRecord(tenant, prefix, CacheSource.L1);
				long start_time = System.currentTimeMillis();
				T value = callback.execute(correlationId, params);
				long millis = System.currentTimeMillis() - start_time;
				log.info("[{}] Cache Process: {}ms", correlationId, millis);
				timer.record(millis, TimeUnit.MILLISECONDS);
				cacheHelper.memory().put(key, value);
				log.debug("[{}] Valor adicionado ao cache L1 (Chave: {})", correlationId, key);
			} catch (Exception e) {
				cacheHelper.exception().put(key, e);
				log.error("[CACHE-{}] Erro ao buscar a chave '{}' ({})", correlationId, key, e.toString(), e);
			} finally {
				// The permit is released only after the value or the exception has been stored, so
				// waiters find one of them and the next miss can acquire again.
				cacheHelper.semaphore(key).release();
			}
			return true;
		}, cacheHelper.isZipkin()
				? new TraceableExecutorService(beanFactory, executor) : executor);

		// The winner takes the same wait path as the callers that lost the semaphore instead of
		// joining the future.
		return cacheHelper.inspect(correlationId, key);
	}

	public void cleanMemory() {
		log.debug("[**] Clean memory");
		cacheHelper.cleanCacheAuto();
	}

	/**
	 * In L2 mode the pattern is passed to Redis as given. In L1 mode it is a plain key prefix, so
	 * "user" removes both "user:1" and "users".
	 */
	public void cleanCache(final String source, final String pattern) {
		boolean redisL2 = cacheHelper.isRedisL2();
		log.info("[CACHE] Clean cache {} '{}' ({})", redisL2 ? "L2" : "L1", pattern, source);
		if (redisL2) {
			cacheRedis.cleanCache(pattern);
		} else {
			// Keys are collected before removal so no key set is changed while it is being
			// streamed; the lock on the memory map covers all three maps.
			synchronized (cacheHelper.memory()) {
				List<String> keysMemory = cacheHelper.memory().keySet().stream()
						.filter(k -> k.startsWith(pattern)).collect(Collectors.toList());
				keysMemory.forEach(k -> cacheHelper.memory().remove(k));

				List<String> keysCheck = cacheHelper.check().keySet().stream()
						.filter(k -> k.startsWith(pattern)).collect(Collectors.toList());
				keysCheck.forEach(k -> cacheHelper.check().remove(k));

				List<String> keysException = cacheHelper.exception().keySet().stream()
						.filter(k -> k.startsWith(pattern)).collect(Collectors.toList());
				keysException.forEach(k -> cacheHelper.exception().remove(k));
			}
		}
	}

	/**
	 * Fires at second zero of every minute unless cron.check.cache overrides it; outside Redis
	 * mode it does nothing.
	 */
	@Scheduled(cron = "${cron.check.cache:0 0/1 * * * *}")
	public void checkCache() {
		if (cacheHelper.isRedisL2()) {
			cacheHelper.memory().keySet().forEach(k -> {
				// cacheUpdated also returns null after a logged read error, so a failed read
				// evicts the entry like a missing check key.
				Long updated = cacheRedis.cacheUpdated(k);
				if (updated == null) {
					log.info("[CACHE] Cache L2 Inválido - Chave '{}' (cacheAtualizacao={}/cacheLocalidadeCheck={})", k,
							updated == null ? "null" : updated,
							cacheHelper.check().get(k) == null ? "null" : cacheHelper.check().get(k));
					cacheRedis.cleanCache(k);
					log.info("[CACHE] Removendo L1 Cache '{}' (Cache check Redis não encontrado)...", k);
					cacheHelper.memory().remove(k);
					cacheHelper.check().remove(k);
				} else if (!cacheHelper.check().containsKey(k) || cacheHelper.check().get(k) == null) {
					log.info("[CACHE] Cache L1 Inválido - Chave '{}' (cacheAtualizacao={}/cacheLocalidadeCheck={})", k,
							updated == null ? "null" : updated,
							cacheHelper.check().get(k) == null ? "null" : cacheHelper.check().get(k));
					cacheRedis.cleanCache(k);
					cacheRedis.cleanCache(k.concat(":").concat("check"));
					log.info("[CACHE] Removendo L1 Cache '{}' (Cache check Memory não encontrado)...", k);
					cacheHelper.memory().remove(k);
					cacheHelper.check().remove(k);
				} else if (updated > cacheHelper.check().get(k)) {
					log.info("[CACHE] Cache Desatualizado - Chave '{}' (cacheAtualizacao={}/cacheParadaCheck={})", k,
							updated, cacheHelper.check().get(k));
					cacheRedis.cleanCache(k);
					cacheRedis.cleanCache(k.concat(":").concat("check"));
					log.info("[CACHE] Removendo L1 Cache '{}' (Cache desatualizado)...", k);
					cacheHelper.memory().remove(k);
					cacheHelper.check().remove(k);
				}
			});
		}
	}

}
