/*
 * Serializable holder that pairs the rutaId integer with its descruta text through plain getters
 * and setters. Neither value is checked, so both may be null.
 */
package br.com.lanbemex.api.response;

import java.io.Serializable;

public class PricingRuta implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Integer rutaId;
	private String descruta;

	public Integer getRutaId() {
		return rutaId;
	}

	public void setRutaId(Integer rutaId) {
		this.rutaId = rutaId;
	}

	public String getDescruta() {
		return descruta;
	}

	public void setDescruta(String descruta) {
		this.descruta = descruta;
	}

}
