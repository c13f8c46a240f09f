/*
 * Serializable holder that pairs the puntoventaId integer with its nombpuntoventa text through
 * plain getters and setters. Neither value is checked, so both may be null.
 */
package br.com.lanbemex.api.response;

import java.io.Serializable;

public class PricingPuntoVenta implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Integer puntoventaId;
	private String nombpuntoventa;

	public Integer getPuntoventaId() {
		return puntoventaId;
	}

	public void setPuntoventaId(Integer puntoventaId) {
		this.puntoventaId = puntoventaId;
	}

	public String getNombpuntoventa() {
		return nombpuntoventa;
	}

	public void setNombpuntoventa(String nombpuntoventa) {
		this.nombpuntoventa = nombpuntoventa;
	}

}
