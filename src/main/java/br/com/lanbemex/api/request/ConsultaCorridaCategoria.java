/*
 * Carries the parameters of a trip query filtered by category: origin and destination ids, travel
 * date, company list, service, service class and category. It is filled either through the
 * all-arguments constructor or by Jackson, which creates it with the no-argument constructor,
 * calls the setters and parses the date from text.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.time.LocalDate;

public class ConsultaCorridaCategoria {

    private Long origenId;
    private Long destinoId;
    /**
     * Jackson reads and writes the date as day/month/four-digit-year text separated by slashes.
     * The same pattern on setFecha keeps input bound through the setter consistent with the field,
     * and text in another layout fails to parse.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern =
    "dd/MM/yyyy")
    protected LocalDate fecha;
    private String empresas;
    private String servico;
    private Integer claseServicioId;
    private Integer categoriaId;
    
    public ConsultaCorridaCategoria(final Long origenId, final Long destinoId,
    		final LocalDate fecha, final String empresas, final String servico,
    		final Integer claseServicioId, final Integer categoriaId) {
        this.origenId = origenId; this.destinoId = destinoId; this.fecha = fecha;
        this.empresas = empresas; this.servico = servico;
        this.claseServicioId = claseServicioId; this.categoriaId = categoriaId; }

    /**
     * Lets Jackson create the object before it applies the setters; every field starts null.
     */
    public ConsultaCorridaCategoria() {
    }

    public Long getOrigenId() {
        return origenId;
    }

    public Long getDestinoId() {
        return destinoId;
    }

    public LocalDate getFecha() {
        return fecha;
    }

    public String getEmpresas() {
        return empresas;
    }

    public String getServico() {
        return servico;
    }

    public Integer getClaseServicioId() {
        return claseServicioId;
    }

    public Integer getCategoriaId() {
        return categoriaId;
    }

    public void setOrigenId(final Long origenId) {
        this.origenId = origenId;
    }

    public void setDestinoId(final Long destinoId) {
        this.destinoId = destinoId;
    }

    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern =
    "dd/MM/yyyy")
    public void setFecha(final LocalDate fecha) {
        this.fecha = fecha;
    }

    public void setEmpresas(final String empresas) {
        this.empresas = empresas;
    }

    public void setServico(final String servico) {
        this.servico = servico;
    }

    public void setClaseServicioId(final Integer claseServicioId) {
        this.claseServicioId = claseServicioId;
    }

    public void setCategoriaId(final Integer categoriaId) {
        this.categoriaId = categoriaId;
    }
}
