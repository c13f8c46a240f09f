/*
 * JPA entity for a RUTA row with a description, a route number kept as text, an active flag and
 * audit fields, plus a natural order by id through Comparable. Hibernate's dynamicUpdate writes
 * only the changed columns on update. equals, hashCode and compareTo all read the id through
 * getRutaId, so all three work from the same value.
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
@SequenceGenerator(name = "RUTA_SEQ", sequenceName = "RUTA_SEQ", allocationSize=1)
@org.hibernate.annotations.Entity(dynamicUpdate = true)
@Table(name = "RUTA")
public class Ruta implements Serializable, Comparable<Ruta> {
	private static final long serialVersionUID = 1L;
	
	@Id
	@Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "RUTA_SEQ")
    @Column(name = "RUTA_ID")
	private Integer rutaId;
	
	@Column(name = "DESCRUTA")
	private String descruta;
	
	@Column(name = "NUMRUTA")
	private String numruta;
	
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	public Ruta() {
	}

	/**
	 * Chains to the no-argument constructor, then sets the id and description; the other fields
	 * stay null.
	 */
	public Ruta(Integer rutaId, String descruta) {
		this();
		this.rutaId = rutaId;
		this.descruta = descruta;
	}

	public Ruta(Integer rutaId) {
		this();
		this.rutaId = rutaId;
	}

	public Integer getRutaId() {
		return rutaId;
	}

	public void setRutaId(Integer rutaId) {
		this.rutaId = rutaId;
	}

	public String getDescruta() {
		return descruta;
	}

	public void setDescruta(String descruta) {
		this.descruta = descruta;
	}

	public String getNumruta() {
		return numruta;
	}

	public void setNumruta(String numruta) {
		this.numruta = numruta;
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
		// Reads the id through the getter; the hash is the id's value, or 0 while the id is unset.
		hash += (getRutaId() != null ? getRutaId().hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Ruta)) {
			return false;
		}
		Ruta other = (Ruta) object;
		// Unequal when only this id is null or when the two ids differ, so routes 3 and 3 are
		// equal whatever their descriptions.
		if ((this.getRutaId() == null && other.getRutaId() != null) || (this.getRutaId() != null && !this.getRutaId().equals(other.getRutaId()))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// For id 7 and description Norte this returns "7 - Norte".
		return getRutaId() + " - " + getDescruta();
	}

	@Override
	public int compareTo(Ruta ruta) {
		// Returns the difference of the ids: ids 7 and 3 give 4, so route 7 sorts after route 3,
		// and equal ids give 0, which matches equals.
		return this.getRutaId() - ruta.getRutaId();
	}
}
