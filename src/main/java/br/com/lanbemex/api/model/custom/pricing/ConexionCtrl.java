/*
 * JPA entity for table CONEXION_CTRL linking an origin id and a destination id, with an active
 * flag, a pricing indicator and modification audit columns. Ids are Long values drawn from
 * CONEXION_CTRL_SEQ; equals and hashCode use that id only, and toString prints a fixed class label
 * with it.
 */
package br.com.lanbemex.api.model.custom.pricing;

import java.io.Serializable;
import java.util.Date;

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
@SequenceGenerator(name = "CONEXION_CTRL_SEQ", sequenceName = "CONEXION_CTRL_SEQ", allocationSize = 1)
@Table(name = "CONEXION_CTRL")
public class ConexionCtrl implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Generated from sequence CONEXION_CTRL_SEQ at persist time, one value per insert since
	 * allocationSize is 1.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CONEXION_CTRL_SEQ")
	@Column(name = "CONEXIONCTRL_ID")
	private Long conexionctrlId;
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "ACTIVO")
	private Boolean activo;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	/**
	 * Origin and destination are kept as raw integer ids, not entity references, so no join or
	 * related-entity loading happens through this class.
	 */
	@Column(name = "ORIGEN_ID")
	private Integer origenId;
	@Column(name = "DESTINO_ID")
	private Integer destinoId;
	@Column(name = "INDPRICING")
	private Boolean indPricing;
	
	public ConexionCtrl() {
	}
	
	public ConexionCtrl(Long conexionctrlId) {
		this.conexionctrlId = conexionctrlId;
	}
	
	public Long getConexionctrlId() {
		return conexionctrlId;
	}
	
	public void setConexionctrlId(Long conexionctrlId) {
		this.conexionctrlId = conexionctrlId;
	}
	
	public Date getFecmodif() {
		return fecmodif;
	}
	
	public void setFecmodif(Date fecmodif) {
		this.fecmodif = fecmodif;
	}
	
	public Boolean getActivo() {
		return activo;
	}
	
	public void setActivo(Boolean activo) {
		this.activo = activo;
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
		hash += (conexionctrlId != null ? conexionctrlId.hashCode() : 0);
		return hash;
	}
	
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof ConexionCtrl)) {
			return false;
		}
		ConexionCtrl other = (ConexionCtrl) object;
		// False when only this id is null or the ids differ, so two unsaved instances with null
		// ids compare equal.
		if ((this.conexionctrlId == null && other.conexionctrlId != null)
				|| (this.conexionctrlId != null && !this.conexionctrlId.equals(other.conexionctrlId))) {
			return false;
		}
		return true;
	}
	
	@Override
	public String toString() {
		// Shows the id even when it is null; id 12 prints as conexionctrlId=12 inside the
		// brackets.
		return "com.lanbemex.entidad.ConexionCtrl[ conexionctrlId=" + conexionctrlId + " ]";
	}
	
	public Integer getOrigenId() {
		return origenId;
	}
	
	public void setOrigenId(Integer origenId) {
		this.origenId = origenId;
	}
	
	public Integer getDestinoId() {
		return destinoId;
	}
	
	public void setDestinoId(Integer destinoId) {
		this.destinoId = destinoId;
	}
	
	public Boolean getIndPricing() {
		return indPricing;
	}
	
	public void setIndPricing(Boolean indPricing) {
		this.indPricing = indPricing;
	}
	
}
