/*
 * Serializable bean for a granting body with its age limits. @Data gives accessors, equals,
 * hashCode and toString, and Jackson leaves null fields out of JSON.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@JsonInclude(Include.NON_NULL)
public class OrgaoConcedente implements Serializable {

  private static final long serialVersionUID = -8449646684451153645L;

  private Integer orgaoConcedenteId;
  private String descOrgao;
  private Integer idadeMinimaIdoso;
  private Integer idadeMaximaCrianca;

  // Values in field order: id, description, minimum elderly age, maximum child age
  public OrgaoConcedente(Object... field) {
    // Needs at least four elements or throws ArrayIndexOutOfBoundsException. A wrong element type
    // throws ClassCastException, and any extra elements are ignored.
    orgaoConcedenteId = (Integer) field[0];
    descOrgao = (String) field[1];
    idadeMinimaIdoso = (Integer) field[2];
    idadeMaximaCrianca = (Integer) field[3];
  }

  public OrgaoConcedente() {
  }

  /**
   * A call with exactly these four types picks this overload over the varargs one. Both fill the
   * same fields in the same order.
   */
  public OrgaoConcedente(Integer orgaoConcedenteId, String descOrgao, Integer idadeMinimaIdoso,
      Integer idadeMaximaCrianca) {
    this.orgaoConcedenteId = orgaoConcedenteId;
    this.descOrgao = descOrgao;
    this.idadeMinimaIdoso = idadeMinimaIdoso;
    this.idadeMaximaCrianca = idadeMaximaCrianca;
  }

}
