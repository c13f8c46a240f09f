package br.com.lanbemex.api.model.custom.dbcatalogo;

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

/**
 * Owning side of Perfil.perfilFuncionList: PERFIL_ID is written from perfil here. Lombok equals
 * and hashCode cover every field, both references included.
 */
@Entity
@Table(name = "PERFIL_FUNCION")
@SequenceGenerator(name = "PERFIL_FUNCION_SEQ", sequenceName = "PERFIL_FUNCION_SEQ", allocationSize = 1)
@Data
public class PerfilFuncion implements Serializable {

    private static final long serialVersionUID = 1L; // Número de versión para serialización

    @Id // Clave primaria
    @Basic(optional = false) // Indica que este campo no puede ser nulo
    @Column(name = "PERFILFUNCION_ID") // Mapea este campo a la columna PERFILFUNCION_ID en la tabla PERFIL_FUNCION
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "PERFIL_FUNCION_SEQ") // Generación automática del valor usando la secuencia PERFIL_FUNCION_SEQ
    private Integer perfilfuncionId; // Campo para almacenar el ID de la relación PerfilFuncion

    @Column(name = "ACTIVO") // Mapea este campo a la columna ACTIVO
    private Boolean activo; // Campo para indicar si la relación está activa

    @Column(name = "FECMODIF") // Mapea este campo a la columna FECMODIF
    @Temporal(TemporalType.TIMESTAMP) // Especifica que es una marca de tiempo (fecha y hora)
    private Date fecmodif; // Campo para almacenar la fecha de última modificación de la relación

    @Column(name = "USUARIO_ID") // Mapea este campo a la columna USUARIO_ID
    private Integer usuarioId; // Campo para almacenar el ID del usuario que realizó modificaciones

    @JoinColumn(name = "PERFIL_ID", referencedColumnName = "PERFIL_ID") // Mapea la columna PERFIL_ID en la tabla PERFIL_FUNCION
    @ManyToOne // Relación muchos a uno con la entidad Perfil
    private Perfil perfil; // Campo para almacenar la relación con el perfil

    /**
     * Also eager by default. A new FuncionSistema assigned here must already be persisted, as no
     * cascade is declared.
     */
    @JoinColumn(name = "FUNCIONSISTEMA_ID", referencedColumnName = "FUNCIONSISTEMA_ID") // Mapea la columna FUNCIONSISTEMA_ID en la tabla PERFIL_FUNCION
    @ManyToOne // Relación muchos a uno con la entidad FuncionSistema
    private FuncionSistema funcionSistema; // Campo para almacenar la relación con la función del sistema

    /**
     * Boolean wrapper: a NULL column reads as null, and unboxing it throws NullPointerException.
     */
    @Column(name = "INDLECTURA") // Mapea este campo a la columna INDLECTURA
    private Boolean indLectura; // Campo para indicar si el perfil tiene acceso de lectura

    public PerfilFuncion() {
    }

    public PerfilFuncion(Integer perfilfuncionId) {
        this.perfilfuncionId = perfilfuncionId;
    }

}
