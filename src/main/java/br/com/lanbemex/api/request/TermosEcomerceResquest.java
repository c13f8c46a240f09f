/*
 * Request identifying a set of terms by company id and numeric term type.
 */
package br.com.lanbemex.api.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@Builder
public class TermosEcomerceResquest {
	
	private Integer empresaId;
    private Integer tipoTermo;

}
