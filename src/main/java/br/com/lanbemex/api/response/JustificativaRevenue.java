/*
 * Pairs justificativaId with the justificativa string; Lombok's all-args constructor takes them in
 * declared order.
 */
package br.com.lanbemex.api.response;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class JustificativaRevenue {

	private Integer justificativaId;
	private String justificativa;
}
