package br.com.lanbemex.api.cache.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * Entrada do cache L2 (Redis): valor ou erro da consulta, com o instante em que fica "Dirty"
 * (expired, 0 = nunca). Gravada pelo "redisTemplate" com serialização Java.
 */
@Data
public class CacheDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String chave;
	private Object data;
	private long expired;
	private String error;
	private String clazz;

}
