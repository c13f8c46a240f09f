/*
 * Passes every call straight to CacheRepositoryValue, covering per-key permits, string values
 * stored with a retention, and counters, adding no logic of its own.
 */
package br.com.lanbemex.api.cache.impl;

import br.com.lanbemex.api.cache.domain.repository.CacheRepositoryValue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CacheValueImpl<T> {

    Logger log = LoggerFactory.getLogger(this.getClass());

    /**
     * Optional injection: with no repository bean the field stays null and every method here
     * throws NullPointerException, so use this only where such a bean exists.
     */
    @Autowired(required = false)
    private CacheRepositoryValue cacheRepositoryValue;

    public boolean availablePermits(String key) {
        return cacheRepositoryValue.availablePermits(key);
    }

    public boolean tryAcquire(String key) {
        return cacheRepositoryValue.tryAcquire(key);
    }

    public void refresh(String key) {
        cacheRepositoryValue.refresh(key);
    }

    public void release(String key) {
        cacheRepositoryValue.release(key);
    }

    /**
     * The retention is passed on unchanged; its unit is whatever the repository uses.
     */
    public void set(final String key, final String value, final Integer retention) {
        cacheRepositoryValue.set(key, value, retention);
    }

    public String get(final String key) {
        return cacheRepositoryValue.get(key);
    }

    public Long increment(final String key, final Integer retention) {
        return cacheRepositoryValue.increment(key, retention);
    }

    public Long decrement(final String key) {
        return cacheRepositoryValue.decrement(key);
    }

    public Long count(final String key) {
        return cacheRepositoryValue.count(key);
    }

    public void reset(final String key) {
        cacheRepositoryValue.reset(key);
    }

}
