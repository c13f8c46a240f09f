/*
 * Holds the same three code and label pairs as EnumCodigoRetornoSefaz: 100 with VENDA_OK, 102 with
 * TROCA_OK and -1 with CONTIGENCIA.
 */
package br.com.lanbemex.api.enums;

public enum EnumRetornoBPe {
	/*---Sucesso---*/
	SUCESSO_VENDA_SEFAZ(100, "VENDA_OK"),  
	
	/*---Sucesso---*/	
	SUCESSO_TROCA_SEFAZ(102, "TROCA_OK"),
	
	CONTIGENCIA_MENOS_UM(-1, "CONTIGENCIA");

	private Integer id;
	private String descCodigo;

	private EnumRetornoBPe(Integer id, String descCodigo) {
		this.id = id;
		this.descCodigo = descCodigo;
	}

	public Integer getId() {
		return id;
	}

	public String getDescCodigo() {
		return descCodigo;
	}

	public void setDescCodigo(String descCodigo) {
		this.descCodigo = descCodigo;
	}

	public void setId(Integer id) {
		this.id = id;
	}
	
	/**
	 * Scans values() using Integer.equals; -1 returns CONTIGENCIA_MENOS_UM, while null or any
	 * other code throws IllegalArgumentException.
	 */
	public static EnumRetornoBPe getTipoVenda(Integer id) {
		for (EnumRetornoBPe tipoVenda : EnumRetornoBPe.values()) {
			if (tipoVenda.id.equals(id)) {
				return tipoVenda;
			}
		}
		throw new IllegalArgumentException("Tipo de venda não encontrada.");
	}
}
