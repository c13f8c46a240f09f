/*
 * JPA entity for table EMPRESA with a name, an active flag and modification audit columns, its id
 * drawn from EMPRESA_SEQ. The convenience constructors all chain to the empty one before setting
 * fields, and equals, hashCode and toString read through the getters rather than the fields
 * directly.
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

@Entity
@SequenceGenerator(name = "EMPRESA_SEQ", sequenceName = "EMPRESA_SEQ", allocationSize = 1)
@Table(name = "EMPRESA")
public class Empresa implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EMPRESA_SEQ")
	@Column(name = "EMPRESA_ID")
	private Integer empresaId;
	@Column(name = "NOMBEMPRESA")
	private String nombempresa;
	@Column(name = "ACTIVO")
	private Boolean activo;
	/**
	 * Non-optional column; set it before persisting, for instance through the (id, fecmodif)
	 * constructor.
	 */
	@Basic(optional = false)
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	public Empresa() {
	}
	
	/**
	 * Calling this() first means any setup in the empty constructor applies here and in the two
	 * constructors below.
	 */
	public Empresa(Integer empresaId) {
		this();
		this.empresaId = empresaId;
	}
	
	public Empresa(Integer empresaId, String nombempresa) {
		this();
		this.empresaId = empresaId;
		this.nombempresa = nombempresa;
	}
	
	public Empresa(Integer empresaId, Date fecmodif) {
		this();
		this.empresaId = empresaId;
		this.fecmodif = fecmodif;
	}
	
	public Integer getEmpresaId() {
		return empresaId;
	}
	
	public void setEmpresaId(Integer empresaId) {
		this.empresaId = empresaId;
	}
	
	public String getNombempresa() {
		return nombempresa;
	}
	
	public void setNombempresa(String nombempresa) {
		this.nombempresa = nombempresa;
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
		int hash = 0;
		hash += (getEmpresaId() != null ? getEmpresaId().hashCode() : 0);
		return hash;
	}
	
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof Empresa)) {
			return false;
		}
		Empresa other = (Empresa) object;
		// Both ids null counts as equal; otherwise the ids must match by Integer.equals.
		if ((this.getEmpresaId() == null && other.getEmpresaId() != null)
				|| (this.getEmpresaId() != null && !this.getEmpresaId().equals(other.getEmpresaId()))) {
			return false;
		}
		return true;
	}
	
	@Override
	public String toString() {
		// Returns the company name, null when it is unset.
		return getNombempresa();
	}
	
}
