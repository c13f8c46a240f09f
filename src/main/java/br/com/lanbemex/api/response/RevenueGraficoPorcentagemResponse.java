/*
 * Lombok generates a builder, both constructors, getters, setters and toString, making a mutable
 * holder of four BigDecimal values with no checks on range or null.
 */
package br.com.lanbemex.api.response;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Getter
@Setter
public class RevenueGraficoPorcentagemResponse {

	private BigDecimal aceito; 
	private BigDecimal negou;
	private BigDecimal baixou;
	private BigDecimal aumentou;

	
}
