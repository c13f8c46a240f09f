/*
 * Maps the COLONIA table to a JPA entity keyed by a COLONIA_SEQ sequence value. Each colonia
 * belongs to one Ciudad, which is loaded together with it. Two extra getters, getBairro and
 * getCidade, return the description and a code derived from the city's codibge. equals and
 * hashCode compare coloniaId only.
 */
package br.com.lanbemex.api.model.custom.detcorrida;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(name = "COLONIA_SEQ", sequenceName = "COLONIA_SEQ", allocationSize = 1)
@Table(name = "COLONIA")
public class Colonia implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "COLONIA_SEQ")
	@Column(name = "COLONIA_ID")
	private Integer coloniaId;
	@Column(name = "DESCCOLONIA")
	private String desccolonia;
	@Column(name = "CODPOSTAL")
	private String codpostal;
	@Column(name = "EQUIVALENCIA_ID")
	private String equivalenciaId;
	@Column(name = "ACTIVO")
	private Boolean activo;
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	/**
	 * EAGER fetching loads the city together with the colonia, so getCidade can read it without a
	 * later database access.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "CIUDAD_ID")
	private Ciudad ciudad;

	public Colonia() {
	}

	public Colonia(Integer coloniaId) {
		this.coloniaId = coloniaId;
	}

	public Integer getColoniaId() {
		return coloniaId;
	}

	public void setColoniaId(Integer coloniaId) {
		this.coloniaId = coloniaId;
	}

	public String getDesccolonia() {
		return desccolonia;
	}

	public void setDesccolonia(String desccolonia) {
		this.desccolonia = desccolonia;
	}

	public String getCodpostal() {
		return codpostal;
	}

	public void setCodpostal(String codpostal) {
		this.codpostal = codpostal;
	}

	public String getEquivalenciaId() {
		return equivalenciaId;
	}

	public void setEquivalenciaId(String equivalenciaId) {
		this.equivalenciaId = equivalenciaId;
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

	public Ciudad getCiudad() {
		return ciudad;
	}

	public void setCiudad(Ciudad ciudad) {
		this.ciudad = ciudad;
	}

	/**
	 * Hashes only coloniaId, and a null id hashes to 0. This keeps it consistent with equals,
	 * which also looks only at the id.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (coloniaId != null ? coloniaId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof Colonia)) {
			return false;
		}
		Colonia other = (Colonia) object;
		// A null id equals only another null id, so all unsaved colonias compare equal to one
		// another.
		if ((this.getColoniaId() == null && other.getColoniaId() != null)
				|| (this.getColoniaId() != null && !this.getColoniaId().equals(
						other.getColoniaId()))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return desccolonia;
	}

	/**
	 * Returns the same value as toString, the colonia's description, under a second name.
	 */
	public String getBairro() {
		return desccolonia;
	}

	public String getCidade() {
		// Converts the city's codibge to text and drops its first two characters, so 1234567 gives
		// "34567". With no city the result is "". A city with a null codibge throws, and a codibge
		// with fewer than two digits throws from substring.
		return ciudad != null ? ciudad.getCodibge().toString().substring(2)
				: "";
	}
}
