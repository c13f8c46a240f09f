/*
 * Redis adapter for CacheString, active only under the redis profile, that forwards set and get to
 * a String-typed CacheValueImpl.
 */
package br.com.lanbemex.api.cache;

import br.com.lanbemex.api.cache.impl.CacheValueImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Profile("redis")
@Component
public class CacheStringRedis {
    @Autowired(required = false)
    private CacheValueImpl<String> cacheValue;

    public void set(final String key, final String value, final Integer retention) {
        cacheValue.set(key, value, retention);
    }

    public String get(final String key) {
        return cacheValue.get(key);
    }

    /**
     * Deletion maps to the store's reset, the same call CacheCounterRedis uses to drop a counter.
     */
    public void delete(final String key) {
        cacheValue.reset(key);
    }
}
