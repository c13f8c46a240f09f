/*
 * Bus fare charges kept as BigDecimal amounts. Lombok generates getters, setters, both
 * constructors and a builder, and any amount left unset stays null rather than zero.
 */
package br.com.lanbemex.api.response;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class TaxasOnibus {

  private BigDecimal taxaEmbarque;
  private BigDecimal pedagio;
  private BigDecimal seguro;
  private BigDecimal outros;
  private BigDecimal seguroW2i;

}
