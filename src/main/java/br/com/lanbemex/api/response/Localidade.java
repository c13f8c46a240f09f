package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** A place of a trip (origin or destination): its id, city, abbreviation and state. */
@Getter
@Setter
@NoArgsConstructor
@JsonInclude(Include.NON_NULL)
public class Localidade {

	private Integer id;

	private String cidade;

	private String sigla;

	private String uf;

	public Localidade(Integer id, String cidade, String uf) {
		this.id = id;
		this.cidade = cidade;
		this.uf = uf;
	}

	public Localidade(Integer id, String cidade, String sigla, String uf) {
		this(id, cidade, uf);
		this.sigla = sigla;
	}
}
