/*
 * Response body that wraps a list of CorridaDetalhe entries for JSON output.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

@Setter
@Getter
@JsonInclude(Include.NON_NULL)
public class ConsultaCorridas {

    /**
     * Starts empty, so it is emitted as [] unless a setter assigns null.
     */
    private List<CorridaDetalhe> lsServicos = new ArrayList<>();
}
