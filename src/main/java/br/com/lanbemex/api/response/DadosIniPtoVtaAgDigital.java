/*
 * Carries a set of nullable Boolean flags about selling optional insurance and table insurance and
 * about the boarding fee: whether the fee starts selected and whether it may be unchecked in
 * general, in manual sales and in agency sales, plus separate Embarcada variants. It is a plain
 * serializable holder. You either create it empty and fill it through setters, or pass every flag
 * at once to the positional constructor. No method reads one flag to decide another, so keeping
 * related flags consistent, such as a default for a product that is not sold, is left to whoever
 * fills the object.
 */
package br.com.lanbemex.api.response;

import java.io.Serializable;

public class DadosIniPtoVtaAgDigital implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized under the
     * current value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1787438856074767980L;

    /**
     * Each flag is a Boolean wrapper, so null is a third state besides true and false; unboxing a
     * null flag into a boolean, for example inside an if, throws NullPointerException.
     */
    private Boolean vendeSeguroOpcional;

    private Boolean defaultSeguroOpcional;

    private Boolean vendeSeguroTabela;

    private Boolean defaultSeguroTabela;

    private Boolean taxaDeEmbarquePreSelecionada;

    private Boolean permiteDesmarcarTaxaDeEmbarque;

    private Boolean permiteDesmarcarTaxaDeEmbarqueNaVendaManual;

    private Boolean permiteDesmarcarTaxaDeEmbarqueNaVendaAgencia;

    /**
     * The Embarcada flags are stored independently of their counterparts without that suffix;
     * nothing here copies or compares them.
     */
    private Boolean vendeSeguroOpcionalEmbarcada;

    private Boolean vendeSeguroTabelaEmbarcada;

    private Boolean taxaDeEmbarqueEmbarcada;

    /**
     * Leaves all eleven flags null until setters assign them.
     */
    public DadosIniPtoVtaAgDigital(){

    }

    /**
     * Arguments are positional and all of type Boolean, so swapping two still compiles; their
     * order matches the field declarations, for example the fifth argument becomes
     * taxaDeEmbarquePreSelecionada.
     */
    public DadosIniPtoVtaAgDigital(Boolean vendeSeguroOpcional,
							       Boolean defaultSeguroOpcional,
								   Boolean vendeSeguroTabela,
								   Boolean defaultSeguroTabela,
								   Boolean taxaDeEmbarquePreSelecionada,
								   Boolean permiteDesmarcarTaxaDeEmbarque,
								   Boolean permiteDesmarcarTaxaDeEmbarqueNaVendaManual,
								   Boolean permiteDesmarcarTaxaDeEmbarqueNaVendaAgencia,
								   Boolean vendeSeguroOpcionalEmbarcada,
								   Boolean vendeSeguroTabelaEmbarcada,
								   Boolean taxaDeEmbarqueEmbarcada) {
		// Stores each argument exactly as given, nulls included, with no checks.
		this.vendeSeguroOpcional = vendeSeguroOpcional;
		this.defaultSeguroOpcional = defaultSeguroOpcional;
		this.vendeSeguroTabela = vendeSeguroTabela;
		this.defaultSeguroTabela = defaultSeguroTabela;
		this.taxaDeEmbarquePreSelecionada = taxaDeEmbarquePreSelecionada;
		this.permiteDesmarcarTaxaDeEmbarque = permiteDesmarcarTaxaDeEmbarque;
		this.permiteDesmarcarTaxaDeEmbarqueNaVendaManual = permiteDesmarcarTaxaDeEmbarqueNaVendaManual;
		this.permiteDesmarcarTaxaDeEmbarqueNaVendaAgencia = permiteDesmarcarTaxaDeEmbarqueNaVendaAgencia;
		this.vendeSeguroOpcionalEmbarcada = vendeSeguroOpcionalEmbarcada;
		this.vendeSeguroTabelaEmbarcada = vendeSeguroTabelaEmbarcada;
		this.taxaDeEmbarqueEmbarcada = taxaDeEmbarqueEmbarcada;
	}
	
	
	/**
	 * Returns the stored wrapper unchanged, which may be null.
	 */
	public Boolean getVendeSeguroOpcional() {
		return vendeSeguroOpcional;
	}

	public void setVendeSeguroOpcional(Boolean vendeSeguroOpcional) {
		this.vendeSeguroOpcional = vendeSeguroOpcional;
	}

	public Boolean getDefaultSeguroOpcional() {
		return defaultSeguroOpcional;
	}

	public void setDefaultSeguroOpcional(Boolean defaultSeguroOpcional) {
		this.defaultSeguroOpcional = defaultSeguroOpcional;
	}

	public Boolean getVendeSeguroTabela() {
		return vendeSeguroTabela;
	}

	public void setVendeSeguroTabela(Boolean vendeSeguroTabela) {
		this.vendeSeguroTabela = vendeSeguroTabela;
	}

	public Boolean getDefaultSeguroTabela() {
		return defaultSeguroTabela;
	}

	public void setDefaultSeguroTabela(Boolean defaultSeguroTabela) {
		this.defaultSeguroTabela = defaultSeguroTabela;
	}

	public Boolean getTaxaDeEmbarquePreSelecionada() {
		return taxaDeEmbarquePreSelecionada;
	}

	public void setTaxaDeEmbarquePreSelecionada(Boolean taxaDeEmbarquePreSelecionada) {
		this.taxaDeEmbarquePreSelecionada = taxaDeEmbarquePreSelecionada;
	}

	public Boolean getPermiteDesmarcarTaxaDeEmbarque() {
		return permiteDesmarcarTaxaDeEmbarque;
	}

	public void setPermiteDesmarcarTaxaDeEmbarque(Boolean permiteDesmarcarTaxaDeEmbarque) {
		this.permiteDesmarcarTaxaDeEmbarque = permiteDesmarcarTaxaDeEmbarque;
	}

	public Boolean getPermiteDesmarcarTaxaDeEmbarqueNaVendaManual() {
		return permiteDesmarcarTaxaDeEmbarqueNaVendaManual;
	}

	public void setPermiteDesmarcarTaxaDeEmbarqueNaVendaManual(Boolean permiteDesmarcarTaxaDeEmbarqueNaVendaManual) {
		this.permiteDesmarcarTaxaDeEmbarqueNaVendaManual = permiteDesmarcarTaxaDeEmbarqueNaVendaManual;
	}

	public Boolean getPermiteDesmarcarTaxaDeEmbarqueNaVendaAgencia() {
		return permiteDesmarcarTaxaDeEmbarqueNaVendaAgencia;
	}

	public void setPermiteDesmarcarTaxaDeEmbarqueNaVendaAgencia(Boolean permiteDesmarcarTaxaDeEmbarqueNaVendaAgencia) {
		this.permiteDesmarcarTaxaDeEmbarqueNaVendaAgencia = permiteDesmarcarTaxaDeEmbarqueNaVendaAgencia;
	}

	public Boolean getVendeSeguroOpcionalEmbarcada() {
		return vendeSeguroOpcionalEmbarcada;
	}

	public void setVendeSeguroOpcionalEmbarcada(Boolean vendeSeguroOpcionalEmbarcada) {
		this.vendeSeguroOpcionalEmbarcada = vendeSeguroOpcionalEmbarcada;
	}

	public Boolean getVendeSeguroTabelaEmbarcada() {
		return vendeSeguroTabelaEmbarcada;
	}

	public void setVendeSeguroTabelaEmbarcada(Boolean vendeSeguroTabelaEmbarcada) {
		this.vendeSeguroTabelaEmbarcada = vendeSeguroTabelaEmbarcada;
	}

	public Boolean getTaxaDeEmbarqueEmbarcada() {
		return taxaDeEmbarqueEmbarcada;
	}

	public void setTaxaDeEmbarqueEmbarcada(Boolean taxaDeEmbarqueEmbarcada) {
		this.taxaDeEmbarqueEmbarcada = taxaDeEmbarqueEmbarcada;
	}

}
