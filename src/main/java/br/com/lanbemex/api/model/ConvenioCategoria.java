/*
 * Maps a CONVENIO_CATEGORIA row that ties one Convenio to one Categoria, with an active flag and
 * audit fields for the last change time and user. Convenio reaches these rows through its mappedBy
 * list and keeps only those whose activo is true.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.pricing.Categoria;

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
@SequenceGenerator(name = "CONVENIO_CATEGORIA_SEQ", sequenceName = "CONVENIO_CATEGORIA_SEQ", allocationSize = 1)
@Table(name="CONVENIO_CATEGORIA")
public class ConvenioCategoria implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Generated from CONVENIO_CATEGORIA_SEQ one value per insert (allocationSize = 1 on the
	 * class).
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CONVENIO_CATEGORIA_SEQ")
	@Column(name="CONVENIOCATEGORIA_ID")
	private Integer conveniocategoriaId;
	
	/**
	 * Read by Convenio.getConvenioCategoriaList, which unboxes it, so it should not be left null
	 * on a row linked to a Convenio.
	 */
	@Column(name="ACTIVO")
	private Boolean activo;
	
	@Column(name="FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name="USUARIO_ID")
	private Integer usuarioId;
	
	/**
	 * Owning side of Convenio.convenioCategoriaList: CONVENIO_ID is written from this field, not
	 * from the parent's list.
	 */
	@JoinColumn(name="CONVENIO_ID" , referencedColumnName="CONVENIO_ID")
	@ManyToOne
	private Convenio convenio;
	
	@JoinColumn(name="CATEGORIA_ID", referencedColumnName="CATEGORIA_ID")
	@ManyToOne
	private Categoria categoria;	
	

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

	public Categoria getCategoria() {
		return categoria;
	}
	public void setCategoria(Categoria categoria) {
		this.categoria = categoria;
	}
	public Integer getConveniocategoriaId() {
		return conveniocategoriaId;
	}
	public void setConveniocategoriaId(Integer conveniocategoriaId) {
		this.conveniocategoriaId = conveniocategoriaId;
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
		// Example: id 15 hashes to 15; a null id hashes to 0.
		hash += (conveniocategoriaId != null ? conveniocategoriaId.hashCode() : 0);
		return hash;
	}
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof ConvenioCategoria)) {
			return false;
		}
		ConvenioCategoria other = (ConvenioCategoria) object;
		// Equality follows the id only, so two rows with the same categoria but different ids are
		// unequal, and two with null ids are equal.
		if ((this.conveniocategoriaId == null && other.conveniocategoriaId != null)
				|| (this.conveniocategoriaId != null && !this.conveniocategoriaId.equals(other.conveniocategoriaId))) {
			return false;
		}
		return true;
	}
	@Override
	public String toString() {
		// Prints only the generated id, not the linked Convenio or Categoria.
		return "entidad.test.ConvenioCategoria[conveniocategoriaId=" + conveniocategoriaId + "]";
	}
 

}
