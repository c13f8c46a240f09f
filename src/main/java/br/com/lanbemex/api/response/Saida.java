/*
 * Holds a departure's hour as text; when hora is null, the object serializes as {}.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** Departure of a trip. */
@Getter
@Setter
@NoArgsConstructor
@JsonInclude(Include.NON_NULL)
public class Saida {

	private String hora;
}
