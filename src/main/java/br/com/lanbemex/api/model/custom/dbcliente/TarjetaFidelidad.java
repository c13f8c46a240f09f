/*
 * Maps TARJETA_FIDELIDAD as a JPA entity with no associations of its own, holding a card number, a
 * generation text and audit columns. Its key comes from TARJETA_FIDELIDAD_SEQ, one value per
 * insert. Equality and hashing use that key only.
 */
package br.com.lanbemex.api.model.custom.dbcliente;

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
@SequenceGenerator(name = "TARJETA_FIDELIDAD_SEQ", sequenceName = "TARJETA_FIDELIDAD_SEQ", allocationSize = 1)
@Table(name = "TARJETA_FIDELIDAD")
public class TarjetaFidelidad implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until persist, when the provider fills it from the TARJETA_FIDELIDAD_SEQ generator.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "TARJETA_FIDELIDAD_SEQ")
	@Column(name = "TARJETAFIDELIDAD_ID")
	private Integer tarjetaFidelidadId;
	
	@Column(name = "NUMTARJETA")
	private String numTarjeta;
	
	@Column(name = "DESCGENERACION")
	private String descGeneracion;

	/**
	 * A Boolean wrapper, so a NULL column gives null rather than false.
	 */
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;


	public Boolean getActivo() {
		return activo;
	}

	public void setActivo(Boolean activo) {
		this.activo = activo;
	}

	public String getDescGeneracion() {
		return descGeneracion;
	}

	public void setDescGeneracion(String descGeneracion) {
		this.descGeneracion = descGeneracion;
	}

	public Date getFecmodif() {
		return fecmodif;
	}

	public void setFecmodif(Date fecmodif) {
		this.fecmodif = fecmodif;
	}

	public String getNumTarjeta() {
		return numTarjeta;
	}

	public void setNumTarjeta(String numTarjeta) {
		this.numTarjeta = numTarjeta;
	}

	public Integer getTarjetaFidelidadId() {
		return tarjetaFidelidadId;
	}

	public void setTarjetaFidelidadId(Integer tarjetaFidelidadId) {
		this.tarjetaFidelidadId = tarjetaFidelidadId;
	}

	public Integer getUsuarioId() {
		return usuarioId;
	}

	public void setUsuarioId(Integer usuarioId) {
		this.usuarioId = usuarioId;
	}

	/**
	 * Uses the id alone: id 9 gives 9, and a null id gives 0.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (tarjetaFidelidadId != null ? tarjetaFidelidadId.hashCode() : 0);
		return hash;
	}

	/**
	 * Compares only tarjetaFidelidadId, accepting subclasses through instanceof; a null argument
	 * gives false.
	 */
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof TarjetaFidelidad)) {
			return false;
		}
		TarjetaFidelidad other = (TarjetaFidelidad) object;
		if ((this.tarjetaFidelidadId == null && other.tarjetaFidelidadId != null)
				|| (this.tarjetaFidelidadId != null && !this.tarjetaFidelidadId.equals(other.tarjetaFidelidadId))) {
			return false;
		}
		return true;
	}

	/**
	 * Returns the generation text instead of the id, so two different cards with the same text
	 * print alike, and the result is null when that column is null.
	 */
	@Override
	public String toString() {
		return getDescGeneracion();
	}
	
}
