/*
 * Element type of Pricing's mercados list, holding two independent id-and-description pairs,
 * origemId with descorigem and destinoId with descdestino; the setters check nothing, so an id and
 * its description are not kept consistent with each other.
 */
package br.com.lanbemex.api.response;

public class PricingMercado  {

	private String	descorigem;
	private Integer	origemId;
	
	private String	descdestino;
	private Integer	destinoId;

	public String getDescorigem() {
		return descorigem;
	}

	public void setDescorigem(String descorigem) {
		this.descorigem = descorigem;
	}

	public Integer getOrigemId() {
		return origemId;
	}

	public void setOrigemId(Integer origemId) {
		this.origemId = origemId;
	}

	public String getDescdestino() {
		return descdestino;
	}

	public void setDescdestino(String descdestino) {
		this.descdestino = descdestino;
	}

	public Integer getDestinoId() {
		return destinoId;
	}

	public void setDestinoId(Integer destinoId) {
		this.destinoId = destinoId;
	}
}
