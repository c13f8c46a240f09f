/*
 * Holds one seat's pricing entry for a JSON response, with porcentagem and valor starting at zero.
 * Equality and hashing depend only on nome, numero and precoNumero.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Null fields are left out of the JSON. Because porcentagem and valor start at zero, they appear
 * in the output unless set to null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@NoArgsConstructor
@Data
public class PricingPoltrona {
	
	private String 	numero;
	private String 	precoNumero;
	private String 	nome;
	private Integer	pricingId;
	private BigDecimal 	porcentagem = BigDecimal.ZERO;
	private BigDecimal 	valor = BigDecimal.ZERO;

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((nome == null) ? 0 : nome.hashCode());
		result = prime * result + ((numero == null) ? 0 : numero.hashCode());
		result = prime * result + ((precoNumero == null) ? 0 : precoNumero.hashCode());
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
		PricingPoltrona other = (PricingPoltrona) obj;
		if (nome == null) {
			if (other.nome != null)
				return false;
		} else if (!nome.equals(other.nome))
			return false;
		if (numero == null) {
			if (other.numero != null)
				return false;
		} else if (!numero.equals(other.numero))
			return false;
		if (precoNumero == null) {
			if (other.precoNumero != null)
				return false;
		} else if (!precoNumero.equals(other.precoNumero))
			return false;
		return true;
	}
	
}
