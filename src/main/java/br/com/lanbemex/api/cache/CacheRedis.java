/*
 * Reads and computes values in Redis under keys built from the caller's key plus ":value",
 * ":check" and ":semaphore", and mirrors results into the helper's L1 maps. consultar classifies
 * the key as in process, dirty, not found or cached, then returns the stored value, starts
 * processarCache, or waits through inspect. With centralized processing the per-key semaphore
 * lives in Redis, so one holder at a time runs the callback, and a background loop refreshes that
 * semaphore until the work ends. Otherwise the helper's local semaphore is used. The check key
 * holds the write timestamp that Cache.checkCache compares with L1.
 */
package br.com.lanbemex.api.cache;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

import br.com.lanbemex.api.cache.impl.CacheHelper;
import br.com.lanbemex.api.cache.impl.CacheImpl;
import br.com.lanbemex.api.cache.impl.CacheInfo;
import br.com.lanbemex.api.cache.impl.CacheInfo.CacheInfoDescription;
import br.com.lanbemex.api.cache.impl.CacheSource;
import br.com.lanbemex.api.cache.impl.CacheState;
import br.com.lanbemex.api.cache.impl.callback.ConsultaCallback;
import br.com.lanbemex.api.cache.metrics.Metrics;
import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.CacheReadTimeOutException;
import br.com.lanbemex.api.utils.CompletableFutureAPI;

import io.micrometer.core.instrument.Timer;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.sleuth.instrument.async.TraceableExecutorService;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Profile("redis")
@Component
public class CacheRedis<T> {

	private static final Logger log = LoggerFactory.getLogger(CacheRedis.class);

	@Autowired
	private BeanFactory beanFactory;

	@Autowired(required = false)
	private CacheImpl<T> cache;
	@Autowired(required = false)
	private CacheImpl<Long> check;
	@Autowired
	private CacheHelper<T> cacheHelper;
	@Autowired
	private CacheInfo cacheInfo;
	@Autowired
	private Metrics metrics;

	/**
	 * Upper bound in milliseconds that inspect waits for a value produced by another holder before
	 * failing with a timeout.
	 */
	@Value("${cache.read.timeout:15000}")
	private Integer readTimeout;
	/**
	 * Sleep in milliseconds between Redis polls in inspect and between semaphore refreshes. With
	 * the defaults a waiter polls about thirty times before the 15000 ms timeout.
	 */
	@Value("${time.check.redis:500}")
	private Integer timeCheck;
	/**
	 * When true, permits are kept in Redis and shared through it. When false, each JVM uses its
	 * own per-key semaphore from CacheHelper.
	 */
	@Value("${cache.process.centralized:true}")
	private Boolean centralized;

	private final ExecutorService executor = Executors.newCachedThreadPool();

	public T consultar(final ConsultaCallback<T> callback, final Map<String, Object> params, final String tenant,
			final String prefix, final String key, final Integer retention, final String correlationId) throws Exception {

		cache.clean();

		CacheState state = null;
		// A held semaphore overrides whatever Redis reports for the value, so a key being
		// recomputed is classified as InProcess.
		if (!availablePermits(key)) {
			state = CacheState.InProcess;
		} else {
			state = cache.status(key.concat(":").concat("value"));
		}

		metrics.counterRecord(tenant, prefix, state, CacheSource.L2, correlationId);
		cacheInfo.addInfo(CacheInfoDescription.CacheKey, key);
		cacheInfo.addInfo(CacheInfoDescription.CacheState, state.name());
		cacheInfo.addInfo(CacheInfoDescription.CacheRetention, String.valueOf(retention));
		log.debug("[{}] Status Cache '{}' (Chave: {})", correlationId, state.toString(), key);

		T value = null;
		switch (state) {
		// The caller that gets the permit starts a background recomputation. Every caller then
		// reads the currently stored value right away instead of waiting for the new one.
		case Dirty:
			if (tryAcquire(key)) {
				processarCache(callback, params, tenant, prefix, key, retention, correlationId);
			}
			long start_time_dirty = System.currentTimeMillis();
			value = cache.object(key.concat(":").concat("value"));
			cacheInfo.addInfo(CacheInfoDescription.CacheExecuted,
					String.valueOf(System.currentTimeMillis() - start_time_dirty));
			break;
		case InProcess:
			log.info("[CACHE-{}-L2] Busca em processamento ({})", correlationId, key);
			cacheInfo.addInfo(CacheInfoDescription.CacheThread, "slave");
			// With acquired false, centralized callers poll Redis, and non-centralized callers
			// wait on the local helper.
			value = inspect(correlationId, key, false);
			break;
		case NotFound:
			log.info("[CACHE-{}-L2] Cache não encontrado ({})", correlationId, key);
			boolean acquired = false;
			if (tryAcquire(key)) {
				processarCache(callback, params, tenant, prefix, key, retention, correlationId);
				acquired = true;
			}
			// The winner waits locally because its own task fills this node's memory and exception
			// maps. Centralized losers poll Redis, since the holder may be elsewhere.
			value = inspect(correlationId, key, acquired);
			break;
		case Cached:
			long start_time_cached = System.currentTimeMillis();
			value = cache.object(key.concat(":").concat("value"));
			cacheInfo.addInfo(CacheInfoDescription.CacheExecuted,
					String.valueOf(System.currentTimeMillis() - start_time_cached));

			long start_time_check = System.currentTimeMillis();
			Long updated = cacheUpdated(key);
			cacheInfo.addInfo(CacheInfoDescription.CacheChecked,
					String.valueOf(System.currentTimeMillis() - start_time_check));
			// A value without its check timestamp counts as only partly written. It is recomputed
			// like a miss instead of being copied into L1.
			if (updated != null) {
				cacheHelper.memory().put(key, value);
				cacheHelper.check().put(key, updated);
			} else {
				log.info("[CACHE-{}-L2] Cache parcialmente encontrado", correlationId);
				boolean acquired2 = false;
				if (tryAcquire(key)) {
					processarCache(callback, params, tenant, prefix, key, retention, correlationId);
					acquired2 = true;
				}
				value = inspect(correlationId, key, acquired2);
			}
			break;
		}
		return value;
	}

