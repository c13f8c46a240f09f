package br.com.lanbemex.api.cache.impl;

/**
 * Origin of a value: the in-process map or Redis.
 */
public enum CacheSource {
	L1,   // memória L1... via método "inspect"
	L2;   // redis L2 cluster
	
}
