/*
 * Maps a row of the PARADA table to a JPA entity with a required description and an active flag,
 * keyed by a sequence-generated integer id. Equality and hashing use only the id, and toString
 * uses only the description, so instances behave as their id in collections and as their text when
 * displayed.
 */
package br.com.lanbemex.api.model.custom.dbconexao;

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

	@Override
	public int hashCode() {
		int hash = 0;
		// A Parada with a null id hashes to 0, and the id must not change while the instance is
		// held in a hash set or used as a map key.
		hash += (getParadaId() != null ? getParadaId().hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Parada)) {
			return false;
		}
		Parada other = (Parada) object;
		// Two instances whose ids are both null count as equal, and because instanceof is used, a
		// subclass instance with the same id also matches.
		if ((this.getParadaId() == null && other.getParadaId() != null)
				|| (this.getParadaId() != null && !this.getParadaId().equals(other.getParadaId()))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// This returns null when no description has been set.
		return getDescparada();
	}

}
