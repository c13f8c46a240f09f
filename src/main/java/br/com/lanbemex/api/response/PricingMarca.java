/*
 * Plain bean, the element type of Pricing's marcas list, holding a marcaId and a descmarca that
 * start null and are returned as set.
 */
package br.com.lanbemex.api.response;

public class PricingMarca  {

	private Integer	marcaId;
	private String	descmarca;

	public Integer getMarcaId() {
		return marcaId;
	}

	public void setMarcaId(Integer marcaId) {
		this.marcaId = marcaId;
	}

	public String getDescmarca() {
		return descmarca;
	}

	public void setDescmarca(String descmarca) {
		this.descmarca = descmarca;
	}

}
