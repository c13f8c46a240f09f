/*
 * Optional travel insurance chosen for a passenger: id, km and price come from the seat-blocking
 * service, and the rest are passenger details. Null fields are left out of the JSON output, and
 * Lombok provides the builder, accessors and toString.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonFormat.Shape;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonInclude(Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@Builder
public class SeguroOpcional implements Serializable {

	private static final long serialVersionUID = -3688236825034681188L;

	@ApiModelProperty(required = true, value = "Id do seguro disponibilizado no método de bloquear poltrona do serviço: api-bloqueio-poltrona", example = "1")
	private Integer id;

	@ApiModelProperty(required = true, value = "Valor do Km do seguro disponibilizado no método de bloquear poltrona do serviço: api-bloqueio-poltrona", example = "18")
	private Long km;

	/**
	 * BigDecimal keeps the price exact, so 2.50 stays 2.50 instead of a binary approximation.
	 */
	@ApiModelProperty(required = true, value = "Valor do seguro disponibilizado no método de bloquear poltrona do serviço: api-bloqueio-poltrona", example = "2.50")
	private BigDecimal valor;
	
	@ApiModelProperty(required = false, value = "Data de nascimento do passageiro", example = "dd/MM/yyyy")
	@JsonFormat(shape = Shape.STRING, pattern = "dd/MM/yyyy")
	private LocalDate dataNascimento;
	
	/**
	 * The rg, cpf, sexo and telefone fields stay free-form Strings, and no format from the
	 * examples is checked in this class.
	 */
	@ApiModelProperty(required = false, value = "RG do passageiro que irá viajar", example = "08252980")
	private String rg;
	
	@ApiModelProperty(required = false, value = "CPF do passageiro que irá viajar", example = "98745632158")
	private String cpf;
	
	@ApiModelProperty(required = false, value = "Sexo do passageiro que irá viajar", example = "M, F")
	private String sexo;
	
	@ApiModelProperty(required = false, value = "Telefone ou celular do passageiro que irá viajar", example = "(DDD) 92569-8987")
	private String telefone;
}
