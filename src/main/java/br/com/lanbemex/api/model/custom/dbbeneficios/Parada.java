/*
 * Maps a row of the PARADA table to a JPA entity whose key comes from PARADA_SEQ, one sequence
 * value per insert. Equality and hashing go through getParadaId alone, while toString and
 * toStringCve return the description and the code text.
 */
package br.com.lanbemex.api.model.custom.dbbeneficios;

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
@SequenceGenerator(name = "PARADA_SEQ", sequenceName = "PARADA_SEQ", allocationSize = 1)
@Table(name = "PARADA")
public class Parada implements Serializable {

	/**
	 * Static, non-final holder for the id value -1.
	 */
	public static Integer ID_PARADA_TODOS = -1;

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PARADA_SEQ")
	@Column(name = "PARADA_ID")
	private Integer paradaId;

	/**
	 * Declared non-optional, so the persistence provider treats the description as a required
	 * column.
	 */
	@Basic(optional = false)
	@Column(name = "DESCPARADA")
	private String descparada;

	@Column(name = "CVEPARADA")
	private String cveparada;

	@Column(name = "ACTIVO")
	private Boolean activo;

	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	public Parada() {
	}

	public Parada(Integer paradaId) {
		// Runs the no-argument constructor first, then sets only the id, leaving every other field
		// null.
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

	public String getCveparada() {
		return this.cveparada;
	}

	public void setCveparada(String cveparada) {
		this.cveparada = cveparada;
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
		// Reads the id through the getter, so a subclass that overrides getParadaId changes the
		// hash too; a null id hashes to 0.
		int hash = 0;
		hash += (getParadaId() != null ? getParadaId().hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		// Also rejects null; beyond that, only the ids are compared, and a null id matches only
		// another null id.
		if (!(obj instanceof Parada)) {
			return false;
		}
		Parada other = (Parada) obj;
		if ((this.getParadaId() == null && other.getParadaId() != null)
				|| (this.getParadaId() != null && !this.getParadaId().equals(other.getParadaId()))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return getDescparada();
	}

	/**
	 * Counterpart of toString that returns cveparada instead of the description, or null when it
	 * is unset.
	 */
	public String toStringCve() {
		return getCveparada();
	}

}
