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

import lombok.Data;

/**
 * allocationSize 1 draws one PLAZA_SEQ value per insert, and plazaId stays null until the entity
 * is persisted.
 */
@SequenceGenerator(name = "PLAZA_SEQ", sequenceName = "PLAZA_SEQ", allocationSize = 1)
@Entity
@Table(name = "PLAZA")
@Data
public class Plaza implements Serializable {

    private static final long serialVersionUID = 1L; 

    @Id // Clave primaria
    @Basic(optional = false) // No puede ser nulo
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "PLAZA_SEQ") // Generación automática del valor
    @Column(name = "PLAZA_ID") 
    private Integer plazaId; 

    @Column(name = "NOMBPLAZA") // Nombre de la plaza
    private String nombplaza; 

    /**
     * Boolean, not boolean: a NULL column reads as null, so unboxing needs a null check.
     */
    @Column(name = "ACTIVO") // Estado activo
    private Boolean activo; 

    @Column(name = "FECMODIF") // Fecha de modificación
    @Temporal(TemporalType.TIMESTAMP) // Especifica que es una marca de tiempo (fecha y hora)
    private Date fecmodif; // Fecha de última modificación

    @Column(name = "USUARIO_ID") // ID del usuario que modificó
    private Integer usuarioId; // ID del usuario que realizó la modificación

    public Plaza() {
    }

    /**
     * Carries only the key, and every other field stays null.
     */
    public Plaza(Integer plazaId) {
        this.plazaId = plazaId;
    }

}
