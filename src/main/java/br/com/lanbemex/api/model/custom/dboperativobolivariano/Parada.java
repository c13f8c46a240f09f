/*
 * JPA entity for table PARADA, holding a stop's id, required description and active flag. Ids are
 * drawn one at a time from PARADA_SEQ. Equality and hashing use only the id, read through its
 * getter. toString returns the description.
 */
package br.com.lanbemex.api.model.custom.dboperativobolivariano;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "PARADA_SEQ", sequenceName="PARADA_SEQ", allocationSize=1)
@Table(name = "PARADA")
public class Parada implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * An Integer of the same type as paradaId, so paradaId.equals(ID_PARADA_TODOS) matches an id
     * of -1.
     */
    public static Integer ID_PARADA_TODOS = -1;
    
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "PARADA_SEQ")
    @Column(name = "PARADA_ID")
    private Integer paradaId;
    /**
     * optional=false marks the description as required.
     */
    @Basic(optional = false)
    @Column(name = "DESCPARADA")
    private String descparada;
    @Column(name = "ACTIVO")
    private Boolean activo;


    public Parada() {
    }

    public Parada(Integer paradaId) {
        // Runs the no-argument constructor before it sets the key.
        this();
        this.paradaId = paradaId;
    }

    public String getDescparada() {
        return descparada;
    }

    public void setDescparada(String descparada) {
        this.descparada = descparada;
    }

    public Integer getParadaId() {
		return paradaId;
	}

	public void setParadaId(Integer paradaId) {
		this.paradaId = paradaId;
	}

	public Boolean getActivo() {
		return activo;
	}
	
	public void setActivo(Boolean activo) {
		this.activo = activo;
	}

	@Override
    public int hashCode() {
        // Derived only from the id, so it agrees with equals. A null id gives 0, and id 12 gives
        // 12.
        int hash = 0;
        hash += (getParadaId() != null ? getParadaId().hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Parada)) {
            return false;
        }
        Parada other = (Parada) object;
        // Different ids, or a null id on only one side, make the objects unequal. Two stops with
        // null ids count as equal, and a null argument or another type returns false at the
        // instanceof check.
        if ((this.getParadaId() == null && other.getParadaId() != null) || (this.getParadaId() != null && !this.getParadaId().equals(other.getParadaId()))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns null when descparada has not been set.
        return getDescparada();
    }
}
