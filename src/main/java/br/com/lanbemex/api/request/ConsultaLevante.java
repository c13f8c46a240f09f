/*
 * Lombok generates the accessors, toString and both constructors for this query; null fields are
 * left out when it is written as JSON.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonInclude;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConsultaLevante {
	private Integer origem;
	private Integer destino;
	private Integer servico;
	private String data;
	
	/**
	 * Enforced only when bean validation is run on the object, not when it is constructed or set.
	 */
	@NotNull
	private Integer ruta;
}
