/*
 * Stop entry holding a Localidade plus distance, stay, date and time, all kept as strings, and a
 * sales-channel block flag. It has hand-written accessors, and Jackson omits null fields.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

@JsonInclude(Include.NON_NULL)
public class ParadaOnibus {

	private Localidade localidade;
	private String distancia;
	private String permanencia;
	private String data;
	private String hora;
	/**
	 * A primitive boolean defaults to false and is never null, so NON_NULL always writes it.
	 */
	private boolean bloqueioCanalVenda;

	public ParadaOnibus() {
	}

	public Localidade getLocalidade() {
		return localidade;
	}

	public void setLocalidade(Localidade localidade) {
		this.localidade = localidade;
	}

	public String getDistancia() {
		return distancia;
	}

	public void setDistancia(String distancia) {
		this.distancia = distancia;
	}

	public String getPermanencia() {
		return permanencia;
	}

	public void setPermanencia(String permanencia) {
		this.permanencia = permanencia;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getHora() {
		return hora;
	}

	public void setHora(String hora) {
		this.hora = hora;
	}

	/**
	 * The is-prefixed getter makes Jackson expose the property as bloqueioCanalVenda.
	 */
	public boolean isBloqueioCanalVenda() {
		return bloqueioCanalVenda;
	}

	public void setBloqueioCanalVenda(boolean bloqueioCanalVenda) {
		this.bloqueioCanalVenda = bloqueioCanalVenda;
	}

	@Override
	public String toString() {
		// bloqueioCanalVenda is not included in this text.
		return "ParadaOnibus [localidade=" + localidade + ", distancia=" + distancia + ", permanencia=" + permanencia
				+ ", data=" + data + ", hora=" + hora + "]";
	}

}
