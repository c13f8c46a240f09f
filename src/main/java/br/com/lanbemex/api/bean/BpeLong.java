/*
 * Holds the data of one BpeLong record for JSON output and Java serialization: two nested header
 * objects (CabecalhoAgenciaLong and CabecalhoEmitente), identifiers such as chBpe, qrCode and
 * numeroBpe, an authorization date, four BigDecimal amounts and a Long cnpjEmpresa. Lombok
 * generates the getters, setters and toString, while the nested BpeLongBuilder collects values one
 * by one and build() hands them to the all-arguments constructor. No field is checked or derived,
 * so whatever a caller sets, null included, is what is stored and serialized.
 */
package br.com.lanbemex.api.bean;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Jackson leaves out every property whose value is null, so a field never set through the builder
 * or a setter is absent from the JSON rather than written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
@ToString
public class BpeLong implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Both header types are Serializable as well, which Java serialization of a whole BpeLong
	 * needs; the constructor stores them by reference, so later changes to a header object show
	 * through this one.
	 */
	private CabecalhoAgenciaLong cabecalhoAgencia;
	private CabecalhoEmitente cabecalhoEmitente;
	private String chBpe;
	private String qrCode;
	private String numSerieBpe;
	private String numeroBpe;
	private Integer contingencia;
	private Date dataAutorizacao;
	
	/**
	 * The four amounts are kept exactly as given; nothing here computes one from another or checks
	 * their sign or scale.
	 */
	private BigDecimal valorTarifa;
	private BigDecimal desconto;
	private BigDecimal valorPago;
	private BigDecimal valorTroco;
	
	private String outros;
	private Long cnpjEmpresa;

	/**
	 * Arguments are positional and several share the type String or BigDecimal, so swapping two of
	 * them still compiles; the builder avoids that by naming each value.
	 */
	public BpeLong(CabecalhoAgenciaLong cabecalhoAgencia, CabecalhoEmitente cabecalhoEmitente, String chBpe,
			String qrCode, String numSerieBpe, String numeroBpe, Integer contingencia, Date dataAutorizacao,
			BigDecimal valorTarifa, BigDecimal desconto, BigDecimal valorPago, BigDecimal valorTroco, String outros,
			Long cnpjEmpresa) {
		super();
		this.cabecalhoAgencia = cabecalhoAgencia;
		this.cabecalhoEmitente = cabecalhoEmitente;
		this.chBpe = chBpe;
		this.qrCode = qrCode;
		this.numSerieBpe = numSerieBpe;
		this.numeroBpe = numeroBpe;
		this.contingencia = contingencia;
		this.dataAutorizacao = dataAutorizacao;
		this.valorTarifa = valorTarifa;
		this.desconto = desconto;
		this.valorPago = valorPago;
		this.valorTroco = valorTroco;
		this.outros = outros;
		this.cnpjEmpresa = cnpjEmpresa;
	}

	/**
	 * Needed by Jackson and other bean tools that create the object empty and then call the
	 * setters; every field starts as null.
	 */
	public BpeLong() {
	}

	public static BpeLongBuilder builder() {
		return new BpeLongBuilder();
	}

	public static class BpeLongBuilder {
		private CabecalhoAgenciaLong cabecalhoAgencia;
		private CabecalhoEmitente cabecalhoEmitente;
		private String chBpe;
		private String qrCode;
		private String numSerieBpe;
		private String numeroBpe;
		private Integer contingencia;
		private Date dataAutorizacao;

		private BigDecimal valorTarifa;
		private BigDecimal desconto;
		private BigDecimal valorPago;
		private BigDecimal valorTroco;

		private String outros;
		private Long cnpjEmpresa;

		/**
		 * Package-private, so code outside this package gets a builder only through
		 * BpeLong.builder().
		 */
		BpeLongBuilder() {
		}

		public BpeLongBuilder cabecalhoAgencia(final CabecalhoAgenciaLong cabecalhoAgencia) {
			this.cabecalhoAgencia = cabecalhoAgencia;
			return this;
		}

		public BpeLongBuilder cabecalhoEmitente(final CabecalhoEmitente cabecalhoEmitente) {
			this.cabecalhoEmitente = cabecalhoEmitente;
			return this;
		}

		public BpeLongBuilder chBpe(final String chBpe) {
			this.chBpe = chBpe;
			return this;
		}

		public BpeLongBuilder qrCode(final String qrCode) {
			this.qrCode = qrCode;
			return this;
		}

		public BpeLongBuilder numSerieBpe(final String numSerieBpe) {
			this.numSerieBpe = numSerieBpe;
			return this;
		}

		public BpeLongBuilder numeroBpe(final String numeroBpe) {
			this.numeroBpe = numeroBpe;
			return this;
		}

		public BpeLongBuilder contingencia(final Integer contingencia) {
			this.contingencia = contingencia;
			return this;
		}

		public BpeLongBuilder dataAutorizacao(final Date dataAutorizacao) {
			this.dataAutorizacao = dataAutorizacao;
			return this;
		}

		public BpeLongBuilder valorTarifa(final BigDecimal valorTarifa) {
			this.valorTarifa = valorTarifa;
			return this;
		}

		public BpeLongBuilder desconto(final BigDecimal desconto) {
			this.desconto = desconto;
			return this;
		}

		public BpeLongBuilder valorPago(final BigDecimal valorPago) {
			this.valorPago = valorPago;
			return this;
		}

		public BpeLongBuilder valorTroco(final BigDecimal valorTroco) {
			this.valorTroco = valorTroco;
			return this;
		}

		public BpeLongBuilder outros(final String outros) {
			this.outros = outros;
			return this;
		}

		public BpeLongBuilder cnpjEmpresa(final Long cnpjEmpresa) {
			this.cnpjEmpresa = cnpjEmpresa;
			return this;
		}

		/**
		 * Each call makes a new BpeLong from the builder's current values, so one builder can
		 * produce several objects that share the same header instances.
		 */
		public BpeLong build() {
			return new BpeLong(cabecalhoAgencia, cabecalhoEmitente, chBpe, qrCode, numSerieBpe, numeroBpe, contingencia,
					dataAutorizacao, valorTarifa, desconto, valorPago, valorTroco, outros, cnpjEmpresa);
		}

		@Override
		public String toString() {
			return "BpeLong.BpeLongBuilder(cabecalhoAgencia=" + cabecalhoAgencia + ", cabecalhoEmitente="
					+ cabecalhoEmitente + ", chBpe=" + chBpe + ", qrCode=" + qrCode + ", numSerieBpe=" + numSerieBpe
					+ ", numeroBpe=" + numeroBpe + ", contingencia=" + contingencia + ", dataAutorizacao="
					+ dataAutorizacao + ", valorTarifa=" + valorTarifa + ", desconto=" + desconto + ", valorPago="
					+ valorPago + ", valorTroco=" + valorTroco + ", outros=" + outros + ", cnpjEmpresa=" + cnpjEmpresa
					+ ")";
		}
	}
	
}
