/*
 * Storage contract for internal cache entries: lookup by key, saving with a retention in minutes,
 * deletion by entry or by key pair, and key listing by pattern.
 */
package br.com.lanbemex.api.cache.domain.repository;

import br.com.lanbemex.api.cache.domain.InternalCache;

import java.util.Set;

public interface InternalCacheRepository {
	
	InternalCache findByChave(String chave);
	
	void save(InternalCache cache, Integer customRetention);
	
	void delete(InternalCache cache);
	
	void delete(String key, String hashKey);
	
	Set<String> keys(String pattern);

}
