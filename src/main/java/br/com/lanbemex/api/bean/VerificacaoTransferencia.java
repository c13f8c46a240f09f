/*
 * Holds the outcome of checking a ticket transfer: two ticket ids, a fine, several flags, and the
 * amounts to charge and to refund. toString writes ten semicolon-separated fields, and the String
 * constructor reads them back by index in the same order. Amount fields go through format, so null
 * is written as 0.
 */
package br.com.lanbemex.api.bean;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VerificacaoTransferencia {

    Logger log = LoggerFactory.getLogger(this.getClass());

    private Long boletoIdOperacao = null;
    private Long boletoIdBloqueio = null;
    /**
     * These defaults hold after the no-arg constructor, and also for fields the String constructor
     * does not reach when parsing stops early.
     */
    private BigDecimal multa = BigDecimal.ZERO;
    private Boolean geraLancamentoDifMenor = Boolean.FALSE;
    private Boolean cobraDiferencaMaiorMenor = Boolean.TRUE;
    private Boolean ocdTransferencia = Boolean.FALSE;
    private Boolean solicitaDadosEstorno = Boolean.FALSE;
    private Boolean isVenderSemSeguroTabela = Boolean.FALSE;
    private BigDecimal valorCobrar;
    private BigDecimal valorDevolver;

    public VerificacaoTransferencia() {
    }

    public VerificacaoTransferencia(Long boletoIdOperacao, Long boletoIdBloqueio, BigDecimal multa, Boolean geraLancamentoDifMenor, Boolean cobraDiferencaMaiorMenor, Boolean ocdTransferencia,
	    Boolean solicitaDadosEstorno, BigDecimal valorCobrar, BigDecimal valorDevolver, Boolean isVenderSemSeguroTabela) {
	super();
	this.boletoIdOperacao = boletoIdOperacao;
	this.boletoIdBloqueio = boletoIdBloqueio;
	this.multa = multa;
	this.geraLancamentoDifMenor = geraLancamentoDifMenor;
	this.cobraDiferencaMaiorMenor = cobraDiferencaMaiorMenor;
	this.ocdTransferencia = ocdTransferencia;
	this.solicitaDadosEstorno = solicitaDadosEstorno;
	this.valorCobrar = valorCobrar;
	this.valorDevolver = valorDevolver;
	this.isVenderSemSeguroTabela = isVenderSemSeguroTabela;
    }

    /**
     * Expects indices 0 to 9. Fewer fields throw ArrayIndexOutOfBoundsException, which is logged
     * and swallowed, so fields parsed so far keep their values and the rest keep their defaults.
     * Boolean.valueOf returns true only for "true", ignoring case. For example,
     * "7;8;10.50;false;true;false;false;0;25.00;false" gives a fine of 10.50 and a refund of
     * 25.00.
     */
    public VerificacaoTransferencia(String subject) {
	try {
	    String[] info = subject.split(";");

	    this.boletoIdOperacao = Long.valueOf(info[0]);
	    this.boletoIdBloqueio = Long.valueOf(info[1]);
	    this.multa = new BigDecimal(info[2]);
	    this.geraLancamentoDifMenor = Boolean.valueOf(info[3]);
	    this.cobraDiferencaMaiorMenor = Boolean.valueOf(info[4]);
	    this.ocdTransferencia = Boolean.valueOf(info[5]);
	    this.solicitaDadosEstorno = Boolean.valueOf(info[6]);
	    this.valorCobrar = new BigDecimal(info[7]);
	    this.valorDevolver = new BigDecimal(info[8]);
	    this.isVenderSemSeguroTabela = Boolean.valueOf(info[9]);
	} catch (Exception e) {
	    log.error(e.getMessage(), e);
	}
    }

    public Long getBoletoIdOperacao() {
	return this.boletoIdOperacao;
    }

    public void setBoletoIdOperacao(Long boletoIdOperacao) {
	this.boletoIdOperacao = boletoIdOperacao;
    }

    public Long getBoletoIdBloqueio() {
	return this.boletoIdBloqueio;
    }

    public void setBoletoIdBloqueio(Long boletoIdBloqueio) {
	this.boletoIdBloqueio = boletoIdBloqueio;
    }

    public BigDecimal getMulta() {
	return multa;
    }

    public void setMulta(BigDecimal multa) {
	this.multa = multa;
    }

    public Boolean getGeraLancamentoDifMenor() {
	return geraLancamentoDifMenor;
    }

    public void setGeraLancamentoDifMenor(Boolean geraLancamentoDifMenor) {
	this.geraLancamentoDifMenor = geraLancamentoDifMenor;
    }

    public Boolean getCobraDiferencaMaiorMenor() {
	return cobraDiferencaMaiorMenor;
    }

    public void setCobraDiferencaMaiorMenor(Boolean cobraDiferencaMaiorMenor) {
	this.cobraDiferencaMaiorMenor = cobraDiferencaMaiorMenor;
    }

    public Boolean getOcdTransferencia() {
	return ocdTransferencia;
    }

    public void setOcdTransferencia(Boolean ocdTransferencia) {
	this.ocdTransferencia = ocdTransferencia;
    }

    public BigDecimal getValorCobrar() {
	return valorCobrar;
    }

    public void setValorCobrar(BigDecimal valorCobrar) {
	this.valorCobrar = valorCobrar;
    }

    public BigDecimal getValorDevolver() {
	return valorDevolver;
    }

    public void setValorDevolver(BigDecimal valorDevolver) {
	this.valorDevolver = valorDevolver;
    }

    /**
     * Null is reported as FALSE, so toString can call toString() on the result without a null
     * check. getIsVenderSemSeguroTabela works the same way.
     */
    public Boolean getSolicitaDadosEstorno() {
	if (this.solicitaDadosEstorno == null) {
	    return Boolean.FALSE;
	}
	return this.solicitaDadosEstorno;
    }

    public void setSolicitaDadosEstorno(Boolean solicitaDadosEstorno) {
	this.solicitaDadosEstorno = solicitaDadosEstorno;
    }
    
    public Boolean getIsVenderSemSeguroTabela() {

	if(this.isVenderSemSeguroTabela == null) {
	    return Boolean.FALSE;
	}
	return this.isVenderSemSeguroTabela;
    } 
    
    public void setIsVenderSemSeguroTabela(Boolean isVenderSemSeguroTabela) {
	this.isVenderSemSeguroTabela = isVenderSemSeguroTabela;
    }

    @Override
    public String toString() {

	// The field order matches the indices the String constructor reads. Null ids are printed as
	// "null" by %d, and null amounts become "0" through format.
	String str = String.format("%d;%d;%s;%s;%s;%s;%s;%s;%s;%s", boletoIdOperacao, boletoIdBloqueio, format(multa), geraLancamentoDifMenor.toString(), cobraDiferencaMaiorMenor.toString(),
		ocdTransferencia.toString(), getSolicitaDadosEstorno().toString(), format(valorCobrar), format(valorDevolver), getIsVenderSemSeguroTabela().toString());

	return str;
    }

    /**
     * Null becomes zero, and toPlainString avoids exponent form, so 1E+2 is written as "100",
     * which new BigDecimal parses back to the same value.
     */
    private String format(BigDecimal value) {
	if (value == null) {
	    value = BigDecimal.ZERO;
	}
	return value.toPlainString();
    }

}
