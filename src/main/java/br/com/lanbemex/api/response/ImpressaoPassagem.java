/*
 * Holds a list of BoletoAImprimir items with an optional error code, error message and success
 * message. Jackson omits whichever of these fields are null. A result built with the one-argument
 * constructor therefore serializes with no error or success keys at all.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.lanbemex.ventaboletos.transporte.boleto.BoletoAImprimir;

import java.util.List;

@JsonInclude(value = Include.NON_NULL)
public class ImpressaoPassagem {

	private String errorCode;
	private String errorMessage;
	private String successMessage;
	
	/**
	 * Package-private, unlike the three message fields, so same-package code can assign it
	 * directly; Jackson still reads it through the public getter.
	 */
	List<BoletoAImprimir> itensBoletos;

	/**
	 * Leaves successMessage null; it can only be filled afterwards through setSuccessMessage.
	 */
	public ImpressaoPassagem(String errorCode, String errorMessage, List<BoletoAImprimir> itensBoletos) {
		super();
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
		this.itensBoletos = itensBoletos;
	}
	/**
	 * Leaves all three message fields null.
	 */
	public ImpressaoPassagem(List<BoletoAImprimir> itensBoletos) {
		super();
		this.itensBoletos = itensBoletos;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getSuccessMessage() {
		return successMessage;
	}

	public void setSuccessMessage(String successMessage) {
		this.successMessage = successMessage;
	}

	public List<BoletoAImprimir> getItensBoletos() {
		return itensBoletos;
	}

	public void setItensBoletos(List<BoletoAImprimir> itensBoletos) {
		this.itensBoletos = itensBoletos;
	}

	@Override
	public String toString() {
		return "ImpressaoPassagem [errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", successMessage="
				+ successMessage + ", itensBoletos=" + itensBoletos + "]";
	}

}
