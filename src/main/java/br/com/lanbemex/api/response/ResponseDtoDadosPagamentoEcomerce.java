/*
 * Collects payment totals and four installment lists for e-commerce checkout in a mutable bean. A
 * no-arg instance starts with every amount at zero and every list empty, so only textoTermo begins
 * null. The all-args constructor instead stores whatever it is given and keeps the caller's list
 * objects rather than copying them.
 */
package br.com.lanbemex.api.response;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Getter @Setter
public class ResponseDtoDadosPagamentoEcomerce {
	
	private BigDecimal valorPrecioBaseTotal = BigDecimal.ZERO;
	private BigDecimal valorSeguroTotal = BigDecimal.ZERO;
	private BigDecimal valorTaxaEmbarqueTotal = BigDecimal.ZERO;
	private BigDecimal valorPricingTotal = BigDecimal.ZERO;
	private BigDecimal valorPedagioTotal = BigDecimal.ZERO;
	private BigDecimal valorPagoTotal = BigDecimal.ZERO;
	private String textoTermo;
	private BigDecimal taxaConveniencia = BigDecimal.ZERO;
	
	/**
	 * Each instance gets its own ArrayList, so adding installments to one object never changes
	 * another.
	 */
	private List<ParcelasEcomerce> parcelamentoComSeguroTaxaEmbarque = new ArrayList<>();
	private List<ParcelasEcomerce> parcelamentoComSeguroSemTaxaEmbarque = new ArrayList<>();
	private List<ParcelasEcomerce> parcelamentoSemSeguroTaxaEmbarque = new ArrayList<>();
	private List<ParcelasEcomerce> parcelamentoSemSeguroComTaxaEmbarque = new ArrayList<>();
	
	/**
	 * The zero and empty defaults come from the field initializers; super() only runs Object's
	 * constructor.
	 */
	public ResponseDtoDadosPagamentoEcomerce() {
		super();
	}
	
	/**
	 * Replaces every default, so a null argument leaves that amount or list null, and code that
	 * sums the amounts or loops over the lists must then check for null.
	 */
	public ResponseDtoDadosPagamentoEcomerce(BigDecimal valorPrecioBaseTotal, BigDecimal valorSeguroTotal,
			BigDecimal valorTaxaEmbarqueTotal, BigDecimal valorPricingTotal, BigDecimal valorPedagioTotal,
			BigDecimal valorPagoTotal, String textoTermo, BigDecimal taxaConveniencia,
			List<ParcelasEcomerce> parcelamentoComSeguroTaxaEmbarque,
			List<ParcelasEcomerce> parcelamentoComSeguroSemTaxaEmbarque,
			List<ParcelasEcomerce> parcelamentoSemSeguroTaxaEmbarque,
			List<ParcelasEcomerce> parcelamentoSemSeguroComTaxaEmbarque) {
		this.valorPrecioBaseTotal = valorPrecioBaseTotal;
		this.valorSeguroTotal = valorSeguroTotal;
		this.valorTaxaEmbarqueTotal = valorTaxaEmbarqueTotal;
		this.valorPricingTotal = valorPricingTotal;
		this.valorPedagioTotal = valorPedagioTotal;
		this.valorPagoTotal = valorPagoTotal;
		this.textoTermo = textoTermo;
		this.taxaConveniencia = taxaConveniencia;
		this.parcelamentoComSeguroTaxaEmbarque = parcelamentoComSeguroTaxaEmbarque;
		this.parcelamentoComSeguroSemTaxaEmbarque = parcelamentoComSeguroSemTaxaEmbarque;
		this.parcelamentoSemSeguroTaxaEmbarque = parcelamentoSemSeguroTaxaEmbarque;
		this.parcelamentoSemSeguroComTaxaEmbarque = parcelamentoSemSeguroComTaxaEmbarque;
	}
	
	
}
