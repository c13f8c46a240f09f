package br.com.lanbemex.api.cache.dto;

import br.com.lanbemex.api.response.ConfigEmpresa;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Configuração de uma empresa guardada em cache, com o instante (epoch ms) em que foi obtida.
 * Sem instante ({@code update == null}) a entrada é inválida.
 */
@Getter
@NoArgsConstructor
public class Cache implements Serializable {

	private static final long serialVersionUID = 1L;

	private ConfigEmpresa config;

	private Long update;

	public Cache(ConfigEmpresa config) {
		this.config = config;
		this.update = System.currentTimeMillis();
	}
}
