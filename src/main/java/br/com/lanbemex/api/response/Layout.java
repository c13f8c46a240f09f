/*
 * Wraps a single Secao; when it is null, Jackson writes the Layout as an empty JSON object because
 * of NON_NULL.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

@JsonInclude(value = Include.NON_NULL)
public class Layout {

	private Secao secao;

	public Layout() {

	}

	public Layout(Secao secao) {
		super();
		this.secao = secao;
	}

	public Secao getSecao() {
		return secao;
	}

	public void setSecao(Secao secao) {
		this.secao = secao;
	}

}
