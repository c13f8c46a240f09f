/*
 * Represents a ticket exchange or rebooking as ten values: route ends, date, service, ticket id,
 * seat, fare, extra charge, penalty and cancellation type. The values can be packed into and read
 * back from one semicolon-separated line. toString writes that line, and the String constructor
 * parses it in the same field order.
 */
package br.com.lanbemex.api.bean;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ControleTrocaRemarcacao {

	/**
	 * This is an instance logger built from getClass(), so a subclass logs under its own name.
	 */
	Logger log = LoggerFactory.getLogger(getClass());

	private Long origem;
	private Long destino;
	private String data;
	private Long servico;
	private Long boletoId;
	private String poltrona;
	private BigDecimal valorBilhete;
	private BigDecimal encargoExtra;
	private BigDecimal multa;
	private String tipoCancelamento;

	public ControleTrocaRemarcacao() {

	}

	public ControleTrocaRemarcacao(Long origem, Long destino, String data, Long servico, Long boletoId, String poltrona,
			BigDecimal valorBilhete, BigDecimal encargoExtra, BigDecimal multa, String tipoCancelamento) {
		this.origem = origem;
		this.destino = destino;
		this.data = data;
		this.servico = servico;
		this.boletoId = boletoId;
		this.poltrona = poltrona;
		this.valorBilhete = valorBilhete;
		this.encargoExtra = encargoExtra;
		this.multa = multa;
		this.tipoCancelamento = tipoCancelamento;
	}

	/**
	 * For example, "1;2;d;3;4;5A;10.00;0;0;" loses its trailing empty field to split. info[9] then
	 * throws, the error is logged, and tipoCancelamento stays null while the other nine fields
	 * keep their values. Fields after any failing one likewise stay null. A null subject throws at
	 * split, which leaves every field null. Extra fields after the tenth are ignored.
	 */
	public ControleTrocaRemarcacao(String subject) {
		try {
			String[] info = subject.split(";");
			this.origem = Long.valueOf(info[0]);
			this.destino = Long.valueOf(info[1]);
			this.data = info[2];
			this.servico = Long.valueOf(info[3]);
			this.boletoId = Long.valueOf(info[4]);
			this.poltrona = info[5];
			this.valorBilhete = new BigDecimal(info[6]);
			this.encargoExtra = new BigDecimal(info[7]);
			this.multa = new BigDecimal(info[8]);
			this.tipoCancelamento = info[9];
		} catch (Exception e) {
			this.log.error(e.getMessage(), e);
		}
	}

	public Long getOrigem() {
		return origem;
	}

	public void setOrigem(Long origem) {
		this.origem = origem;
	}

	public Long getDestino() {
		return destino;
	}

	public void setDestino(Long destino) {
		this.destino = destino;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public Long getServico() {
		return servico;
	}

	public void setServico(Long servico) {
		this.servico = servico;
	}

	public Long getBoletoId() {
		return boletoId;
	}

	public void setBoletoId(Long boletoId) {
		this.boletoId = boletoId;
	}

	public String getPoltrona() {
		return poltrona;
	}

	public void setPoltrona(String poltrona) {
		this.poltrona = poltrona;
	}

	public BigDecimal getValorBilhete() {
		return valorBilhete;
	}

	public void setValorBilhete(BigDecimal valorBilhete) {
		this.valorBilhete = valorBilhete;
	}

	public BigDecimal getEncargoExtra() {
		return encargoExtra;
	}

	public void setEncargoExtra(BigDecimal encargoExtra) {
		this.encargoExtra = encargoExtra;
	}

	public BigDecimal getMulta() {
		return multa;
	}

	public void setMulta(BigDecimal multa) {
		this.multa = multa;
	}

	public String getTipoCancelamento() {
		return tipoCancelamento;
	}

	public void setTipoCancelamento(String tipoCancelamento) {
		this.tipoCancelamento = tipoCancelamento;
	}

	@Override
	public String toString() {
		// A null Long or String prints as "null", which Long.valueOf cannot parse back. A seat or
		// type containing ";" shifts the fields on reparse.
		return String.format("%d;%d;%s;%d;%d;%s;%s;%s;%s;%s", this.origem, this.destino, this.data, this.servico,
				this.boletoId, this.poltrona, this.format(this.valorBilhete), this.format(this.encargoExtra),
				this.format(this.multa), this.tipoCancelamento);
	}

	/**
	 * Null amounts become "0". toPlainString writes, for example, 1E+3 as "1000", which the
	 * BigDecimal(String) constructor parses back.
	 */
	private String format(BigDecimal value) {
		if (value == null)
			value = BigDecimal.ZERO;
		return value.toPlainString();
	}

}
