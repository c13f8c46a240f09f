/*
 * Serializable currency bean with Lombok accessors, builder and constructors. Jackson leaves out a
 * null descmoneda, but monedaId is a primitive int, so it is always written and is 0 when unset.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonInclude(Include.NON_NULL)
public class Moeda implements Serializable {

  private static final long serialVersionUID = 6436120566220566345L;
  
  private int monedaId;
  private String descmoneda;
  
  /**
   * Takes a boxed id and unboxes it into the int field, so passing null throws
   * NullPointerException.
   */
  public Moeda(Integer monedaId, String descmoneda) {
    this.monedaId = monedaId;
    this.descmoneda = descmoneda;
  }
}
