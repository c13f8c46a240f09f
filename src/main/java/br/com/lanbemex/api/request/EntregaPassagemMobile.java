/*
 * Wraps the list of ticket delivery items taken from a mobile request, and reports whether that
 * list holds any entries.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lanbemex.ventaboletos.transporte.ItemEntregaBoleto;

import java.util.List;

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EntregaPassagemMobile {

	private List<ItemEntregaBoleto> itensBoletos;

	/**
	 * @return the itensBoletos
	 */
	public List<ItemEntregaBoleto> getItensBoletos() {
		return itensBoletos;
	}

	/**
	 * @param itensBoletos the itensBoletos to set
	 */
	public void setItensBoletos(List<ItemEntregaBoleto> itensBoletos) {
		this.itensBoletos = itensBoletos;
	}
	
	/**
	 * Kept out of JSON so the check is never emitted as a property.
	 */
	@JsonIgnore
	public Boolean isValid() {
		// A null list and an empty list are both reported invalid.
		if(this.itensBoletos == null || this.itensBoletos.isEmpty()) {
			return false;
		}
		return true;
	}
	
}
