/*
 * Serializable route-segment DTO that holds ids and names of origin and destination plus free
 * text. Lombok supplies the builder, constructors and accessors.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonInclude(Include.NON_NULL)
public class Trecho implements Serializable {
	private static final long serialVersionUID = 6436120566220566345L;

	/**
	 * Primitive ints are never null, so NON_NULL still writes these fields, as 0 when unset.
	 */
	private int id; 
	private String descricao; 
	private String origem;
	private int origemId; 
	private String destino; 
	private int destinoId;
	
	private String texto;
}
