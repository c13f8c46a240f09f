/*
 * Maps one row of USUARIO_CONTRATO_CORPORATIVO to a JPA entity whose accessors, equals, hashCode
 * and both constructors come from Lombok. The contract, corporate user and user are held as plain
 * integer ids rather than mapped relations, so loading a row never loads those other rows.
 */
package br.com.lanbemex.api.model.custom.dbcatalogo;

import java.io.Serializable;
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

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Hibernate builds the SQL per instance, listing only non-null columns on insert and only changed
 * columns on update.
 */
@DynamicUpdate
@DynamicInsert
@Entity
@SequenceGenerator(name = "USUARIO_CONTRATO_SEQ", sequenceName = "USUARIO_CONTRATO_SEQ", allocationSize = 1)
@Table(name = "USUARIO_CONTRATO_CORPORATIVO")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UsuarioContratoCorporativo implements Serializable {

    private static final long serialVersionUID = -2391469391005298768L;

    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "USUARIO_CONTRATO_SEQ")
    @Column(name = "USUARIOCONTRATOCORPORATIVO_ID")
    private Integer usuarioContratoCorporativoId;

    /**
     * A bare id with no join mapping, so callers must set it directly and nothing checks it
     * against another entity.
     */
    @Column(name = "CONTRATOCORPORATIVO_ID")
    private Integer contratoCorporativoId;

    @Column(name = "USUARIOCORPORATIVO_ID")
    private Integer usuarioCorporativoId;

    @Column(name = "CEDULA")
    private String cedula;

    @Column(name = "TELEFONOFIJO")
    private String telefonoFijo;

    @Column(name = "TELEFONOMOVIL")
    private String telefonoMovil;

    @Column(name = "USUARIO_ID")
    private Integer usuarioId;

    /**
     * TIMESTAMP keeps the time of day as well as the date.
     */
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;

    @Column(name = "ACTIVO")
    private Boolean activo;
}
