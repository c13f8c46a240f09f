/*
 * Search criteria for looking up a ticket. The travel date is the common field, and one of BPe
 * number, system number, locator or passenger document narrows the search. The class only holds
 * the values: it validates none of them, and the required flags in the Swagger annotations affect
 * only the API documentation. Jackson fills it through the implicit no-arg constructor and the
 * setters, ignoring unknown properties, and toString prints all five fields.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Unrecognised JSON fields are skipped instead of causing a binding error.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ConsultaBilheteGeral implements Serializable {

    private static final long serialVersionUID = -3640287830750870893L;
    
    /**
     * Unlike the other search keys, its description does not tie it to the data field.
     */
    @ApiModelProperty(required = false , value = "O número do BPe a ser pesquisado" , example = "123456")
    private String numeroBPe;
    
    @ApiModelProperty(required = false , value = "O número do sistema a ser pesquisado juntamente com o campo data" , example = "1234567890")
    private String numeroSistema;
    
    /**
     * Stored as text such as 2020-03-04; nothing here parses it.
     */
    @ApiModelProperty(required = true , value = "A data da viagem" , example = "2020-03-04")
    private String data;
    
    @ApiModelProperty(required = false , value = "O localizador a ser pesquisado juntamente com o campo data" , example = "MYAILSG")
    private String localizador;
    
    @ApiModelProperty(required = false , value = "O documento do passageiro a ser pesquisado juntamente com o campo data" , example = "1234567890")
    private String documentoPassageiro;

    public String getNumeroSistema() {
        return numeroSistema;
    }

    public void setNumeroSistema(String numeroSistema) {
        this.numeroSistema = numeroSistema;
    }

    public String getLocalizador() {
        return localizador;
    }

    public void setLocalizador(String localizador) {
        this.localizador = localizador;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getNumeroBPe() {
        return numeroBPe;
    }

    public void setNumeroBPe(String numeroBPe) {
        this.numeroBPe = numeroBPe;
    }

    public String getDocumentoPassageiro() {
        return documentoPassageiro;
    }

    public void setDocumentoPassageiro(String documentoPassageiro) {
        this.documentoPassageiro = documentoPassageiro;
    }

    /**
     * Includes every field, so a null criterion shows as null, e.g. numeroBPe=null.
     */
    @Override
    public String toString() {
        return "ConsultaBilheteGeral [numeroBPe=" + numeroBPe + ", numeroSistema=" + numeroSistema + ", data=" + data
                + ", localizador=" + localizador + ", documentoPassageiro=" + documentoPassageiro + "]";
    }
}
