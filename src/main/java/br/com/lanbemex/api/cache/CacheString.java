/*
 * Stores plain string values by key: in Redis through CacheStringRedis when the Redis L2 check is
 * on, otherwise in a local ConcurrentHashMap guarded by its own lock. Retention applies only to
 * Redis; local entries last until they are deleted or overwritten.
 */
package br.com.lanbemex.api.cache;

import br.com.lanbemex.api.utils.Profiles;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CacheString {
    @Autowired(required = false)
    private CacheStringRedis cacheRedis;

    @Autowired
    private Profiles profiles;

    private Map<String, String> memory;

    public CacheString() {
        memory = new ConcurrentHashMap<>();
    }

    public void set(final String key, final String value) {
        set(key, value, 0);
    }

    public void set(final String key, final String value, final Integer retention) {
        if (profiles.isRedisL2()) {
            cacheRedis.set(key, value, retention);
            return;
        }

        synchronized (memory) {
            memory.put(key, value);
        }
    }

    public String get(final String key) {
        if (profiles.isRedisL2()) {
            return cacheRedis.get(key);
        }

        // Unlike CacheCounter, reading a missing key does not create it; the method returns null.
        synchronized (memory) {
            if (memory.containsKey(key)) {
                return memory.get(key);
            }
        }

        return null;
    }

    /**
     * With Redis active the key is also removed from the local map, since there is no return after
     * the Redis delete.
     */
    public void delete(final String key) {
        if (profiles.isRedisL2()) {
            cacheRedis.delete(key);
        }

        synchronized (memory) {
            memory.remove(key);
        }
    }
}
