/*
 * Maps a row of the PARADA table to a JPA entity that holds a required description and an active
 * flag, keyed by an integer id drawn from PARADA_SEQ. equals and hashCode look only at the id, and
 * toString returns the description, so identity in collections and display text come from
 * different fields.
 */
package br.com.lanbemex.api.model.custom.dbinstitucionalesexpresso;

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
@Table(name= "PARADA")
public class Parada implements Serializable{
	public static Integer ID_PARADA_TODOS = -1;
	
	private static final long serialVersionUID = 1L;
	
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PARADA_SEQ")
	@Column(name="PARADA_ID")
	private Integer paradaId;
	
	@Basic(optional = false)
	@Column(name="DESCPARADA")
	private String descparada;
	
	@Column(name="ACTIVO")
	private Boolean activo;
	
	
	
	public Parada() {}
	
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
		// The hash depends on the id alone, so an unsaved stop hashes to 0. Changing the id while
		// the stop is held in a hash-based collection makes it unreachable there.
		hash += (getParadaId() != null ? getParadaId().hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Parada)) {
			return false;
		}
		Parada other = (Parada) object;
		// Two stops with null ids are treated as equal, and any subclass instance with a matching
		// id is equal as well.
		if ((this.getParadaId() == null && other.getParadaId() != null) || (this.getParadaId() != null && !this.getParadaId().equals(other.getParadaId()))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// The result is null when descparada is unset, even though the column is marked as not
		// optional.
		return getDescparada();
	}
	
}
