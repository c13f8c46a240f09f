/*
 * Three approval states, each holding a display text and a two-letter code.
 */
package br.com.lanbemex.api.response;

public enum StatusEnum {
	
	APROVADO("APROVADO","AP"),
	EM_ANALISE("Em ANALISE","EA"),
	REPROVADO("REPROVADO","RE");
	
	public final String valor;
	public final String descricao;

	public String valor() {
		return valor;
	}
	
	public String descricao() {
		return descricao;
	}

	/**
	 * Takes descricao first, so EM_ANALISE gets descricao "Em ANALISE" and valor "EA".
	 */
	private StatusEnum(String descricao, String valor) {
		this.descricao = descricao;
		this.valor = valor;
	}
}
