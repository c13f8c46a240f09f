/*
 * Maps a row of REVENUE_CLASSE_BPE to a JPA entity that pairs two class ids, CLASSE_BPE_ID and
 * CLASSE_BPE_ALT_ID, stored as plain integers together with an active flag, a modification
 * timestamp and the id of the modifying user. Neither id is a mapped relation, so no related
 * entity is loaded and nothing here checks that the ids exist.
 */
package br.com.lanbemex.api.model.custom.dbrevenue;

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

/**
 * Only the implicit no-argument constructor exists, and JPA uses it to create instances; each
 * insert takes exactly one value from REVENUE_CLASSE_BPE_SEQ.
 */
@Entity
@SequenceGenerator(name = "REVENUE_CLASSE_BPE_SEQ", sequenceName = "REVENUE_CLASSE_BPE_SEQ", allocationSize = 1)
@Table(name = "REVENUE_CLASSE_BPE")
public class RevenueClasseBpe implements Serializable {

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "REVENUE_CLASSE_BPE_SEQ")
	@Basic(optional = false)
	@Column(name = "REVENUECLASSEBPE_ID")
	private Integer revenueClasseBpeId;
	@Column(name = "CLASSE_BPE_ID")
	private Integer classeBpeId;
	@Column(name = "CLASSE_BPE_ALT_ID")
	private Integer classeBpeAltId;
	/**
	 * Boolean wrapper, so a null column loads as null, and unboxing that value to a primitive
	 * throws NullPointerException.
	 */
	@Column(name = "ACTIVO")
	private Boolean activo;
	/**
	 * TIMESTAMP keeps both the date and the time of the last change.
	 */
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	public Integer getRevenueClasseBpeId() {
		return revenueClasseBpeId;
	}

	public void setRevenueClasseBpeId(Integer revenueClasseBpeId) {
		this.revenueClasseBpeId = revenueClasseBpeId;
	}

	public Integer getClasseBpeId() {
		return classeBpeId;
	}

	public void setClasseBpeId(Integer classeBpeId) {
		this.classeBpeId = classeBpeId;
	}

	public Integer getClasseBpeAltId() {
		return classeBpeAltId;
	}

	public void setClasseBpeAltId(Integer classeBpeAltId) {
		this.classeBpeAltId = classeBpeAltId;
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

}
