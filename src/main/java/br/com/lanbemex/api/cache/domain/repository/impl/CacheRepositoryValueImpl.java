/*
 * Implements string values on Redis, and only under the "redis" profile, for three purposes. A
 * lock is a key whose value is the millisecond time it was taken, written with setIfAbsent and a 5
 * s TTL: tryAcquire takes it, availablePermits judges it by age, refresh renews it, and release
 * deletes it. Plain set and get store text, with an optional retention in milliseconds. The
 * counter methods run inside MULTI/EXEC through a SessionCallback, so the queued commands go over
 * one connection, and increment uses the queued get reply to tell when the key was just created.
 * Retention here is in milliseconds, while the hash repository uses minutes.
 */
package br.com.lanbemex.api.cache.domain.repository.impl;

import br.com.lanbemex.api.cache.domain.repository.CacheRepositoryValue;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Profile;
import org.springframework.dao.DataAccessException;
import org.springframework.data.redis.core.RedisOperations;
import org.springframework.data.redis.core.SessionCallback;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.core.ValueOperations;
import org.springframework.stereotype.Repository;

@Profile("redis")
@Repository
public class CacheRepositoryValueImpl implements CacheRepositoryValue {

	/**
	 * The 5000 ms value serves both as the lock TTL and as the age after which availablePermits
	 * counts a stored lock as free.
	 */
	private final int TIME_EXPIRED = 5000; //5 segundos

	private StringRedisTemplate stringRedisTemplate;
	private ValueOperations<String, String> stringOperations;

	public CacheRepositoryValueImpl(
			@Autowired(required = false) 
			@Qualifier("stringRedisTemplate") 
			StringRedisTemplate stringRedisTemplate) {
		this.stringRedisTemplate = stringRedisTemplate;
		if(stringRedisTemplate != null) {
			this.stringOperations = stringRedisTemplate.opsForValue();
		}
		// Consulta inicial ao Redis na criação do repositório
		if(stringOperations != null) stringOperations.get("xxx");
	}

	@Override
	public boolean availablePermits(String key) {
		// The stored value is the time the lock was taken, in milliseconds. If it was 1000 and now
		// is 7000, the age is 6000, which is more than 5000, so the lock counts as free.
		String value = stringOperations.get(key);
		if(StringUtils.isNotBlank(value)) {
			try {
				Long startTime = Long.valueOf(value);
				Long duration = System.currentTimeMillis() - startTime; 
				if(duration > TIME_EXPIRED) return true;
				else return false;
			} catch(Exception ex) { 
				System.err.println("[CACHE] Erro: "+ex.toString());
				return true;
			}
		} else return true;
	}

	@Override
	public boolean tryAcquire(String key) {
		// The age check is only a pre-check. The real acquisition is the atomic setIfAbsent, which
		// fails while the key exists, so only one caller wins while the key lives.
		if(!availablePermits(key)) return false;
		Boolean acquire = stringOperations.setIfAbsent(key, String.valueOf(System.currentTimeMillis()), TIME_EXPIRED, TimeUnit.MILLISECONDS);
		// A null reply, which Redis gives inside a pipeline or transaction, is treated as not
		// acquired.
		if(acquire == null) return false;
		else return acquire.booleanValue();		
	}

	@Override
	public void refresh(String key) {
		// The value and TTL are overwritten unconditionally, which restarts both the 5 s age and
		// the expiry for a holder still working.
		stringOperations.set(key, String.valueOf(System.currentTimeMillis()), TIME_EXPIRED, TimeUnit.MILLISECONDS);
	}

	@Override
	public void release(String key) {
		stringRedisTemplate.delete(key);
	}

	@Override
	public void set(final String key, final String value, final Integer retention) {
		// Retention is in milliseconds; null, zero or a negative value stores the value with no
		// expiry.
		if(retention != null && retention > 0) {
			stringOperations.set(key, value, retention, TimeUnit.MILLISECONDS);
		} else {
			stringOperations.set(key, value);
		}
	}

	@Override
	public String get(final String key) {
		String value = stringOperations.get(key);
		return value;
	}

	@Override
	public Long increment(final String key, final Integer retention) {
		// SessionCallback keeps MULTI, the queued commands and EXEC on one connection; without it
		// the commands could go to different connections and the transaction would not apply.
		Long current = stringRedisTemplate.execute(new SessionCallback<Long>() {
			@SuppressWarnings("unchecked")
			@Override
			public <K, V> Long execute(RedisOperations<K, V> operations)
					throws DataAccessException {
				StringRedisTemplate redisTemplate = (StringRedisTemplate) operations;
				ValueOperations<String, String> valueOperations = (ValueOperations<String, String>) redisTemplate.opsForValue();
				operations.multi();
				valueOperations.get(key);
				valueOperations.increment(key);
				List<Object> values = operations.exec();
				// Index 0 is the get reply and index 1 is the increment result. A blank get reply
				// means the key was just created, so its expiry is set once.
				if(retention > 0 && StringUtils.isBlank((String) values.get(0))) {
					// This expire runs after EXEC, so it is a separate command. A null retention
					// would fail at the comparison above.
					redisTemplate.expire(key, retention, TimeUnit.MILLISECONDS); 
				}
				return (Long) values.get(1);
			}
		});
		return current;
	}

	@Override
	public Long decrement(final String key) {
		// Decrement never touches the expiry. Redis treats a missing key as 0, so decrementing a
		// missing key returns -1.
		Long current = stringRedisTemplate.execute(new SessionCallback<Long>() {
			@SuppressWarnings("unchecked")
			@Override
			public <K, V> Long execute(RedisOperations<K, V> operations)
					throws DataAccessException {
				StringRedisTemplate redisTemplate = (StringRedisTemplate) operations;
				ValueOperations<String, String> valueOperations = (ValueOperations<String, String>) redisTemplate.opsForValue();
				operations.multi();
				valueOperations.decrement(key);
				List<Object> values = operations.exec();
				// EXEC returns the reply of each queued command, and the DECR result is the only
				// one.
				return (Long) values.get(0);
			}
		});
		return current;
	}

	@Override
	public Long count(final String key) {
		// A missing or blank value gives 0; e.g. after reset, count returns 0 until the next
		// increment.
		Long count = stringRedisTemplate.execute(new SessionCallback<Long>() {
			@SuppressWarnings("unchecked")
			@Override
			public <K, V> Long execute(RedisOperations<K, V> operations)
					throws DataAccessException {
				StringRedisTemplate redisTemplate = (StringRedisTemplate) operations;
				ValueOperations<String, String> valueOperations = (ValueOperations<String, String>) redisTemplate.opsForValue();
				operations.multi();
				valueOperations.get(key);
				List<Object> values = operations.exec();
				String value = (String) values.get(0);
				if(StringUtils.isBlank(value)) return 0L;
				else return Long.valueOf(value);
			}
		});
		return count;
	}

	@Override
	public void reset(final String key) {
		// Deletes the key through the template behind the value operations, which removes the
		// counter together with its expiry.
		stringOperations.getOperations().delete(key);
	}

}
