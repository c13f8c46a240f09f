/*
 * Holds a suggested price for a company and site; preco_sugerido is a primitive double, so it
 * defaults to 0.0, never null.
 */
package br.com.lanbemex.api.response;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
public class SiteRevenueResponse {

	@Getter
	@Setter
	private String empresa;

	@Getter
	@Setter
	private String site;

	@Getter
	@Setter
	private double preco_sugerido;

}
