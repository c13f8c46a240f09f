/*
 * Mutable response bean for a boarding-fee ticket: ticket and passage numbers, company id,
 * concession and regulator codes, fare and fee type. Jackson leaves out every null field, so a
 * bean built with only the ticket-number constructor serializes to that single property. Each
 * property has a plain getter and setter with no validation, and toString lists all eight fields
 * for logging.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class TaxaEmbarqueW2i {

    private String  numeroBilheteEmbarque;
    private String  numeroBilhetePassagem;
    /**
     * Boxed Integer, so an absent company id stays null and is left out of the JSON rather than
     * written as 0.
     */
    private Integer empresaId;
    private String  codigoConcessionaria;
    private String  orgaoRegulador;
    private String  orgaoConcedente;
    private String  tarifa;
    private String  tipoTaxaEmbarque;


    /**
     * Leaves every field null. It keeps a no-argument constructor available, which Jackson
     * deserialization needs when no other creator is annotated.
     */
    public TaxaEmbarqueW2i(){
	    
    }

    /**
     * Sets only the ticket number. The other seven fields stay null and are therefore left out of
     * serialized output.
     */
    public TaxaEmbarqueW2i(final String numeroBilheteEmbarque) {
        this.numeroBilheteEmbarque = numeroBilheteEmbarque;
    }

    public String getNumeroBilheteEmbarque() {
        return numeroBilheteEmbarque;
    }

    public void setNumeroBilheteEmbarque(String numeroBilheteEmbarque) {
        this.numeroBilheteEmbarque = numeroBilheteEmbarque;
    }

    public String getNumeroBilhetePassagem() {
        return numeroBilhetePassagem;
    }

    public void setNumeroBilhetePassagem(String numeroBilhetePassagem) {
        this.numeroBilhetePassagem = numeroBilhetePassagem;
    }

    public Integer getEmpresaId() {
        return empresaId;
    }

    public void setEmpresaId(Integer empresaId) {
        this.empresaId = empresaId;
    }

    public String getCodigoConcessionaria() {
        return codigoConcessionaria;
    }

    public void setCodigoConcessionaria(String codigoConcessionaria) {
        this.codigoConcessionaria = codigoConcessionaria;
    }

    public String getOrgaoRegulador() {
        return orgaoRegulador;
    }

    public void setOrgaoRegulador(String orgaoRegulador) {
        this.orgaoRegulador = orgaoRegulador;
    }

    public String getTipoTaxaEmbarque() {
        return tipoTaxaEmbarque;
    }

    public void setTipoTaxaEmbarque(String tipoTaxaEmbarque) {
        this.tipoTaxaEmbarque = tipoTaxaEmbarque;
    }

    public String getTarifa() {
        return tarifa;
    }

    public void setTarifa(String tarifa) {
        this.tarifa = tarifa;
    }

    public String getOrgaoConcedente() {
        return orgaoConcedente;
    }

    public void setOrgaoConcedente(String orgaoConcedente) {
        this.orgaoConcedente = orgaoConcedente;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null" here, although Jackson drops them from JSON.
        return "TaxaEmbarqueW2i [numeroBilheteEmbarque=" + numeroBilheteEmbarque + ", numeroBilhetePassagem="
                + numeroBilhetePassagem + ", empresaId=" + empresaId + ", codigoConcessionaria=" + codigoConcessionaria
                + ", orgaoRegulador=" + orgaoRegulador + ", orgaoConcedente=" + orgaoConcedente + ", tarifa=" + tarifa
                + ", tipoTaxaEmbarque=" + tipoTaxaEmbarque + "]";
    }

}
