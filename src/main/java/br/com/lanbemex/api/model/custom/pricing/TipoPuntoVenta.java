package br.com.lanbemex.api.model.custom.pricing;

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
@SequenceGenerator(name = "TIPO_PTOVTA_SEQ", sequenceName = "TIPO_PTOVTA_SEQ", allocationSize=1)
@Table(name = "TIPO_PTOVTA")
public class TipoPuntoVenta implements Serializable {
	public static final Integer TODOS = -1;	
	private static final long serialVersionUID = 1L;

	/**
	 * Set from TIPO_PTOVTA_SEQ on persist, one sequence value per insert because allocationSize is
	 * 1.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "TIPO_PTOVTA_SEQ")
	@Column(name = "TIPOPTOVTA_ID")
	private Integer tipoptovtaId;

	@Column(name = "DESCTIPO")
	private String desctipo;
	
	@Column(name = "ACTIVO")
	private Boolean activo;

	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	/**
	 * A String despite the Id suffix, so its values are text, and "01" and "1" are distinct
	 * values.
	 */
	@Column(name = "EQUIVALENCIA_ID")
	private String equivalenciaId;	
	
	/**
	 * JPA needs this no-argument constructor to create instances when it reads rows.
	 */
	public TipoPuntoVenta() {
		super();
	}

	/**
	 * Builds an instance that carries only the id, which is enough for equals and hashCode.
	 */
	public TipoPuntoVenta(Integer tipoptovtaId) {
		super();
		this.tipoptovtaId = tipoptovtaId;
	}

	public Integer getTipoptovtaId() {
		return tipoptovtaId;
	}

	public void setTipoptovtaId(Integer tipoptovtaId) {
		this.tipoptovtaId = tipoptovtaId;
	}

	public String getDesctipo() {
		return desctipo;
	}

	public void setDesctipo(String desctipo) {
		this.desctipo = desctipo;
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

	public String getEquivalenciaId() {
		return equivalenciaId;
	}

	public void setEquivalenciaId(String equivalenciaId) {
		this.equivalenciaId = equivalenciaId;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// The hash is the id's value, or 0 while the id is null.
		hash += (tipoptovtaId != null ? tipoptovtaId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof TipoPuntoVenta)) {
			return false;
		}
		TipoPuntoVenta other = (TipoPuntoVenta) object;
		// Compares ids only: two instances with id 2 are equal even when their descriptions
		// differ.
		if ((this.tipoptovtaId == null && other.tipoptovtaId != null) || (this.tipoptovtaId != null && !this.tipoptovtaId.equals(other.tipoptovtaId))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Returns the description unchanged, without the id.
		return getDesctipo();
	}	
}
