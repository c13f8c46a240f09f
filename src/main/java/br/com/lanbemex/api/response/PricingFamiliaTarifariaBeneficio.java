/*
 * Lombok-built bean pairing pricingbeneficiosclassetarifariaId with descBeneficio, used as the
 * element type of PricingFamiliaTarifaria's beneficios list; Jackson leaves either field out of
 * JSON while it is null.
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

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(Include.NON_NULL)
public class PricingFamiliaTarifariaBeneficio {
	
	private Integer pricingbeneficiosclassetarifariaId;	
	private String  descBeneficio;

}
