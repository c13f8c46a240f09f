/*
 * Holds a boarding ticket number and the kind of code printed for it. The constructor picks tipo
 * from uuid: "w2i" always gives "QrCode", and "CURITIBA" gives "QrCode" or "BarCode" from qrCode.
 * Jackson leaves out null fields, so tipo is left out of JSON when no rule matches.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.NoArgsConstructor;

@JsonInclude(JsonInclude.Include.NON_NULL)
@NoArgsConstructor
public class TaxaEmbarque {

    private String  numeroBilheteEmbarque;
    private String  tipo;

    public TaxaEmbarque(final String numeroBilheteEmbarque,
                        final String uuid,
                        final Boolean qrCode) {
        this.numeroBilheteEmbarque = numeroBilheteEmbarque;
        // A null uuid, or any value other than the two checked, leaves tipo null.
        if(uuid != null) {
            if(uuid.equals("w2i")) {
                tipo = "QrCode";
            } else if(uuid.equals("CURITIBA")){
                // qrCode must be non-null on this path, because the ternary unboxes it.
                tipo = qrCode ? "QrCode" : "BarCode";
            }
        }
    }

    //Getters and Setters
    
    public String getNumeroBilheteEmbarque() {
        return numeroBilheteEmbarque;
    }

    public void setNumeroBilheteEmbarque(String numeroBilheteEmbarque) {
        this.numeroBilheteEmbarque = numeroBilheteEmbarque;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    @Override
    public String toString() {
        return "TaxaEmbarque [numeroBilheteEmbarque=" + numeroBilheteEmbarque + ", tipo=" + tipo + "]";
    }

}
