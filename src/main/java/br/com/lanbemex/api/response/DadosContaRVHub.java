/*
 * Receives four whole-number account figures from JSON; unknown keys are ignored, and the
 * snake_case field names give the matching keys, so renaming a field breaks the mapping.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
public class DadosContaRVHub {

	private Integer credit_limit;
	private Integer available_limit;
	private Integer antecipated;
	private Integer open_amount;
	
}
