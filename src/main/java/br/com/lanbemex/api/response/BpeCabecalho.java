/*
 * Holds the address and registration block that Bpe uses for both its agency and emitter headers.
 * All nine fields are strings, so values like cep, cnpj and numero keep leading zeros and
 * punctuation exactly as set. Jackson's NON_NULL rule leaves out any field that was never set.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class BpeCabecalho {

  protected String bairro;
  protected String cep;
  protected String cidade;
  /**
   * Stored as plain text with no format or check-digit validation, so a malformed value passes
   * through to the output.
   */
  protected String cnpj;
  protected String endereco;
  protected String inscricaoEstadual;
  protected String numero;
  protected String razaoSocial;
  /**
   * No rule ties uf to cidade or cep here.
   */
  protected String uf;

  public String getBairro() {
    return bairro;
  }

  public void setBairro(String value) {
    this.bairro = value;
  }

  public String getCep() {
    return cep;
  }

  public void setCep(String value) {
    this.cep = value;
  }

  public String getCidade() {
    return cidade;
  }

  public void setCidade(String value) {
    this.cidade = value;
  }

  public String getCnpj() {
    return cnpj;
  }

  public void setCnpj(String value) {
    this.cnpj = value;
  }

  public String getEndereco() {
    return endereco;
  }

  public void setEndereco(String value) {
    this.endereco = value;
  }

  public String getInscricaoEstadual() {
    return inscricaoEstadual;
  }

  public void setInscricaoEstadual(String value) {
    this.inscricaoEstadual = value;
  }

  public String getNumero() {
    return numero;
  }

  public void setNumero(String value) {
    this.numero = value;
  }

  public String getRazaoSocial() {
    return razaoSocial;
  }

  public void setRazaoSocial(String value) {
    this.razaoSocial = value;
  }

  public String getUf() {
    return uf;
  }

  public void setUf(String value) {
    this.uf = value;
  }

}
