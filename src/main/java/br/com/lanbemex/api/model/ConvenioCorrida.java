/*
 * Maps a CONVENIO_CORRIDA row that ties one Convenio to one CorridaCtrl (joined on CORRIDA_ID),
 * with an active flag and audit fields. Convenio exposes these rows through
 * getConvenioCorridaList, which keeps only the active ones. The class is Cloneable, so copies can
 * be made with a field-by-field clone.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.pricing.CorridaCtrl;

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
@SequenceGenerator(name = "CONVENIO_CORRIDA_SEQ", sequenceName = "CONVENIO_CORRIDA_SEQ", allocationSize = 1)
@Table(name="CONVENIO_CORRIDA")
public class ConvenioCorrida implements Serializable, Cloneable {
	private static final long serialVersionUID = 1L;
	/**
	 * Generated from CONVENIO_CORRIDA_SEQ, one value per insert as set by allocationSize = 1.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CONVENIO_CORRIDA_SEQ")
	@Column(name="CONVENIOCORRIDA_ID")
	private Integer conveniocorridaId;
	
	@Column(name="ACTIVO")
	private Boolean activo;
	
	@Column(name="FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name="USUARIO_ID")
	private Integer usuarioId;
	
	/**
	 * Owning side of Convenio.convenioCorridaList; CONVENIO_ID is written from this field when the
	 * row is saved.
	 */
	@JoinColumn(name="CONVENIO_ID" , referencedColumnName="CONVENIO_ID")
	@ManyToOne
	private Convenio convenio;
	
	/**
	 * The Java field is named corridaCtrl, but the column it fills is CORRIDA_ID.
	 */
	@JoinColumn(name="CORRIDA_ID", referencedColumnName="CORRIDA_ID")
	@ManyToOne
	private CorridaCtrl corridaCtrl;	
	
	
	public Integer getConveniocorridaId() {
		return conveniocorridaId;
	}
	public void setConveniocorridaId(Integer conveniocorridaId) {
		this.conveniocorridaId = conveniocorridaId;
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
	
	
	public CorridaCtrl getCorridaCtrl() {
		return corridaCtrl;
	}
	public void setCorridaCtrl(CorridaCtrl corridaCtrl) {
		this.corridaCtrl = corridaCtrl;
	}
	@Override
	public int hashCode() {
		int hash = 0;
		// Example: id 21 hashes to 21; a null id hashes to 0.
		hash += (conveniocorridaId != null ? conveniocorridaId.hashCode() : 0);
		return hash;
	}
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof ConvenioCorrida)) {
			return false;
		}
		ConvenioCorrida other = (ConvenioCorrida) object;
		// Compares ids only; a clone keeps the same id and so equals its source.
		if ((this.conveniocorridaId == null && other.conveniocorridaId != null)
				|| (this.conveniocorridaId != null && !this.conveniocorridaId.equals(other.conveniocorridaId))) {
			return false;
		}
		return true;
	}
	@Override
	public String toString() {
		// Shows the linked CorridaCtrl through its own toString instead of this row's id, and
		// prints "null" when no CorridaCtrl is set.
		return "[ CORRIDA ="+corridaCtrl+"]";
	}
	
	@Override
    protected Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy: the copy keeps the same id, Convenio and CorridaCtrl
        // references and the same Date object. Being protected, it is callable only from this
        // package or from subclasses.
        return super.clone();
    }

}
