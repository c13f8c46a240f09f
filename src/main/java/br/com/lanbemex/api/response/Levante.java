/*
 * Groups an origem, a destino, an Integer levanteId and a list of LevanteDetalhes. Lombok provides
 * accessors, toString, a builder and both constructors, and Jackson omits null fields.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;
import java.util.List;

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
public class Levante implements Serializable {

	private static final long serialVersionUID = 6436120566220566345L;

	private OrigemLevante origem;

	private DestinoLevante destino;

	private Integer levanteId;

	/**
	 * Shares the name levante with the class, and its JSON key is also levante.
	 */
	private List<LevanteDetalhes> levante;

}
