package br.com.lanbemex.api.model.custom.dbcatalogo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok builds equals, hashCode and toString from every field except perfilFuncionList and
 * usuarioPerfilList. With allocationSize 1 each insert draws one PERFIL_SEQ value.
 */
@SequenceGenerator(name = "PERFIL_SEQ", sequenceName = "PERFIL_SEQ", allocationSize = 1)
@Entity
@Table(name = "PERFIL")
@Data
public class Perfil implements Serializable {
    
    private static final long serialVersionUID = 1L; // Número de versión para serialización

    @Id // Identifica este campo como la clave primaria de la entidad
    @Basic(optional = false) // Indica que este campo no puede ser nulo
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "PERFIL_SEQ") // Generación automática del valor usando la secuencia PERFIL_SEQ
    @Column(name = "PERFIL_ID") // Mapea este campo a la columna PERFIL_ID en la tabla PERFIL
    private Integer perfilId; // Campo para almacenar el ID del perfil

    @Column(name = "DESCPERFIL") // Mapea este campo a la columna DESCPERFIL
    private String descperfil; // Campo para almacenar la descripción del perfil

    @Column(name = "ACTIVO") // Mapea este campo a la columna ACTIVO
    private Boolean activo; // Campo para indicar si el perfil está activo

    @Column(name = "FECMODIF") // Mapea este campo a la columna FECMODIF
    @Temporal(TemporalType.TIMESTAMP) // Especifica que es una marca de tiempo (fecha y hora)
    private Date fecmodif; // Campo para almacenar la fecha de última modificación del perfil

    @Column(name = "INDJERARQUIA") // Mapea este campo a la columna INDJERARQUIA
    private Integer indJerarquia; // Campo para indicar la jerarquía del perfil

    @Column(name = "USUARIO_ID") // Mapea este campo a la columna USUARIO_ID
    private Integer usuarioId; // Campo para almacenar el ID del usuario que realizó modificaciones

    /**
     * Inverse side: UsuarioPerfil.perfil writes the key, so adding here alone links nothing. There
     * is no cascade, so those rows are saved separately.
     */
    @OneToMany(mappedBy = "perfil")
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private List<UsuarioPerfil> usuarioPerfilList; // Lista de usuarios asociados a este perfil

    /**
     * Persist, merge and remove on a Perfil reach its PerfilFuncion rows, but each row's perfil
     * must still be set.
     */
    @OneToMany(mappedBy = "perfil", cascade = CascadeType.ALL)
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private List<PerfilFuncion> perfilFuncionList; // Lista de funciones asociadas a este perfil

    /**
     * JPA needs this no-arg constructor, and the constructor below suppresses the implicit one.
     */
    public Perfil() {
    }

    public Perfil(Integer perfilId) {
        this.perfilId = perfilId;
    }
	
}
