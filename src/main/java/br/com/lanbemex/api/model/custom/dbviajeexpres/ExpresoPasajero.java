/*
 * Maps one row of the EXPRESO_PASAJERO table to a JPA entity holding an identification document,
 * names, nationality, an active flag and modification audit columns; Lombok generates the
 * accessors, builder and constructors.
 */
package br.com.lanbemex.api.model.custom.dbviajeexpres;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * JPA needs the no-argument constructor, and the builder relies on the all-arguments one.
 */
@Entity
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@SequenceGenerator(name = "EXPRESO_PASAJERO_SEQ", sequenceName = "EXPRESO_PASAJERO_SEQ", allocationSize = 1)
@Table(name = "EXPRESO_PASAJERO")
public class ExpresoPasajero {

    
    /**
     * The key is filled from EXPRESO_PASAJERO_SEQ on insert, and allocationSize 1 makes each
     * insert take exactly one sequence value.
     */
    @Basic(optional = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "EXPRESO_PASAJERO_SEQ")
    @Column(name = "EXPRESOPASAJERO_ID")
    private Long expresoPasajeroId;

    
    /**
     * This is a plain id, not a mapped relation, so no join or cascade happens.
     */
    @Column(name = "SOLICITUDEXPRESO_ID")
    private Long solicitudExpresoId;

    
    @Column(name = "TIPOIDENTIFICACION_ID")
    private Integer tipoIdentificacionId;

    
    /**
     * Lombok derives accessor names from this spelling, as getNumIdentidicacion.
     */
    @Column(name = "NUMIDENTIFICACION")
    private String numIdentidicacion;

    
    @Column(name = "DESCNOMBRE")
    private String descNombre;

    
    @Column(name = "DESCAPELLIDOS")
    private String descApellidos;

    
    @Column(name = "NACIONALIDAD")
    private String nacionalidad;

    
    @Column(name = "ACTIVO")
    private Boolean activo;

    
    /**
     * TIMESTAMP keeps both date and time; nothing shown here sets it automatically.
     */
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecModif;

    
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;    
}
