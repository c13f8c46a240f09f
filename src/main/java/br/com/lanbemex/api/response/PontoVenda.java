/*
 * Serializable response value with an id, a name and two flags, built through Lombok accessors,
 * constructors or builder.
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

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class PontoVenda implements Serializable {

  private static final long serialVersionUID = 6436120566220566345L;

  private Long puntoventaId;

  private String nombpuntoventa;

  /**
   * Wrapper Boolean, so an unset flag is left out of the JSON rather than written as false.
   */
  private Boolean indqrcodecatracarodean13;

  private Boolean indNombPricing;


}
