/*
 * Holds one bus option with its origin, destination, service class id and price; unknown JSON
 * fields are skipped on reading.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** A bus of a trip: origin, destination, service class and price. */
@Getter
@Setter
@NoArgsConstructor
@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Onibus {

	private Localidade origem;

	private Localidade destino;

	private Integer claseServicio_id;

	/**
	 * The price is carried as text, not as a number.
	 */
	private String preco;
}
