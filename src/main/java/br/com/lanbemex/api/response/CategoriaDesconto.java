/*
 * Holds one category's discount settings as a serializable response object, with Lombok-generated
 * constructors, builder, accessors and toString. Jackson omits null fields when writing JSON.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Builder
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonNaming
public class CategoriaDesconto implements Serializable {

	private static final long serialVersionUID = 6436120566220566345L;
	private Integer categoriaDescontoId;
	private BigDecimal importeOutros;
	private BigDecimal importePedagio;
	private BigDecimal importeSeguro;
	private BigDecimal importeTarifa;
	private BigDecimal importeTaxaEmbarque;
	/**
	 * A Float holds the percentage in binary floating point, unlike the BigDecimal amounts above,
	 * so decimal fractions may not be exact.
	 */
	private Float porcentagemDesconto;
	private Integer pricingEspecifico;
	/**
	 * A primitive that defaults to false and can never be null, so it is always written to JSON
	 * even with NON_NULL.
	 */
	private boolean vendeApi;
	/**
	 * LocalDateTime carries no zone or offset.
	 */
	private LocalDateTime dataModificacao;
	private Integer desconto;
	private Integer descontoPorc;
	private Boolean descontoTarifa;
	private Boolean descontoSeguro;
	private Boolean descontoTMR;
	private Boolean descontoTaxaEmbarque;
	private Boolean descontoPedagio;
	private Boolean alterarValor;
	private Boolean exigirDocumento;

}
