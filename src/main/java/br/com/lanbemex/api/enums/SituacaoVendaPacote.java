/*
 * Maps codes 0, 1 and 2 to package sale states, with toString returning the description.
 */
package br.com.lanbemex.api.enums;

public enum SituacaoVendaPacote {
	PAGO(0, "Pago"), 
	RESERVA(1, "Reserva"), 
	CANCELADO(2, "Cancelado");

	private Integer value;
	private String descricao;

	private SituacaoVendaPacote(Integer value, String descricao) {
		this.value = value;
		this.descricao = descricao;
	}

	@Override
	public String toString() {
		return this.descricao;
	}
	
	/**
	 * A null argument throws NullPointerException when the switch unboxes it, and any other code
	 * outside 0 to 2 returns null.
	 */
	public static SituacaoVendaPacote getSituacaoVendaPacote(Integer value) {
		
		switch (value) {
			case 0: return PAGO;
			case 1: return RESERVA;
			case 2: return CANCELADO;
		}
		return null;
	}
	
	public Integer getShortValue() { 
		return this.value;
	}
}
