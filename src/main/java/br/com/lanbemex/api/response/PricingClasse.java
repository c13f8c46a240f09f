/*
 * Serializable bean pairing classeservicioId with descclasseservicio, the element type of
 * Pricing's classes list; the accessors store and return values unchanged, and both fields are
 * null until set.
 */
package br.com.lanbemex.api.response;

import java.io.Serializable;

public class PricingClasse implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Integer classeservicioId;	
	private String  descclasseservicio;
	
	public Integer getClasseservicioId() {
		return classeservicioId;
	}
	public void setClasseservicioId(Integer classeservicioId) {
		this.classeservicioId = classeservicioId;
	}
	
	public String getDescclasseservicio() {
		return descclasseservicio;
	}
	public void setDescclasseservicio(String descclasseservicio) {
		this.descclasseservicio = descclasseservicio;
	}
}
