/*
 * Maps a CONVENIO_CLASE row that ties one Convenio to one ClaseServicio, with an active flag and
 * the last change time and user. Convenio lists these rows through its mappedBy collection and
 * returns only those whose activo is true.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.pricing.ClaseServicio;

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
@SequenceGenerator(name = "CONVENIO_CLASE_SEQ", sequenceName = "CONVENIO_CLASE_SEQ", allocationSize = 1)
@Table(name="CONVENIO_CLASE")
public class ConvenioClase implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Generated from CONVENIO_CLASE_SEQ, one sequence value per insert as set by allocationSize =
	 * 1.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CONVENIO_CLASE_SEQ")
	@Column(name="CONVENIOCLASE_ID")
	private Integer convenioclaseId;
	
	/**
	 * Unboxed by Convenio.getConvenioClaseList, so rows attached to a Convenio need a non-null
	 * value here.
	 */
	@Column(name="ACTIVO")
	private Boolean activo;
	
	@Column(name="FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name="USUARIO_ID")
	private Integer usuarioId;
	
	/**
	 * Owning side of the link: setting this field, not adding to Convenio.convenioClaseList, is
	 * what fills CONVENIO_ID on save.
	 */
	@JoinColumn(name="CONVENIO_ID" , referencedColumnName="CONVENIO_ID")
	@ManyToOne
	private Convenio convenio;
	
	@JoinColumn(name="CLASESERVICIO_ID", referencedColumnName="CLASESERVICIO_ID")
	@ManyToOne
	private ClaseServicio claseServicio;	
	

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

	public ClaseServicio getClaseServicio() {
		return claseServicio;
	}
	public void setClaseServicio(ClaseServicio claseServicio) {
		this.claseServicio = claseServicio;
	}
	public Integer getConvenioclaseId() {
		return convenioclaseId;
	}
	public void setConvenioclaseId(Integer convenioclaseId) {
		this.convenioclaseId = convenioclaseId;
	}
	public Convenio getConvenio() {
		return convenio;
	}
	public void setConvenio(Convenio convenio) {
		this.convenio = convenio;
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
		// A null id adds 0, so an unsaved row hashes to 0; id 9 hashes to 9.
		hash += (convenioclaseId != null ? convenioclaseId.hashCode() : 0);
		return hash;
	}
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof ConvenioClase)) {
			return false;
		}
		ConvenioClase other = (ConvenioClase) object;
		// Only the id is compared: ids 3 and 3 are equal, 3 and 4 are not, and null against null
		// is equal.
		if ((this.convenioclaseId == null && other.convenioclaseId != null)
				|| (this.convenioclaseId != null && !this.convenioclaseId.equals(other.convenioclaseId))) {
			return false;
		}
		return true;
	}
	@Override
	public String toString() {
		// Prints only the generated id.
		return "entidad.test.ConvenioClase[convenioclaseId=" + convenioclaseId + "]";
	}
 

}
