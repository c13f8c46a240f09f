/*
 * Maps integer codes to fare discount types, each with a description returned by both toString and
 * getDescricao. The codes are 1, 2 and 5 through 12, leaving 3 and 4 unassigned.
 */
package br.com.lanbemex.api.enums;

public enum TipoDescontoMonitrip {

	/**
	 * Code 1 also serves as the fallback of geTipoDescontoMonitrip.
	 */
	NORMAL(1,						"Tarifa Normal \ufffd sem desconto"),			
	TARIFA_PROMOCIONAL(2,			"Tarifa Promocional"),
	IDOSO_100(5, 					"Bilhete de Viagem do Idoso 100%"),
	IDOSO_50(6,						"Bilhete de Viagem do Idoso 50%"),
	AUT_VIAGEM_LIVRE(7,				"Autoriza\ufffd\ufffdo de Viagem - Passe Livre"),
	AUDITORES_AGENTES(8,			"Passe Livre Auditores e Agentes do Trabalho"),
	GRATUIDADE_CRIANCA(9,			"Gratuidade de Crian\ufffda"),
	JOVEM_BAIXA_RENDA_100(10,		"Gratuidade Jovem de Baixa Renda 100%"),
	JOVEM_BAIXA_RENDA_50(11,		"Gratuidade Jovem de Baixa Renda 50%"),
	AUT_VIAGEM_ACOMP(12,			"Autoriza\ufffd\ufffdo de Viagem - Passe Livre Acompanhante");
	
	
	private Integer valor;
	private String descricao;

	private TipoDescontoMonitrip(Integer valor, String descricao) {
		this.valor = valor;
		this.descricao = descricao;
	}
	
	public Integer getValor() {
		return valor;
	}
	
	public String getDescricao() {
		return descricao;
	}
	
	/**
	 * Tests each constant in declaration order with equals on the constant's code, so null does
	 * not throw. Unlike the lookups that return null, any unmatched value falls back to NORMAL: 6
	 * gives IDOSO_50, while 4, 99 or null all give NORMAL. As a result, a caller cannot tell an
	 * unknown code from a real code 1.
	 */
	public static TipoDescontoMonitrip geTipoDescontoMonitrip (Integer valor){
		
		if(NORMAL.getValor().equals(valor)) {
			return NORMAL;
				
		} else if(TARIFA_PROMOCIONAL.getValor().equals(valor)) {
			return TARIFA_PROMOCIONAL;
			
		} else if(IDOSO_100.getValor().equals(valor)) {
			return IDOSO_100;
			
		} else if(IDOSO_50.getValor().equals(valor)) {
			return IDOSO_50;
			
		} else if(AUT_VIAGEM_LIVRE.getValor().equals(valor)) {
			return AUT_VIAGEM_LIVRE;
			
		} else if(AUDITORES_AGENTES.getValor().equals(valor)) {
			return AUDITORES_AGENTES;
			
		} else if(GRATUIDADE_CRIANCA.getValor().equals(valor)) {
			return GRATUIDADE_CRIANCA;
			
		} else if(JOVEM_BAIXA_RENDA_100.getValor().equals(valor)) {
			return JOVEM_BAIXA_RENDA_100;
			
		} else if(JOVEM_BAIXA_RENDA_50.getValor().equals(valor)) {
			return JOVEM_BAIXA_RENDA_50;
			
		} else if(AUT_VIAGEM_ACOMP.getValor().equals(valor)) {
			return AUT_VIAGEM_ACOMP;
			
		}
		
		return NORMAL;
	}

	@Override
	public String toString() {
		return descricao;
	}
	
	
}
