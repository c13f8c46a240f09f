/*
 * Maps one CONVENIO_FORMAPAGO row to a JPA entity that joins a Convenio to a FormaPago through two
 * many-to-one foreign keys. It carries an INDEXCEPCION flag and ACTIVO, FECMODIF and USUARIO_ID
 * columns. Instances can be built empty for JPA, from an id alone, or with every field at once.
 * The id is drawn from CONVENIO_FORMAPAGO_SEQ on insert, and equality and hashing use only that
 * id.
 */
package br.com.lanbemex.api.model;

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
@SequenceGenerator(name = "CONVENIO_FORMAPAGO_SEQ", sequenceName = "CONVENIO_FORMAPAGO_SEQ", allocationSize = 1)
@Table(name = "CONVENIO_FORMAPAGO")
public class ConvenioFormaPago implements Serializable {
	private static final long serialVersionUID = 1L;
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CONVENIO_FORMAPAGO_SEQ")
	@Column(name = "CONVENIOFORMAPAGO_ID")
	private Integer convenioformapagoId;
	/**
	 * This is a nullable Boolean, so it can hold true, false or null, and unboxing a null returned
	 * by the getter throws NullPointerException.
	 */
	@Column(name = "INDEXCEPCION")
	private Boolean indexcepcion;
	@Column(name = "ACTIVO")
	private Boolean activo;
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	/**
	 * Neither link cascades, so the Convenio and FormaPago must already be managed or saved
	 * separately when this row is flushed.
	 */
	@JoinColumn(name = "CONVENIO_ID", referencedColumnName = "CONVENIO_ID")
	@ManyToOne
	private Convenio convenio;

	@JoinColumn(name = "FORMAPAGO_ID", referencedColumnName = "FORMAPAGO_ID")
	@ManyToOne
	private FormaPago formaPago;
	
	/**
	 * JPA needs this no-argument constructor when it loads rows.
	 */
	public ConvenioFormaPago() {
	}

	/**
	 * Every other field stays null, which is enough to compare against loaded rows, since equals
	 * looks only at the id.
	 */
	public ConvenioFormaPago(Integer convenioformapagoId) {
		this.convenioformapagoId = convenioformapagoId;
	}

	/**
	 * Copies each argument into its field with no checks; the parameter named convenioId takes a
	 * Convenio entity, not a number, and passing null for the id leaves the sequence to assign one
	 * on persist.
	 */
	public ConvenioFormaPago(Integer convenioformapagoId, Boolean indexcepcion, Boolean activo, Date fecmodif,
			Integer usuarioId, Convenio convenioId, FormaPago formaPago) {
		this.convenioformapagoId = convenioformapagoId;
		this.indexcepcion = indexcepcion;
		this.activo = activo;
		this.fecmodif = fecmodif;
		this.usuarioId = usuarioId;
		this.convenio = convenioId;
		this.formaPago = formaPago;
	}
	

	public Boolean getIndexcepcion() {
		return indexcepcion;
	}

	public void setIndexcepcion(Boolean indexcepcion) {
		this.indexcepcion = indexcepcion;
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

	public FormaPago getFormaPago() {
		return formaPago;
	}

	public void setFormaPago(FormaPago formaPago) {
		this.formaPago = formaPago;
	}

	public Integer getConvenioformapagoId() {
		return convenioformapagoId;
	}

	public void setConvenioformapagoId(Integer convenioformapagoId) {
		this.convenioformapagoId = convenioformapagoId;
	}

	public Convenio getConvenio() {
		return convenio;
	}

	/**
	 * The parameter is named convenioId but takes the Convenio entity itself.
	 */
	public void setConvenio(Convenio convenioId) {
		this.convenio = convenioId;
	}

	/**
	 * Yields 0 for a null id and the id's int value otherwise, e.g. id 9 gives 9, so the hash
	 * changes once persistence assigns an id.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (convenioformapagoId != null ? convenioformapagoId.hashCode() : 0);
		return hash;
	}

	/**
	 * Only the id decides equality, so two unsaved instances with null ids are equal, and rows
	 * with equal ids are equal whatever their flags or links hold.
	 */
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof ConvenioFormaPago)) {
			return false;
		}
		ConvenioFormaPago other = (ConvenioFormaPago) object;
		if ((this.convenioformapagoId == null && other.convenioformapagoId != null)
				|| (this.convenioformapagoId != null && !this.convenioformapagoId.equals(other.convenioformapagoId))) {
			return false;
		}
		return true;
	}

	/**
	 * Prints a fixed label with the id only, e.g. [convenioformapagoId=4] for id 4.
	 */
	@Override
	public String toString() {
		return "com.lanbemex.ventaboletos.entidad.ConvenioFormapago[convenioformapagoId=" + convenioformapagoId + "]";
	}

}
