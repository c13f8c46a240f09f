/*
 * Extends the exchange-validation result with flags, a charge breakdown, and the ids, names and
 * value of the levante, origin and destination.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The builder and all-args constructor set only the fields declared here, so inherited values such
 * as valorCobrar need their setters afterwards; toString also lists only these fields.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonInclude(Include.NON_NULL)
public class StatusValidacaoTroca extends StatusValidacaoTrocaTransferencia {

	@Getter
	@Setter
	private Boolean geraOCD;
	
	@Getter
	@Setter
	private Boolean solicitaDadosEstorno;
	
	@Getter
	@Setter
	private DemonstrativoValidacaoTroca demonstrativoCobranca;
	
	@Getter
	@Setter
	private Integer levanteId;
	
	@Getter
	@Setter
	private Integer origemId;
	
	@Getter
	@Setter
	private Integer destinoId;
	
	@Getter
	@Setter
	private String levante;
	
	@Getter
	@Setter
	private String origem;
	
	@Getter
	@Setter
	private String destino;
	
	@Getter
	@Setter
	private BigDecimal valorLevante;	
	
}
