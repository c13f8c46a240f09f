/*
 * Maps a row of VIA to a JPA entity whose id comes from the VIA_SEQ sequence with allocation size
 * 1, so each insert takes one new value. Equality and hashing use the id only, and toString
 * returns the name.
 */
package br.com.lanbemex.api.model.custom.dbrevenue;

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

@Entity
@SequenceGenerator(
		name="VIA_SEQ", 
		sequenceName="VIA_SEQ",
		allocationSize=1
)
@Table(name="VIA")
public class Via implements Serializable{
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator="VIA_SEQ") 
    @Basic(optional = false)
    @Column(name="VIA_ID")
    private Integer viaId;
    
    @Column(name = "NOMBVIA")
    private String nombvia;
    
    @Column(name = "ACTIVO")
    private Boolean activo;
    
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    
    /**
     * Holds the user id as a bare Integer column; no relation to Usuario is mapped here.
     */
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;
    
    public Via() {
    }

    public Via(Integer viaId) {
        this.viaId = viaId;
    }

    public Integer getViaId() {
        return viaId;
    }

    public void setViaId(Integer viaId) {
        this.viaId = viaId;
    }

    public String getNombvia() {
        return nombvia;
    }

    public void setNombvia(String nombvia) {
        this.nombvia = nombvia;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

    public Date getFecmodif() {
        return fecmodif;
    }

    public void setFecmodif(Date fecmodif) {
        this.fecmodif = fecmodif;
    }

    public Integer getUsuarioId() {
		return usuarioId;
	}

	public void setUsuarioId(Integer usuarioId) {
		this.usuarioId = usuarioId;
	}

	@Override
    public int hashCode() {
        int hash = 0;
        // The hash is the id's hash, or 0 before an id is assigned, so it changes after the first
        // save.
        hash += (viaId != null ? viaId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Via)) {
            return false;
        }
        Via other = (Via) object;
        // Equal ids mean equal objects; two Via instances with null ids also match, while an
        // argument that is not a Via never does.
        if ((this.viaId == null && other.viaId != null) || (this.viaId != null && !this.viaId.equals(other.viaId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns the name unchanged, or null if it was never set.
        return getNombvia();
    }
    
}
