/*
 * Carries a list of integer empresas values, a pricingId and a url, and it can be deserialized
 * from JSON.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * Jackson skips JSON properties that have no matching field instead of throwing, so extra keys in
 * the input are tolerated.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EmailPricingConfigParameter implements Serializable {

	private static final long serialVersionUID = 8753529576334408877L;

	private List<Integer> empresas;
	private Long pricingId;
	private String url;
	
	public List<Integer> getEmpresas() {
		return empresas;
	}
	public void setEmpresas(List<Integer> empresas) {
		this.empresas = empresas;
	}
	public Long getPricingId() {
		return pricingId;
	}
	public void setPricingId(Long pricingId) {
		this.pricingId = pricingId;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
