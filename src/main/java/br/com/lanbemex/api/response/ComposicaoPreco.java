/*
 * Holds a price breakdown as eight strings (fare, extras, toll, insurance, price, boarding fee and
 * more), omitting null fields from JSON; it can be filled through setters, the builder, or a
 * result map.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonInclude(value = Include.NON_NULL)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Builder
public class ComposicaoPreco {
	
	/**
	 * Reads each field by its own key; a missing key leaves null, and a non-String value throws
	 * ClassCastException.
	 */
	public ComposicaoPreco(Map<String, Object> result)
	{
		this.tarifa = (String) result.get("tarifa");
		this.outros = (String) result.get("outros");
		this.pedagio = (String) result.get("pedagio");
		this.seguro = (String) result.get("seguro");
		this.preco = (String) result.get("preco");
		this.tarifaComPricing = (String) result.get("tarifaComPricing");
		this.taxaEmbarque = (String) result.get("taxaEmbarque");
		this.seguroW2I = (String) result.get("seguroW2I");
	}

	private String tarifa;
	private String outros;
	private String pedagio;
	private String seguro;
	private String preco;
	private String tarifaComPricing;
	private String taxaEmbarque;
	/**
	 * The builder uses "0.00" whenever seguroW2I is not set on it.
	 */
	@Builder.Default
	private String seguroW2I = "0.00";

}
