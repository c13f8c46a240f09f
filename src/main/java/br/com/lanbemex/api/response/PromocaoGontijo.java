/*
 * Holds a promotion's available-seat count, promotional seat price and validity date through plain
 * accessors. Null fields are omitted when serialized to JSON, so an unset value does not appear in
 * the output.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PromocaoGontijo {
	
	/**
	 * All three values are kept as text, so a caller must parse them before any numeric check,
	 * arithmetic or date comparison.
	 */
	private String quantidadePoltronasDisponivel;
	private String precoPromocionalPoltronas;
	private String dataVigenciaPromocao;
	
	public String getQuantidadePoltronasDisponivel() {
		return quantidadePoltronasDisponivel;
	}
	public void setQuantidadePoltronasDisponivel(String quantidadePoltronasDisponivel) {
		this.quantidadePoltronasDisponivel = quantidadePoltronasDisponivel;
	}
	public String getPrecoPromocionalPoltronas() {
		return precoPromocionalPoltronas;
	}
	public void setPrecoPromocionalPoltronas(String precoPromocionalPoltronas) {
		this.precoPromocionalPoltronas = precoPromocionalPoltronas;
	}
	public String getDataVigenciaPromocao() {
		return dataVigenciaPromocao;
	}
	public void setDataVigenciaPromocao(String dataVigenciaPromocao) {
		this.dataVigenciaPromocao = dataVigenciaPromocao;
	}
	

}
