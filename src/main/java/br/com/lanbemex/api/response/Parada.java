/*
 * Holds a stop's id, description and code.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** A stop: its id, description and code. */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(Include.NON_NULL)
public class Parada {

	/**
	 * The all-args constructor follows field order, so reordering these fields reorders its
	 * parameters.
	 */
	private Long id;

	private String descricao;

	private String cve;
}
