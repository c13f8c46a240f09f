/*
 * Caches values in Redis hashes through CacheRepositoryHash and holds the last loaded value per
 * thread. An entry holds either data or an error message with an exception class name, plus a
 * soft-expiry time set one minute before the Redis TTL. status classifies an entry as NotFound,
 * Cached or Dirty and, when data is found, places it in the thread-local holder. object then
 * returns that held value without reading Redis again. Stored errors are removed from Redis on
 * first read and thrown as the matching exception type. The holder is static and shared by every
 * instance, so callers call clean() before handling another key on the same thread.
 */
package br.com.lanbemex.api.cache.impl;

import br.com.lanbemex.api.cache.domain.CacheDTO;
import br.com.lanbemex.api.cache.domain.repository.CacheRepositoryHash;
import br.com.lanbemex.api.cache.impl.enums.CacheState;
import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.ExcessoConexaoException;
import br.com.lanbemex.api.exception.FallbackException;
import br.com.lanbemex.api.exception.IDInvalidoException;
import br.com.lanbemex.api.exception.InCacheException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.JPAException;
import br.com.lanbemex.api.exception.NoResultDBConnectionException;
import br.com.lanbemex.api.exception.NotFoundException;
import br.com.lanbemex.api.exception.ReadTimeOutException;
import br.com.lanbemex.api.exception.RetryException;
import br.com.lanbemex.api.exception.SenhaInvalidaException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.ValidationException;
import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.exception.WAFBlockedException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CacheHashImpl<T> {

	Logger log = LoggerFactory.getLogger(getClass());

	@Autowired(required = false)
	private CacheRepositoryHash cacheRepositoryHash;

	/**
	 * Static, so one holder per thread is shared by all instances whatever their T; a null value
	 * means nothing has been loaded yet.
	 */
	private static ThreadLocal<Object> object = new ThreadLocal<>();

	public Boolean hasKey(String key) {
		return cacheRepositoryHash.hasKey(key);
	}

	/**
	 * Entries whose expiry field is 0 never turn Dirty. With expired = 1000 and now = 2000 the
	 * result is Dirty, but the data is still held, so object(key) can return the old value while
	 * it is refreshed.
	 */
	public CacheState status(final String key) {
			CacheDTO cache = cacheRepositoryHash.findByKey(key);	
			CacheState state = CacheState.NotFound;
			if(cache != null) {
				if(cache.getData() instanceof String) {
					String data = (String) cache.getData();
					// Data equal to "EXEC" is reported as NotFound, and the holder is left
					// unchanged.
					if(data.equals("EXEC")) return state;
				}
				object.set(cache.getData());
				if(cache.getExpired() != 0L && cache.getExpired() < System.currentTimeMillis()) {
					state = CacheState.Dirty;
				} else {
					state = CacheState.Cached;
				}
			}
			return state;
	}	

	@SuppressWarnings("unchecked")
	public T object(String key) throws Exception {
		return object(key, false);
	}

	@SuppressWarnings("unchecked")
	public T object(final String key, boolean force) throws Exception {
			// The held value is returned without checking which key loaded it, so without force it
			// comes from whatever status or object call last filled the holder on this thread.
			if(object.get() == null || force) {
				log.debug("[CACHE] Objeto não encontrado :: chave '{}'", key);
				CacheDTO cache = cacheRepositoryHash.findByKey(key);
				if(cache == null) {
					log.debug("[CACHE] Chave não encontrada: '{}'", key);
					return null;
				}
				Object data = cache.getData();
				String error = cache.getError();
				// An error entry is deleted before it is thrown, so the error is raised once and
				// the next read finds no entry.
				if(!StringUtils.isBlank(error)) {
					cacheRepositoryHash.delete(cache);
					if(StringUtils.isNotBlank(cache.getClazz())) {
						// Class names are matched exactly. IDInvalidoException, NotFoundException
						// and WAFBlockedException are built without the stored message.
						switch(cache.getClazz()) {
							case "br.com.lanbemex.api.exception.DiscoveryException":
								throw new DiscoveryException(error);
							case "br.com.lanbemex.api.exception.ExcessoConexaoException":
								throw new ExcessoConexaoException(error);
							case "br.com.lanbemex.api.exception.FallbackException":
								throw new FallbackException(error);
							case "br.com.lanbemex.api.exception.IDInvalidoException":
								throw new IDInvalidoException();
							case "br.com.lanbemex.api.exception.InCacheException":
								throw new InCacheException(error);
							case "br.com.lanbemex.api.exception.InternalErrorException":
								throw new InternalErrorException(error);
							case "br.com.lanbemex.api.exception.JPAException":
								throw new JPAException(error);
							case "br.com.lanbemex.api.exception.NoResultDBConnectionException":
								throw new NoResultDBConnectionException(error);
							case "br.com.lanbemex.api.exception.NotFoundException":
								throw new NotFoundException();
							case "br.com.lanbemex.api.exception.ReadTimeOutException":
								throw new ReadTimeOutException(error);
							case "br.com.lanbemex.api.exception.RetryException":
								throw new RetryException(error);
							case "br.com.lanbemex.api.exception.SenhaInvalidaException":
								throw new SenhaInvalidaException(error);
							case "br.com.lanbemex.api.exception.ServiceNotAvailableException":
								throw new ServiceNotAvailableException(error);
							case "br.com.lanbemex.api.exception.ServiceTimeOutException":
								throw new ServiceTimeOutException(error);
							case "br.com.lanbemex.api.exception.ValidationException":
								throw new ValidationException(error);
							case "br.com.lanbemex.api.exception.VentaOfflineException": 
								throw new VentaOfflineException(error);
							case "br.com.lanbemex.api.exception.WAFBlockedException": 
								throw new WAFBlockedException();
						}
					} 
					// Reached when there is no class name or the name matches no case above, so
					// the error still surfaces as a BusinessException.
					throw new BusinessException(error); 
				} 
				// A null data is logged and held as null, which leaves the holder empty, so the
				// next call reads Redis again.
				if(data == null) log.info("[CACHE] Valor inválido para a chave: '{}'", key);
				object.set(data);
			}
			return (T) object.get();
	}

	/**
	 * The entry's soft expiry and the Redis TTL both come from the same retention in minutes, so
	 * the entry reads Dirty in its last minute before Redis removes it.
	 */
	public void addObjectTTL(String key, T objeto, Integer retention) {
		addObject(key, objeto, retention);
		addTTL(key, retention);
	}

	/**
	 * Only the entry is written; the Redis TTL is set separately by addTTL or addObjectTTL.
	 */
	public void addObject(final String key, T objeto, final Integer retention) { 
				// Soft expiry falls one minute before the Redis TTL, so the entry reads Dirty
				// while it is still present. Example: retention 10 gives now + 540000 ms.
				long expired = retention <= 0 ? 0L : System.currentTimeMillis() + ((retention - 1) * 60 * 1000L);
				CacheDTO cache = new CacheDTO();
				cache.setChave(key);
				cache.setData(objeto);
				cache.setExpired(expired);
				cacheRepositoryHash.save(key, cache);
				log.debug("[CACHE] Objeto adicionado para a chave '{}'", key);
	}

	public void addErrorTTL(String key, String message, String clazz, Integer retention) {
		addError(key, message, clazz, retention);
		addTTL(key, retention);
	}

	public void addError(final String key, String message, String clazz, final Integer retention) {
			// Uses the same soft-expiry rule as addObject; save replaces the field, so an error
			// overwrites any data stored under the key.
			long expired = retention <= 0 ? 0L : System.currentTimeMillis() + ((retention - 1) * 60 * 1000L);
			CacheDTO cache = new CacheDTO();
			cache.setChave(key);
			cache.setError(message);
			cache.setClazz(clazz);
			cache.setExpired(expired);
			cacheRepositoryHash.save(key, cache);
			log.debug("[CACHE] Erro adicionado para a chave '{}'", key);
	}

	/**
	 * The retention is in minutes, and zero or less leaves the TTL as it is.
	 */
	public void addTTL(String key, Integer retention) {
		cacheRepositoryHash.expire(key, retention);
	}

	/**
	 * Keys ending in ":semaphore" are skipped. A failed delete is logged and the loop continues
	 * with the remaining keys.
	 */
	public void flushAll(String pattern) {
		cacheRepositoryHash.keys(pattern).forEach(k -> {
			if(!k.endsWith(":semaphore")) {
				log.info("[CACHE] Removendo L2 Cache '{}'...", k);
				try {
					// delete(k) removes the field named k in hash k, which is the only field this
					// class writes, so Redis drops the emptied hash.
					cacheRepositoryHash.delete(k);
				} catch(Exception e) {
					log.error("[CACHE] Erro ao remover a chave '{}' ({})", k, e.toString());
				}
			} 
		});
	}

	public void expire(String key, Integer retention) {
		cacheRepositoryHash.expire(key, retention);
	}

	/**
	 * Milliseconds, as the repository reads them.
	 */
	public Long getExpire(String key) {
		return cacheRepositoryHash.getExpire(key);
	}	

	/**
	 * Clears this thread's held value, so the next object call reads from Redis.
	 */
	public void clean() {
		object.remove();
	}
}
