/*
 * Plain mutable holder for one payment method's data: type description, transaction and
 * authorization codes, instalment count, card number and holder name, amount, customer and
 * merchant vouchers, operation type, an id, and serie/subSerie strings. It has no logic beyond
 * setters and getters, and every field uses a reference type, so any value may be null until a
 * setter assigns it.
 */
package br.com.lanbemex.api.response.override;

public class FormaPagamento{

    private String    descTipoPagamento;
    private String    nsu;
    private String    numAutorizacao;
    /**
     * Boxed Integer, so a missing instalment count stays null; unboxing it to int without a check
     * throws NullPointerException.
     */
    private Integer    qtdeParcelas;
    private String    numCartao;
    private String    nomeTitularCartao;
    /**
     * Amount held as a boxed Double, so it is null when unset and subject to binary floating-point
     * rounding.
     */
    private Double    valorFormaPagamento;
    private String    nsuHost;
    private String    voucherCliente;
    private String    voucherComercio;
    private String    descTipoOperacao;
    /**
     * Only this field and descTipoPagamento appear in toString; the rest are left out of log
     * output.
     */
    private Integer  formaPagamentoId;
    private String    serie;
    private String    subSerie;

    public String getDescTipoPagamento() {
        return descTipoPagamento;
    }

    public void setDescTipoPagamento(String descTipoPagamento) {
        this.descTipoPagamento = descTipoPagamento;
    }

    public String getNsu() {
        return nsu;
    }

    public void setNsu(String nsu) {
        this.nsu = nsu;
    }

    public String getNumAutorizacao() {
        return numAutorizacao;
    }

    public void setNumAutorizacao(String numAutorizacao) {
        this.numAutorizacao = numAutorizacao;
    }

    public Integer  getQtdeParcelas() {
        return qtdeParcelas;
    }

    public void setQtdeParcelas(Integer qtdeParcelas) {
        this.qtdeParcelas = qtdeParcelas;
    }

    public String getNumCartao() {
        return numCartao;
    }

    public void setNumCartao(String numCartao) {
        this.numCartao = numCartao;
    }

    public String getNomeTitularCartao() {
        return nomeTitularCartao;
    }

    public void setNomeTitularCartao(String nomeTitularCartao) {
        this.nomeTitularCartao = nomeTitularCartao;
    }

    public Double getValorFormaPagamento() {
        return valorFormaPagamento;
    }

    public void setValorFormaPagamento(Double valorFormaPagamento) {
        this.valorFormaPagamento = valorFormaPagamento;
    }

    public String getNsuHost() {
        return nsuHost;
    }

    public void setNsuHost(String nsuHost) {
        this.nsuHost = nsuHost;
    }

    public String getVoucherCliente() {
        return voucherCliente;
    }

    public void setVoucherCliente(String voucherCliente) {
        this.voucherCliente = voucherCliente;
    }

    public String getVoucherComercio() {
        return voucherComercio;
    }

    public void setVoucherComercio(String voucherComercio) {
        this.voucherComercio = voucherComercio;
    }

    public String getDescTipoOperacao() {
        return descTipoOperacao;
    }

    public void setDescTipoOperacao(String descTipoOperacao) {
        this.descTipoOperacao = descTipoOperacao;
    }

    public Integer getFormaPagamentoId() {
        return formaPagamentoId;
    }

    public void setFormaPagamentoId(Integer formaPagamentoId) {
        this.formaPagamentoId = formaPagamentoId;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getSubSerie() {
        return subSerie;
    }

    public void setSubSerie(String subSerie) {
        this.subSerie = subSerie;
    }

    @Override
    public String toString() {
        // The pieces are joined with no separator between the id and the description label, so id
        // 3 and "CREDITO" give "FormaPagamento[FormaPagamentoId:3descTipoPagamento: CREDITO] ".
        // Unset fields print as "null".
        String toString = "FormaPagamento[" +
                            "FormaPagamentoId:"+formaPagamentoId+
                            "descTipoPagamento: "+descTipoPagamento +
                            "] ";
        return toString;
    }

}
