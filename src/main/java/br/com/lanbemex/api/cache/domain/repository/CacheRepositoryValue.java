/*
 * Defines short-lived string values by key: a timed lock (acquire, check, refresh, release), plain
 * get and set with retention, and a numeric counter.
 */
package br.com.lanbemex.api.cache.domain.repository;

public interface CacheRepositoryValue {

	boolean tryAcquire(String key);

	boolean availablePermits(String key);

	void refresh(String key);

	void release(String key);

	void set(final String key, final String value, final Integer retention);

	String get(final String key);

	Long increment(final String key, final Integer retention);

	Long decrement(final String key);

	Long count(final String key);

	void reset(final String key);

}