	/**
	 * Returns true when the key's semaphore is free; consultar reads false as "in process".
	 */
	private boolean availablePermits(final String key) {
		if (centralized) {
			cacheInfo.addInfo(CacheInfoDescription.CacheProcess, "centralized");
			return cache.availablePermits(key.concat(":").concat("semaphore"));
		}
		return cacheHelper.semaphore(key).availablePermits() != 0;
	}

	private boolean tryAcquire(final String key) {
		if (centralized) {
			boolean acquire = cache.tryAcquire(key.concat(":").concat("semaphore"));
			cacheInfo.addInfo(CacheInfoDescription.CacheThread, acquire ? "master" : "slave");
			return acquire;
		}
		return cacheHelper.semaphore(key).tryAcquire();
	}

	// Keeps the shared semaphore alive until the processing signals completion
	private void refresh(final String key, final String correlationId, AtomicBoolean interrupt) {
		if (centralized) {
			CompletableFutureAPI.supplyAsync(() -> {
				do {
					cache.refresh(key.concat(":").concat("semaphore"));
					try {
						Thread.sleep(timeCheck);
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
					}
					log.debug("[{}] Refresh semaphore", correlationId);
				} while (!interrupt.get());
				log.debug("[{}] Refresh interrupt", correlationId);
				return true;
			}, executor);
		}
	}

	private void release(final String key) {
		if (centralized) {
			cache.release(key.concat(":").concat("semaphore"));
		} else {
			cacheHelper.semaphore(key).release();
		}
	}

	public void processarCache(final ConsultaCallback<T> callback, final Map<String, Object> params,
			final String tenant, final String prefix, final String key, final Integer retention,
			final String correlationId) throws Exception {
		log.info("[CACHE-{}-L2] Iniciando cache para a chave '{}'", correlationId, key);

		// Drops a previous local error so waiters on this node do not take it as the outcome of
		// this run.
		cacheHelper.exception().remove(key);

		CompletableFutureAPI.supplyAsync(() -> {
			AtomicBoolean interrupt = new AtomicBoolean(FALSE);
			try {
				refresh(key, correlationId, interrupt);
				Timer timer = metrics.createTimerRecord(tenant, prefix, CacheSource.L2);
				long start_time = System.currentTimeMillis();
				T value = callback.execute(correlationId, params);
				long millis = System.currentTimeMillis() - start_time;
				log.info("[{}] Cache Process: {}ms", correlationId, millis);
				timer.record(millis, TimeUnit.MILLISECONDS);

				// A zero retention stores 0 as the timestamp. On this node checkCache then
				// compares 0 with the local 0 and never finds the entry newer.
				Long updated = (retention == 0 ? 0L : System.currentTimeMillis());
				// TTLs are retention minus one, e.g. retention 60 gives 59, in whatever unit
				// CacheImpl applies.
				cache.addObjectTTL(key.concat(":").concat("value"), value, retention - 1);
				check.addObjectTTL(key.concat(":").concat("check"), updated, retention - 1);
				cacheHelper.memory().put(key, value);
				cacheHelper.check().put(key, updated);
				log.info("[CACHE-{}-L2] Adicionando cache para a chave '{}'", correlationId, key);
			} catch (Exception e) {
				// The error is stored under the value key, so pollers in inspect find that key and
				// get what cache.object yields for it instead of waiting out the timeout.
				cache.addError(key.concat(":").concat("value"), e.getMessage(), retention - 1);
				cacheHelper.exception().put(key, e);
				log.error("[CACHE-{}] Erro ao buscar a chave '{}' ({})", correlationId, key, e.toString(), e);
			} finally {
				// The flag is set before the permit is released so the refresh loop stops renewing
				// a semaphore this task is giving up.
				interrupt.set(TRUE);
				release(key);
			}
			return true;
		}, cacheHelper.isZipkin()
				? new TraceableExecutorService(beanFactory, executor) : executor);

	}

