/*
 * Pairs the two cancellation reasons with fixed codes, 31 for Cancelamento and 32 for Devolucao,
 * each with an upper-case label.
 */
package br.com.lanbemex.api.enums;

public enum EnumMotivoCancelacion {
	Cancelamento(31, "CANCELAMENTO"),
	Devolucao(32, "DEVOLUCAO");
	
	
	private Integer id;
	private String descCodigo;

	private EnumMotivoCancelacion(Integer id, String descCodigo) {
		this.id = id;
		this.descCodigo = descCodigo;
	}

	public Integer getId() {
		return id;
	}

	public String getDescCodigo() {
		return descCodigo;
	}
}
