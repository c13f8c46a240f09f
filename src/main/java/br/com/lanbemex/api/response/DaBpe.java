/*
 * Holds the printable data of one issued ticket document as a plain mutable bean, almost entirely
 * of text fields, so it can be written out as JSON through Jackson or as XML through JAXB. Callers
 * fill it through setters and the serializers read it back through the matching getters; the class
 * itself computes, validates and formats nothing. Two nested types carry the header blocks and the
 * station-access charge, and toString gives a log view of most, but not all, of the fields.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Only null values are dropped from the JSON; an empty string is still written as an empty value,
 * so clearing a field for the output means setting it to null. The XML root element is named bpe,
 * and JAXB binds the public getter and setter pairs, whose names also give the JSON keys.
 */
@JsonInclude(Include.NON_NULL)
@XmlRootElement(name="bpe")
public class DaBpe {

	/**
	 * qrcodeBpe and qrcode are independent properties: each has its own accessors and output key,
	 * and neither is derived from the other.
	 */
	private String qrcodeBpe;
	private String qrcode;
	private String plataforma;
	private String prefixo;
	private String linha;
	private String numLinha;
	/**
	 * Amounts such as valorTotal, desconto and valorPagar are stored as text, so no arithmetic,
	 * rounding or consistency check happens here; a valorTotal of "50.00" with desconto "5.00" is
	 * not turned into "45.00", and valorPagar appears only as the caller sets it.
	 */
	private String valorTotal;
	private String desconto;
	private String valorPagar;
	private String chaveBpe;
	private String formaPagamento;
	private String valorFormaPagamento;
	private String troco;
	private String tipoDesconto;
	private String numeroBpe;
	private String serie;
	private String protocoloAutorizacao;
	private String dataAutorizacao;
	private String numeroSistema;
	private String outrosTributos;
	private String contingencia;
	private String bpeMensagem;
	private String codigoAnttOrigem;
	private String codigoAnttDestino;
	private String codigoMonitriipBPe;
	/**
	 * The fare breakdown fields are likewise separate strings, with no check that they add up to
	 * valorTotal or valorPagoNaTarifa.
	 */
	private String tarifa;
	private String pedagio;
	private String taxaEmbarque;
	private String seguro;
	private String outros;
	private String tipoServico;
	private String classe;
	private String valorPagoNaTarifa;
	/**
	 * Both header fields use the same type and are told apart only by their property name in the
	 * output; either may be null and is then omitted.
	 */
	private DaBpeCabecalho cabecalhoAgencia;
	private DaBpeCabecalho cabecalhoEmitente;
	private String telefoneEmpresa;
	/**
	 * acessoRodoviaria is an object distinct from the taxaEmbarque string; both can be set and
	 * both are written.
	 */
	private TaxaEmbarqueW2i acessoRodoviaria;
	/**
	 * linhaAlias, prefixoAlias and the other alias fields sit beside linha and prefixo rather than
	 * replacing them, so both sets are written when set.
	 */
	private String linhaAlias;
	/**
	 * aliasRutaId is the only numeric field, so it serializes as a number rather than quoted text,
	 * and a null value drops it.
	 */
	private Integer aliasRutaId;
	private String prefixoAlias;
	private String prefixoAuxiliarAlias;
	private String numRutaAlias;
	private String descOrgaoRutaAlias;
	private String customizacaoRodapeCupomDeEmbarque;
	private String descAliasClasse;
	private String dataHoraEmbarqueInicio;
	private String dataHoraEmbarqueFim;
	
	
	
	
	
	public String getQrcode() {
		return qrcode;
	}

	public void setQrcode(String qrcode) {
		this.qrcode = qrcode;
	}

	public String getQrcodeBpe() {
		return qrcodeBpe;
	}
	
	/**
	 * Setters store the given value as is, with no trimming or validation; passing null removes
	 * the property from the JSON.
	 */
	public void setQrcodeBpe(String qrcodeBpe) {
		this.qrcodeBpe = qrcodeBpe;
	}
	
	public String getPlataforma() {
		return plataforma;
	}
	
	public void setPlataforma(String plataforma) {
		this.plataforma = plataforma;
	}
	
	public String getPrefixo() {
		return prefixo;
	}
	
	public void setPrefixo(String prefixo) {
		this.prefixo = prefixo;
	}
	
	public String getLinha() {
		return linha;
	}
	
	public void setLinha(String linha) {
		this.linha = linha;
	}
	
	public String getValorTotal() {
		return valorTotal;
	}
	
	public void setValorTotal(String valorTotal) {
		this.valorTotal = valorTotal;
	}
	
	public String getDesconto() {
		return desconto;
	}
	
	public void setDesconto(String desconto) {
		this.desconto = desconto;
	}
	
	public String getValorPagar() {
		return valorPagar;
	}
	
	public void setValorPagar(String valorPagar) {
		this.valorPagar = valorPagar;
	}
	
	public String getChaveBpe() {
		return chaveBpe;
	}
	
	public void setChaveBpe(String chaveBpe) {
		this.chaveBpe = chaveBpe;
	}
	
