/*
 * Pairs an empresa id and name with a numFidelidade. Lombok @Data supplies accessors, equals,
 * hashCode and toString, and null fields are omitted from the JSON.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FidelidadeResponse implements Serializable {
	private static final long serialVersionUID = -2698879438758731732L;
	private Integer empresaId;
    private String nombempresa;
    private String numFidelidade;


}
