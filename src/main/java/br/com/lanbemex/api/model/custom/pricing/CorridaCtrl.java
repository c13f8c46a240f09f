/*
 * JPA entity for table CORRIDA_CTRL keyed by an assigned corridaId, carrying a time of day, an
 * active flag, the pisoExtra flag and modification audit columns. equals and hashCode depend on
 * corridaId only.
 */
package br.com.lanbemex.api.model.custom.pricing;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CORRIDA_CTRL")
public class CorridaCtrl implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * No generator is declared, so the caller must set corridaId before persisting; the id is
	 * never filled in automatically.
	 */
	@Id
	@Basic(optional = false)
	@Column(name = "CORRIDA_ID")
	private Integer corridaId;
	/**
	 * TIME mapping stores only the time of day, so the date part of the Date is not kept.
	 */
	@Column(name = "HORARIO")
	@Temporal(TemporalType.TIME)
	private Date horario;
	@Column(name = "ACTIVO")
	private Boolean activo;
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	@Column(name = "INDPISOEXTRA")
	private Boolean pisoExtra;
	
	public CorridaCtrl() {
	}
	
	public Boolean getPisoExtra() {
		return pisoExtra;
	}
	
	public void setPisoExtra(Boolean pisoExtra) {
		this.pisoExtra = pisoExtra;
	}
	
	public CorridaCtrl(Integer corridaId) {
		this.corridaId = corridaId;
	}
	
	public Integer getCorridaId() {
		return corridaId;
	}
	
	public void setCorridaId(Integer corridaId) {
		this.corridaId = corridaId;
	}
	
	public Date getHorario() {
		return horario;
	}
	
	public void setHorario(Date horario) {
		this.horario = horario;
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
		// Hash of the id alone, 0 when null; corridaId 300 hashes to 300.
		hash += (corridaId != null ? corridaId.hashCode() : 0);
		return hash;
	}
	
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof CorridaCtrl)) {
			return false;
		}
		CorridaCtrl other = (CorridaCtrl) object;
		// Two instances with null ids fall through to true; otherwise the ids must be equal.
		if ((this.corridaId == null && other.corridaId != null)
				|| (this.corridaId != null && !this.corridaId.equals(other.corridaId))) {
			return false;
		}
		return true;
	}
	
	@Override
	public String toString() {
		// Fixed class label plus the id, so corridaId 15 prints as corridaId=15 inside the
		// brackets.
		return "com.lanbemex.ventaboletos.entidad.test.CorridaCtrl[corridaId=" + corridaId + "]";
	}
	
}
