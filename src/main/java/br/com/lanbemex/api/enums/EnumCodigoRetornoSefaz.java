/*
 * Maps numeric return codes to short status labels: 100 and 102 are the two success codes, and -1
 * marks contingency. getTipoVenda turns a code back into its constant.
 */
package br.com.lanbemex.api.enums;

public enum EnumCodigoRetornoSefaz {
	/*---Sucesso---*/
	SUCESSO_VENDA_SEFAZ(100, "VENDA_OK"),  
	
	/*---Sucesso---*/	
	SUCESSO_TROCA_SEFAZ(102, "TROCA_OK"),
	
	CONTIGENCIA_MENOS_UM(-1, "CONTIGENCIA");

	private Integer id;
	private String descCodigo;

	private EnumCodigoRetornoSefaz(Integer id, String descCodigo) {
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
	 * Scans values() and compares with Integer.equals, so 102 gives SUCESSO_TROCA_SEFAZ, while
	 * null or a code not listed, such as 101, throws IllegalArgumentException.
	 */
	public static EnumCodigoRetornoSefaz getTipoVenda(Integer id) {
		for (EnumCodigoRetornoSefaz tipoVenda : EnumCodigoRetornoSefaz.values()) {
			if (tipoVenda.id.equals(id)) {
				return tipoVenda;
			}
		}
		throw new IllegalArgumentException("Tipo de venda não encontrada.");
	}
}
