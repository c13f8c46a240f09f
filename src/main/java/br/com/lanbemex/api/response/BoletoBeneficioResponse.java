/*
 * Response holding a ticket id, a benefit configuration id and a benefit amount. The varargs
 * constructor fills these from a positional object array and replaces nulls with sentinel values.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BoletoBeneficioResponse {

	private Long 				boletoId;
	private Integer 			beneficioConfigCtrlId;
	private BigDecimal 			valorBeneficio;
	
	/**
	 * Reads only positions 0 to 2; fewer elements throw ArrayIndexOutOfBoundsException and wrong
	 * types throw ClassCastException. For example, {null, 7, null} gives Long.MIN_VALUE, 7 and
	 * zero. A call with exactly Long, Integer and BigDecimal arguments selects the generated
	 * all-args constructor instead.
	 */
	public BoletoBeneficioResponse(Object... fields) {
		this.boletoId 				= fields[0] == null ? Long.MIN_VALUE : (Long)fields[0];
		this.beneficioConfigCtrlId 	= fields[1] == null ? Integer.MIN_VALUE : (Integer)fields[1];
		this.valorBeneficio 		= fields[2] == null ? BigDecimal.ZERO : (BigDecimal)fields[2];
	}
}
