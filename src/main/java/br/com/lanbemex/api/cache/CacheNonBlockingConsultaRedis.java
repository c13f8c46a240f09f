/*
 * Redis-backed L2 read-through used by CacheNonBlockingConsulta under the redis profile. It looks
 * up the key's object and, on a miss, runs the callback, times it and stores the result with a
 * TTL. Every entry lives under the key with ":value" appended, and getExpire and expire add the
 * same suffix so they reach the stored object. Hit or miss state, key, retention and run time go
 * into CacheInfo, and counts and timings go into CacheMetrics.
 */
package br.com.lanbemex.api.cache;

import br.com.lanbemex.api.cache.impl.CacheHashImpl;
import br.com.lanbemex.api.cache.impl.CacheInfo;
import br.com.lanbemex.api.cache.impl.CacheInfo.CacheInfoDescription;
import br.com.lanbemex.api.cache.impl.callback.ConsultaCallback;
import br.com.lanbemex.api.cache.impl.enums.CacheSource;
import br.com.lanbemex.api.cache.impl.enums.CacheState;
import br.com.lanbemex.api.cache.metrics.CacheMetrics;

import io.micrometer.core.instrument.Timer;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Profile("redis")
@Component
public class CacheNonBlockingConsultaRedis<T> {
	private final static Logger log = LoggerFactory.getLogger(CacheNonBlockingConsultaRedis.class);

	@Autowired(required = false)
	private CacheHashImpl<T> cacheHash;

    @Autowired
    private CacheInfo cacheInfo;

    @Autowired
    private CacheMetrics metrics;

    public T consultar(final ConsultaCallback<T> callback, final Map<String, Object> params, final String tenant, final String prefix, final String key, final Integer retention, final String correlationId) throws Exception {
        T value = cacheHash.object(key.concat(":").concat("value"), Boolean.TRUE);

        // Only a null result from the lookup counts as a miss.
        CacheState state = ( value == null ? CacheState.NotFound : CacheState.Cached );
        metrics.counterRecord(tenant, prefix, state, CacheSource.L2, correlationId);
        cacheInfo.addInfo(CacheInfoDescription.CacheKey, key);
        cacheInfo.addInfo(CacheInfoDescription.CacheState, state.name());
        cacheInfo.addInfo(CacheInfoDescription.CacheRetention, String.valueOf(retention));

    	log.debug("[{}] Status Cache '{}' (Chave: {})", correlationId, state.toString(), key);

        // On a miss the callback's result replaces the null and is cached; on a hit the stored
        // value is returned without running the callback.
        if (state.equals(CacheState.NotFound)) {
            log.info("[CACHE-{}-L2] Cache não encontrado ({})", correlationId, key);
            Timer timer = metrics.createTimerRecord(tenant, prefix, CacheSource.L2);
            long start_time = System.currentTimeMillis();

            try {
                value = callback.execute(correlationId, params);
            }
            catch (Exception e) {
                log.error("[{}] {}", correlationId, e.toString(), e);
                throw e;
            }

            long millis = System.currentTimeMillis() - start_time;
            cacheInfo.addInfo(CacheInfoDescription.CacheExecuted, String.valueOf(millis));
            metrics.finishTimerRecord(timer, millis);

            // The TTL is retention minus one, so retention 10 stores the entry with 9, in whatever
            // unit addObjectTTL uses.
            cacheHash.addObjectTTL(key.concat(":").concat("value"), value, retention - 1);
            log.info("[CACHE-{}-L2] Adicionando cache para a chave '{}'", correlationId, key);
        }

        return value;
    }

	public Long getExpire(final String key) {
		return cacheHash.getExpire(key.concat(":").concat("value"));
	}

	public void expire(final String key, final Integer retention) {
		cacheHash.expire(key.concat(":").concat("value"), retention);
	}

    /**
     * The pattern goes to flushAll unchanged, without the ":value" suffix.
     */
    public void cleanCache(final String pattern) {
        cacheHash.flushAll(pattern);
    }
}
