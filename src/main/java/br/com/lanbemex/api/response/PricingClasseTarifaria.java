/*
 * Serializable bean with an int id and two Strings; Lombok generates its accessors, toString,
 * builder and constructors, and Jackson leaves null Strings out of JSON, while the int id is
 * always written, as 0 if never set.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(Include.NON_NULL)
public class PricingClasseTarifaria implements Serializable {

	private static final long serialVersionUID = 6436120566220566345L;

	@ApiModelProperty(required = true, value = "Id da Classe Tarifária")
	private int pricingClasseTarifariaId;

	@ApiModelProperty(value = "Descrição da Classe Tarifária")
	private String descClasseTarifaria;

	@ApiModelProperty(value = "Sigla da Classe Tarifária")
	private String sigla;

	/**
	 * Unboxes the given id into the int field, so a null id throws NullPointerException; an int
	 * literal argument instead picks the Lombok all-arguments constructor, which matches without
	 * boxing.
	 */
	public PricingClasseTarifaria(Integer pricingClasseTarifariaId, String descClasseTarifaria, String sigla) {
		this.pricingClasseTarifariaId = pricingClasseTarifariaId;
		this.descClasseTarifaria = descClasseTarifaria;
		this.sigla = sigla;
	}

}
