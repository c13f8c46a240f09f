package br.com.lanbemex.api.response;

import java.io.Serializable;

/**
 * Serializable pair of an extra-event type id and its description. The no-argument constructor
 * leaves both fields null, and the two-argument one sets both fields without checks.
 */
public class TipoEventoExtra implements Serializable { //NOSONAR

  /**
   * A fixed serial version keeps serialized instances readable as long as the field layout stays
   * the same.
   */
  private static final long serialVersionUID = 1L;

  private Integer tipoeventoextraId;

  private String descTipoEvento;

  public TipoEventoExtra(){
    //Empty constructor
  }

  public TipoEventoExtra(final Integer tipoeventoextraId, final String descTipoEvento) {
    this.tipoeventoextraId = tipoeventoextraId;
    this.descTipoEvento = descTipoEvento;
  }

  public Integer getTipoeventoextraId() {
    return tipoeventoextraId;
  }

  public String getDescTipoEvento() {
    return descTipoEvento;
  }

  public void setTipoeventoextraId(final Integer tipoeventoextraId) {
    this.tipoeventoextraId = tipoeventoextraId;
  }

  public void setDescTipoEvento(final String descTipoEvento) {
    this.descTipoEvento = descTipoEvento;
  }
}
