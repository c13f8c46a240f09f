/*
 * Identifies a single trip for a detail lookup by trip id, trip date text, route, brand and
 * service class. isValid checks that all five are present.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class ConsultaDetalheCorrida {
	private Integer corridaId;
	/**
	 * Stored as plain text; no format is parsed or enforced here.
	 */
	private String feccorrida;
	private Integer rutaId;
	private Integer marcaId;
	private Integer claseServicioId;
	
	public Integer getCorridaId() {
		return corridaId;
	}
	public void setCorridaId(Integer corridaId) {
		this.corridaId = corridaId;
	}
	public String getFeccorrida() {
		return feccorrida;
	}
	public void setFeccorrida(String feccorrida) {
		this.feccorrida = feccorrida;
	}
	public Integer getRutaId() {
		return rutaId;
	}
	public void setRutaId(Integer rutaId) {
		this.rutaId = rutaId;
	}
	public Integer getMarcaId() {
		return marcaId;
	}
	public void setMarcaId(Integer marcaId) {
		this.marcaId = marcaId;
	}	
	public Integer getClaseServicioId() {
		return claseServicioId;
	}

	public void setClaseServicioId(Integer claseServicioId) {
		this.claseServicioId = claseServicioId;
	}

	@JsonIgnore
	public boolean isValid() {
		return corridaId != null && feccorrida != null && marcaId != null && rutaId != null && claseServicioId != null;
	}
	
	@Override
	public String toString() {
		return "ConsultarDetalhesCorridaBean [corridaId=" + corridaId + ", feccorrida=" + feccorrida + ", rutaId="
				+ rutaId + ", marcaId=" + marcaId + ", claseServicioId=" + claseServicioId + "]";
	}
	
	
}
