/*
 * Wraps a list of Bilhete entries for JSON output; since nulls are excluded, a null list drops the
 * lsBilhete key while an empty list is written as [].
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.util.List;

@JsonInclude(Include.NON_NULL)
public class StatusBilhete {
	
	private List<Bilhete> lsBilhete;

	public StatusBilhete() {
	}

	public StatusBilhete(List<Bilhete> lsBilhete) {
		this.lsBilhete = lsBilhete;
	}

	public List<Bilhete> getLsBilhete() {
		return lsBilhete;
	}

	public void setLsBilhete(List<Bilhete> lsBilhete) {
		this.lsBilhete = lsBilhete;
	}

}
