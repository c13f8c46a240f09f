/*
 * Keeps named long counters, sending every operation to the Redis-backed counter when the Redis L2
 * check is on, and otherwise to a process-local map of AtomicLong. Each local operation locks the
 * map for its whole body, so the check, create and update steps happen as one unit per call. Get,
 * count, increment and decrement all create a missing key at zero, so even a read registers the
 * key. Retention only reaches the Redis path; local entries stay until cleanCache removes them or
 * set replaces them.
 */
package br.com.lanbemex.api.cache;

import br.com.lanbemex.api.utils.Profiles;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CacheCounter {
    /**
     * Optional because the Redis counter bean exists only under the redis profile; every method
     * dereferences it only inside an isRedisL2 branch.
     */
    @Autowired(required = false)
    private CacheCounterRedis cacheRedis;

    @Autowired
    private Profiles profiles;

    /**
     * Local store used when Redis is not the L2; although it is a ConcurrentHashMap, each
     * containsKey/put/get sequence runs inside synchronized blocks on this map.
     */
    private Map<String, AtomicLong> memory;

    public CacheCounter() {
        memory = new ConcurrentHashMap<>();
    }

    public Long increment(final String key) {
        // Retention 0 is passed through to the Redis counter; the local path ignores retention.
        return increment(key, 0);
    }

    public Long increment(final String key, final Integer retention) {
        if (profiles.isRedisL2()) {
            return cacheRedis.increment(key, retention);
        }

        // The entry is created at 0 before incrementing, so the first increment of a new key
        // returns 1.
        synchronized (memory) {
            Long result;
            if (!memory.containsKey(key)) {
                memory.put(key, new AtomicLong(0L));
            }

            result = memory.get(key).incrementAndGet();

            return result;
        }
    }

    public Long decrement(final String key) {
        if (profiles.isRedisL2()) {
            return cacheRedis.decrement(key);
        }

        synchronized (memory) {
            if (!memory.containsKey(key)) {
                memory.put(key, new AtomicLong(0L));
            }

            // The local counter stops at zero: a value of 1 becomes 0, and a missing or zero key
            // returns 0 without going negative.
            if (memory.get(key).get() <= 0L) {
                return 0L;
            }
            else {
                return memory.get(key).decrementAndGet();
            }
        }
    }

    public void set(final String key, final Long value) {
        set(key, value, 0);
    }

    public void set(final String key, final Long value, final Integer retention) {
        if (profiles.isRedisL2()) {
            // Redis keeps the value as text; get turns it back into a number with Long.valueOf.
            cacheRedis.set(key, String.valueOf(value), retention);
            return;
        }

        synchronized (memory) {
            // Replaces the holder instead of updating it, so any earlier count is discarded.
            memory.put(key, new AtomicLong(value));
        }
    }

    public Long get(final String key) {
        if (profiles.isRedisL2()) {
            String value = cacheRedis.get(key);
            // A blank or absent Redis value reads as 0, the same default the local path gives
            // unknown keys.
            if (StringUtils.isBlank(value)) {
                return 0L;
            }

            return Long.valueOf(value);
        }

        synchronized (memory) {
            Long result;
            if (!memory.containsKey(key)) {
                memory.put(key, new AtomicLong(0L));
            }

            result = memory.get(key).get();

            return result;
        }
    }

    /**
     * Locally this is identical to get; the Redis path uses a separate count call instead of
     * parsing the stored string.
     */
    public Long count(final String key) {
        if (profiles.isRedisL2()) {
            return cacheRedis.count(key);
        }

        synchronized (memory) {
            Long result;
            if (!memory.containsKey(key)) {
                memory.put(key, new AtomicLong(0L));
            }

            result = memory.get(key).get();

            return result;
        }
    }

    /**
     * When Redis is active the key is removed from both stores, since there is no return after
     * reset; locally the next access recreates the key at 0.
     */
    public void cleanCache(final String key) {
        if (profiles.isRedisL2()) {
            cacheRedis.reset(key);
        }

        synchronized (memory) {
            memory.remove(key);
        }
    }
}
