/*
 * Maps the MONEDA table to a JPA entity keyed by a MONEDA_SEQ value. It holds a description, an
 * active flag and audit columns. Equality and hashing are based on monedaId only, and toString
 * shows the description.
 */
package br.com.lanbemex.api.model.custom.detcorrida;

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
@SequenceGenerator(name = "MONEDA_SEQ", sequenceName = "MONEDA_SEQ", allocationSize = 1)
@Table(name = "MONEDA")
public class Moneda implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable as long as it stays unchanged.
	 */
	private static final long serialVersionUID = 5990993424343764939L;
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "MONEDA_SEQ")
	@Column(name = "MONEDA_ID")
	private Integer monedaId;
	@Column(name = "DESCMONEDA")
	private String descmoneda;
	@Column(name = "ACTIVO")
	private Boolean activo;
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

	/**
	 * The hash depends only on monedaId and is 0 while the id is null.
	 */
	@Override
	public int hashCode() {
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
		// Two currencies with null ids are equal. Otherwise their ids must be equal, and the
		// description and flags do not matter.
		if ((this.monedaId == null && other.monedaId != null)
				|| (this.monedaId != null && !this.monedaId
						.equals(other.monedaId))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Returns the description, which is null when descmoneda is unset.
		return getDescmoneda();
	}

}
