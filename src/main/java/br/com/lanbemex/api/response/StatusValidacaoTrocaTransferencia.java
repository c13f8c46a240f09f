package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.math.BigDecimal;

/**
 * Null fields, including unset Boolean and BigDecimal values, are left out of the JSON output.
 */
@JsonInclude(value = Include.NON_NULL)
public class StatusValidacaoTrocaTransferencia {
	/**
	 * Boolean wrapper, so it can be null and is then omitted instead of written as false.
	 */
	private Boolean operacaoValida;
	private String restricao;
	private BigDecimal valorCobrar;
	private BigDecimal valorDevolver;
	private String verificacao;
	private BigDecimal valorMulta;

	/**
	 * @return the operacaoValida
	 */
	public Boolean getOperacaoValida() {
		return operacaoValida;
	}

	/**
	 * @param operacaoValida the operacaoValida to set
	 */
	public void setOperacaoValida(Boolean operacaoValida) {
		this.operacaoValida = operacaoValida;
	}

	/**
	 * @return the restricao
	 */
	public String getRestricao() {
		return restricao;
	}

	/**
	 * @param mensagem the restricao to set
	 */
	public void setRestricao(String mensagem) {
		this.restricao = mensagem;
	}

	/**
	 * @return the valorCobrar
	 */
	public BigDecimal getValorCobrar() {
		return valorCobrar;
	}

	/**
	 * @param valorCobrar the valorCobrar to set
	 */
	public void setValorCobrar(BigDecimal valorCobrar) {
		this.valorCobrar = valorCobrar;
	}

	/**
	 * @return the valorDevolver
	 */
	public BigDecimal getValorDevolver() {
		return valorDevolver;
	}

	/**
	 * @param valorDevolver the valorDevolver to set
	 */
	public void setValorDevolver(BigDecimal valorDevolver) {
		this.valorDevolver = valorDevolver;
	}

	/**
	 * @return the verificacao
	 */
	public String getVerificacao() {
		return verificacao;
	}

	/**
	 * @param verificacao the verificacao to set
	 */
	public void setVerificacao(String verificacao) {
		this.verificacao = verificacao;
	}

	/**
	 * Lists only operacaoValida, restricao, valorCobrar and valorDevolver.
	 */
	@Override
	public String toString() {
		return "StatusValidacaoTransferencia [operacaoValida=" + operacaoValida + ", restricao=" + restricao
				+ ", valorCobrar=" + valorCobrar + ", valorDevolver=" + valorDevolver + "]";
	}

	public BigDecimal getValorMulta() {
		return valorMulta;
	}

	public void setValorMulta(BigDecimal valorMulta) {
		this.valorMulta = valorMulta;
	}

}
