/*
 * Groups a categoriaId and a nested DadosCliente with five BigDecimal amounts, all reached through
 * plain getters and setters. Nothing here sums or checks the amounts. Null fields are dropped from
 * the JSON output.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class EstudanteTotalBus {


    private Integer categoriaId;
    /**
     * Serialized as a nested JSON object. When null, the whole key is omitted.
     */
    private DadosCliente dadosCliente;

    /**
     * Each amount is independent and may be null. A caller that adds them must handle nulls
     * itself, because BigDecimal.add(null) throws NullPointerException.
     */
    private BigDecimal importeOutros;
    private BigDecimal importePedagio;
    private BigDecimal importeSeguro;
    private BigDecimal importeTarifa;
    private BigDecimal importeTaxaEmbarque;


    public BigDecimal getImporteOutros() { return importeOutros; }
    public void setImporteOutros(BigDecimal importeOutros) { this.importeOutros = importeOutros; }

    public BigDecimal getImportePedagio() { return importePedagio; }
    public void setImportePedagio(BigDecimal importePedagio) {  this.importePedagio = importePedagio; }

    public BigDecimal getImporteSeguro() { return importeSeguro;    }
    public void setImporteSeguro(BigDecimal importeSeguro) { this.importeSeguro = importeSeguro; }

    public BigDecimal getImporteTarifa() {
        return importeTarifa;
    }
    public void setImporteTarifa(BigDecimal importeTarifa) {
        this.importeTarifa = importeTarifa;
    }

    public BigDecimal getImporteTaxaEmbarque() {
        return importeTaxaEmbarque;
    }
    public void setImporteTaxaEmbarque(BigDecimal importeTaxaEmbarque) {
        this.importeTaxaEmbarque = importeTaxaEmbarque;
    }

    public Integer getCategoriaId() {
        return categoriaId;
    }

    public void setCategoriaId(Integer categoriaId) {
        this.categoriaId = categoriaId;
    }

    public DadosCliente getDadosCliente() {
        return dadosCliente;
    }

    public void setDadosCliente(DadosCliente dadosCliente) {
        this.dadosCliente = dadosCliente;
    }
}
