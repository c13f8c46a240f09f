/*
 * Maps one CONVENIO_EMPRESA row to a JPA entity that links a Convenio to an Empresa through two
 * many-to-one foreign keys, alongside ACTIVO, FECMODIF and USUARIO_ID columns. The id comes from
 * the CONVENIO_EMPRESA_SEQ sequence when the entity is persisted, and equals and hashCode compare
 * that id only. No constructor is declared, so the class gets the implicit public no-argument one
 * that JPA uses to build instances.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.detcorrida.Empresa;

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
@SequenceGenerator(name = "CONVENIO_EMPRESA_SEQ", sequenceName = "CONVENIO_EMPRESA_SEQ", allocationSize = 1)
@Table(name = "CONVENIO_EMPRESA")
public class ConvenioEmpresa implements Serializable {
	private static final long serialVersionUID = 1L;
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CONVENIO_EMPRESA_SEQ")
	@Column(name = "CONVENIOEMPRESA_ID")
	private Integer convenioEmpresaId;
	
	@Column(name = "ACTIVO")
	private Boolean activo;
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	/**
	 * Neither link declares a cascade, so the Convenio and Empresa must already be managed or
	 * saved on their own before this row is flushed.
	 */
	@JoinColumn(name = "CONVENIO_ID", referencedColumnName = "CONVENIO_ID")
	@ManyToOne
	private Convenio convenio;

	/**
	 * Empresa here is the type from the custom.detcorrida package, joined on its EMPRESA_ID
	 * column.
	 */
	@JoinColumn(name = "EMPRESA_ID", referencedColumnName = "EMPRESA_ID")
	@ManyToOne
	private Empresa empresa;
	
	
	public Integer getConvenioEmpresaId() {
		return convenioEmpresaId;
	}
	
	
	public void setConvenioEmpresaId(Integer convenioEmpresaId) {
		this.convenioEmpresaId = convenioEmpresaId;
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


	public Empresa getEmpresa() {
		return empresa;
	}


	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}


	/**
	 * Returns 0 for an instance without an id and the id's int value otherwise, e.g. id 12 hashes
	 * to 12.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (convenioEmpresaId != null ? convenioEmpresaId.hashCode() : 0);
		return hash;
	}


	/**
	 * Two instances with null ids compare equal; otherwise equality needs the same non-null id,
	 * regardless of which Convenio or Empresa each one links.
	 */
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof ConvenioEmpresa)) {
			return false;
		}
		ConvenioEmpresa other = (ConvenioEmpresa) object;
		if ((this.convenioEmpresaId == null && other.convenioEmpresaId != null)
				|| (this.convenioEmpresaId != null && !this.convenioEmpresaId.equals(other.convenioEmpresaId))) {
			return false;
		}
		return true;
	}


	/**
	 * Only the id is printed, e.g. id 3 ends in [convenioEmpresaId=3].
	 */
	@Override
	public String toString() {
		return "com.lanbemex.ventaboletos.entidad.ConvenioEmpresa[convenioEmpresaId=" + convenioEmpresaId + "]";
	}

}
