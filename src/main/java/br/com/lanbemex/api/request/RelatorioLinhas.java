/*
 * Holds a date range and optional empresaId, rutaId and grupoRutaId filters for a report request.
 * It can be built in full through the five-argument constructor, or built empty and then filled by
 * setters. Neither path checks its values, so any field may be null.
 */
package br.com.lanbemex.api.request;

import java.time.LocalDateTime;

public class RelatorioLinhas {
    private LocalDateTime dataInicio;
    private LocalDateTime dataFim;

    /**
     * These are wrapper Integers, so an absent id is null rather than 0.
     */
    private Integer empresaId;
    private Integer rutaId;
    private Integer grupoRutaId;

    /**
     * Arguments are stored in declaration order. Both dates share one type, so swapping them still
     * compiles and is not detected.
     */
    public RelatorioLinhas(final LocalDateTime dataInicio, final LocalDateTime dataFim, final Integer empresaId, final Integer rutaId, final Integer grupoRutaId) {
        this.dataInicio = dataInicio;
        this.dataFim = dataFim;
        this.empresaId = empresaId;
        this.rutaId = rutaId;
        this.grupoRutaId = grupoRutaId;
    }

    public RelatorioLinhas() {
    }

    public LocalDateTime getDataInicio() {
        return dataInicio;
    }

    public LocalDateTime getDataFim() {
        return dataFim;
    }

    public Integer getEmpresaId() {
        return empresaId;
    }

    public Integer getRutaId() {
        return rutaId;
    }

    public Integer getGrupoRutaId() {
        return grupoRutaId;
    }

    public void setDataInicio(final LocalDateTime dataInicio) {
        this.dataInicio = dataInicio;
    }

    public void setDataFim(final LocalDateTime dataFim) {
        this.dataFim = dataFim;
    }

    public void setEmpresaId(final Integer empresaId) {
        this.empresaId = empresaId;
    }

    public void setRutaId(final Integer rutaId) {
        this.rutaId = rutaId;
    }

    public void setGrupoRutaId(final Integer grupoRutaId) {
        this.grupoRutaId = grupoRutaId;
    }
}
