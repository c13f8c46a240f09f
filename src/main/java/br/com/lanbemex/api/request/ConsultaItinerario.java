/*
 * Holds an itinerary query made of a travel date as text and a service number. Jackson fills it
 * and ignores unknown properties, and toString prints both fields for logging.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultaItinerario implements Serializable {

	
	private static final long serialVersionUID = -6933695978938414774L;

	/**
	 * Not parsed or checked here.
	 */
	private String data;
	private Long servico;
	
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}
	public Long getServico() {
		return servico;
	}
	public void setServico(Long servico) {
		this.servico = servico;
	}
	
	@Override
	public String toString() {
		return "ConsultaItinerario [data=" + data + ", servico=" + servico + "]";
	}
	
	
	
}
