/*
 * Serializable service-type response with an id and a description, built through Lombok
 * constructors or the builder. Jackson skips null fields, but the primitive id is always written.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TipoServico implements Serializable {

	private static final long serialVersionUID = 6436120566220566345L;

	/**
	 * A primitive int defaults to 0 when unset and can never be null.
	 */
	private int tiposervicioId;

	private String descservicio;

	/**
	 * Sits beside the Lombok (int, String) constructor. A call with an int literal picks the
	 * Lombok one, and this one needs a non-null id because it unboxes it.
	 */
	public TipoServico(Integer tiposervicioId, String descservicio) {
		this.tiposervicioId = tiposervicioId;
		this.descservicio = descservicio;
	}
}
