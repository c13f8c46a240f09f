/*
 * Defines how cache entries (CacheDTO) are stored and read by key, how their expiry is set and
 * read, and how keys are listed by pattern.
 */
package br.com.lanbemex.api.cache.domain.repository;

import br.com.lanbemex.api.cache.domain.CacheDTO;

import java.util.Set;

public interface CacheRepositoryHash {

	Boolean hasKey(String key);

	CacheDTO findByKey(String key);

	void save(String key, CacheDTO cache);

	Long getExpire(String key);

	void expire(String key, Integer longy);

	void delete(CacheDTO cache);

	void delete(String key);

	Set<String> keys(String pattern);

}
