/*
 * Serializable holder that pairs the tipocorridaId integer with its desctipocorrida text through
 * plain getters and setters. Neither value is checked, so both may be null.
 */
package br.com.lanbemex.api.response;

import java.io.Serializable;

public class PricingTipoCorrida implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Integer tipocorridaId;
	private String desctipocorrida;

	public Integer getTipocorridaId() {
		return tipocorridaId;
	}

	public void setTipocorridaId(Integer tipocorridaId) {
		this.tipocorridaId = tipocorridaId;
	}

	public String getDesctipocorrida() {
		return desctipocorrida;
	}

	public void setDesctipocorrida(String desctipocorrida) {
		this.desctipocorrida = desctipocorrida;
	}

}
