/*
 * Pairs an origin and a destination Localidade. Either one left null is omitted from the JSON, so
 * an empty instance serializes as {}.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** Origin and destination of a trip query. */
@Getter
@Setter
@NoArgsConstructor
@JsonInclude(Include.NON_NULL)
public class OrigemDestino {

	private Localidade origem;

	private Localidade destino;
}
