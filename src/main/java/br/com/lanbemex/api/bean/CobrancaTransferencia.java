/*
 * Holds the amounts charged for a transfer and masks them on read: multa and diferenca are
 * reported only while totalACobrar is non-null and not zero, and a null total reads as zero.
 */
package br.com.lanbemex.api.bean;

import com.lanbemex.ventaboletos.transporte.InformacoesRemarcacaoANTT;

import java.math.BigDecimal;

public class CobrancaTransferencia {

	private BigDecimal multa;
	private BigDecimal diferenca;
	private BigDecimal totalACobrar;
	private Boolean geraLancamentoDifMenor;
	private InformacoesRemarcacaoANTT informacoesRemarcacaoANTT;

	/**
	 * compareTo ignores scale, so 0.00 counts as zero, while a negative total counts as nonzero.
	 * For example, multa 10 with totalACobrar 0.00 makes getMulta return 0.
	 */
	private Boolean isCobrarMulta() {
		return totalACobrar != null && totalACobrar.compareTo(BigDecimal.ZERO) != 0;
	}
	
	public BigDecimal getMulta() {
		if(multa != null && isCobrarMulta()) {
			return multa;
		}
		return BigDecimal.ZERO;
	}

	public void setMulta(BigDecimal multa) {
		this.multa = multa;
	}

	public BigDecimal getDiferenca() {
		if(diferenca != null && isCobrarMulta()) {
			return diferenca;
		}
		return BigDecimal.ZERO;
	}

	public void setDiferenca(BigDecimal diferenca) {
		this.diferenca = diferenca;
	}

	/**
	 * The check runs on every call, so setting totalACobrar later changes what getMulta and
	 * getDiferenca return.
	 */
	public BigDecimal getTotalACobrar() {
		if(totalACobrar == null) {
			return BigDecimal.ZERO;
		}
		return totalACobrar;
	}

	public void setTotalACobrar(BigDecimal totalACobrar) {
		this.totalACobrar = totalACobrar;
	}

	public Boolean getGeraLancamentoDifMenor() {
		return geraLancamentoDifMenor;
	}

	public void setGeraLancamentoDifMenor(Boolean geraLancamentoDifMenor) {
		this.geraLancamentoDifMenor = geraLancamentoDifMenor;
	}

	public InformacoesRemarcacaoANTT getInformacoesRemarcacaoANTT() {
		return informacoesRemarcacaoANTT;
	}

	public void setInformacoesRemarcacaoANTT(InformacoesRemarcacaoANTT informacoesRemarcacaoANTT) {
		this.informacoesRemarcacaoANTT = informacoesRemarcacaoANTT;
	}


}
