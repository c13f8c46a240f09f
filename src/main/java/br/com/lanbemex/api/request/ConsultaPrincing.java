package br.com.lanbemex.api.request;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** Body of the pricing lookup by id sent to api-pricing. */
@Getter
@Setter
@NoArgsConstructor
public class ConsultaPrincing {

	private Integer pricingId;
}
