/*
 * Redis adapter for CacheCounter, present only under the redis profile, that forwards each call
 * unchanged to a Long-typed CacheValueImpl. Set and get pass the value as a string, while
 * increment, decrement and count return Longs from the underlying store.
 */
package br.com.lanbemex.api.cache;

import br.com.lanbemex.api.cache.impl.CacheValueImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Profile("redis")
@Component
public class CacheCounterRedis {
    @Autowired(required = false)
    private CacheValueImpl<Long> cacheValue;

    public void set(final String key, final String value, final Integer retention) {
        cacheValue.set(key, value, retention);
    }

    public String get(final String key) {
        return cacheValue.get(key);
    }

    public Long increment(final String key, final Integer retention) {
        return cacheValue.increment(key, retention);
    }

    public Long decrement(final String key) {
        return cacheValue.decrement(key);
    }

    public Long count(final String key) {
        return cacheValue.count(key);
    }

    /**
     * This is the call CacheCounter.cleanCache uses to drop a counter key.
     */
    public void reset(final String key) {
        cacheValue.reset(key);
    }
}
