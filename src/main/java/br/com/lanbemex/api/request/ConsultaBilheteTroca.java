/*
 * Query for a ticket exchange. It adds the cestaCompra flag to the origin, destination, date,
 * service, seat and system number inherited from ConsultaBilheteTrocaTransferencia.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModelProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ConsultaBilheteTroca extends ConsultaBilheteTrocaTransferencia {

    private static final long serialVersionUID = -1894927864161545179L;

    @ApiModelProperty(required = true , value = "Utilizar os bilhetes da cesta")
    private Boolean cestaCompra;

    /**
     * A missing or null flag reads as false; because Jackson serializes through this getter, JSON
     * output shows false rather than null.
     */
    public Boolean getCestaCompra() {
        if (this.cestaCompra == null) {
            return Boolean.FALSE;
        }
        return cestaCompra;
    }

    public void setCestaCompra(Boolean cestaCompra) {
        this.cestaCompra = cestaCompra;
    }

    /**
     * Reads the parent's private fields through its getters.
     */
    @Override
    public String toString() {
        return "ConsultaBilheteTroca [cestaCompra=" + cestaCompra + ", getOrigem()=" + getOrigem() + ", getDestino()="
                + getDestino() + ", getData()=" + getData() + ", getServico()=" + getServico() + ", getPoltrona()="
                + getPoltrona() + ", getNumeroSistema()=" + getNumeroSistema() + "]";
    }
}
