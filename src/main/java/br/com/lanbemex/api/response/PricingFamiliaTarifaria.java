/*
 * Lombok-generated bean with a builder, linking a pricingId and a pricingclassetarifariaId to a
 * valor, a Boolean vendible and a list of PricingFamiliaTarifariaBeneficio; Jackson omits any
 * field left null, including vendible when unset.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(Include.NON_NULL)
public class PricingFamiliaTarifaria {

	private String nomeFamiliaRegra;
	
	private Integer	pricingId;
	private Integer pricingclassetarifariaId;
	private BigDecimal valor;
	private Boolean vendible;
	
	private List<PricingFamiliaTarifariaBeneficio>   beneficios;

}