	public String getFormaPagamento() {
		return formaPagamento;
	}
	
	public void setFormaPagamento(String formaPagamento) {
		this.formaPagamento = formaPagamento;
	}
	
	public String getValorFormaPagamento() {
		return valorFormaPagamento;
	}
	
	public void setValorFormaPagamento(String valorFormaPagamento) {
		this.valorFormaPagamento = valorFormaPagamento;
	}
	
	public String getTroco() {
		return troco;
	}
	
	public void setTroco(String troco) {
		this.troco = troco;
	}
	
	public String getTipoDesconto() {
		return tipoDesconto;
	}
	
	public void setTipoDesconto(String tipoDesconto) {
		this.tipoDesconto = tipoDesconto;
	}

	public String getNumeroBpe() {
		return numeroBpe;
	}

	public void setNumeroBpe(String numeroBpe) {
		this.numeroBpe = numeroBpe;
	}

	public String getSerie() {
		return serie;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public String getProtocoloAutorizacao() {
		return protocoloAutorizacao;
	}

	public void setProtocoloAutorizacao(String protocoloAutorizacao) {
		this.protocoloAutorizacao = protocoloAutorizacao;
	}

	public String getDataAutorizacao() {
		return dataAutorizacao;
	}

	public void setDataAutorizacao(String dataAutorizacao) {
		this.dataAutorizacao = dataAutorizacao;
	}

	public String getNumeroSistema() {
		return numeroSistema;
	}

	public void setNumeroSistema(String numeroSistema) {
		this.numeroSistema = numeroSistema;
	}

	public String getOutrosTributos() {
		return outrosTributos;
	}

	public void setOutrosTributos(String outrosTributos) {
		this.outrosTributos = outrosTributos;
	}

	public String getContingencia() {
		return contingencia;
	}

	public void setContingencia(String contingencia) {
		this.contingencia = contingencia;
	}

	public String getBpeMensagem() {
		return bpeMensagem;
	}

	public void setBpeMensagem(String bpeMensagem) {
		this.bpeMensagem = bpeMensagem;
	}

	public String getCodigoAnttOrigem() {
		return codigoAnttOrigem;
	}
	
	public void setCodigoAnttOrigem(String codigoAnttOrigem) {
		this.codigoAnttOrigem = codigoAnttOrigem;
	}
	
	public String getCodigoAnttDestino() {
		return codigoAnttDestino;
	}
	
	public void setCodigoAnttDestino(String codigoAnttDestino) {
		this.codigoAnttDestino = codigoAnttDestino;
	}
	
	/**
	 * The key in the output is derived from this getter name, codigoMonitriipBPe with its
	 * mixed-case ending, so renaming the getter changes the key that consumers read.
	 */
	public String getCodigoMonitriipBPe() {
		return codigoMonitriipBPe;
	}
	
	public void setCodigoMonitriipBPe(String codigoMonitriipBPe) {
		this.codigoMonitriipBPe = codigoMonitriipBPe;
	}
	
	public DaBpeCabecalho getCabecalhoAgencia() {
		return cabecalhoAgencia;
	}
	
	/**
	 * The header object is kept by reference, not copied, so changes the caller makes to it
	 * afterwards show up in the serialized result.
	 */
	public void setCabecalhoAgencia(final DaBpeCabecalho cabecalhoAgencia) {
		this.cabecalhoAgencia = cabecalhoAgencia;
	}
	
	public DaBpeCabecalho getCabecalhoEmitente() {
		return cabecalhoEmitente;
	}
	
	public void setCabecalhoEmitente(final DaBpeCabecalho cabecalhoEmitente) {
		this.cabecalhoEmitente = cabecalhoEmitente;
	}
	
	public String getTelefoneEmpresa() {
		return telefoneEmpresa;
	}
	
	public void setTelefoneEmpresa(final String telefoneEmpresa) {
		this.telefoneEmpresa = telefoneEmpresa;
	}

	public String getTarifa() {
		return tarifa;
	}

	public void setTarifa(String tarifa) {
		this.tarifa = tarifa;
	}

	public String getPedagio() {
		return pedagio;
	}

	public void setPedagio(String pedagio) {
		this.pedagio = pedagio;
	}

	public String getTaxaEmbarque() {
		return taxaEmbarque;
	}

	public void setTaxaEmbarque(String taxaEmbarque) {
		this.taxaEmbarque = taxaEmbarque;
	}

	public String getSeguro() {
		return seguro;
	}

	public void setSeguro(String seguro) {
		this.seguro = seguro;
	}

	public String getOutros() {
		return outros;
	}

	public void setOutros(String outros) {
		this.outros = outros;
	}

	public String getTipoServico() {
		return tipoServico;
	}

	public void setTipoServico(String tipoServico) {
		this.tipoServico = tipoServico;
	}

	public String getClasse() {
		return classe;
	}

	public void setClasse(String classe) {
		this.classe = classe;
	}

	public TaxaEmbarqueW2i getAcessoRodoviaria() {
		return acessoRodoviaria;
	}

	public void setAcessoRodoviaria(TaxaEmbarqueW2i acessoRodoviaria) {
		this.acessoRodoviaria = acessoRodoviaria;
	}

	public String getValorPagoNaTarifa() {
		return valorPagoNaTarifa;
	}

	public void setValorPagoNaTarifa(String valorPagoNaTarifa) {
		this.valorPagoNaTarifa = valorPagoNaTarifa;
	}

	public String getNumLinha() {
		return numLinha;
	}

	public void setNumLinha(String numLinha) {
		this.numLinha = numLinha;
	}

	public String getLinhaAlias() {
		return linhaAlias;
	}

	public void setLinhaAlias(String linhaAlias) {
		this.linhaAlias = linhaAlias;
	}

	/**
	 * Returns the boxed value, which may be null; a caller that unboxes it to int would then get a
	 * NullPointerException.
	 */
	public Integer getAliasRutaId() {
		return aliasRutaId;
	}

	public void setAliasRutaId(Integer aliasRutaId) {
		this.aliasRutaId = aliasRutaId;
	}

	public String getPrefixoAlias() {
		return prefixoAlias;
	}

	public void setPrefixoAlias(String prefixoAlias) {
		this.prefixoAlias = prefixoAlias;
	}

	public String getPrefixoAuxiliarAlias() {
		return prefixoAuxiliarAlias;
	}

	public void setPrefixoAuxiliarAlias(String prefixoAuxiliarAlias) {
		this.prefixoAuxiliarAlias = prefixoAuxiliarAlias;
	}

	public String getNumRutaAlias() {
		return numRutaAlias;
	}

	public void setNumRutaAlias(String numRutaAlias) {
		this.numRutaAlias = numRutaAlias;
	}

	public String getDescOrgaoRutaAlias() {
		return descOrgaoRutaAlias;
	}

	public void setDescOrgaoRutaAlias(String descOrgaoRutaAlias) {
		this.descOrgaoRutaAlias = descOrgaoRutaAlias;
	}

	public String getCustomizacaoRodapeCupomDeEmbarque() {
		return customizacaoRodapeCupomDeEmbarque;
	}

	public void setCustomizacaoRodapeCupomDeEmbarque(String customizacaoRodapeCupomDeEmbarque) {
		this.customizacaoRodapeCupomDeEmbarque = customizacaoRodapeCupomDeEmbarque;
	}

	public String getDescAliasClasse() {
		return descAliasClasse;
	}

	public void setDescAliasClasse(String descAliasClasse) {
		this.descAliasClasse = descAliasClasse;
	}

	public String getDataHoraEmbarqueInicio() {
		return dataHoraEmbarqueInicio;
	}

	public void setDataHoraEmbarqueInicio(String dataHoraEmbarqueInicio) {
		this.dataHoraEmbarqueInicio = dataHoraEmbarqueInicio;
	}

	public String getDataHoraEmbarqueFim() {
		return dataHoraEmbarqueFim;
	}

	/**
	 * A new field needs both a getter and a setter, like this pair, to be bound by JAXB's default
	 * access.
	 */
	public void setDataHoraEmbarqueFim(String dataHoraEmbarqueFim) {
		this.dataHoraEmbarqueFim = dataHoraEmbarqueFim;
	}

	@Override
	public String toString() {
		// Builds a one-line view for logs by concatenation in its own order; null fields print as
		// null, nested objects go through their own toString, and qrcode, numLinha and every field
		// from linhaAlias on do not appear.
		return "DaBpe [qrcodeBpe=" + qrcodeBpe + ", plataforma=" + plataforma + ", prefixo=" + prefixo + ", linha="
				+ linha + ", valorTotal=" + valorTotal + ", desconto=" + desconto + ", valorPagar=" + valorPagar
				+ ", chaveBpe=" + chaveBpe + ", formaPagamento=" + formaPagamento + ", valorFormaPagamento="
				+ valorFormaPagamento + ", troco=" + troco + ", tipoDesconto=" + tipoDesconto + ", numeroBpe="
				+ numeroBpe + ", serie=" + serie + ", protocoloAutorizacao=" + protocoloAutorizacao + ", dataAutorizacao="
				+ dataAutorizacao + ", numeroSistema=" + numeroSistema + ", outrosTributos=" + outrosTributos
				+ ", contingencia=" + contingencia + ", bpeMensagem=" + bpeMensagem + ", codigoAnttOrigem="
				+ codigoAnttOrigem + ", codigoAnttDestino=" + codigoAnttDestino + ", codigoMonitriipBPe="
				+ codigoMonitriipBPe + ", tarifa=" + tarifa + ", valorPagoNaTarifa=" + valorPagoNaTarifa + ", pedagio="
				+ pedagio + ", taxaEmbarque=" + taxaEmbarque + ", seguro=" + seguro + ", outros=" + outros
				+ ", tipoServico=" + tipoServico + ", classe=" + classe + ", cabecalhoAgencia=" + cabecalhoAgencia
				+ ", cabecalhoEmitente=" + cabecalhoEmitente + ", telefoneEmpresa=" + telefoneEmpresa
				+ ", acessoRodoviaria=" + acessoRodoviaria + "]";
	}

}
