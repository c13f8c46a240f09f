/*
 * Pairs codes 0 and 1 with check statuses. toString returns the description, and
 * getStatusLogConferencia maps a code back to its constant.
 */
package br.com.lanbemex.api.enums;

public enum StatusLogConferencia {

	CONFERIDO(0,"CONFERIDO"),
	PENDENCIA(1,"PEND\ufffdNCIA");
	
	private StatusLogConferencia(Integer value, String descricao) {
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
	 * Returns null when the argument matches neither code, including when it is null.
	 */
	public static StatusLogConferencia getStatusLogConferencia(Integer value) {
		
		if(value == CONFERIDO.value) {
			return CONFERIDO;
				
		} else if(value == PENDENCIA.value) {
			return PENDENCIA;
		}
		
		return null;
	}

	public Integer getValue() {
		return value;
	}
	

}
