/*
 * Implements the hash repository on Redis, and only under the "redis" profile. Each entry is a
 * Redis hash whose name and single field are both the key, holding the CacheDTO. Expiry applies to
 * the whole hash and is set in minutes, but it is read back in milliseconds. The Redis template is
 * optional, and the hash operations exist only when a template was injected.
 */
package br.com.lanbemex.api.cache.domain.repository.impl;

import br.com.lanbemex.api.cache.domain.CacheDTO;
import br.com.lanbemex.api.cache.domain.repository.CacheRepositoryHash;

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
public class CacheRepositoryHashImpl implements CacheRepositoryHash {

	private RedisTemplate<String, Object> redisTemplate;
	private HashOperations<String, String, Object> hashOperations;

	/**
	 * The template is optional so that this bean can be built without Redis; without it,
	 * hashOperations stays null.
	 */
	public CacheRepositoryHashImpl(
			@Autowired(required = false) 
			@Qualifier("redisTemplate") 
			RedisTemplate<String, Object> redisTemplate) {
		this.redisTemplate = redisTemplate;
		if(redisTemplate != null) {
			this.hashOperations = redisTemplate.opsForHash();
			// Consulta inicial ao Redis na criação do repositório
			hashOperations.get("xxx", "xxx");
		}
	}

	@Override
	public Boolean hasKey(String key) {
		// The key is used both as the hash name and as the field, the same layout that save and
		// delete use.
		return hashOperations.hasKey(key, key);
	}

	@Override
	public CacheDTO findByKey(String key) {
		return (CacheDTO) hashOperations.get(key, key);
	}

	@Override
	public void save(String key, CacheDTO cache) {
		hashOperations.delete(key, key);
		hashOperations.put(key, key, cache);
	}

	@Override
	public void expire(String key, Integer retention) {
		// Retention is in minutes; zero or a negative value leaves the current TTL unchanged.
		if(retention > 0) redisTemplate.expire(key, retention, TimeUnit.MINUTES);
	}

	@Override
	public Long getExpire(String key) {
		// Result is in milliseconds, unlike the minutes that expire takes.
		return redisTemplate.getExpire(key, TimeUnit.MILLISECONDS);
	}

	@Override
	public void delete(CacheDTO cache) {
		hashOperations.delete(cache.getChave(), cache.getChave());
	}

	@Override
	public void delete(String key) {
		hashOperations.delete(key, key);
	}

	@Override
	public Set<String> keys(String pattern) {
		// The appended "*" makes the argument a prefix: "api:" matches "api:a" and
		// "api:b:semaphore".
		return redisTemplate.keys(pattern+"*");
	}
	
}
