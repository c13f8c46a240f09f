/*
 * Pairs codes 0 to 3 with log entry types. toString gives the description, and
 * getTipoLogConferencia maps a code back to its constant. The trailing comma before the semicolon
 * is legal Java.
 */
package br.com.lanbemex.api.enums;

public enum TipoLogConferencia {
	
	BOLETO(0,"Bilhete"),
	EVENTO_FINANCEIRO(1,"Evento Financeiro"),
	OCD(2,"OCD"),
	AVULSO(3,"Avulso"),
	;
	
	private TipoLogConferencia(Integer value, String descricao) {
		this.value = value;
		this.descricao = descricao;
	}

	private String descricao;
	private Integer value;
	
	@Override
	public String toString() {
		return descricao;
	}
	
	/**
	 * Null or any code other than 0 to 3 returns null.
	 */
	public static TipoLogConferencia getTipoLogConferencia(Integer value) {
		
		if(value == BOLETO.value) {
			return BOLETO;
				
		} else if(value == EVENTO_FINANCEIRO.value) {
			return EVENTO_FINANCEIRO;
			
		} else if(value == OCD.value) {
			return OCD;
			
		} else if(value == AVULSO.value) {
			return AVULSO;
		}
		
		return null;
	}

	public Integer getValue() {
		return value;
	}

}
