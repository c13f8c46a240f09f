/*
 * Maps one row of the CIUDAD table to a JPA entity whose primary key is drawn from the CIUDAD_SEQ
 * database sequence. Each city points to a Plaza through PLAZA_ID. Colonia and Parada in this
 * package refer to it. Identity for equals and hashCode rests on ciudadId alone, so two instances
 * loaded separately compare equal when their keys match.
 */
package br.com.lanbemex.api.model.custom.detcorrida;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(name = "CIUDAD_SEQ", sequenceName = "CIUDAD_SEQ", allocationSize = 1)
@Table(name = "CIUDAD")
public class Ciudad implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CIUDAD_SEQ")
	@Column(name = "CIUDAD_ID")
	private Integer ciudadId;
	@Column(name = "NOMBCIUDAD")
	private String nombciudad;
	@Column(name = "ACTIVO")
	private Boolean activo;
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	/**
	 * The plaza is loaded through the PLAZA_ID foreign key. A city with a null PLAZA_ID yields a
	 * null plaza.
	 */
	@OneToOne
	@JoinColumn(name = "PLAZA_ID")
	private Plaza plaza;
	@Column(name = "EQUIVALENCIA_ID")
	private String equivalenciaId;
	/**
	 * Field name and column name differ: zonaHoraria is stored in INDZONAHORARIA.
	 */
	@Column(name = "INDZONAHORARIA")
	private Integer zonaHoraria;
	@Column(name = "CODMUNICIPIO")
	private Integer codmunicipio;
	/**
	 * Colonia.getCidade reads this value and drops its first two digits, so it must be set
	 * whenever a colonia's city is used that way.
	 */
	@Column(name = "CODIBGE")
	private Integer codibge;

	public Ciudad() {
	}

	public Ciudad(Integer ciudadId) {
		this.ciudadId = ciudadId;
	}

	public Integer getCiudadId() {
		return ciudadId;
	}

	public void setCiudadId(Integer ciudadId) {
		this.ciudadId = ciudadId;
	}

	public String getNombciudad() {
		return nombciudad;
	}

	public void setNombciudad(String nombciudad) {
		this.nombciudad = nombciudad;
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

	public Plaza getPlaza() {
		return plaza;
	}

	public void setPlaza(Plaza plaza) {
		this.plaza = plaza;
	}

	public String getEquivalenciaId() {
		return equivalenciaId;
	}

	public void setEquivalenciaId(String equivalenciaId) {
		this.equivalenciaId = equivalenciaId;
	}

	public Integer getZonaHoraria() {
		return zonaHoraria;
	}

	public void setZonaHoraria(Integer zonaHoraria) {
		this.zonaHoraria = zonaHoraria;
	}

	public Integer getCodmunicipio() {
		return codmunicipio;
	}

	public void setCodmunicipio(Integer codmunicipio) {
		this.codmunicipio = codmunicipio;
	}

	/**
	 * Only the key is hashed, so an unsaved city with a null id hashes to 0. Assigning the id
	 * later changes the hash of an instance already held in a hash set.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (ciudadId != null ? ciudadId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof Ciudad)) {
			return false;
		}
		Ciudad other = (Ciudad) object;
		// Two cities with null ids count as equal. Otherwise the ids must match, and the other
		// fields are ignored.
		if ((this.getCiudadId() == null && other.getCiudadId() != null)
				|| (this.getCiudadId() != null && !this.getCiudadId().equals(
						other.getCiudadId()))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Returns the city name, which is null when nombciudad is unset.
		return getNombciudad();
	}

	public Integer getCodibge() {
		return codibge;
	}

	public void setCodibge(Integer codibge) {
		this.codibge = codibge;
	}
}
