/*
 * Describes one entry of a Levante list: a paradaId with its descParada and a valor. It has Lombok
 * builder and constructors, and Jackson omits null fields.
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

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(value = Include.NON_NULL)
public class LevanteDetalhes implements Serializable {

	private static final long serialVersionUID = 732273653923836592L;
	
	private Integer paradaId;
	
	private String descParada;
	
	/**
	 * A Double, so a decimal such as 0.1 is stored as the nearest binary approximation.
	 */
	private Double valor;
		
}
