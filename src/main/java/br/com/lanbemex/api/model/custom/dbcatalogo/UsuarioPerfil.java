/*
 * Maps USUARIO_PERFIL rows, each linking a Usuario to a Perfil through foreign-key columns, with
 * an active flag and audit fields for the last change. Unlike UsuarioContratoCorporativo, it has
 * no dynamic insert or update, so every mapped column is written each time.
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
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;

@Entity
@SequenceGenerator(name = "USUARIO_PERFIL_SEQ", sequenceName = "USUARIO_PERFIL_SEQ", allocationSize = 1)
@Table(name = "USUARIO_PERFIL")
@Data
public class UsuarioPerfil implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "USUARIO_PERFIL_SEQ")
    @Column(name = "USUARIOPERFIL_ID")
    private Integer usuarioperfilId;

    @Column(name = "ACTIVO")
    private Boolean activo;

    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;

    @Column(name = "USUARIOMODIF_ID")
    private Integer usuariomodifId;

    /**
     * ManyToOne fetches eagerly by default in JPA, so loading this row also loads its Usuario and
     * Perfil.
     */
    @JoinColumn(name = "USUARIO_ID", referencedColumnName = "USUARIO_ID")
    @ManyToOne
    private Usuario usuario;

    @JoinColumn(name = "PERFIL_ID", referencedColumnName = "PERFIL_ID")
    @ManyToOne
    private Perfil perfil;

    /**
     * JPA needs this no-argument constructor to build instances when it reads rows.
     */
    public UsuarioPerfil() {

    }

    /**
     * Sets only the id and leaves the flag, audit fields and both relations null.
     */
    public UsuarioPerfil(Integer usuarioperfilId) {
        this.usuarioperfilId = usuarioperfilId;
    }
}
