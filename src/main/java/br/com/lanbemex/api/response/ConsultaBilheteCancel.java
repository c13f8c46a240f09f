/*
 * Response body for a cancellation query: Lombok supplies builder, accessors and both
 * constructors, and Jackson drops null fields from the JSON.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@Builder
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(Include.NON_NULL)
public class ConsultaBilheteCancel {

    /**
     * Primitive booleans can never be null, so NON_NULL never hides them; they default to false
     * when unset.
     */
    private boolean multa;
    private String mensagem;
    private boolean permiteOperacao;
    private Integer operacaoValidada;
    private String descricaoOperacaoValidada;
    private BigDecimal valorMulta;
    private boolean dadosEstornoObrigatorio;
}
