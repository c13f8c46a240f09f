/*
 * Maps a justification text from REVENUE_JUSTIFICATIVA to a JPA entity with a Long id, unlike the
 * Integer ids of the other revenue tables. Identity for equals and hashCode rests on the id alone,
 * and toString returns the description, so anything that renders these entities through toString
 * shows the text.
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

@Entity
@SequenceGenerator(name = "REVENUE_JUSTIFICATIVA_SEQ", sequenceName = "REVENUE_JUSTIFICATIVA_SEQ", allocationSize = 1)
@Table(name = "REVENUE_JUSTIFICATIVA")
public class RevenueJustificativa implements Serializable {

	private static final long serialVersionUID = 1L;
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "REVENUE_JUSTIFICATIVA_SEQ")
	@Column(name = "JUSTIFICATIVA_ID")
	private Long justificativaId;
	@Column(name = "DESCJUSTIFICATIVA")
	private String descJustificativa;
	@Column(name = "ACTIVO")
	private Boolean activo;
	/**
	 * optional = false tells the provider that FECMODIF must hold a value, so set it before
	 * persisting, because a null here can make the save fail.
	 */
	@Basic(optional = false)
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	public RevenueJustificativa() {
	}

	/**
	 * Builds an instance that carries only the id, which is enough for equals and hashCode to
	 * match a loaded row with the same id.
	 */
	public RevenueJustificativa(Long justificativaId) {
		this.justificativaId = justificativaId;
	}

	public Long getJustificativaId() {
		return justificativaId;
	}

	public void setJustificativaId(Long justificativaId) {
		this.justificativaId = justificativaId;
	}

	public String getDescJustificativa() {
		return descJustificativa;
	}

	public void setDescJustificativa(String descJustificativa) {
		this.descJustificativa = descJustificativa;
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
		// The hash comes only from the id and is 0 when the id is unset, so it agrees with equals:
		// equal ids give equal hashes.
		int hash = 0;
		hash += (getJustificativaId() != null ? getJustificativaId().hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof RevenueJustificativa)) {
			return false;
		}
		RevenueJustificativa other = (RevenueJustificativa) object;
		// Returns false when only this id is null, or when this id differs from the other's; for
		// example, ids 5 and 5 give true and ids 5 and 7 give false. When both ids are null, the
		// check falls through and returns true.
		if ((this.getJustificativaId() == null && other.getJustificativaId() != null)
				|| (this.getJustificativaId() != null && !this.getJustificativaId().equals(other.getJustificativaId()))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Returns the description unchanged, so the result is null when the description is unset.
		return getDescJustificativa();
	}

}
