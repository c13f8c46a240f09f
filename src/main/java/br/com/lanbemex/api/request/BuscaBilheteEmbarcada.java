/*
 * Request for finding a ticket. It holds a date string, trip and origin ids, a folio number and a
 * BPe key. Every field is nullable, and nothing here checks which of them a lookup needs.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped during deserialization instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BuscaBilheteEmbarcada implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Held as a raw String; no date parsing or format check happens in this class.
	 */
	private String data;
	private Long corridaId;
	private Long origemId;
	private String numfoliosistema;
	private String chaveBpe;
	
	public String getData() {
		return data;
	}
	public Long getCorridaId() {
		return corridaId;
	}
	public Long getOrigemId() {
		return origemId;
	}
	public String getNumfoliosistema() {
		return numfoliosistema;
	}	
	
	public String getChaveBpe() {
		return chaveBpe;
	}
	public void setData(final String data) {
		this.data = data;
	}
	public void setCorridaId(final Long corridaId) {
		this.corridaId = corridaId;
	}
	public void setOrigemId(final Long origemId) {
		this.origemId = origemId;
	}
	public void setNumfoliosistema(final String numfoliosistema) {
		this.numfoliosistema = numfoliosistema;
	}
	public void setChaveBpe(final String chaveBpe) {
		this.chaveBpe = chaveBpe;
	}
	public BuscaBilheteEmbarcada() {
		super();
	}
	/**
	 * Arguments are stored as given. data comes first, followed by the two Long ids and then the
	 * two strings.
	 */
	public BuscaBilheteEmbarcada(final String data, final Long corridaId, final Long origemId,
			final String numfoliosistema, final String chaveBpe) {
		super();
		this.data = data;
		this.corridaId = corridaId;
		this.origemId = origemId;
		this.numfoliosistema = numfoliosistema;
		this.chaveBpe = chaveBpe;
	}
	
	

}
