/*
 * Carries a single ticket id, and bean validation rejects a null boletoId whenever validation
 * runs.
 */
package br.com.lanbemex.api.response;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
public class BuscaBoletoBeneficio {

    @NotNull
    private Long boletoId;
}
