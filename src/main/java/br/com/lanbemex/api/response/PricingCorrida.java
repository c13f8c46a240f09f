/*
 * Serializable wrapper around a single Integer numservico, the element type of Pricing's servicos
 * list; the field is null until set.
 */
package br.com.lanbemex.api.response;

import java.io.Serializable;

public class PricingCorrida implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Integer	numservico;

	public Integer getNumservico() {
		return numservico;
	}

	public void setNumservico(Integer numservico) {
		this.numservico = numservico;
	}
}
