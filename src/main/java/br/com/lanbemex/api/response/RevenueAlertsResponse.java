/*
 * Carries one price alert for a route, site, company and class, comparing the latest and previous
 * collections. It is a Jackson-serializable bean that can be built through Lombok's builder,
 * either constructor or setters.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * With ALWAYS, Jackson writes every field, so null fields appear as null in the JSON instead of
 * being dropped.
 */
@JsonInclude(value = JsonInclude.Include.ALWAYS)
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PUBLIC)
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@Builder
@ToString
public class RevenueAlertsResponse {
    @JsonAlias("origemId")
    private Integer origemId;
    private String origem;
    @JsonAlias("destinoId")
    private Integer destinoId;
    private String destino;
    @JsonAlias("site")
    private String site;
    @JsonAlias("empresa")
    private String empresa;
    @JsonAlias("classe")
    private String classe;

    /**
     * Dates are kept as plain strings, so nothing here parses them or checks their format.
     */
    @JsonAlias("dataViagem")
    private String dataViagem;
    @JsonAlias("dataUltimaColeta")
    private String dataUltimaColeta;
    @JsonAlias("dataColetaAnterior")
    private String dataColetaAnterior;

    /**
     * BigDecimal holds the prices exactly, without binary floating-point rounding.
     */
    @JsonAlias("precoUltimaColeta")
    private BigDecimal precoUltimaColeta;
    @JsonAlias("precoColetaAnterior")
    private BigDecimal precoColetaAnterior;

    @JsonAlias("variacaoPercentual")
    private BigDecimal variacaoPercentual;
    @JsonAlias("variacaoValor")
    private BigDecimal variacaoValor;

    private String email;
    private String emailCC;
}
