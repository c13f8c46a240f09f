/*
 * Holds one ticket's price amounts. It is filled either through the Lombok builder and all-args
 * constructor or from a positional Object array.
 */
package br.com.lanbemex.api.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
public class BoletoDtoEcomerce {

    private Long boletoId;
    private Double importePedagio;
    private Double importeSeguro;
    private Double importeTaxaEmbarque;
    private Double precioBase;
    private Double precioPago;
    private Double pricing;

    /**
     * Meaning comes from position: index 0 is the id and indexes 1 to 6 follow the field order. An
     * array shorter than seven throws ArrayIndexOutOfBoundsException, and an element of the wrong
     * type throws ClassCastException.
     */
    public BoletoDtoEcomerce(Object ... fields){
        this.boletoId = (Long) fields[0];
        this.importePedagio = (Double) fields[1];
        this.importeSeguro = (Double) fields[2];
        this.importeTaxaEmbarque = (Double) fields[3];
        this.precioBase = (Double) fields[4];
        this.precioPago = (Double) fields[5];
        this.pricing = (Double) fields[6];
    }

}
