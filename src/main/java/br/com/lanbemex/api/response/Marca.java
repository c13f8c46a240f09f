/*
 * Pairs a Long marcaId with its descmarca string. The no-argument constructor and setters let
 * Jackson fill the object, and null fields are dropped on output.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

@JsonInclude(value = Include.NON_NULL)
public class Marca {

	private Long marcaId;

	private String descmarca;

	public Marca() {

	}

	public Marca(Long marcaId, String descmarca) {
		this.marcaId = marcaId;
		this.descmarca = descmarca;
	}

	public Long getMarcaId() {
		return marcaId;
	}

	public void setMarcaId(Long marcaId) {
		this.marcaId = marcaId;
	}

	public String getDescmarca() {
		return descmarca;
	}

	public void setDescmarca(String descmarca) {
		this.descmarca = descmarca;
	}

}
