/*
 * Pairs an empresaId with a numFidelidade string; @Data adds accessors, equals, hashCode and
 * toString, and null fields are dropped from JSON output.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class FidelidadeRequest {

	private Integer empresaId;
	private String numFidelidade;
	
}
