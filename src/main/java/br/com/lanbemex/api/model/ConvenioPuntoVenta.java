/*
 * Maps one CONVENIO_PTOVTA row to a JPA entity that links a Convenio to a PuntoVenta through two
 * many-to-one foreign keys, plus ACTIVO, FECMODIF and USUARIO_ID columns. The id is drawn from
 * CONVENIO_PTOVTA_SEQ when the entity is persisted, and equals and hashCode depend on that id
 * alone. With no declared constructor the class relies on the implicit public no-argument one for
 * JPA.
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
@SequenceGenerator(name = "CONVENIO_PTOVTA_SEQ", sequenceName = "CONVENIO_PTOVTA_SEQ", allocationSize = 1)
@Table(name = "CONVENIO_PTOVTA")
public class ConvenioPuntoVenta implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The field stays null until persistence fills it from the sequence or a caller sets it
	 * through the setter.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CONVENIO_PTOVTA_SEQ")
	@Column(name = "CONVENIOPTOVTA_ID")
	private Integer convenioPuntoVentaId;
	
	@Column(name = "ACTIVO")
	private Boolean activo;
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	/**
	 * No cascade is declared on either link, so the referenced Convenio and PuntoVenta must be
	 * managed or saved on their own before this row is flushed.
	 */
	@JoinColumn(name = "CONVENIO_ID", referencedColumnName = "CONVENIO_ID")
	@ManyToOne
	private Convenio convenio;

	@JoinColumn(name = "PUNTOVENTA_ID", referencedColumnName = "PUNTOVENTA_ID")
	@ManyToOne
	private PuntoVenta puntoVenta;
	
	
	/**
	 * Returns 0 while the id is null and the id's int value afterwards, e.g. id 21 gives 21.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (convenioPuntoVentaId != null ? convenioPuntoVentaId.hashCode() : 0);
		return hash;
	}


	/**
	 * Two instances with null ids are equal; otherwise they must share the same non-null id,
	 * whatever Convenio or PuntoVenta each one points to.
	 */
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof ConvenioPuntoVenta)) {
			return false;
		}
		ConvenioPuntoVenta other = (ConvenioPuntoVenta) object;
		if ((this.convenioPuntoVentaId == null && other.convenioPuntoVentaId != null)
				|| (this.convenioPuntoVentaId != null && !this.convenioPuntoVentaId.equals(other.convenioPuntoVentaId))) {
			return false;
		}
		return true;
	}


	/**
	 * Only the id follows the fixed prefix, e.g. [convenioPuntoVentaId=8] for id 8.
	 */
	@Override
	public String toString() {
		return "com.lanbemex.ventaboletos.entidad.ConvenioPuntoVenta[convenioPuntoVentaId=" + convenioPuntoVentaId + "]";
	}


	public Integer getConvenioPuntoVentaId() {
		return convenioPuntoVentaId;
	}


	public void setConvenioPuntoVentaId(Integer convenioPuntoVentaId) {
		this.convenioPuntoVentaId = convenioPuntoVentaId;
	}


	public Boolean getActivo() {
		return activo;
	}


	public void setActivo(Boolean activo) {
		this.activo = activo;
	}


	/**
	 * The setter stores the Date reference it is given, so later changes to that Date object show
	 * up in this entity.
	 */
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


	public PuntoVenta getPuntoVenta() {
		return puntoVenta;
	}


	public void setPuntoVenta(PuntoVenta puntoVenta) {
		this.puntoVenta = puntoVenta;
	}	
	
	
}
