/*
 * Maps the CORRIDA_CTRL table as a JPA entity with a single Integer key on CORRIDA_ID. Corrida
 * uses the same column as the first part of its composite key, so one CorridaCtrl row can back
 * Corrida rows on several dates. Identity in equals and hashCode rests on corridaId alone.
 */
package br.com.lanbemex.api.model.custom.dbcatalogo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CORRIDA_CTRL")
public class CorridaCtrl implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@Column(name = "CORRIDA_ID")
	private Integer corridaId;

	/**
	 * TemporalType.TIME keeps only the time of day, so the date part of the value is not stored in
	 * the column.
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

	@OneToOne
	@JoinColumn(name = "CLASESERVICIO_ID")
	private ClaseServicio claseServicio;

	@Column(name = "INDPISOEXTRA")
	private Boolean pisoExtra;

	public Boolean getPisoExtra() {
		return pisoExtra;
	}

	public void setPisoExtra(Boolean pisoExtra) {
		this.pisoExtra = pisoExtra;
	}

	public CorridaCtrl() {
	}

	public CorridaCtrl(Integer corridaId) {
		this.corridaId = corridaId;
	}

	public Integer getCorridaId() {
		return this.corridaId;
	}

	public void setCorridaId(Integer corridaId) {
		this.corridaId = corridaId;
	}

	public Date getHorario() {
		return this.horario;
	}

	public void setHorario(Date horario) {
		this.horario = horario;
	}

	public Boolean getActivo() {
		return this.activo;
	}

	public void setActivo(Boolean activo) {
		this.activo = activo;
	}

	public Date getFecmodif() {
		return this.fecmodif;
	}

	public void setFecmodif(Date fecmodif) {
		this.fecmodif = fecmodif;
	}

	public Integer getUsuarioId() {
		return this.usuarioId;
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

	@Override
	public int hashCode() {
		// Integer's hash is its own value, so corridaId 42 hashes to 42 and a null id hashes to 0.
		// This stays consistent with equals below.
		int hash = 0;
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
		// Two instances whose ids are both null fall through to true and compare equal.
		if ((this.corridaId == null && other.corridaId != null)
				|| (this.corridaId != null && !this.corridaId.equals(other.corridaId))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// A fixed prefix followed by the id; for example, corridaId 42 ends in "[corridaId=42]".
		return "com.lanbemex.ventaboletos.entidad.test.CorridaCtrl[corridaId=" + corridaId + "]";
	}

}
