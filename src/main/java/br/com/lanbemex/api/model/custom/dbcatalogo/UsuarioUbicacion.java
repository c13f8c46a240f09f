/*
 * Maps USUARIO_UBICACION rows that tie a Usuario to the values in PARADA_ID and PUNTOVENTA_ID,
 * with an active flag, a padrao flag and audit fields. Only the user link is a mapped relation;
 * the other two ids are read and written as bare numbers.
 */
package br.com.lanbemex.api.model.custom.dbcatalogo;

import br.com.lanbemex.api.model.custom.pricing.Usuario;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;

@Entity
@Table(name = "USUARIO_UBICACION")
@SequenceGenerator(name = "USUARIO_UBICACION_SEQ", sequenceName = "USUARIO_UBICACION_SEQ", allocationSize = 1)
@Data
public class UsuarioUbicacion implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "USUARIO_UBICACION_SEQ")
    @Column(name = "USUARIOUBICACION_ID")
    private Integer usuarioubicacionId;

    @Column(name = "ACTIVO")
    private Boolean activo;

    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;

    @Column(name = "USUARIOMODIF_ID")
    private Integer usuariomodifId;

    /**
     * OneToOne fetches eagerly by default in JPA, so each load also reads the Usuario named by
     * USUARIO_ID.
     */
    @OneToOne
    @JoinColumn(name = "USUARIO_ID", referencedColumnName = "USUARIO_ID")
    private Usuario usuario;

    /**
     * The field names drop the Id suffix, but these hold the numeric column values, not entities.
     */
    @Column(name = "PARADA_ID")
    private Integer parada;

    @Column(name = "PUNTOVENTA_ID")
    private Integer puntoVenta;

    @Column(name = "PADRAO")
    private Boolean padrao;

    public UsuarioUbicacion() {

    }

    /**
     * Sets only the id; every other field, including the Boolean flags, stays null.
     */
    public UsuarioUbicacion(Integer usuarioubicacionId) {
        this.usuarioubicacionId = usuarioubicacionId;
    }
}
