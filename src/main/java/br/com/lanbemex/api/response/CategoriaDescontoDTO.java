/*
 * Carries a discount category's price parts, discount values, quota settings and passenger-data
 * requirements as a serializable response object; Lombok generates its accessors, builder and both
 * constructors, and Jackson writes it to JSON.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Fields left null are dropped from the JSON output, so a client sees only the values that were
 * set.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonNaming
@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CategoriaDescontoDTO implements Serializable{

	/**
	 * A fixed Java serialization id; changing it makes already serialized instances unreadable.
	 */
	private static final long serialVersionUID = -6035220872562389280L;

	private BigDecimal importeTarifa;
	
	private BigDecimal importePedagio;
	
	private BigDecimal importeSeguro;
	
	private BigDecimal importeTaxaEmbarque;
	
	private BigDecimal importeOutros;
	
	private BigDecimal importeTarifaSeguro;
	
	private BigDecimal importeTarifaTaxa;
	
	private BigDecimal importeTarifaPedagio;
	
	private BigDecimal importeTarifaOutros;
	
	private BigDecimal importeTarifaTotal;
	
	/**
	 * Held apart from importeDesconto; nothing in this class derives one from the other.
	 */
	private Float porcentagemDesconto;
	
	private BigDecimal importeDesconto;
	
	private Integer pricingEspecifico;

	private String pricingAplicado;
	
	/**
	 * The flags are Boolean wrappers, so an unset flag stays null and is omitted from JSON rather
	 * than sent as false.
	 */
	private Boolean cotaObrigatoria;
	
	private Integer quantidadeCota;
	
	private String assentosReservados;
	
	private Boolean exigirNome;
	
	private Boolean exigirDocumento;
	
	private Boolean exigirTelefone;
	
	private Boolean exigirDataNascimento;
	
	private Boolean exigirEndereco;
	
	private Boolean exigirEmail;
	
	private Boolean clientePcd;
	
	private Boolean naoPermiteVendaMesmoDocViagem;
	
	private Boolean naoPermiteVendaDuasGratuidades;
	
	private Boolean naoAplicaTarifaMinima;
	
}
