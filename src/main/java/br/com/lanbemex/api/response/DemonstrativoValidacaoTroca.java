/*
 * Holds two monetary amounts, a ticket difference and a fine, as BigDecimal values for a JSON
 * response.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

/**
 * A field left null is omitted from the JSON rather than written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DemonstrativoValidacaoTroca {

	/* Valor em R$ da diferenca do bilhete  */
	private BigDecimal valorDiferencaBilhete;
	
	/* Valor em R$ da multa */
	private BigDecimal valorMulta;

	public BigDecimal getValorDiferencaBilhete() {
		return valorDiferencaBilhete;
	}

	public void setValorDiferencaBilhete(BigDecimal valorDiferencaBilhete) {
		this.valorDiferencaBilhete = valorDiferencaBilhete;
	}

	public BigDecimal getValorMulta() {
		return valorMulta;
	}

	public void setValorMulta(BigDecimal valorMulta) {
		this.valorMulta = valorMulta;
	}

	/**
	 * Prints the amounts with BigDecimal.toString, which keeps their scale, so 10.50 prints as
	 * 10.50 and not 10.5.
	 */
	@Override
	public String toString() {
		return "DemonstrativoValidacaoTroca [valorDiferencaBilhete=" + valorDiferencaBilhete + ", valorMulta="
				+ valorMulta + "]";
	}
	
}
