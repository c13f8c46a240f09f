/*
 * JPA entity for table CLASE_SERVICIO, holding a description, an active flag, modification audit
 * data, two equivalence codes, a BPe service type and a fare coefficient. Getters and setters pass
 * values straight through; equals and hashCode depend only on claseservicioId, and toString
 * returns the description.
 */
package br.com.lanbemex.api.model.custom.pricing;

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
@SequenceGenerator(name = "CLASE_SERVICIO_SEQ", sequenceName = "CLASE_SERVICIO_SEQ", allocationSize = 1)
@Table(name = "CLASE_SERVICIO")
public class ClaseServicio implements Serializable {
	public static final short TODOS = -1;
	private static final long serialVersionUID = 1L;
	@Id
	@GenericGenerator(name = "claseservicioIdgen", strategy = "br.com.lanbemex.api.util.ClaseServicioGenerator")
	@GeneratedValue(generator = "claseservicioIdgen")
	@Column(name = "CLASESERVICIO_ID")
	private Integer claseservicioId;
	@Column(name = "DESCCLASE")
	private String descclase;
	/**
	 * Stored as a plain integer; the class puts no range or check on it.
	 */
	@Column(name = "TIPOSERVICOBPE")
	private Integer tipoServicoBPe;
	@Column(name = "ACTIVO")
	private Boolean activo;
	/**
	 * Declared non-optional, so set fecmodif before persisting; the two-argument constructor fills
	 * it together with the id.
	 */
	@Basic(optional = false)
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	@Column(name = "EQUIVALENCIA_ID")
	private String equivalenciaId;
	@Column(name = "EQUIVALENCIAELEKTRA_ID")
	private String equivalenciaElektraId;
	/**
	 * BigDecimal keeps the fare coefficient exact, without the rounding of binary floating point.
	 */
	@Column(name = "COEFICIENTETARIFA")
	private BigDecimal coeficiente;
	
	public ClaseServicio() {
	}
	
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
	
	public String getEquivalenciaId() {
		return equivalenciaId;
	}
	
	public void setEquivalenciaId(String equivalenciaId) {
		this.equivalenciaId = equivalenciaId;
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
	
	@Override
	public int hashCode() {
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
		// Returns false when only this side's id is null or when the ids differ; both ids null
		// counts as equal.
		if ((this.claseservicioId == null && other.claseservicioId != null)
				|| (this.claseservicioId != null && !this.claseservicioId.equals(other.claseservicioId))) {
			return false;
		}
		return true;
	}
	
	@Override
	public String toString() {
		// Yields the description unchanged, null if it was never set.
		return getDescclase();
	}
	
}
