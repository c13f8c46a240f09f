/*
 * Maps one keyed result row to an insurance option's id, km and value.
 */
package br.com.lanbemex.api.response;

import lombok.Getter;
import lombok.Setter;

import java.util.Map;

@Setter
@Getter
public class SeguroOpcionalCesta {
  
  private Integer id;
  private Integer km;
  private Double valor;
  
  /**
   * A missing key leaves its field null, and a value of another boxed type makes the cast throw
   * ClassCastException.
   */
  public SeguroOpcionalCesta(Map<String, Object> result) {
    this.id = (Integer) result.get("seguroOpcionalId");
    this.km = (Integer) result.get("seguroOpcionalkm"); 
    this.valor = (Double) result.get("seguroOpcionalvalor");
  }

}
