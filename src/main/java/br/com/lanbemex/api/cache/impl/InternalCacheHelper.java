/*
 * Wraps the cache repository to classify entries as Cached, Dirty or NotFound, read their data,
 * and write data or error entries with a freshness time and a storage time. A static thread-local
 * holds the last data read on the current thread: status fills it, object returns it and reads the
 * repository only when it is empty, and clean clears it. A thread that moves on to another key
 * without calling clean gets the old value back.
 */
package br.com.lanbemex.api.cache.impl;

import br.com.lanbemex.api.cache.InternalCacheState;
import br.com.lanbemex.api.cache.domain.InternalCache;
import br.com.lanbemex.api.cache.domain.repository.InternalCacheRepository;
import br.com.lanbemex.api.exception.BusinessException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class InternalCacheHelper<T> {

	Logger log = LoggerFactory.getLogger(getClass());
	
	@Autowired(required = false)
	private InternalCacheRepository cacheRepository;
	
	@Value("${cache.retention:1}")
	private Integer retention;
	
	@Value("${cache.dirty.retention:2}")
	private Integer retentionDirty;
	
	/**
	 * Shared by all helper instances but separate for each thread.
	 */
	private static ThreadLocal<Object> object = new ThreadLocal<>();
	
	public InternalCacheState status(final String chave) {
		InternalCache cache = cacheRepository.findByChave(chave);
		InternalCacheState state = InternalCacheState.NotFound; 
		if (cache != null) {
			object.set(cache.getData());
			// An expiry of 0 marks an entry that never turns Dirty; otherwise the entry is Cached
			// until that millisecond passes, then Dirty for as long as Redis still keeps it.
			if (cache.getExpired() == 0 || cache.getExpired() >= System.currentTimeMillis()) {
				state = InternalCacheState.Cached;
			} else {
				state = InternalCacheState.Dirty;
			}
		}
		return state;
	}
	
	public T object(Class<T> c, String chave) throws Exception {
		if (object.get() == null) {
			log.debug("[CACHE] Objeto não encontrado :: chave '{}'", chave);
			InternalCache cache = cacheRepository.findByChave(chave);
			if (cache == null) {
				log.info("[CACHE] Chave não encontrada: '{}'" , chave);
				return null;
			}
			Object data = cache.getData();
			String error = cache.getError();
			// InternalCacheState-Error
			if (!StringUtils.isBlank(error)) {
				cacheRepository.delete(cache);
				throw new BusinessException(error);
			}
			if (data == null) {
				log.info("[CACHE] Valor inválido para a chave: '{}'", chave);
			}
			// When the data is null the thread-local stays empty, so the next call reads the
			// repository again.
			object.set(data);
		}
		return (T) object.get();
	}
	
	public void adicionarCache(String chave, T objeto) {
		adicionarCache(chave, objeto, retention, retentionDirty);
	}
	
	/**
	 * @param chave			the {@link String} key of cache.
	 * @param objeto		the data to cache.
	 * @param customRetention custom retention in minutes
	 * @param customRetentionDirty custom retention dirty in minutes
	 *
	 */
	public void adicionarCache(String chave, T objeto, Integer customRetention, Integer customRetentionDirty) {
		// Example with the defaults: a retention of 1 gives now plus 60000 ms, so the entry is
		// Cached for one minute, and the dirty retention of 2 becomes the Redis expiry, so it
		// stays Dirty for the next minute before Redis removes it.
		long expired = customRetention == 0 ? 0 : System.currentTimeMillis() + (customRetention * 60L * 1000);
		
		InternalCache cache = new InternalCache();
		cache.setChave(chave);
		cache.setData(objeto);
		cache.setExpired(expired);
		cacheRepository.save(cache, customRetentionDirty);
		log.debug("[CACHE] Cache adicionado para a chave '{}'", chave);
 	}
	
	public void adicionarCacheError(String chave, String message) {
		adicionarCacheError(chave, message, retention, retentionDirty);
	}
	
	public void adicionarCacheError(String chave, String message, Integer customRetention, Integer customRetentionDirty) {
		// Unlike data entries, a retention of 0 is not treated as never expiring here, and with a
		// dirty retention of 0 or less the error is not stored at all.
		long expired = System.currentTimeMillis() + (customRetention * 60L * 1000);
		
		InternalCache cache = new InternalCache();
		cache.setChave(chave);
		cache.setError(message);
		cache.setExpired(expired);
		if (customRetentionDirty > 0) {
			cacheRepository.save(cache, customRetentionDirty);
		}
		log.debug("[CACHE] Cache adicionado para a chave '{}'", chave);
	}
	
	public void deleteCache(String key, String hashKey) {
		log.info("[CACHE] Removendo L2 Cache '{}'...", key);
		cacheRepository.delete(key, hashKey);
	}
	
	public void flushAll(String pattern) {
		cacheRepository.keys(pattern).forEach(k -> {
			log.info("[CACHE] Removendo L2 Cache '{}'...", k);
			// The key is also used as the hash field, matching how the repository saves entries.
			cacheRepository.delete(k, k);
		});
	}
	
	public void clean() {
		object.remove();
	}
	
}
