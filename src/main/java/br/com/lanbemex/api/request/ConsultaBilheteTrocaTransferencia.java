/*
 * Identifies one ticket by origin, destination, travel date, service, seat and system number, for
 * exchange or transfer queries. ConsultaBilheteTroca extends it, so field or accessor changes here
 * alter that request too. Jackson binds it through the implicit no-arg constructor and the
 * setters, ignoring unknown properties. Nothing in the class validates the values; the required
 * flags only document the API.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ConsultaBilheteTrocaTransferencia implements Serializable {

    /**
     * Same value as in ConsultaBilheteTroca; Java serialization checks each class's UID on its
     * own, so the two need not match.
     */
    private static final long serialVersionUID = -1894927864161545179L;

    @ApiModelProperty(required = true , value = "Id da localidade de origem")
    private Long origem;

    @ApiModelProperty(required = true , value = "Id da localidade de destino")
    private Long destino;

    /**
     * Text date; not parsed or validated here.
     */
    @ApiModelProperty(required = true , value = "Data(YYYY-MM-DD) da viagem")
    private String data;

    @ApiModelProperty(required = true , value = "Número do serviço")
    private Long servico;

    @ApiModelProperty(required = true , value = "Número da poltrona")
    private String poltrona;

    @ApiModelProperty(required = true , value = "Número da passagem/sistema")
    private String numeroSistema;
    
    public Long getOrigem() {
        return origem;
    }

    public void setOrigem(Long origem) {
        this.origem = origem;
    }

    public Long getDestino() {
        return destino;
    }

    public void setDestino(Long destino) {
        this.destino = destino;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Long getServico() {
        return servico;
    }

    public void setServico(Long servico) {
        this.servico = servico;
    }

    public String getPoltrona() {
        return poltrona;
    }

    public void setPoltrona(String poltrona) {
        this.poltrona = poltrona;
    }

    public String getNumeroSistema() {
        return numeroSistema;
    }

    /**
     * Jackson takes the JSON property name numeroSistema from the setter name, not from the
     * parameter name passagem.
     */
    public void setNumeroSistema(String passagem) {
        this.numeroSistema = passagem;
    }

    /**
     * Labels differ from the class and field names: the class prints as
     * ValidaTrocaTransferenciaBilhete and numeroSistema as passagem, which matters when searching
     * logs.
     */
    @Override
    public String toString() {
        return "ValidaTrocaTransferenciaBilhete [origem=" + origem + ", destino=" + destino + ", data=" + data
                + ", servico=" + servico + ", poltrona=" + poltrona + ", passagem=" + numeroSistema + "]";
    }
    
}
