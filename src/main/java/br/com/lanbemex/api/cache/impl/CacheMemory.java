/*
 * Holds an in-process (L1) cache of values per key, with companion maps of per-key timestamps,
 * stored exceptions and single-permit semaphores that callers reach through the accessor methods.
 * inspect lets a caller wait for another thread to publish a result for a key. A pooled task polls
 * the value and exception maps until either holds the key, and the caller blocks on that task for
 * a bounded time. The caller then gets the value back, has the stored exception rethrown, or gets
 * a read-timeout exception. Timing and failure details of each wait go to CacheInfo, and
 * cleanCacheAuto drops the values and timestamps.
 */
package br.com.lanbemex.api.cache.impl;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.ReadTimeOutException;
import br.com.lanbemex.api.utils.Profiles;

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
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.cloud.sleuth.instrument.async.TraceableExecutorService;
import org.springframework.stereotype.Component;

@RefreshScope
@Component
public class CacheMemory<T> {

    private static final Logger log = LoggerFactory.getLogger(CacheMemory.class);

    @Autowired
    private BeanFactory beanFactory;

    @Autowired
    private Profiles profiles;

    @Autowired
    private CacheInfo cacheInfo;
    
    /**
     * Configured wait in ms, but inspect never waits less than 10000 ms: 15000 is used as is,
     * while 5000 becomes 10000.
     */
    @Value("${cache.read.timeout:15000}")
    private Integer readTimeout;
    
    /**
     * Pause between polls in ms; each poll sleeps before it checks, so even a value already
     * present comes back only after about one interval (500 ms by default).
     */
    @Value("${cache.time.check:500}")
    private Integer timeCheck;

    private ConcurrentMap<String, T> objects = new ConcurrentHashMap<String, T>();
    private ConcurrentMap<String, Long> checks = new ConcurrentHashMap<String, Long>();
    /**
     * Per-key failure published in place of a value; a key present here ends inspect's wait just
     * as a value does.
     */
    private ConcurrentMap<String, Object> exceptions = new ConcurrentHashMap<String, Object>();
    /**
     * Filled lazily by semaphore(); cleanCacheAuto empties neither this map nor exceptions.
     */
    private ConcurrentMap<String, Semaphore> semaphores = new ConcurrentHashMap<String, Semaphore>();

    public boolean isRedisL2() {
        return profiles.isRedisL2();
    }

    public boolean isZipkin() {
        return profiles.isZipkin();
    }

    public ConcurrentMap<String, T> memory() {
        return objects;
    }

    public ConcurrentMap<String, Long> check() {
        return checks;
    }

    public ConcurrentMap<String, Object> exception() {
        return exceptions;
    }

    /**
     * Synchronized so two callers asking for a new id cannot each put their own semaphore; the
     * first call creates a one-permit semaphore and later calls get that same instance.
     */
    public synchronized Semaphore semaphore(final String id) {
        if (!semaphores.containsKey(id))
            semaphores.put(id, new Semaphore(1));
        return semaphores.get(id);
    }

    public T inspect(final String correlationId, final String key) throws Exception {

        // Shared with the polling task: the caller sets it on timeout, interruption or failure, so
        // the loop stops at its next check and the task returns a null that nobody reads.
        AtomicBoolean interrupt = new AtomicBoolean(Boolean.FALSE);

        ExecutorService pool = Executors.newCachedThreadPool();

        // With Zipkin enabled, the pool is wrapped in a TraceableExecutorService so the trace
        // context reaches the polling thread under the span name check cache.
        CompletableFuture<Object> asyncCall = CompletableFuture.supplyAsync(() -> {

            // polls until a value or an exception is stored for the key, or the wait is abandoned
            do {

                try {
                    Thread.sleep(timeCheck);
                } catch (InterruptedException e1) {
                    Thread.currentThread().interrupt();
                }
                log.debug("[{}] Verificando valor para a chave '{}'", correlationId, key);

            } while (!objects.containsKey(key) && !exceptions.containsKey(key) && interrupt.get() == false);

            // An abandoned wait ends here even if a value arrived during the last sleep.
            if (interrupt.get())
                return null;

            if (objects.containsKey(key)) {
                Object value = objects.get(key);
                log.info("[{}] Valor encontrado para a chave '{}'", correlationId, key);
                return value;
            } else {
                if (exceptions.containsKey(key)) {
                    Object exception = exceptions.get(key);

                    // Stays ND when the stored object is not an Exception and the cast throws.
                    String message = "ND";
                    try {
                        message = ((Exception) exception).getMessage();
                    } catch (Exception e) {

                    }

                    log.error("[{}] Exceção encontrada para a chave '{}' ({})", correlationId, key, message);
                    return exception;
                } else {
                    log.warn("[{}] Valor não encontrado para a chave '{}'", correlationId, key);
                    return null;
                }
            }

        }, isZipkin() ? new TraceableExecutorService(beanFactory, pool, "check cache")
                : pool);

        // Shutting down right after submission still lets the one polling task run, and the pool's
        // thread ends once it finishes.
        pool.shutdown();

        long start_time = System.currentTimeMillis();

        try {

            // Example: readTimeout 15000 waits up to 15 s, and readTimeout 3000 still waits 10 s.
            Object object = asyncCall.get(readTimeout>=10000?readTimeout:10000, TimeUnit.MILLISECONDS);

            cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheExecuted,
                    String.valueOf(System.currentTimeMillis() - start_time));

            if (object instanceof Throwable) {

                cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheException, ((Throwable) object).getMessage());

                throw (Exception) object;

            } else {

                return (T) object;

            }

        } catch (InterruptedException e) {

            // Restores the interrupt flag, then reports the interruption as the same
            // ReadTimeOutException a timeout gives.
            Thread.currentThread().interrupt();

            interrupt.set(Boolean.TRUE);

            cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheExecuted,
                    String.valueOf(System.currentTimeMillis() - start_time));

            cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheException, "Interrupted");

            throw new ReadTimeOutException("Tempo limite excedido");

        } catch (TimeoutException e) {

            // Without this the task would keep sleeping and polling after the caller gave up.
            interrupt.set(Boolean.TRUE);

            cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheExecuted,
                    String.valueOf(System.currentTimeMillis() - start_time));

            cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheException, "Timeout");

            throw new ReadTimeOutException("Tempo limite excedido");

        } catch (ExecutionException e) {

            log.error("[{}] Erro: {}", correlationId, e.toString(), e);

            interrupt.set(Boolean.TRUE);

            cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheExecuted,
                    String.valueOf(System.currentTimeMillis() - start_time));

            cacheInfo.addInfo(CacheInfo.CacheInfoDescription.CacheException, e.getMessage());

            throw new BusinessException((e.toString()));

        }

    }

    public void cleanCacheAuto() {
        // Values and their timestamps are cleared together under the values map's monitor.
        synchronized (objects) {
            objects.clear();
            checks.clear();
            log.debug("[NA] Cache L1 limpo automaticamente");
        }
    }

}
