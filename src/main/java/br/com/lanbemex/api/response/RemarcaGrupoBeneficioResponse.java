/*
 * Holds a rebooking result: whether remarcação is allowed and the fine, percentage and boleto
 * amounts. JSON properties not declared here are ignored.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@Builder
@Getter
@Setter
@ToString
public class RemarcaGrupoBeneficioResponse {
	
	/**
	 * A primitive boolean, so it reads false when the JSON omits it.
	 */
	private boolean podeRemarcar;
	private BigDecimal valorMulta;
	private BigDecimal porcentagem;
	private BigDecimal valorBoleto;

}
