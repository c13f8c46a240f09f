/*
 * Serializable pair of nullable origem and destino integers whose equals and hashCode compare both
 * fields, so instances work as keys in hash-based sets and maps; only the builder or the all-args
 * constructor create it, and Jackson omits null fields on output.
 */
package br.com.lanbemex.api.bean;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OrigemDestinoAgrupamentoParada implements Serializable {
	
	private static final long serialVersionUID = -2752992758156616500L;

	Integer origem;
	
	Integer destino;

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With destino 2 and origem 1: 31*1+2=33, then 31*33+1=1024; a null field contributes 0.
		result = prime * result + (destino == null ? 0 : destino.hashCode());
		result = prime * result + (origem == null ? 0 : origem.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires an exact class match, so a subclass never equals this type.
		if (getClass() != obj.getClass()) {
			return false;
		}
		OrigemDestinoAgrupamentoParada other = (OrigemDestinoAgrupamentoParada) obj;
		if (destino == null) {
			if (other.destino != null) {
				return false;
			}
		} else if (!destino.equals(other.destino)) {
			return false;
		}
		if (origem == null) {
			if (other.origem != null) {
				return false;
			}
		} else if (!origem.equals(other.origem)) {
			return false;
		}
		return true;
	}

}
