/*
 * Stores each cache entry in Redis as a hash whose key and single field are both the entry's key.
 * Reads, writes and deletes go through the hash operations taken from the injected template, while
 * expiry and key listing use the template itself.
 */
package br.com.lanbemex.api.cache.domain.repository.impl;

import br.com.lanbemex.api.cache.domain.InternalCache;
import br.com.lanbemex.api.cache.domain.repository.InternalCacheRepository;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Profile;
import org.springframework.data.redis.core.HashOperations;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Repository;

@Profile("redis")
@Repository
public class InternalCacheRepositoryImpl implements InternalCacheRepository {

	private RedisTemplate<String, InternalCache> redisTemplate;
	private HashOperations<String, String, InternalCache> hashOperations;
	
	/**
	 * The template is optional; when no such bean exists, neither field is set.
	 */
	public InternalCacheRepositoryImpl(@Autowired(required = false) @Qualifier("internalRedisTemplate") RedisTemplate<String, InternalCache> redisTemplate) { 
		this.redisTemplate = redisTemplate; 
		if (redisTemplate != null) {
			hashOperations = redisTemplate.opsForHash(); 
		}
	}
	
	@Override
	public InternalCache findByChave(String chave) {
		return hashOperations.get(chave, chave);
	}
	
	@Override
	public void save(InternalCache cache, Integer customRetention) {
		// Under Redis rules, removing the only field drops the now empty hash and any expiry it
		// had, so the new value is written to a fresh key.
		hashOperations.delete(cache.getChave(), cache.getChave());
		hashOperations.put(cache.getChave(), cache.getChave(), cache);
		// atualiza tempo de expiração caso seja fornecido.
		if (customRetention > 0) { 
			// Expiry covers the whole Redis key; for example, a retention of 2 removes the entry
			// two minutes after this save.
			redisTemplate.expire(cache.getChave(), customRetention, TimeUnit.MINUTES);
		}
	}
	
	@Override
	public void delete(InternalCache cache) {
		hashOperations.delete(cache.getChave(), cache.getChave());
	}
	
	@Override
	public void delete(String key, String hashKey) {
		hashOperations.delete(key, hashKey);
	}
	
	@Override
	public Set<String> keys(String pattern) {
		// A trailing wildcard is added, so a pattern of cfg: matches every key that starts with
		// cfg:.
		return redisTemplate.keys(pattern + "*");
	}
}
