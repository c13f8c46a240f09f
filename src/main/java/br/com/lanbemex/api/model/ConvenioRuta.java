/*
 * Maps one CONVENIO_RUTA row to a JPA entity that links a Convenio to a Ruta through two
 * many-to-one foreign keys, with ACTIVO, FECMODIF and USUARIO_ID columns. The id comes from the
 * CONVENIO_RUTA_SEQ sequence on insert, and equals and hashCode compare only that id. No
 * constructor is declared, so JPA uses the implicit public no-argument one.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.pricing.Ruta;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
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
@SequenceGenerator(name = "CONVENIO_RUTA_SEQ", sequenceName = "CONVENIO_RUTA_SEQ", allocationSize = 1)
@Table(name = "CONVENIO_RUTA")
public class ConvenioRuta implements Serializable {
	private static final long serialVersionUID = 1L;
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CONVENIO_RUTA_SEQ")
	@Column(name = "CONVENIORUTA_ID")
	private Integer convenioRutaId;
	@Column(name = "ACTIVO")
	private Boolean activo;
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	/**
	 * Neither link cascades, so the Convenio and Ruta must already be managed or saved separately
	 * before this row is flushed.
	 */
	@JoinColumn(name = "CONVENIO_ID", referencedColumnName = "CONVENIO_ID")
	@ManyToOne
	private Convenio convenio;

	/**
	 * Ruta is the type from the custom.pricing package, joined on its RUTA_ID column.
	 */
	@JoinColumn(name = "RUTA_ID", referencedColumnName = "RUTA_ID")
	@ManyToOne
	private Ruta ruta;
	
	public Integer getConvenioRutaId() {
		return convenioRutaId;
	}
	
	
	public void setConvenioRutaId(Integer convenioRutaId) {
		this.convenioRutaId = convenioRutaId;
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

	
	public Convenio getConvenio() {
		return convenio;
	}


	public void setConvenio(Convenio convenio) {
		this.convenio = convenio;
	}


	public Ruta getRuta() {
		return ruta;
	}


	public void setRuta(Ruta ruta) {
		this.ruta = ruta;
	}


	/**
	 * Gives 0 for an unsaved instance and the id's int value once it has one, e.g. id 15 gives 15.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (convenioRutaId != null ? convenioRutaId.hashCode() : 0);
		return hash;
	}


	/**
	 * Equality needs the same non-null id, and two instances with null ids also compare equal,
	 * whatever Convenio or Ruta they reference.
	 */
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof ConvenioRuta)) {
			return false;
		}
		ConvenioRuta other = (ConvenioRuta) object;
		if ((this.convenioRutaId == null && other.convenioRutaId != null)
				|| (this.convenioRutaId != null && !this.convenioRutaId.equals(other.convenioRutaId))) {
			return false;
		}
		return true;
	}


	/**
	 * Only the id is printed, e.g. [convenioRutaId=2] for id 2.
	 */
	@Override
	public String toString() {
		return "com.lanbemex.ventaboletos.entidad.ConvenioRuta[convenioRutaId=" + convenioRutaId + "]";
	}

}
