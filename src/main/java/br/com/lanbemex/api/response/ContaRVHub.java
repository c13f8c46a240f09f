/*
 * Deserialization target for an external account payload; unknown JSON properties are ignored, so
 * extra fields do not fail parsing.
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

@Builder
@ToString
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContaRVHub {

    private String store;
    @JsonProperty("balance")
    private DadosContaRVHub balance;
    /**
     * The underscore makes the field match the JSON key client_id directly.
     */
    private String client_id;
    private String id;

}
