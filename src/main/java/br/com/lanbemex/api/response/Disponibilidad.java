/*
 * Reports availability and pricing for one categoriaId: how many units are left, the fare and fee
 * amounts, full and pricing-adjusted prices, discount percentages, seat-level pricing flags and
 * the first free seat. It is a mutable bean, except that two Boolean getters turn null into false
 * and toString covers only part of the fields.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

/**
 * Null values are omitted from JSON, but Jackson reads values through the getters, so
 * pricingPoltronaAplicado and indDivideIdaEVolta are written as false rather than left out when
 * unset.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Disponibilidad {

	/**
	 * Most fields are protected, so a subclass or another class in this package can read them
	 * directly and bypass the null-to-false getters below.
	 */
	protected Integer cantidad;
	protected Integer categoriaId;
	/**
	 * Amounts use BigDecimal for exact decimal values; a null means the amount was never set, not
	 * zero.
	 */
	protected BigDecimal importeOutros;
	protected BigDecimal importePedagio;	
	protected BigDecimal importeSeguro;
	protected BigDecimal importeTarifa;	
	protected BigDecimal importeTaxaEmbarque;
	protected BigDecimal precoCheio;
	protected BigDecimal precoPricing;
	/**
	 * This percentage is a Float, whereas porcDescuentoPoltrona is a BigDecimal, so comparing or
	 * combining the two needs a conversion first.
	 */
	protected Float porcDescuento;		
	protected Integer pricingEspecifico;
	protected String primeiraPoltronaDisponivel;
	
	protected Integer cantidadPoltronas;
	protected String pricingAplicado;
	protected String corPoltrona;
	protected Boolean pricingPoltronaAplicado;
	protected BigDecimal porcDescuentoPoltrona;
	
	/**
	 * Unlike its neighbours, this field is private, and because its getter is
	 * getIsValorPricingPoltrona, bean tools see a property named isValorPricingPoltrona.
	 */
	private Boolean isValorPricingPoltrona;
	
	protected Boolean indRevenueAplicado;

	protected String pricingAplicadoDivideIdaEVolta;
	protected Boolean indDivideIdaEVolta;

	protected BigDecimal estampilla ;

	public Integer getCantidad() {
		return cantidad;
	}

	public void setCantidad(Integer cantidad) {
		this.cantidad = cantidad;
	}

	public Integer getCategoriaId() {
		return categoriaId;
	}

	public void setCategoriaId(Integer categoriaId) {
		this.categoriaId = categoriaId;
	}

	public BigDecimal getImporteOutros() {
		return importeOutros;
	}

	public void setImporteOutros(BigDecimal importeOutros) {
		this.importeOutros = importeOutros;
	}

	public BigDecimal getImportePedagio() {
		return importePedagio;
	}

	public void setImportePedagio(BigDecimal importePedagio) {
		this.importePedagio = importePedagio;
	}

	public BigDecimal getImporteSeguro() {
		return importeSeguro;
	}

	public void setImporteSeguro(BigDecimal importeSeguro) {
		this.importeSeguro = importeSeguro;
	}

	public BigDecimal getImporteTarifa() {
		return importeTarifa;
	}

	public void setImporteTarifa(BigDecimal importeTarifa) {
		this.importeTarifa = importeTarifa;
	}

	public BigDecimal getImporteTaxaEmbarque() {
		return importeTaxaEmbarque;
	}

	public void setImporteTaxaEmbarque(BigDecimal importeTaxaEmbarque) {
		this.importeTaxaEmbarque = importeTaxaEmbarque;
	}



	public Float getPorcDescuento() {
		return porcDescuento;
	}

	public void setPorcDescuento(Float porcDescuento) {
		this.porcDescuento = porcDescuento;
	}

	public Integer getPricingEspecifico() {
		return pricingEspecifico;
	}

	public void setPricingEspecifico(Integer pricingEspecifico) {
		this.pricingEspecifico = pricingEspecifico;
	}

	public String getPrimeiraPoltronaDisponivel() {
		return primeiraPoltronaDisponivel;
	}

	public void setPrimeiraPoltronaDisponivel(String primeiraPoltronaDisponivel) {
		this.primeiraPoltronaDisponivel = primeiraPoltronaDisponivel;
	}

	public BigDecimal getPrecoCheio() {
		return precoCheio;
	}

	public void setPrecoCheio(BigDecimal precoCheio) {
		this.precoCheio = precoCheio;
	}

	public Integer getCantidadPoltronas() {
		return cantidadPoltronas;
	}

	public void setCantidadPoltronas(Integer cantidadPoltronas) {
		this.cantidadPoltronas = cantidadPoltronas;
	}

	public BigDecimal getPrecoPricing() {
		return precoPricing;
	}

	public void setPrecoPricing(BigDecimal precoPricing) {
		this.precoPricing = precoPricing;
	}

	public String getPricingAplicado() {
		return pricingAplicado;
	}

	public void setPricingAplicado(String pricingAplicado) {
		this.pricingAplicado = pricingAplicado;
	}

	public String getCorPoltrona() {
		return corPoltrona;
	}

	public void setCorPoltrona(String corPoltrona) {
		this.corPoltrona = corPoltrona;
	}

	public Boolean getPricingPoltronaAplicado() {
		// Returns false when the field is null, so callers can unbox the result without a null
		// check, while the stored field itself stays null.
		return pricingPoltronaAplicado == null ? false : pricingPoltronaAplicado;
	}

	public void setPricingPoltronaAplicado(Boolean pricingPoltronaAplicado) {
		this.pricingPoltronaAplicado = pricingPoltronaAplicado;
	}

	public BigDecimal getPorcDescuentoPoltrona() {
		return porcDescuentoPoltrona;
	}

	public void setPorcDescuentoPoltrona(BigDecimal porcDescuentoPoltrona) {
		this.porcDescuentoPoltrona = porcDescuentoPoltrona;
	}

	public Boolean getIsValorPricingPoltrona() {
		return isValorPricingPoltrona;
	}

	public void setIsValorPricingPoltrona(Boolean isValorPricingPoltrona) {
		this.isValorPricingPoltrona = isValorPricingPoltrona;
	}

	public Boolean getIndRevenueAplicado() {
		return indRevenueAplicado;
	}

	public void setIndRevenueAplicado(Boolean indRevenueAplicado) {
		this.indRevenueAplicado = indRevenueAplicado;
	}

	/**
	 * Lists only the fields from cantidad through corPoltrona. The seat pricing flag,
	 * porcDescuentoPoltrona, isValorPricingPoltrona, the revenue and ida-e-volta fields and
	 * estampilla do not appear in the text.
	 */
	@Override
	public String toString() {
		return "Disponibilidad [cantidad=" + cantidad + ", categoriaId=" + categoriaId + ", importeOutros="
				+ importeOutros + ", importePedagio=" + importePedagio + ", importeSeguro=" + importeSeguro
				+ ", importeTarifa=" + importeTarifa + ", importeTaxaEmbarque=" + importeTaxaEmbarque + ", precoCheio="
				+ precoCheio + ", precoPricing=" + precoPricing + ", porcDescuento=" + porcDescuento
				+ ", pricingEspecifico=" + pricingEspecifico + ", primeiraPoltronaDisponivel="
				+ primeiraPoltronaDisponivel + ", cantidadPoltronas=" + cantidadPoltronas + ", pricingAplicado="
				+ pricingAplicado + ", corPoltrona=" + corPoltrona + "]";
	}

	public String getPricingAplicadoDivideIdaEVolta() {
		return pricingAplicadoDivideIdaEVolta;
	}

	public void setPricingAplicadoDivideIdaEVolta(String pricingAplicadoDivideIdaEVolta) {
		this.pricingAplicadoDivideIdaEVolta = pricingAplicadoDivideIdaEVolta;
	}

	public Boolean getIndDivideIdaEVolta() {
		// Tests for null before unboxing, so no NullPointerException can arise: null gives false,
		// TRUE gives true and FALSE gives false.
		return indDivideIdaEVolta != null && indDivideIdaEVolta;
	}

	public void setIndDivideIdaEVolta(Boolean indDivideIdaEVolta) {
		this.indDivideIdaEVolta = indDivideIdaEVolta;
	}

	public BigDecimal getEstampilla() {
		return estampilla;
	}

	public void setEstampilla(BigDecimal estampilla) {
		this.estampilla = estampilla;
	}
}
