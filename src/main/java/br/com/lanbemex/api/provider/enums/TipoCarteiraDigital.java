/*
 * Names the digital wallet kinds that FormaPagamentoUtils matches against wallet-type strings by
 * their names.
 */
package br.com.lanbemex.api.provider.enums;

public enum TipoCarteiraDigital {

	TROCO_SIMPLES,
	TEF,
	PIX,
	TPI,
	CIELO_LINK;
	
}
