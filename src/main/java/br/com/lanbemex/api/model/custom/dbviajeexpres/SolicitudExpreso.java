/*
 * JPA entity that maps one row of SOLICITUD_EXPRESO, a request for a trip between two cities with
 * an outbound leg, a return leg, a quote, payment terms and attached documents. Lombok generates
 * accessors, equals, hashCode, toString, both constructors and a builder. The builder relies on
 * the all-arguments constructor, while JPA uses the no-argument one to create instances when
 * reading rows. Each column maps to a plain field, so related records are held only as integer
 * ids, not entity references.
 */
package br.com.lanbemex.api.model.custom.dbviajeexpres;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "SOLICITUD_EXPRESO")
@SequenceGenerator(name = "SOLICITUD_EXPRESO_SEQ", sequenceName = "SOLICITUD_EXPRESO_SEQ", allocationSize = 1)
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class SolicitudExpreso {

    /**
     * Left null on new objects; the provider fills it from the named sequence generator when the
     * entity is persisted.
     */
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SOLICITUD_EXPRESO_SEQ")
    @Column(name="SOLICITUDEXPRESO_ID")
    private Long solicitudExpresoId;

    @Column(name="CIUDADORIGEN_ID")
    private Integer ciudadOrigenId;

    @Column(name="CIUDADDESTINO_ID")
    private Integer ciudadDestinoId;

    @Column(name="CANTPASAJEROS")
    private Integer cantidadPasajeros;

    /**
     * TIMESTAMP keeps both the date and the time of day; the other date fields in this class are
     * mapped the same way.
     */
    @Column(name="FECSOLICITUD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaSolicitud;

    @Column(name="TIPOIDENTIFICACION_ID")
    private Integer tipoIdentificacionId;
    
    @Column(name="NUMIDENTIFICACION")
    private String numIdentidicacion;
    
    @Column(name="DESCNOMBRE")
    private String descNombre;
    
    @Column(name="DESCAPELLIDOS")
    private String descApellidos;
    
    @Column(name="DESCDIRECCION")
    private String descDireccion;
    
    @Column(name="DESCTELEFONO")
    private String descTelefono;
    
    @Column(name="DESCEMAIL")
    private String descEmail;
    
    
    /**
     * The Boolean wrapper here and on the other flags can hold null, which stays distinct from
     * false when a column has no value.
     */
    @Column(name="INDVIAJEREDONDO")
    private Boolean indViajeRedondo;

    @Column(name="FECHORIDA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaHoraIda;
    
    @Column(name="DESCOBSERVACIONIDA")
    private String descObservacionIda;
    
    @Column(name="DESCSITIOPARTIDAIDA")
    private String descSitioPartidaIda;
    
    @Column(name="DESCSITIOLLEGADAIDA")
    private String descSitioLlegadaIda;

    @Column(name="FECHORREGRESO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaHoraRegreso;

    @Column(name="DESCOBSERVACIONREGRESO")
    private String descObservacionRegreso;
    
    @Column(name="DESCSITIOPARTIDAREGRESO")
    private String descSitioPartidaRegreso;
    
    @Column(name="DESCSITIOLLEGADAREGRESO")
    private String descSitioLlegadaRegreso;

    @Column(name="INDREQUIEREDISPVEHICULO")
    private Boolean indRequiereDispVehiculo;

    @Column(name="INDREQUIERERECORRIDOSINTERNOS")
    private Boolean indRequiereRecorridosInternos;
    
    @Column(name="STATUSSOLICITUDEXPRESO_ID")
    private Integer statusSolicitudExpresoId;

    /**
     * The whole document is stored as bytes in the row and is read with the entity. Lombok's
     * equals, hashCode and toString also work over these arrays, so large documents make those
     * calls costly.
     */
    @Lob
    @Column(name="DOCCOTIZACION", columnDefinition = "BLOB")
    private byte[] docCotizacion;

    @Lob
    @Column(name="DOCCONTRATO", columnDefinition = "BLOB")
    private byte[] docContrato;
    
    /**
     * BigDecimal keeps the quoted amount exact, avoiding binary floating-point rounding.
     */
    @Column(name="VALORCOTIZACION")
    private BigDecimal valorCotizacion;

    @Column(name="FORMAPAGO_ID")
    private Integer formaPagoId;
    
    @Column(name="USUARIOAUTORIZACREDITO")
    private Integer usuarioAutorizaCredito;
    
    @Column(name="FECHORAUTORIZACREDITO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaHoraAutorizaCredito;

    @Lob
    @Column(name="DOCLISTAPASAJEROS", columnDefinition = "BLOB")
    private byte[] docListaPasajeros;

    @Lob
    @Column(name="DOCCUMPLIMIENTOSERVICIO", columnDefinition = "BLOB")
    private byte[] docCumplimientoServicio;
    
    @Column(name="ACTIVO")
    private Boolean activo;

    /**
     * Nothing in this class sets this field, so whoever changes the entity must assign it.
     */
    @Column(name="FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecModif;

    @Column(name="USUARIO_ID")
    private Integer usuarioId;

    @Column(name="ORIGEN_ID")
    private Integer origenId;

    @Column(name="DESTINO_ID")
    private Integer destinoId;
    
}
