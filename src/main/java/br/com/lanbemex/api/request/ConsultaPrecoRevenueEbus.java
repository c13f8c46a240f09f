/*
 * Holds the inputs of a price query as a validated request object: company, origin and destination
 * ids, a class id and a date range. Jackson fills it from JSON through the no-arg constructor and
 * setters, reading both dates as day/month/four-digit-year text, and Bean Validation then rejects
 * any missing field or any date before today.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.time.LocalDate;

import javax.validation.constraints.FutureOrPresent;
import javax.validation.constraints.NotNull;

public class ConsultaPrecoRevenueEbus {
    /**
     * These constraints take effect only when a validator runs on this object; the setters and the
     * full constructor accept null without complaint.
     */
    @NotNull
    private Integer empresaId;

    @NotNull
    private Long origem;

    @NotNull
    private Long destino;

    @NotNull
    private Integer classeId;

    /**
     * FutureOrPresent compares against the current date of the validator's clock, so today's date
     * passes and yesterday's fails.
     */
    @NotNull
    @FutureOrPresent
    @JsonFormat(pattern = "dd/MM/yyyy")
    private LocalDate dataInicial;

    @NotNull
    @FutureOrPresent
    @JsonFormat(pattern = "dd/MM/yyyy")
    private LocalDate dataFinal;

    public Integer getEmpresaId() {
        return empresaId;
    }

    public Long getOrigem() {
        return origem;
    }

    public Long getDestino() {
        return destino;
    }

    public Integer getClasseId() {
        return classeId;
    }

    public LocalDate getDataInicial() {
        return dataInicial;
    }

    public LocalDate getDataFinal() {
        return dataFinal;
    }

    public void setEmpresaId(Integer empresaId) {
        this.empresaId = empresaId;
    }

    public void setOrigem(Long origem) {
        this.origem = origem;
    }

    public void setDestino(Long destino) {
        this.destino = destino;
    }

    public void setClasseId(Integer classeId) {
        this.classeId = classeId;
    }

    /**
     * Repeats the field's pattern so that Jackson parses dd/MM/yyyy text the same way when it
     * deserializes through this setter.
     */
    @JsonFormat(pattern = "dd/MM/yyyy")
    public void setDataInicial(LocalDate dataInicial) {
        this.dataInicial = dataInicial;
    }

    @JsonFormat(pattern = "dd/MM/yyyy")
    public void setDataFinal(LocalDate dataFinal) {
        this.dataFinal = dataFinal;
    }

    public ConsultaPrecoRevenueEbus() {
    }

    /**
     * Assigns every field directly, with no checks, so an object built here is validated only if
     * it is later passed to a validator.
     */
    public ConsultaPrecoRevenueEbus(Integer empresaId, Long origem, Long destino,
                                    Integer classeId, LocalDate dataInicial, LocalDate dataFinal) {
        this.empresaId = empresaId;
        this.origem = origem;
        this.destino = destino;
        this.classeId = classeId;
        this.dataInicial = dataInicial;
        this.dataFinal = dataFinal;
    }
}
