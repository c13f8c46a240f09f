/*
 * Holds an in-process (L1) cache in shared maps that callers fill through memory() and
 * exception(), while inspect waits for a key to appear in either map. inspect polls every
 * timeCheck ms on an executor thread and gives up after readTimeout ms. It records the elapsed
 * time and any failure through CacheInfo on every path. semaphore hands out one single-permit
 * Semaphore per id, and cleanCacheAuto empties the value and check maps.
 */
package br.com.lanbemex.api.cache.impl;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.CacheReadTimeOutException;
import br.com.lanbemex.api.utils.ProfilesUtil;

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
import org.springframework.stereotype.Component;

@Component
public class CacheHelper<T> {

	// ---------------------------------------------------------------------------------------------

	private static final Logger log = LoggerFactory.getLogger(CacheHelper.class);

	/**
	 * A cached pool: each pending inspect holds one thread for its whole polling loop, so the
	 * thread count grows with the number of concurrent waiters.
	 */
	private final ExecutorService executor = Executors.newCachedThreadPool();

	// ---------------------------------------------------------------------------------------------

	@Autowired
	private BeanFactory beanFactory;

	@Autowired
	private ProfilesUtil profiles;

	@Autowired
	private CacheInfo cacheInfo;

	// ---------------------------------------------------------------------------------------------

	@Value("${cache.read.timeout:15000}")
	private Integer readTimeout;

	@Value("${time.check:100}")
	private Integer timeCheck;

	// ---------------------------------------------------------------------------------------------

	private ConcurrentMap<String, T> objects = new ConcurrentHashMap<String, T>();

	private ConcurrentMap<String, Long> checks = new ConcurrentHashMap<String, Long>();

	// ---------------------------------------------------------------------------------------------

	private ConcurrentMap<String, Object> exceptions = new ConcurrentHashMap<String, Object>();

	// ---------------------------------------------------------------------------------------------

	private ConcurrentMap<String, Semaphore> semaphores = new ConcurrentHashMap<String, Semaphore>();

	// ---------------------------------------------------------------------------------------------

	public boolean isRedisL2() {
		return profiles.isRedisL2();
	}

	public boolean isZipkin() {
		return profiles.isZipkin();
	}

	// ---------------------------------------------------------------------------------------------

	public ConcurrentMap<String, T> memory() {
		// Returns the live map itself, so values that callers put here are what inspect's polling
		// sees.
		return objects;
	}

	public ConcurrentMap<String, Long> check() {
		return checks;
	}

	public ConcurrentMap<String, Object> exception() {
		return exceptions;
	}

	/**
	 * Synchronized so that concurrent first calls for an id get the same Semaphore. Entries are
	 * never removed, so the map grows with each distinct id.
	 */
	public synchronized Semaphore semaphore(final String id) {
		if (!semaphores.containsKey(id)) {
			semaphores.put(id, new Semaphore(1));
		}

		return semaphores.get(id);
	}

	// ---------------------------------------------------------------------------------------------

	public T inspect(final String correlationId, final String key) throws Exception {

		// The caller sets this on timeout or failure so that the polling thread stops at its next
		// check instead of looping on.
		final AtomicBoolean interrupt = new AtomicBoolean(Boolean.FALSE);

		final CompletableFuture<Object> asyncCall = CompletableFuture.supplyAsync(() -> {

			// aguarda o valor ser inserido no cache

			do {
				try {
					Thread.sleep(timeCheck);
				} catch (final InterruptedException e1) {
					Thread.currentThread().interrupt();
				}

				log.debug("[{}] Verificando valor para a chave '{}'", correlationId, key);
			} while ((!objects.containsKey(key)) && (!exceptions.containsKey(key)) && (!interrupt.get()));

			// After a timeout this path yields null, but get has already thrown by then, so the
			// result is never used.
			if (interrupt.get()) {
				// timout, interrupted
				return null;
			}

			if (objects.containsKey(key)) {
				// valor encontrado

				Object value = objects.get(key);

				log.debug("[{}] Valor encontrado para a chave '{}'", correlationId, key);

				return value;
			} else if (exceptions.containsKey(key)) {
				// exception

				log.debug("[{}] Exceção encontrado para a chave '{}' ({})", correlationId, key, exceptions.get(key));

				return exceptions.get(key);
			} else {
				// valor null

				log.debug("[{}] Valor não encontrado para a chave '{}'", correlationId, key);

				return null;
			}

		}, (isZipkin() ? new TraceableExecutorService(beanFactory, executor, "check cache")
				: executor));

		final long start_time = System.currentTimeMillis();

		try {
			// aguarda o tempo limite de leitura do cache
			// por padrão 15s

			final Object object = asyncCall.get(readTimeout, TimeUnit.MILLISECONDS);

			// registra o tempo para adição nos logs

			cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheExecuted,
					String.valueOf(System.currentTimeMillis() - start_time));

			// A stored error becomes a plain Exception that carries only its message; its original
			// type and stack are lost. A stored non-Throwable is returned as if it were the value.
			if (object instanceof Throwable) {
				// Exception

				cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheException, ((Throwable) object).getMessage());

				throw new Exception(((Throwable) object).getMessage());
			} else {
				// valor

				return (T) object;
			}
		} catch (final InterruptedException e) {
			// tempo limite excedido
			Thread.currentThread().interrupt();

			// Stops the poller. Nothing cancels the future, so this flag is what ends the loop.
			interrupt.set(Boolean.TRUE);

			cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheExecuted,
					String.valueOf(System.currentTimeMillis() - start_time));

			cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheException, "Interrupted");

			throw new CacheReadTimeOutException("Tempo limite excedido");
		} catch (final TimeoutException e) {
			// tempo limite excedido

			interrupt.set(Boolean.TRUE);

			cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheExecuted,
					String.valueOf(System.currentTimeMillis() - start_time));

			cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheException, "Timeout");

			// With the defaults, 15000 ms of waiting at 100 ms per check is about 150 polls before
			// this path; the caller then gets CacheReadTimeOutException.
			throw new CacheReadTimeOutException("Tempo limite excedido");
		} catch (final ExecutionException e) {
			// Exception

			log.error("[{}] Erro: {}", correlationId, e.toString(), e);

			interrupt.set(Boolean.TRUE);

			cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheExecuted,
					String.valueOf(System.currentTimeMillis() - start_time));

			cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheException, e.getMessage());

			// Failures thrown inside the poller surface as BusinessException with the wrapped
			// exception's text.
			throw new BusinessException(e.toString());
		}
	}

	// ---------------------------------------------------------------------------------------------

	// limpa todo o cache L1

	public void cleanCacheAuto() {
		// The lock only excludes other code that synchronizes on this same map; the maps stay
		// usable meanwhile. Error entries and semaphores are not cleared, so a stored error keeps
		// answering inspect.
		synchronized (objects) {
			objects.clear();

			checks.clear();

			log.debug("[NA] Cache L1 limpo automaticamente");
		}
	}

	// ---------------------------------------------------------------------------------------------
}
