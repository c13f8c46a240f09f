/*
 * Groups a list of Beneficio entries with a description, a value, a sequence, a default flag and a
 * selection flag, using Lombok accessors and a builder.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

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
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GrupoBeneficio {

    private Integer beneficioConfigCtrlId;
    private String descricao;
    private BigDecimal valorBeneficio;
    private Integer sequencia;
    private Boolean indDefault;
    private List<Beneficio> beneficios;
    /**
     * A primitive, so it defaults to false and is always serialized despite NON_NULL. Lombok names
     * its getter isSelected.
     */
    private boolean selected;



}
