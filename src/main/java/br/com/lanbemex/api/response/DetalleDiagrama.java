/*
 * Describes one seat in a seat map: its label, its column and row position, orientation and
 * status, plus pricing extras, a rounding flag, a time string and a colour. It is a plain bean
 * whose getters return what the setters stored.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

/**
 * Jackson leaves out null fields when writing this object, but redondeo is a primitive boolean, so
 * it is always written, as false when never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DetalleDiagrama {

	protected String asiento;
	protected Integer coluna;
	protected Integer fila;	
	protected String orientacion;
	protected String status;	
	/**
	 * The extra value is a BigDecimal while the percentage is a Float, so combining them in
	 * arithmetic needs an explicit conversion first.
	 */
	private BigDecimal valorAdicionalPricing;
	private Float porcPricing;
	private boolean redondeo;
	private String horaAntecipa;
	private String corPoltrona;

	public String getAsiento() {
		return asiento;
	}

	public void setAsiento(String asiento) {
		this.asiento = asiento;
	}

	public Integer getColuna() {
		return coluna;
	}

	public void setColuna(Integer coluna) {
		this.coluna = coluna;
	}

	public Integer getFila() {
		return fila;
	}

	public void setFila(Integer fila) {
		this.fila = fila;
	}

	public String getOrientacion() {
		return orientacion;
	}

	public void setOrientacion(String orientacion) {
		this.orientacion = orientacion;
	}
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public BigDecimal getValorAdicionalPricing() {
		return valorAdicionalPricing;
	}

	public void setValorAdicionalPricing(BigDecimal valorAdicionalPricing) {
		this.valorAdicionalPricing = valorAdicionalPricing;
	}

	public Float getPorcPricing() {
		return porcPricing;
	}

	public void setPorcPricing(Float porcPricing) {
		this.porcPricing = porcPricing;
	}

	public boolean isRedondeo() {
		return redondeo;
	}

	public void setRedondeo(boolean redondeo) {
		this.redondeo = redondeo;
	}

	public String getHoraAntecipa() {
		return horaAntecipa;
	}

	public void setHoraAntecipa(String horaAntecipa) {
		this.horaAntecipa = horaAntecipa;
	}

	public String getCorPoltrona() {
		return corPoltrona;
	}

	public void setCorPoltrona(String corPoltrona) {
		this.corPoltrona = corPoltrona;
	}



}
