/*
 * Holds six string identifiers returned for a payment; they are set one by one through setters and
 * serialized to JSON by Jackson.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Jackson leaves every null field out of the JSON, so an instance with only provider and nsu set
 * serializes to just those two keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DadosPagamento {

	private String provider;
	
	private String transacao;
	
	private String autorizacion;
	
	private String nsu;
	
	private String nsuHost;

	private String correlationId;

	
	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public String getTransacao() {
		return transacao;
	}

	public void setTransacao(String transacao) {
		this.transacao = transacao;
	}

	public String getAutorizacion() {
		return autorizacion;
	}

	public void setAutorizacion(String autorizacion) {
		this.autorizacion = autorizacion;
	}

	public String getNsu() {
		return nsu;
	}

	public void setNsu(String nsu) {
		this.nsu = nsu;
	}

	public String getNsuHost() {
		return nsuHost;
	}

	public void setNsuHost(String nsuHost) {
		this.nsuHost = nsuHost;
	}
	
	public String getCorrelationId() {
		return correlationId;
	}

	public void setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
	}

	/**
	 * Includes all six fields, with unset ones printed as the text null.
	 */
	@Override
	public String toString() {
		return "DadosPagamento [provider=" + provider + ", transacao=" + transacao + ", autorizacion=" + autorizacion
				+ ", nsu=" + nsu + ", nsuHost=" + nsuHost + ", correlationId=" + correlationId + "]";
	}

}
