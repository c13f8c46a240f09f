/*
 * Plain bean carrying ticket document data for JSON output: almost every value is a String, plus
 * two BpeCabecalho headers and one Integer. Each field has a getter and setter with no logic, so
 * Jackson reads and writes the properties through those accessors. The class-level NON_NULL rule
 * drops every property that was never set. Because amounts and dates are kept as text, the class
 * does no formatting, parsing or arithmetic. Whatever string a caller sets is exactly what gets
 * serialized.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The rule applies to each property on its own: an empty string is still written and only null is
 * dropped.
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class Bpe {

  protected String bpeMensagem;
  /**
   * The agency and emitter headers share one type. A null header vanishes from the output entirely
   * rather than appearing as an empty object.
   */
  protected BpeCabecalho cabecalhoAgencia;
  protected BpeCabecalho cabecalhoEmitente;
  /**
   * chBpe and chaveBpe are independent properties, so setting one never fills the other.
   */
  protected String chBpe;
  protected String chaveBpe;
  protected String classe;
  protected String codigoAnttDestino;
  protected String codigoAnttOrigem;
  protected String codigoMonitriipBPe;
  protected String contingencia;
  /**
   * This date is held as a string, so any format a caller sets is passed through unchanged.
   */
  protected String dataAutorizacao;
  protected String desconto;
  protected String formaPagamento;
  protected String linha;
  protected String numLinha;
  protected String numeroApolice;
  protected String numeroBpe;
  protected String numeroSistema;
  protected String outros;
  protected String outrosTributos;
  protected String pedagio;
  protected String plataforma;
  protected String prefixo;
  protected String protocoloAutorizacao;
  protected String seguro;
  protected String serie;
  /**
   * tarifa, pedagio, seguro, taxaEmbarque, desconto and valorTotal are separate strings, and none
   * is computed from the others. A total that disagrees with its parts is serialized as given.
   */
  protected String tarifa;
  protected String taxaEmbarque;
  protected String telefoneEmpresaSac;
  protected String tipoDesconto;
  protected String tipoServico;
  protected String troco;
  protected String valorFormaPagamento;
  protected String valorPagar;
  protected String valorTotal;
  protected String valorPagoNaTarifa;
  protected String linhaAlias;
  /**
   * This is the only scalar that is not a String. Being Integer rather than int lets it stay null
   * and be omitted.
   */
  protected Integer aliasRutaId;
  protected String prefixoAlias;
  protected String prefixoAuxiliarAlias;
  protected String numRutaAlias;
  protected String descOrgaoRutaAlias;
  protected String customizacaoRodapeCupomDeEmbarque;
  protected String descAliasClasse;
  /**
   * These two fields are private while the rest are protected, so a subclass in another package
   * reaches them only through their accessors.
   */
  private String dataHoraEmbarqueInicio;
  private String dataHoraEmbarqueFim;

  public String getBpeMensagem() {
    return bpeMensagem;
  }

  /**
   * Setters store the given reference with no trimming or validation, and passing null removes the
   * property from the output.
   */
  public void setBpeMensagem(String value) {
    this.bpeMensagem = value;
  }

  public BpeCabecalho getCabecalhoAgencia() {
    return cabecalhoAgencia;
  }

  public void setCabecalhoAgencia(BpeCabecalho value) {
    this.cabecalhoAgencia = value;
  }

  public BpeCabecalho getCabecalhoEmitente() {
    return cabecalhoEmitente;
  }

  public void setCabecalhoEmitente(BpeCabecalho value) {
    this.cabecalhoEmitente = value;
  }

  public String getChBpe() {
    return chBpe;
  }

  public void setChBpe(String value) {
    this.chBpe = value;
  }

  public String getChaveBpe() {
    return chaveBpe;
  }

  public void setChaveBpe(String value) {
    this.chaveBpe = value;
  }

  public String getClasse() {
    return classe;
  }

  public void setClasse(String value) {
    this.classe = value;
  }

  public String getCodigoAnttDestino() {
    return codigoAnttDestino;
  }

  public void setCodigoAnttDestino(String value) {
    this.codigoAnttDestino = value;
  }

  public String getCodigoAnttOrigem() {
    return codigoAnttOrigem;
  }

  public void setCodigoAnttOrigem(String value) {
    this.codigoAnttOrigem = value;
  }

  /**
   * Jackson derives the property name from the getter, here "codigoMonitriipBPe" with the
   * mixed-case tail kept.
   */
  public String getCodigoMonitriipBPe() {
    return codigoMonitriipBPe;
  }

  public void setCodigoMonitriipBPe(String value) {
    this.codigoMonitriipBPe = value;
  }

  public String getContingencia() {
    return contingencia;
  }

  public void setContingencia(String value) {
    this.contingencia = value;
  }

  public String getDataAutorizacao() {
    return dataAutorizacao;
  }

  public void setDataAutorizacao(String value) {
    this.dataAutorizacao = value;
  }

  public String getDesconto() {
    return desconto;
  }

  public void setDesconto(String value) {
    this.desconto = value;
  }

  public String getFormaPagamento() {
    return formaPagamento;
  }

  public void setFormaPagamento(String value) {
    this.formaPagamento = value;
  }

  public String getLinha() {
    return linha;
  }

  public void setLinha(String value) {
    this.linha = value;
  }

  public String getNumeroApolice() {
    return numeroApolice;
  }

  public void setNumeroApolice(String value) {
    this.numeroApolice = value;
  }

  public String getNumeroBpe() {
    return numeroBpe;
  }

  public void setNumeroBpe(String value) {
    this.numeroBpe = value;
  }

  public String getNumeroSistema() {
    return numeroSistema;
  }

  public void setNumeroSistema(String value) {
    this.numeroSistema = value;
  }

  public String getOutros() {
    return outros;
  }

  public void setOutros(String value) {
    this.outros = value;
  }

  public String getOutrosTributos() {
    return outrosTributos;
  }

  public void setOutrosTributos(String value) {
    this.outrosTributos = value;
  }

  public String getPedagio() {
    return pedagio;
  }

  public void setPedagio(String value) {
    this.pedagio = value;
  }

  public String getPlataforma() {
    return plataforma;
  }

  public void setPlataforma(String value) {
    this.plataforma = value;
  }

  public String getPrefixo() {
    return prefixo;
  }

  public void setPrefixo(String value) {
    this.prefixo = value;
  }

  public String getProtocoloAutorizacao() {
    return protocoloAutorizacao;
  }

  public void setProtocoloAutorizacao(String value) {
    this.protocoloAutorizacao = value;
  }

  public String getSeguro() {
    return seguro;
  }

  public void setSeguro(String value) {
    this.seguro = value;
  }

  public String getSerie() {
    return serie;
  }

  public void setSerie(String value) {
    this.serie = value;
  }

  public String getTarifa() {
    return tarifa;
  }

  public void setTarifa(String value) {
    this.tarifa = value;
  }

  public String getTaxaEmbarque() {
    return taxaEmbarque;
  }

  public void setTaxaEmbarque(String value) {
    this.taxaEmbarque = value;
  }

  public String getTelefoneEmpresaSac() {
    return telefoneEmpresaSac;
  }

  public void setTelefoneEmpresaSac(String value) {
    this.telefoneEmpresaSac = value;
  }

  public String getTipoDesconto() {
    return tipoDesconto;
  }

  public void setTipoDesconto(String value) {
    this.tipoDesconto = value;
  }

  public String getTipoServico() {
    return tipoServico;
  }

  public void setTipoServico(String value) {
    this.tipoServico = value;
  }

  public String getTroco() {
    return troco;
  }

  public void setTroco(String value) {
    this.troco = value;
  }

  public String getValorFormaPagamento() {
    return valorFormaPagamento;
  }

  public void setValorFormaPagamento(String value) {
    this.valorFormaPagamento = value;
  }

  public String getValorPagar() {
    return valorPagar;
  }

  public void setValorPagar(String value) {
    this.valorPagar = value;
  }

  public String getValorTotal() {
    return valorTotal;
  }

  public void setValorTotal(String value) {
    this.valorTotal = value;
  }

  /**
   * This value is kept apart from tarifa, and no accessor relates the two.
   */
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

  /**
   * Start and end of boarding are separate strings with no ordering check between them.
   */
  public String getDataHoraEmbarqueInicio() {
    return dataHoraEmbarqueInicio;
  }

  public void setDataHoraEmbarqueInicio(String dataHoraEmbarqueInicio) {
    this.dataHoraEmbarqueInicio = dataHoraEmbarqueInicio;
  }

  public String getDataHoraEmbarqueFim() {
    return dataHoraEmbarqueFim;
  }

  public void setDataHoraEmbarqueFim(String dataHoraEmbarqueFim) {
    this.dataHoraEmbarqueFim = dataHoraEmbarqueFim;
  }

}
