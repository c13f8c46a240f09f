/*
 * Serializable id-and-description bean carried in Pricing's categorias list; categoriaId and
 * desccategoria start null and are stored and returned unchanged, with serialVersionUID fixed at
 * 1L.
 */
package br.com.lanbemex.api.response;

import java.io.Serializable;

public class PricingCategoria implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Integer	categoriaId;
	private String	desccategoria;
	
	public Integer getCategoriaId() {
		return categoriaId;
	}
	public void setCategoriaId(Integer categoriaId) {
		this.categoriaId = categoriaId;
	}
	public String getDesccategoria() {
		return desccategoria;
	}
	public void setDesccategoria(String desccategoria) {
		this.desccategoria = desccategoria;
	}
}
