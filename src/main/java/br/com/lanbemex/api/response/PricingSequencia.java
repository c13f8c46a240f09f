/*
 * Describes a seat sequence for pricing: a seat count, a seat price, the sequence and a tipo. All
 * four are kept as strings, and null fields are left out of the JSON.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@JsonInclude(JsonInclude.Include.NON_NULL)
@NoArgsConstructor
@Getter @Setter
public class PricingSequencia {
	
	private String quantidaPoltronas;
	private String precoPoltrona;
	private String sequencia;
	private String tipo;
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((precoPoltrona == null) ? 0 : precoPoltrona.hashCode());
		result = prime * result + ((quantidaPoltronas == null) ? 0 : quantidaPoltronas.hashCode());
		result = prime * result + ((sequencia == null) ? 0 : sequencia.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PricingSequencia other = (PricingSequencia) obj;
		if (precoPoltrona == null) {
			if (other.precoPoltrona != null)
				return false;
		} else if (!precoPoltrona.equals(other.precoPoltrona))
			return false;
		if (quantidaPoltronas == null) {
			if (other.quantidaPoltronas != null)
				return false;
		} else if (!quantidaPoltronas.equals(other.quantidaPoltronas))
			return false;
		if (sequencia == null) {
			if (other.sequencia != null)
				return false;
		} else if (!sequencia.equals(other.sequencia))
			return false;
		return true;
	}
	
	
}
