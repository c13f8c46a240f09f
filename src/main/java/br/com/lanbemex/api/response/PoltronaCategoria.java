/*
 * Serializable response value carrying one category's counts, amounts and a text field. Lombok
 * generates accessors, both constructors and a builder. Jackson leaves out null fields when
 * writing JSON.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class PoltronaCategoria implements Serializable {

  private static final long serialVersionUID = 662508006306521114L;

  /**
   * This field is a primitive, so it is always written to JSON, as 0 when unset, unlike the
   * nullable wrapper fields; the same holds for cantDisponible.
   */
  private int categoriaId;

  private Integer cantSolicitada;

  private int cantDisponible;

  private BigDecimal tarifa;

  private BigDecimal importetaxaembarque;

  private BigDecimal importepedagio;

  private BigDecimal importeoutros;

  private BigDecimal importeseguro;

  private Boolean indcuota;

  private Integer cantCuota;

  private String poltronasReservadas;

}
