/*
 * Holds one row of a revenue report as a Lombok bean that can be built with no arguments, with all
 * arguments or through the builder. Its only serialization rule is the date-time pattern on its
 * two LocalDateTime fields.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.time.LocalDateTime;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@Builder
@ToString
public class RelatorioRevenueResponse {

	private String analista;
	private Localidade origem;
	private Localidade destino;
	
	/**
	 * Both date-time fields share this day-first pattern with 24-hour time, so JSON in ISO layout
	 * fails to parse into them.
	 */
	@JsonFormat(pattern = "dd/MM/yyyy HH:mm:ss")
	private LocalDateTime dataViagem;
	
	@JsonFormat(pattern = "dd/MM/yyyy HH:mm:ss")
	private LocalDateTime dataAplicacao;

	private BigDecimal revenueAplicado;
	private BigDecimal precoSugerido;
	private BigDecimal precioPraticado;
	private String statusRevenue; //Tipo de ajuste por revenue

	private String indicador;
	private BigDecimal percentualDif;
	private String canalVenda;
	private String justificativa;
	private String classeServico;
	private Long numServico;
	private BigDecimal aproveitameto;

	private BigDecimal pedagio;
	private BigDecimal taxaEmbarque;

	private String arredondamento;

}
