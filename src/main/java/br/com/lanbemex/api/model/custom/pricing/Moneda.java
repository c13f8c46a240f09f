/*
 * Maps rows of the MONEDA table to a JPA entity whose primary key comes from the MONEDA_SEQ
 * database sequence. Identity rests on the key alone: equals and hashCode read only monedaId, so
 * two instances loaded separately for the same row compare equal and share a hash code. The other
 * columns are plain properties with getters and setters, and toString yields descmoneda for
 * display.
 */
package br.com.lanbemex.api.model.custom.pricing;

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

/**
 * With allocationSize 1, each insert draws exactly one value from MONEDA_SEQ, so no block of ids
 * is held in memory.
 */
@Entity
@SequenceGenerator(name = "MONEDA_SEQ", sequenceName = "MONEDA_SEQ", allocationSize = 1)
@Table(name = "MONEDA")
public class Moneda implements Serializable {
	public static final Integer MONEDA_REAL_ID = 1;
	private static final long serialVersionUID = 1L;
	// Fields
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "MONEDA_SEQ")
	@Column(name = "MONEDA_ID")
	private Integer monedaId;

	@Column(name = "DESCMONEDA")
	private String descmoneda;

	@Column(name = "ACTIVO")
	private Boolean activo;

	/**
	 * TIMESTAMP keeps both the date and the time of day when the value is written.
	 */
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	@Column(name = "EQUIVALENCIA_ID")
	private String equivalenciaId;
	

	public Moneda() {
	}

	public Moneda(Integer monedaId) {
		this.monedaId = monedaId;
	}

	public Integer getMonedaId() {
		return monedaId;
	}

	public void setMonedaId(Integer monedaId) {
		this.monedaId = monedaId;
	}

	public String getDescmoneda() {
		return descmoneda;
	}

	public void setDescmoneda(String descmoneda) {
		this.descmoneda = descmoneda;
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

	@Override
	public int hashCode() {
		// Only the id feeds the hash, matching equals, and an instance with a null id hashes to 0.
		int hash = 0;
		hash += (monedaId != null ? monedaId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof Moneda)) {
			return false;
		}
		Moneda other = (Moneda) object;
		// Instances differ only when exactly one id is null or both are set and unequal, so ids 5
		// and 5 compare equal and two null ids also compare equal.
		if ((this.monedaId == null && other.monedaId != null)
				|| (this.monedaId != null && !this.monedaId
						.equals(other.monedaId))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Returns null while no description has been set.
		return getDescmoneda();
	}

}
