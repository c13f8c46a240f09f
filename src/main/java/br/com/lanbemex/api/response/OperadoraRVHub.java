/*
 * Holds a provider and a kind read from JSON. Jackson skips unknown properties instead of failing,
 * and Lombok supplies accessors, builder and constructors.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class OperadoraRVHub {

	@JsonProperty("provider")
	private String provider;

	@JsonProperty("kind")
	private String kind;

}