	/**
	 * Only a centralized caller that did not start the work polls Redis. In every other case this
	 * node's own task, or its local semaphore holder, fills the helper maps.
	 */
	public T inspect(final String correlationId, final String key, final boolean acquired) throws Exception {
		if (!acquired && centralized) {
			return inspect(correlationId, key);
		}
		return cacheHelper.inspect(correlationId, key);
	}

	/**
	 * The polling task returns an exception as a value instead of throwing it. Such a result comes
	 * back through get and is rethrown here carrying only its message.
	 */
	public T inspect(final String correlationId, final String key) throws Exception {

		AtomicBoolean interrupt = new AtomicBoolean(FALSE);
		CompletableFuture<?> asyncCall = CompletableFuture.supplyAsync(() -> {
			do {
				try {
					Thread.sleep(timeCheck);
				} catch (InterruptedException e1) {
					Thread.currentThread().interrupt();
				}
				log.debug("[{}] Verificando valor para a chave '{}'", correlationId, key);
			} while (!cache.hasKey(key.concat(":").concat("value")) && !interrupt.get());

			// The flag is only set once the caller has stopped waiting, so this null is never
			// returned to anyone.
			if (interrupt.get()) {
				return null;
			}

			try {
				return cache.object(key.concat(":").concat("value"), true);
			} catch (Exception e1) {
				return e1;
			}
		}, cacheHelper.isZipkin()
				? new TraceableExecutorService(beanFactory, executor, "check redis cache")
				: executor);

		long start_time = System.currentTimeMillis();
		try {
			Object object = asyncCall.get(readTimeout, TimeUnit.MILLISECONDS);
			cacheInfo.addInfo(CacheInfoDescription.CacheExecuted,
					String.valueOf(System.currentTimeMillis() - start_time));
			if (object instanceof Throwable) {
				cacheInfo.addInfo(CacheInfoDescription.CacheException, ((Throwable) object).getMessage());
				throw new Exception(((Throwable) object).getMessage());
			}
			return (T) object;
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			log.debug("[{}] Erro: {}", correlationId, e.toString(), e);
			// Setting the flag stops the polling task, which would otherwise keep querying Redis
			// after the caller gave up.
			interrupt.set(TRUE);
			cacheInfo.addInfo(CacheInfoDescription.CacheExecuted,
					String.valueOf(System.currentTimeMillis() - start_time));
			cacheInfo.addInfo(CacheInfoDescription.CacheException, "Interrupted");
			throw new CacheReadTimeOutException("Tempo limite excedido");
		} catch (TimeoutException e) {
			log.debug("[{}] Erro: {}", correlationId, e.toString(), e);
			interrupt.set(TRUE);
			cacheInfo.addInfo(CacheInfoDescription.CacheExecuted,
					String.valueOf(System.currentTimeMillis() - start_time));
			cacheInfo.addInfo(CacheInfoDescription.CacheException, "Timeout");
			throw new CacheReadTimeOutException("Tempo limite excedido");
		} catch (ExecutionException e) {
			log.error("[{}] Erro: {}", correlationId, e.toString(), e);
			interrupt.set(TRUE);
			cacheInfo.addInfo(CacheInfoDescription.CacheExecuted,
					String.valueOf(System.currentTimeMillis() - start_time));
			cacheInfo.addInfo(CacheInfoDescription.CacheException, e.getMessage());
			throw new BusinessException(e.getMessage());
		}
	}

	/**
	 * Null covers both a missing check key and any read failure, and callers treat either as an
	 * invalid entry.
	 */
	public Long cacheUpdated(final String key) {
		try {
			return check.object(key.concat(":").concat("check"), true);
		} catch (Exception e) {
			log.error("[CACHE-Check-L2] Erro na Checagem: {}", e.getMessage(), e);
		}
		return null;
	}

	/**
	 * Cache.checkCache also passes exact keys through here, not only prefixes.
	 */
	public void cleanCache(final String pattern) {
		cache.flushAll(pattern);
	}

}
