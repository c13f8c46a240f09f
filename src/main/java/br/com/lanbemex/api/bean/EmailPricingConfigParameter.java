/*
 * Groups a list of integer ids, a pricing id, a URL and message text with a nested
 * EmailPricingConfig; Jackson ignores unknown JSON properties when binding it.
 */
package br.com.lanbemex.api.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
public class EmailPricingConfigParameter {
	private List<Integer> empresas;
	private Integer pricingId;
	private String url;
	private String subject;
	private String text;
	private EmailPricingConfig emailPricing;
}
