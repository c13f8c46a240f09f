/*
 * Request holding a ticket id and a BigDecimal total; unknown JSON properties are ignored when
 * deserializing, and both fields are boxed, so either may be null.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@Builder
public class RemarcaGrupoBeneficioRequest {

	private Long boletoId;

	private BigDecimal valorTotal;
}
