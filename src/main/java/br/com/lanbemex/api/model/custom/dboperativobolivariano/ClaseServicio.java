/*
 * JPA entity for table CLASE_SERVICIO. It holds a description, an active flag, a tariff
 * coefficient and an audit timestamp and user. New ids come from the custom Hibernate generator
 * class named on the id field. Equality and hashing both rest only on claseservicioId, so two
 * instances with the same id stand for the same row. toString returns the description, so code
 * that prints or shows an instance gets that text and not the id.
 */
package br.com.lanbemex.api.model.custom.dboperativobolivariano;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;

@Entity
@SequenceGenerator(name="CLASE_SERVICIO_SEQ",sequenceName="CLASE_SERVICIO_SEQ", allocationSize=1)
@Table(name = "CLASE_SERVICIO")
public class ClaseServicio implements Serializable {

	private static final long serialVersionUID = 1L;
	public static final short TODOS = -1;
	
	/**
	 * The generator name links GeneratedValue to the class given in strategy, and that class
	 * produces the id. The CLASE_SERVICIO_SEQ generator declared on the class is not referenced by
	 * this field.
	 */
	@Id @GenericGenerator(name="claseservicioIdgen", strategy="br.com.lanbemex.api.util.ClaseServicioGenerator")
    @GeneratedValue(generator="claseservicioIdgen")
    @Column(name = "CLASESERVICIO_ID")
    private Integer claseservicioId;
	
    @Column(name = "DESCCLASE")
    private String descclase;
    
    @Column(name = "TIPOSERVICOBPE")
    private Integer tipoServicoBPe;
    @Column(name = "ACTIVO")
    private Boolean activo;
    
    /**
     * An exact decimal read from COEFICIENTETARIFA; it may be null when the column is empty.
     */
    @Column(name = "COEFICIENTETARIFA")
    private BigDecimal coeficiente;
    
    /**
     * optional=false marks the timestamp as required. The two-argument constructor is the only
     * constructor that sets it.
     */
    @Basic(optional = false)
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;
    @Column(name = "EQUIVALENCIAELEKTRA_ID")
	private String equivalenciaElektraId;

    public ClaseServicio() {
    }

    /**
     * Creates an instance carrying only its key, which is enough for equals and hashCode to match
     * a loaded row with the same id.
     */
    public ClaseServicio(Integer claseservicioId) {
        this.claseservicioId = claseservicioId;
    }

    public ClaseServicio(Integer claseservicioId, Date fecmodif) {
        this.claseservicioId = claseservicioId;
        this.fecmodif = fecmodif;
    }

    public Integer getClaseservicioId() {
        return claseservicioId;
    }

    public void setClaseservicioId(Integer claseservicioId) {
        this.claseservicioId = claseservicioId;
    }

    public String getDescclase() {
        return descclase;
    }

    public void setDescclase(String descclase) {
        this.descclase = descclase;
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
        // The hash depends only on the id, so it agrees with equals. A null id hashes to 0, and id
        // 7 hashes to 7 because Integer.hashCode returns the value itself.
        int hash = 0;
        hash += (claseservicioId != null ? claseservicioId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof ClaseServicio)) {
            return false;
        }
        ClaseServicio other = (ClaseServicio) object;
        // Returns false when exactly one side has a null id or the ids differ. For example, 3 vs 3
        // is equal, null vs 3 is not equal, and 3 vs null fails through Integer.equals(null); two
        // null ids count as equal.
        if ((this.claseservicioId == null && other.claseservicioId != null) || (this.claseservicioId != null && !this.claseservicioId.equals(other.claseservicioId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns null when descclase has not been set.
        return getDescclase();
    }

	public String getEquivalenciaElektraId() {
		return equivalenciaElektraId;
	}

	public void setEquivalenciaElektraId(String equivalenciaElektraId) {
		this.equivalenciaElektraId = equivalenciaElektraId;
	}

	public Integer getTipoServicoBPe() {
		return tipoServicoBPe;
	}

	public void setTipoServicoBPe(Integer tipoServicoBPe) {
		this.tipoServicoBPe = tipoServicoBPe;
	}
	public BigDecimal getCoeficiente() {
		return coeficiente;
	}

	public void setCoeficiente(BigDecimal coeficiente) {
		this.coeficiente = coeficiente;
	}

    
}
