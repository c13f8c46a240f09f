/*
 * Result of an exchange or rebooking check, with a permit flag, a restriction text, the ticket
 * item and monetary amounts. Null fields are left out of the JSON, and only the ticket value is
 * rounded on read.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.lanbemex.ventaboletos.transporte.boleto.ItemBoleto;

import java.math.BigDecimal;
import java.math.RoundingMode;

@JsonInclude(Include.NON_NULL)
public class TrocaRemarcacao {
	/**
	 * A Boolean wrapper, so null means "not set" and the field is omitted, unlike false.
	 */
	private Boolean permiteOperacao;
	private String restricao;
	private ItemBoleto itemBoleto;
	private BigDecimal valorBilhete;
	private BigDecimal encargoExtra;
	private BigDecimal multa;

	public Boolean getPermiteOperacao() {
		return permiteOperacao;
	}
	public void setPermiteOperacao(Boolean permiteOperacao) {
		this.permiteOperacao = permiteOperacao;
	}
	public String getRestricao() {
		return restricao;
	}
	public void setRestricao(String restricao) {
		this.restricao = restricao;
	}
	public ItemBoleto getItemBoleto() {
		return itemBoleto;
	}
	public void setItemBoleto(ItemBoleto itemBoleto) {
		this.itemBoleto = itemBoleto;
	}
	/**
	 * Rounds to 2 decimals HALF_UP on each read without changing the stored value, e.g. 10.005
	 * becomes 10.01 and 10.004 becomes 10.00. Jackson serializes through this getter, so the JSON
	 * carries the rounded amount.
	 */
	public BigDecimal getValorBilhete() {
		if (valorBilhete == null) {
			return null;
		}
		return valorBilhete.setScale(2, RoundingMode.HALF_UP);
	}
	public void setValorBilhete(BigDecimal valorBilhete) {
		this.valorBilhete = valorBilhete;
	}
	/**
	 * Returned at whatever scale was stored, unlike valorBilhete.
	 */
	public BigDecimal getEncargoExtra() {
		return encargoExtra;
	}
	/**
	 * The property is named from the accessors, "encargoExtra", not from this parameter name.
	 */
	public void setEncargoExtra(BigDecimal cargoExtraTransferencia) {
		this.encargoExtra = cargoExtraTransferencia;
	}
	public BigDecimal getMulta() {
		return multa;
	}
	public void setMulta(BigDecimal multa) {
		this.multa = multa;
	}
}
