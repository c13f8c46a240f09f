/*
 * Lists the web-sale statuses, each tied to a fixed numeric string code that getValor returns.
 */
package br.com.lanbemex.api.enums;

public enum StatusVendaWeb {
	INATIVO("0"),
	ATIVO("1"),
	PENDENTE_APROVACAO("2"),
	BLOQUEADO("3"),
	DELAY_ENVIO_EMAIL_ATIVACAO("4"),
	PENDENTE_ATIVACAO("5");
	
	/**
	 * Code used in place of the constant name; it is unique per constant.
	 */
	private final String valor;
	
	private StatusVendaWeb(final String valor) {
		this.valor = valor;
	}
	
	public String getValor() {
		return valor;
	}
}
