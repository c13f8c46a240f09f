/*
 * Maps PARADA to a JPA entity with a required description, an active flag and optional latitude
 * and longitude. Identity is the sequence-generated paradaId: equals and hashCode compare only
 * that id, and toString returns the description.
 */
package br.com.lanbemex.api.model.custom.dbrevenue;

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
@SequenceGenerator(name = "PARADA_SEQ", sequenceName = "PARADA_SEQ", allocationSize = 1)
@Table(name = "PARADA")
public class Parada implements Serializable {

	/**
	 * A static field is not persisted. It holds -1, and because it is not final, other code can
	 * reassign it.
	 */
	public static Integer ID_PARADA_TODOS = -1;
	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PARADA_SEQ")
	@Column(name = "PARADA_ID")
	private Integer paradaId;

	@Basic(optional = false)
	@Column(name = "DESCPARADA")
	private String descparada;

	@Column(name = "ACTIVO")
	private Boolean activo;

	/**
	 * Double wrappers stay null when no coordinate is stored.
	 */
	@Column(name = "LATITUDE")
	private Double latitude;

	@Column(name = "LONGITUDE")
	private Double longitude;

	public Parada() {
	}

	public Parada(Integer paradaId) {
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

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Reading the id through getParadaId() rather than the field lets an overriding subclass,
		// such as a lazy proxy, supply the id.
		hash += (getParadaId() != null ? getParadaId().hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Parada)) {
			return false;
		}
		Parada other = (Parada) object;
		// Example: ids 8 and 8 are equal, and 8 and null are not. Two null ids count as equal.
		if ((this.getParadaId() == null && other.getParadaId() != null)
				|| (this.getParadaId() != null && !this.getParadaId().equals(other.getParadaId()))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Returns the description, which is required for persisted rows but may be null on a new
		// instance.
		return getDescparada();
	}

}
