/*
 * Maps the TIPO_IDENTIFICACION lookup table as a JPA entity with an id, a description text and
 * audit columns. It has no generator, unlike the other entities here, so tipoIdentificacionId must
 * be set before persisting. toString returns the description, and equality follows the id.
 */
package br.com.lanbemex.api.model.custom.dbcliente;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TIPO_IDENTIFICACION")
public class TipoIdentificacion implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
    @Column(name = "TIPOIDENTIFICACION_ID")
    private Integer tipoIdentificacionId;
	
	@Column(name = "DESCTIPO")
	private String desctipo;
	
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	@Column(name = "FECMODIF")
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	public Integer getTipoIdentificacionId() {
		return tipoIdentificacionId;
	}

	public void setTipoIdentificacionId(Integer tipoIdentificacionId) {
		this.tipoIdentificacionId = tipoIdentificacionId;
	}

	public String getDesctipo() {
		return desctipo;
	}

	public void setDesctipo(String desctipo) {
		this.desctipo = desctipo;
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
	
	/**
	 * Returns the description text, so it gives null when desctipo is null.
	 */
	@Override
	public String toString() {
		return getDesctipo();
	}

	/**
	 * Starts at 1 and adds 31 times that plus the id's hash: id 5 gives 31 + 5 = 36, and a null id
	 * gives 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((tipoIdentificacionId == null) ? 0 : tipoIdentificacionId.hashCode());
		return result;
	}

	/**
	 * Requires the exact same runtime class through getClass, so an instance of a subclass never
	 * equals a plain TipoIdentificacion, unlike the instanceof checks in the other entities.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TipoIdentificacion other = (TipoIdentificacion) obj;
		if (tipoIdentificacionId == null) {
			if (other.tipoIdentificacionId != null)
				return false;
		} else if (!tipoIdentificacionId.equals(other.tipoIdentificacionId))
			return false;
		return true;
	}

}
