/*
 * Mutable JSON value that maps snake_case and percentage keys onto Java fields through
 * @JsonProperty. Lombok supplies accessors and both constructors, and null fields are left out on
 * output.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;

@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class PrecoRevenue {

    @JsonProperty( "classe_bpe_id" )
    @JsonAlias("classe_bpe_id")
    private Integer classeBpeId;

    @JsonProperty( "origem_id" )
    @JsonAlias("origem_id")
    private Integer origemId;

    @JsonProperty( "destino_id" )
    @JsonAlias("destino_id")
    private Integer destinoId;

    @JsonProperty( "data_hora_saida" )
    @JsonAlias("data_hora_saida")
    private String dataHoraSaida;

    @JsonProperty( "mean" )
    private BigDecimal mean;

    @JsonProperty( "median" )
    private BigDecimal median;

    @JsonProperty( "mode" )
    private BigDecimal mode;

    @JsonProperty( "min" )
    private BigDecimal min;

    /**
     * Keys such as "25%" and "99.9%" are not valid Java identifiers, so the annotation binds them
     * to these spelled-out fields.
     */
    @JsonProperty( "25%" )
    private BigDecimal vinteCincoPorCento;

    @JsonProperty( "50%" )
    private BigDecimal cinquentaPorCento;

    @JsonProperty( "75%" )
    private BigDecimal setentaCincoPorCento;

    @JsonProperty( "90%" )
    private BigDecimal noventaPorCento;

    @JsonProperty( "99.9%" )
    private BigDecimal noventaNovePorCento;

    /**
     * This field has no annotation, so its JSON key is the field name; the same holds for
     * revenueId, sites and corrida_id.
     */
    private BigDecimal sugest;

    @JsonProperty( "sugest_hist" )
    @JsonAlias("sugest_hist")
    private BigDecimal sugestHist;

    @JsonProperty( "data_requisicao" )
    @JsonAlias("data_requisicao")
    private String dataRequisicao;

    private Integer revenueId;

    private SiteRevenueResponse[] sites;

    private Long corrida_id;

}
