/*
 * Wraps CacheRepository for the shared (L2) cache and stores values or error messages as CacheDTO
 * entries with a soft expiry one minute before the Redis retention. status classifies an entry and
 * memoizes its data in static ThreadLocals, which object(key) then returns without another read.
 * clean must run before a pooled thread serves unrelated work. The lock and counter methods pass
 * straight through to the repository.
 */
package br.com.lanbemex.api.cache.impl;

import br.com.lanbemex.api.cache.domain.CacheDTO;
import br.com.lanbemex.api.cache.domain.repository.CacheRepository;
import br.com.lanbemex.api.exception.BusinessException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CacheImpl<T> {

	Logger log = LoggerFactory.getLogger(getClass());
	
	// ----------------------------------------------------------------------------
	
	@Autowired(required = false)
	private CacheRepository cacheRepository;

	// ----------------------------------------------------------------------------
	
	private static ThreadLocal<Object> object = new ThreadLocal<Object>();

	/**
	 * Static, so all CacheImpl instances on a thread share one memo, whatever their T.
	 */
	private static ThreadLocal<String> objectKey = new ThreadLocal<String>();

	// ----------------------------------------------------------------------------
	
	public boolean availablePermits(String key) {
		return cacheRepository.availablePermits(key);
	}

	public boolean tryAcquire(String key) {
		return cacheRepository.tryAcquire(key);
	}

	public void refresh(String key) {
		cacheRepository.refresh(key);
	}

	public void release(String key) {
		cacheRepository.release(key);
	}

	// ----------------------------------------------------------------------------
	
	public Boolean hasKey(String key) {
		return cacheRepository.hasKey(key);
	}

	// ----------------------------------------------------------------------------
	
	public CacheState status(final String key) {
		CacheDTO cache = cacheRepository.findByKey(key);

		CacheState state = CacheState.NotFound;
		
		if (cache != null) {
			// cache "dirty" ?
			
			if (cache.getData() instanceof String) {
				String data = (String) cache.getData();
								
				// An entry holding the string EXEC reports NotFound and is not memoized, so the
				// previous memo stays in place.
				if (data.equals("EXEC")) {
					// muito possivelmente em execução
					
					return state;
				}
			}
			
			// The ThreadLocal holds this data with its key, so object(key) reuses it until clean()
			// runs or force is true.
			objectKey.set(key);
			object.set(cache.getData());			
			
			// Expired 0 means no soft expiry. The data was memoized above even for a Dirty entry,
			// so object(key) still returns the stale value.
			if ((cache.getExpired() != 0) && (cache.getExpired() < System.currentTimeMillis())) {
				// expirado
				
				state = CacheState.Dirty;
			} else {
				// OK
				
				state = CacheState.Cached;
			}
		}
		
		return state; 
	}
	
	// ----------------------------------------------------------------------------
	
	public T object(String key) throws Exception {
		return object(key, false);
	}

	public T object(String key, boolean force) throws Exception {
		// A memoized null never passes this check, so a key with null data is read from the
		// repository on every call.
		if ((object.get() == null) || (force) || !StringUtils.equals(key, objectKey.get())) {
			log.debug("[CACHE] Objeto não encontrado :: chave '{}'", key);
			
			// procura via chave

			CacheDTO cache = cacheRepository.findByKey(key);

			if (cache == null) {
				log.info("[CACHE] Chave não encontrada: '{}'", key);
				
				return null;
			}

			Object data = cache.getData();
			String error = cache.getError();

			// An error entry is deleted before the throw, so only the first reader gets the
			// BusinessException; later reads find no entry until it is rewritten.
			if (!StringUtils.isBlank(error)) {
				cacheRepository.delete(cache);
				
				throw new BusinessException(error);
			}
			
			if (data == null) {
				log.info("[CACHE] Valor inválido para a chave: '{}'", key);
			}
			
			objectKey.set(key);
			object.set(data);
		}
		
		return (T) object.get();
	}

	// ----------------------------------------------------------------------------
	
	public void addObjectTTL(String key, T objeto, Integer retention) {
		// Order matters: save can drop the hash key and its TTL, so expire has to follow it.
		addObject(key, objeto, retention);
		addTTL(key, retention);
	}

	public void addObject(String key, T objeto, Integer retention) {
		// Marks the entry Dirty one minute before the Redis TTL. Retention 10 at time T gives T +
		// 540000, 9 minutes.
		long expired = (retention <= 0 ? 0 : (System.currentTimeMillis() + ((retention - 1) * 60 * 1000L)));

		// Retention 1 gives an expiry equal to now, so the entry is Dirty from the next
		// millisecond on; retention 0 or less stores 0 and the entry never goes Dirty.
		CacheDTO cache = new CacheDTO();
		cache.setChave(key);
		cache.setData(objeto);
		cache.setExpired(expired);

		cacheRepository.save(key, cache);
		
		log.debug("[CACHE] Objeto adicionado para a chave '{}'", key); 
	}

	// ----------------------------------------------------------------------------

	public void addErrorTTL(String key, String message, Integer retention) {
		addError(key, message, retention);
		addTTL(key, retention);
	}

	public void addError(String key, String message, Integer retention) {
		// Same soft-expiry rule as addObject. Data stays unset, so object(key) throws the message
		// instead of returning a value.
		long expired = (retention <= 0 ? 0 : (System.currentTimeMillis() + ((retention - 1) * 60 * 1000L)));

		CacheDTO cache = new CacheDTO();
		cache.setChave(key);
		cache.setError(message);
		cache.setExpired(expired);

		cacheRepository.save(key, cache);
		
		log.debug("[CACHE] Erro adicionado para a chave '{}'", key);
	}

	// ----------------------------------------------------------------------------

	public void addTTL(String key, Integer retention) {
		cacheRepository.expire(key, retention);
	}

	// ----------------------------------------------------------------------------

	public void flushAll(String pattern) {
		// Every key starting with pattern is removed through the (key, key) hash delete. The
		// ":semaphore" keys are plain strings, not hashes, and are left to expire.
		cacheRepository.keys(pattern).forEach(k -> {
			if (!k.endsWith(":semaphore")) {
				log.info("[CACHE] Removendo L2 Cache '{}'...", k);
			
				cacheRepository.delete(k);
			}
		});
	}

	// ----------------------------------------------------------------------------

	public void clean() {
		// Must run when a thread's work ends. Otherwise a pooled thread that later reads the same
		// key gets the earlier memo without a repository read.
		object.remove();
		objectKey.remove();
	}

	// ----------------------------------------------------------------------------
	
	public Long increment(final String key, final Integer retention) {
		// Retention applies only when this call creates the counter.
		return cacheRepository.increment(key, retention);
	}

	// ----------------------------------------------------------------------------
	
	public Long decrement(final String key) {
		return cacheRepository.decrement(key);
	}

	// ----------------------------------------------------------------------------
	
	public Long count(final String key) {
		return cacheRepository.count(key);
	}

	// ----------------------------------------------------------------------------
	
	public void reset(final String key) {
		cacheRepository.reset(key);
	}

	// ----------------------------------------------------------------------------
	
}
