/*
 * Holds a confirmed discount as a serializable value object: an id, a discount code, an applied
 * total and one amount per charged component. Lombok supplies accessors, toString, both
 * constructors and a builder, and Jackson omits null fields when writing it.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DescontoConfirmacao implements Serializable{

	private static final long serialVersionUID = 8037121807616680473L;

	private Long descontoId;
	private Long codigoDesconto;
	/**
	 * The total is stored as given, not computed from the component amounts below, so callers must
	 * set it themselves.
	 */
	private BigDecimal totalDescontoAplicado;
	private BigDecimal valorDescontoTarifa;
	private BigDecimal valorDescontoTaxaEmbarque;
	private BigDecimal valorDescontoPedagio;
	private BigDecimal valorDescontoSeguro;
	private BigDecimal valorDescontoOutros;
	private BigDecimal valorDescontoFormaPago;

}
