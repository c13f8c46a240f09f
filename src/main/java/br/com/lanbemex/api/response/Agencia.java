/*
 * Agencia is a serializable data holder that carries one record's fields as strings, integers and
 * date-times. Lombok generates its accessors, toString, builder and both constructors, and Jackson
 * uses it as a JSON shape that leaves out unset fields.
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
import java.time.LocalDateTime;

@Getter
@Setter
@ToString
@NoArgsConstructor
@Builder
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Agencia implements Serializable {

  /**
   * A fixed UID keeps Java-serialized forms readable after compatible field changes. Changing it
   * makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 6436120566220566345L;

  private String idIntervalo;

  private String tpPagameto;

  private String idAgencia;

  private String npuntoventa;

  private String idDirecion;

  private String numDirecion;

  private String statusAprobacion;

  private String comentarios;

  private String numTelefonouno;

  private String numTelefonodos;

  private Integer numEdireccion;

  private Integer idNodo;

  private Integer idTipoptovta;

  private Integer idMoneda;

  private Integer idEmpresa;

  private String idEquivalencia;

  /**
   * Jackson can only handle LocalDateTime fields once its Java time module is registered on the
   * mapper.
   */
  private LocalDateTime tiempoconsulta;

  private Integer activo;

  private LocalDateTime fecmodif;

  private Integer idUsuario;

  private Integer idParada;

  private String indconexioncancaria;

  private Integer idUsuariobancario;

  private String desccorreo;

  private String descusuariointernet;

  private String dscContrasenainternet;

  private Integer idPtovtatitular;

  private Integer idPtovtaagencia;

  private Integer idPtovtacomissao;

  private Integer idPtovtadiversos;

  private String numfax;

  private String comple;

  private Integer indvalidastock;

  private Integer idColonia;

  private String numPuntoventa;

  private Integer tiempoCancelacion;

  private Integer idPuntoventapadre;

  private Integer idPtovtatipoest;

  private Integer indPermisotasaembarque;

  private Integer indCtrlestcentral;

  private String numdocPuntoventa;

  private String razonSocial;

  private String numiePuntoventa;

  private Integer incprogconcessaocredito;

  private Integer pafInvalido;

  private Integer indIntegracion;

  private String codPostal;

  private Integer indEstoquemotorista;

  private LocalDateTime tempominimoImpressao;

  private Integer validatempoImpressao;

  private Integer indbloqcancImpposterior;

  private Integer indLunes;

  private Integer indMartes;

  private Integer indMiercoles;

  private Integer indJueves;

  private Integer indViernes;

  private Integer indSabado;

  private Integer indDomingo;

  private LocalDateTime fecFechamento;

  private LocalDateTime fecAbertura;

  private String tpvDesctipo;

  private String idPtovta;

}
