/*
 * Read-through cache for costly lookups: consultar returns the value for a key from the in-process
 * map (L1) or, when Redis is the L2, from CacheNonBlockingConsultaRedis. On a miss it runs the
 * supplied callback and stores the result. Each path records its source, key and hit or miss state
 * in CacheInfo, and its counters and timers in CacheMetrics. The other methods expose the L1 map,
 * clear it, reset a Redis entry's expiry, and remove entries by key prefix from whichever layer is
 * active.
 */
package br.com.lanbemex.api.cache;

import br.com.lanbemex.api.cache.impl.CacheInfo;
import br.com.lanbemex.api.cache.impl.CacheInfo.CacheInfoDescription;
import br.com.lanbemex.api.cache.impl.CacheMemory;
import br.com.lanbemex.api.cache.impl.callback.ConsultaCallback;
import br.com.lanbemex.api.cache.impl.enums.CacheSource;
import br.com.lanbemex.api.cache.impl.enums.CacheState;
import br.com.lanbemex.api.cache.metrics.CacheMetrics;

import ch.qos.logback.core.util.Duration;

import io.micrometer.core.instrument.Timer;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CacheNonBlockingConsulta<T> {
    private final static Logger log = LoggerFactory.getLogger(CacheNonBlockingConsulta.class);

    /**
     * Absent without the redis profile; it is used only on branches where isRedisL2 is true.
     */
    @Autowired(required = false)
    private CacheNonBlockingConsultaRedis<T> cacheRedis;

    @Autowired
    private CacheMemory<T> cacheHelper;

    @Autowired
    private CacheInfo cacheInfo;

    @Autowired
    private CacheMetrics metrics;

    public T consultar(final ConsultaCallback<T> callback, 
                       final Map<String, Object> params, 
                       final boolean forceyL2, 
                       final String tenant, 
                       final String prefix, 
                       final String key, 
                       Integer retention, 
                       final String correlationId) throws Exception {
        cacheInfo.addInfo(CacheInfoDescription.CachePrefix, prefix);

        // When forceyL2 is set the L1 lookup is skipped, so a forced call never returns a local
        // value.
        T cached = forceyL2 ? null : cacheHelper.memory().get(key);
        // Forcing L2 without Redis bypasses caching: the callback runs and its result is not
        // stored.
        if (forceyL2 && !cacheHelper.isRedisL2()) {
            log.error("[{}] Redis deve ser configurado para este serviço", correlationId);
            return callback.execute(correlationId, params);
        }
        else if (cached != null) {
            log.debug("[**][{}] Chave na memória '{}'", correlationId, key);
            metrics.counterRecord(tenant, prefix, CacheState.Cached, CacheSource.L1, correlationId);

            cacheInfo.addInfo(CacheInfoDescription.CacheSource, "L1");
            cacheInfo.addInfo(CacheInfoDescription.CacheKey, key);
            cacheInfo.addInfo(CacheInfoDescription.CacheState, CacheState.Cached.name());

            return cached;
        }
        else if (!forceyL2 && !cacheHelper.isRedisL2()) {
            cacheInfo.addInfo(CacheInfoDescription.CacheSource, "L1");
            cacheInfo.addInfo(CacheInfoDescription.CacheKey, key);
            metrics.counterRecord(tenant, prefix, CacheState.NotFound, CacheSource.L1, correlationId);

            cacheInfo.addInfo(CacheInfoDescription.CacheState, CacheState.NotFound.name());

            Timer timer = metrics.createTimerRecord(tenant, prefix, CacheSource.L1);
            long start_time = System.currentTimeMillis();

            T value = callback.execute(correlationId, params);

            long millis = System.currentTimeMillis() - start_time;
            log.debug("[{}] Cache Process: {}ms", correlationId, millis);
            metrics.finishTimerRecord(timer, millis);
            // The put comes after the timer is finished, so the recorded duration covers only the
            // callback.
            cacheHelper.memory().put(key, value);
            return value;
        }

        // Reached when Redis is the L2 and either the call forced L2 or L1 missed; the L2 result
        // is not copied into L1 here.
        log.debug("[{}] Busca no Redis (Chave: {})", correlationId, key);
        cacheInfo.addInfo(CacheInfoDescription.CacheSource, "L2");
        return cacheRedis.consultar(callback, params, tenant, prefix, key, retention, correlationId);
    }

    public Map<String, T> memory() {
        return cacheHelper.memory();
    }

    public void cleanMemory() {
        log.debug("[**] Clean memory");
        cacheHelper.cleanCacheAuto();
    }

    /**
     * Retention is read as minutes by Duration.buildByMinutes; the Redis expiry is reset only when
     * the value getExpire reports is larger than that millisecond figure, for example larger than
     * 300000 for retention 5.
     */
    public void expire(final String key, final Integer retention) {
        Boolean redisL2 = cacheHelper.isRedisL2();
        if (redisL2 && cacheRedis.getExpire(key) > Duration.buildByMinutes(retention).getMilliseconds()) {
            cacheRedis.expire(key, retention);
        }
    }

    /**
     * Locally the pattern is treated as a key prefix; on Redis it is passed to flushAll unchanged,
     * so matching there follows that method.
     */
    public void cleanCache(final String source, final String pattern) {
        Boolean redisL2 = cacheHelper.isRedisL2();
        log.info("[CACHE] Clean cache {} '{}' ({})", (redisL2 ? "L2" : "L1"), pattern, source);
        if (redisL2) {
            cacheRedis.cleanCache(pattern);
            return;
        }

        // Matching keys are collected first and removed afterwards, under the map's lock, so
        // nothing is removed while the key stream is still running.
        synchronized (cacheHelper.memory()) {
            List<String> keysMemory = cacheHelper.memory().keySet().stream().filter(k -> k.startsWith(pattern)).collect(Collectors.toList());
            keysMemory.forEach(k -> {
                cacheHelper.memory().remove(k);
            });
        }
    }
}
