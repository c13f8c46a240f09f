package br.com.lanbemex.api.cache.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * Entrada do cache interno (L2, Redis): valor ou erro, com o instante em que fica "Dirty"
 * (expired, 0 = nunca).
 */
@Data
public class InternalCache implements Serializable {

	private static final long serialVersionUID = 1L;

	private String chave;
	private Object data;
	private long expired;
	private String error;

}
