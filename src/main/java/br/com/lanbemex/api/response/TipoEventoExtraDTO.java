/*
 * Response DTO for an extra-event type: id, description, two key codes, a type label and a maximum
 * amount. Jackson leaves out null properties, so an instance made with the empty constructor
 * serializes to an empty object until setters fill it. The six-argument constructor assigns its
 * parameters straight to the fields with no checks.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class TipoEventoExtraDTO {

  /**
   * Boxed id, so a missing value stays null and is left out of the output.
   */
  private Integer tipoeventoextraId;
  private String desctipoevento;
  private String cveTipoevento;
  private String cveSistema;
  private String tipo;
  /**
   * BigDecimal keeps the maximum amount exact. A null value is left out of the JSON rather than
   * written as zero.
   */
  private BigDecimal valorMaximo;

  public TipoEventoExtraDTO() {
    //Empty constructor
  }

  /**
   * Argument order matters: cveTipoevento comes before cveSistema. Swapping these two String
   * arguments still compiles but stores each code in the other field.
   */
  public TipoEventoExtraDTO(Integer tipoeventoextraId, String desctipoevento, String cveTipoevento, String cveSistema, String tipo, BigDecimal valorMaximo) {
    this.tipoeventoextraId = tipoeventoextraId;
    this.desctipoevento = desctipoevento;
    this.cveTipoevento = cveTipoevento;
    this.cveSistema = cveSistema;
    this.tipo = tipo;
    this.valorMaximo = valorMaximo;
  }

  public Integer getTipoeventoextraId() {
    return tipoeventoextraId;
  }

  public void setTipoeventoextraId(Integer tipoeventoextraId) {
    this.tipoeventoextraId = tipoeventoextraId;
  }

  public String getDesctipoevento() {
    return desctipoevento;
  }

  public void setDesctipoevento(String desctipoevento) {
    this.desctipoevento = desctipoevento;
  }

  public String getCveTipoevento() {
    return cveTipoevento;
  }

  public void setCveTipoevento(String cveTipoevento) {
    this.cveTipoevento = cveTipoevento;
  }

  public String getTipo() {
    return tipo;
  }

  public void setTipo(String tipo) {
    this.tipo = tipo;
  }

  public BigDecimal getValorMaximo() {
    return valorMaximo;
  }

  public void setValorMaximo(BigDecimal valorMaximo) {
    this.valorMaximo = valorMaximo;
  }

  public String getCveSistema() {
    return cveSistema;
  }

  public void setCveSistema(String cveSistema) {
    this.cveSistema = cveSistema;
  }
}
