/*
 * Lombok supplies construction, accessors and toString for a response holding a transaction
 * identifier, several numeric ids and a date-time. The class-level ignore list names every field
 * except transacaoId, so Jackson reads and writes only transacaoId, while Java code can still set
 * and read the rest.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.time.LocalDateTime;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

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
@JsonIgnoreProperties(value = { "revenueId", "empresaId", "origemId", "destinoId", "classeId", "corridaId",
		"canalVendaId", "dataViagem" })
public class RevenueResponse {

	// These constraints are checked only when a Bean Validation validator runs on the object;
	// NotEmpty alone already rejects null as well as an empty string.
	@NotEmpty
	@NotNull
	private String transacaoId;

	@JsonIgnore
	private Long revenueId;

	@JsonIgnore
	private Integer empresaId;

	@JsonIgnore
	private Integer origemId;

	@JsonIgnore
	private Integer destinoId;

	@JsonIgnore
	private Integer classeId;

	@JsonIgnore
	private Long corridaId;

	@JsonIgnore
	private Integer canalVendaId;

	@JsonFormat(pattern = "dd/MM/yyyy HH:mm:ss")
	private LocalDateTime dataViagem;

}
