package br.com.lanbemex.api.model.custom.dbcatalogo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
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
 * allocationSize 1 draws one SISTEMA_SEQ value per insert. Lombok equals, hashCode and toString
 * leave out funcionSistemaList, whose rows refer back to this entity.
 */
@Entity
@Table(name = "SISTEMA")
@SequenceGenerator(name = "SISTEMA_SEQ", sequenceName = "SISTEMA_SEQ", allocationSize = 1)
@Data
@ToString(exclude = "funcionSistemaList")
@EqualsAndHashCode(exclude = "funcionSistemaList")
public class Sistema implements Serializable {

    private static final long serialVersionUID = 1L; 

    @Id // Clave primaria
    @Basic(optional = false) // No puede ser nulo
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SISTEMA_SEQ") // Generación automática del valor
    @Column(name = "SISTEMA_ID") 
    private Integer sistemaId; 

    @Column(name = "NOMBSISTEMA") // Nombre del sistema
    private String nombsistema; 

    @Column(name = "ACTIVO") // Estado activo
    private Boolean activo; 

    @Column(name = "FECMODIF") // Fecha de modificación
    @Temporal(TemporalType.TIMESTAMP) // Especifica que es una marca de tiempo (fecha y hora)
    private Date fecmodif; // Fecha de última modificación

    @Column(name = "USUARIO_ID") // ID del usuario que modificó
    private Integer usuarioId; // ID del usuario que realizó la modificación

    /**
     * Inverse side with no cascade: FuncionSistema.sistema holds the key, and saving a Sistema
     * never saves its functions.
     */
    @OneToMany(mappedBy = "sistema") // Relación uno a muchos con FuncionSistema
    private List<FuncionSistema> funcionSistemaList; // Lista de funciones asociadas a este sistema

    /**
     * JPA needs this no-arg constructor, and the id constructor suppresses the implicit one.
     */
    public Sistema() {
    }

    public Sistema(Integer sistemaId) {
        this.sistemaId = sistemaId;
    }

}
