/*
 * JPA entity for a PUNTO_VENTA row with a sequence-generated id, a name, an active flag and audit
 * fields. Equality and hashing use only the id, and toString returns the name alone.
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

@Entity
@SequenceGenerator(name = "PUNTO_VENTA_SEQ", sequenceName = "PUNTO_VENTA_SEQ", allocationSize=1)
@Table(name = "PUNTO_VENTA")
public class PuntoVenta implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUNTO_VENTA_SEQ")
	@Column(name = "PUNTOVENTA_ID")
	private Integer puntoventaId;
	
	@Column(name = "NOMBPUNTOVENTA")
	private String nombpuntoventa;

	/**
	 * fecmodif, usuarioId and activo have no accessors in this class; because the annotations sit
	 * on fields, the provider reads and writes these fields directly.
	 */
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	@Column(name = "ACTIVO")
	private Boolean activo;

	public PuntoVenta() {
		super();
	}

	public PuntoVenta(Integer puntoventaId) {
		super();
		this.puntoventaId = puntoventaId;
	}

	/**
	 * Sets the id and the name together and leaves the audit fields and activo null.
	 */
	public PuntoVenta(Integer puntoventaId, String nombpuntoventa) {
		super();
		this.puntoventaId = puntoventaId;
		this.nombpuntoventa = nombpuntoventa;
	}

	public Integer getPuntoventaId() {
		return puntoventaId;
	}

	public void setPuntoventaId(Integer puntoventaId) {
		this.puntoventaId = puntoventaId;
	}

	public String getNombpuntoventa() {
		return nombpuntoventa;
	}

	public void setNombpuntoventa(String nombpuntoventa) {
		this.nombpuntoventa = nombpuntoventa;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// The hash is the id's value, or 0 while the id is null.
		hash += (puntoventaId != null ? puntoventaId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof PuntoVenta)) {
			return false;
		}
		PuntoVenta other = (PuntoVenta) object;
		// Compares ids only: two instances with id 4 are equal even if their names differ.
		if ((this.puntoventaId == null && other.puntoventaId != null) || (this.puntoventaId != null && !this.puntoventaId.equals(other.puntoventaId))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Returns the name unchanged, so a row named Centro prints as Centro.
		return getNombpuntoventa();
	}
}
