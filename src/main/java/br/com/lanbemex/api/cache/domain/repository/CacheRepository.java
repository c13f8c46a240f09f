/*
 * Defines the cache store contract: objects addressed by a string key with retention in minutes,
 * prefix key listing, a per-key lock (tryAcquire, availablePermits, refresh, release) and per-key
 * counters (increment, decrement, count, reset).
 */
package br.com.lanbemex.api.cache.domain.repository;

import br.com.lanbemex.api.cache.domain.CacheDTO;

import java.util.Set;

public interface CacheRepository {

	public Boolean hasKey(String key);

	public CacheDTO findByKey(String key);

	public void save(String key, CacheDTO cache);

	public void expire(String key, Integer retention);

	public void delete(CacheDTO cache);
	
	public void delete(String key);

	public Set<String> keys(String pattern);

	public boolean tryAcquire(String key);

	public boolean availablePermits(String key);

	public void refresh(String key);

	public void release(String key);

	public Long increment(final String key, final Integer retention);

	public Long decrement(final String key);

	public Long count(final String key);
	
	public void reset(final String key);
	
}
