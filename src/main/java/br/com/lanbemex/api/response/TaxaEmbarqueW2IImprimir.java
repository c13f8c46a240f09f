package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * <p>Classe Java de anonymous complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="TaxaEmbarqueW2I">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CodigoConcessionaria" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CodigoDestino" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CodigoLinha" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CodigoOrigem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CodigoTerminal" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CpfPassageiroFormatado" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DataFimVigencia" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DataHoraViagem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DataInicioVigencia" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DataNascimento" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DistanciaPercurso" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="EmpresaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="IndBloqueiaImpressaoTaxaEmbarque" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="IndicativoReimpressao" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NomeAbreviadoTarifa" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NomeDestino" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NomeEmpresa" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NomeLinha" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NomeOrigem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NomePassageiro" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NumeroBilheteEmbarque" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NumeroBilhetePassagem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="OrgaoRegulador" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RgPassageiroFormatado" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="TipoTaxaEmbarque" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ValorBilheteEmbarque" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TaxaEmbarqueW2IImprimir {

 /**
  * Every schema element has minOccurs="0", so any field may be null. NON_NULL then leaves that
  * field out of the JSON. Jackson names properties after the public getters, so the output uses
  * codigoConcessionaria rather than the schema's CodigoConcessionaria.
  */
 protected String codigoConcessionaria;
 /**
  * The origin, line and destination codes are strings, so the exact characters sent are kept,
  * including leading zeros, with no numeric conversion.
  */
 protected String codigoDestino;
 protected String codigoLinha;
 protected String codigoOrigem;
 /**
  * The terminal code is stored exactly as given, without validation or trimming.
  */
 protected String codigoTerminal;
 /**
  * The CPF arrives already formatted and is stored as is. Nothing here strips, reformats or
  * validates it.
  */
 protected String cpfPassageiroFormatado;
 /**
  * Validity and trip dates are plain strings with no parsing. Format checks and start-before-end
  * checks fall to whoever sets them.
  */
 protected String dataFimVigencia;
 protected String dataHoraViagem;
 protected String dataInicioVigencia;
 /**
  * The birth date is also an unparsed string, so nothing here can compute an age from it.
  */
 protected String dataNascimento;
 /**
  * The distance is a string, so convert it before any arithmetic or comparison.
  */
 protected String distanciaPercurso;
 /**
  * A boxed Integer lets an absent id stay null and be omitted, instead of appearing as 0.
  */
 protected Integer empresaId;
 /**
  * A Boolean wrapper keeps three states. Null means not sent, which is distinct from false.
  */
 protected Boolean indBloqueiaImpressaoTaxaEmbarque;
 /**
  * The reprint indicator is text, not a boolean, so compare it against the exact values the sender
  * uses.
  */
 protected String indicativoReimpressao;
 /**
  * The short fare name is display text, printed as received.
  */
 protected String nomeAbreviadoTarifa;
 /**
  * The origin, destination, company, line and passenger names are free text, stored unchanged.
  */
 protected String nomeDestino;
 protected String nomeEmpresa;
 protected String nomeLinha;
 protected String nomeOrigem;
 protected String nomePassageiro;
 /**
  * The boarding-fee ticket number and the passage ticket number below are separate values. Keep
  * them apart when mapping.
  */
 protected String numeroBilheteEmbarque;
 protected String numeroBilhetePassagem;
 /**
  * The regulator is stored as text without lookup or validation.
  */
 protected String orgaoRegulador;
 /**
  * The RG arrives already formatted and is stored unchanged, like the CPF.
  */
 protected String rgPassageiroFormatado;
 /**
  * The fee type is free text here. No values are checked or enforced in this class.
  */
 protected String tipoTaxaEmbarque;
 /**
  * The amount is a string, so scale and decimal separator are whatever the source sent. Convert it
  * to BigDecimal before doing arithmetic.
  */
 protected String valorBilheteEmbarque;

 /**
  * Obtém o valor da propriedade codigoConcessionaria.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getCodigoConcessionaria() {
     // Getters return the stored reference directly and never substitute defaults for null.
     return codigoConcessionaria;
 }

 /**
  * Define o valor da propriedade codigoConcessionaria.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setCodigoConcessionaria(String value) {
     // Setters do no null check or trimming. Passing null clears the field and drops it from the
     // JSON.
     this.codigoConcessionaria = value;
 }

 /**
  * Obtém o valor da propriedade codigoDestino.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getCodigoDestino() {
     return codigoDestino;
 }

 /**
  * Define o valor da propriedade codigoDestino.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setCodigoDestino(String value) {
     this.codigoDestino = value;
 }

 /**
  * Obtém o valor da propriedade codigoLinha.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getCodigoLinha() {
     return codigoLinha;
 }

 /**
  * Define o valor da propriedade codigoLinha.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setCodigoLinha(String value) {
     this.codigoLinha = value;
 }

 /**
  * Obtém o valor da propriedade codigoOrigem.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getCodigoOrigem() {
     return codigoOrigem;
 }

 /**
  * Define o valor da propriedade codigoOrigem.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setCodigoOrigem(String value) {
     this.codigoOrigem = value;
 }

 /**
  * Obtém o valor da propriedade codigoTerminal.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getCodigoTerminal() {
     return codigoTerminal;
 }

 /**
  * Define o valor da propriedade codigoTerminal.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setCodigoTerminal(String value) {
     this.codigoTerminal = value;
 }

 /**
  * Obtém o valor da propriedade cpfPassageiroFormatado.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getCpfPassageiroFormatado() {
     return cpfPassageiroFormatado;
 }

 /**
  * Define o valor da propriedade cpfPassageiroFormatado.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setCpfPassageiroFormatado(String value) {
     this.cpfPassageiroFormatado = value;
 }

 /**
  * Obtém o valor da propriedade dataFimVigencia.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getDataFimVigencia() {
     return dataFimVigencia;
 }

 /**
  * Define o valor da propriedade dataFimVigencia.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setDataFimVigencia(String value) {
     this.dataFimVigencia = value;
 }

 /**
  * Obtém o valor da propriedade dataHoraViagem.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getDataHoraViagem() {
     return dataHoraViagem;
 }

 /**
  * Define o valor da propriedade dataHoraViagem.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setDataHoraViagem(String value) {
     this.dataHoraViagem = value;
 }

 /**
  * Obtém o valor da propriedade dataInicioVigencia.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getDataInicioVigencia() {
     return dataInicioVigencia;
 }

 /**
  * Define o valor da propriedade dataInicioVigencia.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setDataInicioVigencia(String value) {
     this.dataInicioVigencia = value;
 }

 /**
  * Obtém o valor da propriedade dataNascimento.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getDataNascimento() {
     return dataNascimento;
 }

 /**
  * Define o valor da propriedade dataNascimento.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setDataNascimento(String value) {
     this.dataNascimento = value;
 }

 /**
  * Obtém o valor da propriedade distanciaPercurso.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getDistanciaPercurso() {
     return distanciaPercurso;
 }

 /**
  * Define o valor da propriedade distanciaPercurso.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setDistanciaPercurso(String value) {
     this.distanciaPercurso = value;
 }

 /**
  * Obtém o valor da propriedade empresaId.
  * 
  * @return
  *     possible object is
  *     {@link Integer }
  *     
  */
 public Integer getEmpresaId() {
     return empresaId;
 }

 /**
  * Define o valor da propriedade empresaId.
  * 
  * @param value
  *     allowed object is
  *     {@link Integer }
  *     
  */
 public void setEmpresaId(Integer value) {
     this.empresaId = value;
 }

 /**
  * Obtém o valor da propriedade indBloqueiaImpressaoTaxaEmbarque.
  * 
  * @return
  *     possible object is
  *     {@link Boolean }
  *     
  */
 public Boolean isIndBloqueiaImpressaoTaxaEmbarque() {
     // This returns null when the flag was never set, so callers must not unbox it straight into a
     // boolean.
     return indBloqueiaImpressaoTaxaEmbarque;
 }

 /**
  * Define o valor da propriedade indBloqueiaImpressaoTaxaEmbarque.
  * 
  * @param value
  *     allowed object is
  *     {@link Boolean }
  *     
  */
 public void setIndBloqueiaImpressaoTaxaEmbarque(Boolean value) {
     this.indBloqueiaImpressaoTaxaEmbarque = value;
 }

 /**
  * Obtém o valor da propriedade indicativoReimpressao.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getIndicativoReimpressao() {
     return indicativoReimpressao;
 }

 /**
  * Define o valor da propriedade indicativoReimpressao.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setIndicativoReimpressao(String value) {
     this.indicativoReimpressao = value;
 }

 /**
  * Obtém o valor da propriedade nomeAbreviadoTarifa.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getNomeAbreviadoTarifa() {
     return nomeAbreviadoTarifa;
 }

 /**
  * Define o valor da propriedade nomeAbreviadoTarifa.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setNomeAbreviadoTarifa(String value) {
     this.nomeAbreviadoTarifa = value;
 }

 /**
  * Obtém o valor da propriedade nomeDestino.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getNomeDestino() {
     return nomeDestino;
 }

 /**
  * Define o valor da propriedade nomeDestino.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setNomeDestino(String value) {
     this.nomeDestino = value;
 }

 /**
  * Obtém o valor da propriedade nomeEmpresa.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getNomeEmpresa() {
     return nomeEmpresa;
 }

 /**
  * Define o valor da propriedade nomeEmpresa.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setNomeEmpresa(String value) {
     this.nomeEmpresa = value;
 }

 /**
  * Obtém o valor da propriedade nomeLinha.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getNomeLinha() {
     return nomeLinha;
 }

 /**
  * Define o valor da propriedade nomeLinha.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setNomeLinha(String value) {
     this.nomeLinha = value;
 }

 /**
  * Obtém o valor da propriedade nomeOrigem.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getNomeOrigem() {
     return nomeOrigem;
 }

 /**
  * Define o valor da propriedade nomeOrigem.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setNomeOrigem(String value) {
     this.nomeOrigem = value;
 }

 /**
  * Obtém o valor da propriedade nomePassageiro.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getNomePassageiro() {
     return nomePassageiro;
 }

 /**
  * Define o valor da propriedade nomePassageiro.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setNomePassageiro(String value) {
     this.nomePassageiro = value;
 }

 /**
  * Obtém o valor da propriedade numeroBilheteEmbarque.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getNumeroBilheteEmbarque() {
     return numeroBilheteEmbarque;
 }

 /**
  * Define o valor da propriedade numeroBilheteEmbarque.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setNumeroBilheteEmbarque(String value) {
     this.numeroBilheteEmbarque = value;
 }

 /**
  * Obtém o valor da propriedade numeroBilhetePassagem.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getNumeroBilhetePassagem() {
     return numeroBilhetePassagem;
 }

 /**
  * Define o valor da propriedade numeroBilhetePassagem.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setNumeroBilhetePassagem(String value) {
     this.numeroBilhetePassagem = value;
 }

 /**
  * Obtém o valor da propriedade orgaoRegulador.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getOrgaoRegulador() {
     return orgaoRegulador;
 }

 /**
  * Define o valor da propriedade orgaoRegulador.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setOrgaoRegulador(String value) {
     this.orgaoRegulador = value;
 }

 /**
  * Obtém o valor da propriedade rgPassageiroFormatado.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getRgPassageiroFormatado() {
     return rgPassageiroFormatado;
 }

 /**
  * Define o valor da propriedade rgPassageiroFormatado.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setRgPassageiroFormatado(String value) {
     this.rgPassageiroFormatado = value;
 }

 /**
  * Obtém o valor da propriedade tipoTaxaEmbarque.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getTipoTaxaEmbarque() {
     return tipoTaxaEmbarque;
 }

 /**
  * Define o valor da propriedade tipoTaxaEmbarque.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setTipoTaxaEmbarque(String value) {
     this.tipoTaxaEmbarque = value;
 }

 /**
  * Obtém o valor da propriedade valorBilheteEmbarque.
  * 
  * @return
  *     possible object is
  *     {@link String }
  *     
  */
 public String getValorBilheteEmbarque() {
     return valorBilheteEmbarque;
 }

 /**
  * Define o valor da propriedade valorBilheteEmbarque.
  * 
  * @param value
  *     allowed object is
  *     {@link String }
  *     
  */
 public void setValorBilheteEmbarque(String value) {
     this.valorBilheteEmbarque = value;
 }

}
