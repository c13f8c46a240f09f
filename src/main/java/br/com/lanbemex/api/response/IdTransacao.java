/*
 * Wraps a single string valor for JSON output; when valor is null, Jackson leaves the key out, so
 * the object serializes as empty braces.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

@JsonInclude(value = Include.NON_NULL)
public class IdTransacao {

	private String valor;

	public IdTransacao(String valor) {
		super();
		this.valor = valor;
	}

	public IdTransacao() {
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}
}
