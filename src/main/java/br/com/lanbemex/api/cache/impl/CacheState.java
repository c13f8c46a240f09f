package br.com.lanbemex.api.cache.impl;

/**
 * status never returns InProcess. An "EXEC" entry is reported as NotFound.
 */
public enum CacheState {
	NotFound,  // não encontrado...
	InProcess, // em processamento (valor substituido por EXEC)
	Dirty,     // sujo / expirado
	Cached;    // cached
	
}
