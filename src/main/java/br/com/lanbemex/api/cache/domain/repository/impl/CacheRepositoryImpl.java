/*
 * Implements the store on Redis through two templates. Object entries live in a hash whose name
 * and field are both the key, while locks and counters are plain string values. A lock value is
 * its acquire time in milliseconds, with a 5000 ms TTL. tryAcquire reads availablePermits before
 * SET NX, refresh rewrites the value and release deletes it. Counters change inside MULTI/EXEC
 * blocks.
 */
package br.com.lanbemex.api.cache.domain.repository.impl;

import br.com.lanbemex.api.cache.domain.CacheDTO;
import br.com.lanbemex.api.cache.domain.repository.CacheRepository;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Profile;
import org.springframework.dao.DataAccessException;
import org.springframework.data.redis.core.HashOperations;
import org.springframework.data.redis.core.RedisOperations;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.SessionCallback;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.core.ValueOperations;
import org.springframework.stereotype.Repository;

@Profile("redis")
@Repository
public class CacheRepositoryImpl implements CacheRepository {

	// ----------------------------------------------------------------------------

	private final int TIME_EXPIRED = 5000;

	// ----------------------------------------------------------------------------

	private RedisTemplate<String, Object> redisTemplate;

	private StringRedisTemplate stringRedisTemplate;

	private HashOperations<String, String, Object> hashOperations;
	
	private ValueOperations<String, String> stringOperations;
	
	// ----------------------------------------------------------------------------

	public CacheRepositoryImpl(
			@Autowired(required = false) @Qualifier("redisTemplate") RedisTemplate<String, Object> redisTemplate,
			@Autowired(required = false) @Qualifier("stringRedisTemplate") StringRedisTemplate stringRedisTemplate) {
		// Either template may be absent: the hash methods then need redisTemplate, and the lock
		// and counter methods need stringRedisTemplate.
		this.redisTemplate = redisTemplate;
		this.stringRedisTemplate = stringRedisTemplate;

		if (redisTemplate != null)
			hashOperations = redisTemplate.opsForHash();
		
		if (stringRedisTemplate != null)
			stringOperations = stringRedisTemplate.opsForValue();
		
		// warmup
		
		if (hashOperations != null)
			hashOperations.get("xxx", "xxx");
		if (stringOperations != null)
			stringOperations.get("xxx");
	}

	// ----------------------------------------------------------------------------
	
	@Override
	public Boolean hasKey(String key) {
		return hashOperations.hasKey(key, key);
	}

	@Override
	public CacheDTO findByKey(String key) {
		return (CacheDTO) hashOperations.get(key, key);
	}

	@Override
	public void save(String key, CacheDTO cache) {
		// The old field goes first. If it was the hash's only field, Redis drops the whole key and
		// its TTL with it, so retention must be set after save.
		hashOperations.delete(key, key);
		hashOperations.put(key, key, cache);
	}

	@Override
	public void expire(String key, Integer retention) {
		// Retention is in minutes; zero or negative sets no TTL here, so the key keeps any expiry
		// it already has.
		if (retention > 0) {
			redisTemplate.expire(key, retention, TimeUnit.MINUTES);
		}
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
		// Matches by prefix with the KEYS command, which scans the whole keyspace. Pattern 'user'
		// returns 'user', 'user:1' and 'user:1:semaphore', and glob characters inside pattern keep
		// their meaning.
		return redisTemplate.keys(pattern + "*");		
	} 

	// ---------------------------------------------------------------------------------------

	@Override
	public boolean availablePermits(String key) {
		String value = stringOperations.get(key);
		
		// A missing, blank or unparsable value counts as free. A timestamp counts as taken until
		// more than 5000 ms have passed: stored 1000 and now 6001 gives 5001, so the lock reads
		// free.
		if (StringUtils.isNotBlank(value)) {
			try {
				Long startTime = Long.valueOf(value);
				Long duration = System.currentTimeMillis() - startTime;

				if (duration > TIME_EXPIRED) {
					return true;
				} else {
					return false;
				}
			} catch (Exception e) {
				System.err.println("[CACHE] Erro: " + e.toString());
			}
		} 
		
		return true;
	}
	
	@Override
	public boolean tryAcquire(String key) {
		if (!availablePermits(key)) {
			return false;
		}
		
		// SET NX still decides between racing callers, because the check above is a separate read.
		// Inside a pipeline or transaction it returns null, which counts as not acquired.
		Boolean acquire = stringOperations.setIfAbsent(key, String.valueOf(System.currentTimeMillis()), TIME_EXPIRED, TimeUnit.MILLISECONDS);

		if (acquire == null) {
			return false;
		}
		
		return acquire;
	}

	@Override
	public void refresh(String key) {
		// Overwrites unconditionally and restarts the 5000 ms window, so a holder doing long work
		// must refresh within every 5 seconds to keep the lock.
		stringOperations.set(key, String.valueOf(System.currentTimeMillis()), TIME_EXPIRED, TimeUnit.MILLISECONDS);
	}

	@Override
	public void release(String key) {
		// Usando "stringRedisTemplate" 
		
		stringRedisTemplate.delete(key);
	}
	
	// ---------------------------------------------------------------------------------------
	
	@Override
	public Long increment(final String key, final Integer retention) {
		// Usando "stringRedisTemplate"...
		
		Long current = (Long) stringRedisTemplate.execute(new SessionCallback<Long>() {
			@Override
			public <K, V> Long execute(RedisOperations<K, V> operations) throws DataAccessException {
				StringRedisTemplate redisTemplate = (StringRedisTemplate) operations;

				ValueOperations<String, String> valueOperations = redisTemplate.opsForValue();

				operations.multi();
				
				valueOperations.get(key);
				valueOperations.increment(key);
				
				List<Object> values = operations.exec();

				// Index 0 is the get reply (the value before the increment), index 1 the new
				// count. A blank previous value means the key was just created.
				if ((retention > 0) && (StringUtils.isBlank((String) values.get(0)))) {
					// The TTL is set after exec, outside the transaction, and only when the key is
					// created, so later increments do not extend it. With retention 5, the count
					// restarts about five minutes after the first increment.
					redisTemplate.expire(key, retention, TimeUnit.MINUTES);
				}

				return (Long) values.get(1);
			}
		});

		return current;
	}

	@Override
	public Long decrement(final String key) {
		// Usando "stringRedisTemplate"...
		
		Long current = (Long) stringRedisTemplate.execute(new SessionCallback<Long>() {
			@Override
			public <K, V> Long execute(RedisOperations<K, V> operations) throws DataAccessException {
				StringRedisTemplate redisTemplate = (StringRedisTemplate) operations;

				ValueOperations<String, String> valueOperations = redisTemplate.opsForValue();

				operations.multi();

				// DECR on a missing key starts from 0, so the first decrement yields -1; no TTL is
				// set here.
				valueOperations.decrement(key);
				
				List<Object> values = operations.exec();

				return (Long) values.get(0);
			}
		});

		return current;
	}

	@Override
	public Long count(final String key) {
		 String count = stringOperations.get(key);
		 
		 if (StringUtils.isBlank(count)) {
			 return 0L;
		 }
		 
		 return Long.valueOf(count);
	}

	@Override
	public void reset(final String key) {
		 stringOperations.getAndDelete(key);
	}
	
}
