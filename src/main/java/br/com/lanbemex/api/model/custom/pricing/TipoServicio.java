/*
 * JPA entity for the TIPO_SERVICIO table, holding a service type's description, active flag,
 * last-change timestamp and the id of the user on that change. Equality and hashing use only the
 * generated id, and toString gives the description alone.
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
 * The persistent class for the TIPO_SERVICIO database table.
 * 
 */
@Entity
@SequenceGenerator(name = "TIPO_SERVICIO_SEQ", sequenceName = "TIPO_SERVICIO_SEQ", allocationSize = 1)
@Table(name = "TIPO_SERVICIO")
public class TipoServicio implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The id comes from the TIPO_SERVICIO_SEQ database sequence; allocationSize 1 means the
	 * provider reads the sequence once for each inserted row instead of caching a block of ids.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "TIPO_SERVICIO_SEQ")
	@Column(name = "TIPOSERVICIO_ID")
	private Integer tiposervicioId;

	@Column(name = "DESCSERVICIO")
	private String descservicio;

	@Column(name = "ACTIVO")
	private Boolean activo;

	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	public TipoServicio() {
	}

	/**
	 * Builds an instance carrying only an id, for example to stand in for an existing row by key.
	 */
	public TipoServicio(Integer tiposervicioId) {
		this();
		this.tiposervicioId = tiposervicioId;
	}

	public Integer getTiposervicioId() {
		return tiposervicioId;
	}

	public void setTiposervicioId(Integer tiposervicioId) {
		this.tiposervicioId = tiposervicioId;
	}

	public String getDescservicio() {
		return descservicio;
	}

	public void setDescservicio(String descservicio) {
		this.descservicio = descservicio;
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
		// Only the id feeds the hash, so every instance whose id is still null hashes to 0.
		int hash = 0;
		hash += (tiposervicioId != null ? tiposervicioId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not
		// set
		if (!(object instanceof TipoServicio)) {
			return false;
		}
		TipoServicio other = (TipoServicio) object;
		// Two instances with null ids pass both tests and compare equal; a null argument fails the
		// instanceof check and returns false.
		if ((this.tiposervicioId == null && other.tiposervicioId != null)
				|| (this.tiposervicioId != null && !this.tiposervicioId.equals(other.tiposervicioId))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Returns the description as is, so it is null when the description is unset.
		return descservicio;
	}

}
