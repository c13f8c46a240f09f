/*
 * Maps CLASE_SERVICIO to a JPA entity with a description, a BPe service type, an external
 * equivalence code, a tariff coefficient and audit fields. The id is assigned by a Hibernate
 * generic generator backed by the class ClaseServicioGenerator. equals and hashCode compare only
 * claseservicioId, and toString returns the description.
 */
package br.com.lanbemex.api.model.custom.dbrevenue;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;

@Entity
@SequenceGenerator(name = "CLASE_SERVICIO_SEQ", sequenceName = "CLASE_SERVICIO_SEQ", allocationSize = 1)
@Table(name = "CLASE_SERVICIO")
public class ClaseServicio implements Serializable {

	public static final short TODOS = -1;
	private static final long serialVersionUID = 1L;

	/**
	 * The strategy is a fully qualified class name, so moving or renaming ClaseServicioGenerator
	 * breaks id generation.
	 */
	@Id
	@GenericGenerator(name = "claseservicioIdgen", strategy = "br.com.lanbemex.api.util.ClaseServicioGenerator")
	@GeneratedValue(generator = "claseservicioIdgen")
	@Column(name = "CLASESERVICIO_ID")
	private Integer claseservicioId;

	@Column(name = "DESCCLASE")
	private String descclase;

	@Column(name = "TIPOSERVICOBPE")
	private Integer tipoServicoBPe;

	@Column(name = "ACTIVO")
	private Boolean activo;

	/**
	 * FECMODIF is non-optional, so it must be set before persisting, for example through the
	 * two-argument constructor.
	 */
	@Basic(optional = false)
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	@Column(name = "EQUIVALENCIAELEKTRA_ID")
	private String equivalenciaElektraId;

	/**
	 * BigDecimal keeps the coefficient's exact decimal digits, with no binary floating-point
	 * rounding.
	 */
	@Column(name = "COEFICIENTETARIFA")
	private BigDecimal coeficiente;

	public ClaseServicio() {
	}

	public ClaseServicio(Integer claseservicioId) {
		this.claseservicioId = claseservicioId;
	}

	public ClaseServicio(Integer claseservicioId, Date fecmodif) {
		this.claseservicioId = claseservicioId;
		this.fecmodif = fecmodif;
	}

	public Integer getClaseservicioId() {
		return claseservicioId;
	}

	public void setClaseservicioId(Integer claseservicioId) {
		this.claseservicioId = claseservicioId;
	}

	public String getDescclase() {
		return descclase;
	}

	public void setDescclase(String descclase) {
		this.descclase = descclase;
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
		// The hash is 0 for a null id, so all unsaved instances hash alike.
		hash += (claseservicioId != null ? claseservicioId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof ClaseServicio)) {
			return false;
		}
		ClaseServicio other = (ClaseServicio) object;
		// Example: ids 3 and 3 are equal and 3 and 4 are not. Two null ids are equal, so unsaved
		// instances all compare equal.
		if ((this.claseservicioId == null && other.claseservicioId != null)
				|| (this.claseservicioId != null && !this.claseservicioId.equals(other.claseservicioId))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Returns the description, which may be null.
		return getDescclase();
	}

	public String getEquivalenciaElektraId() {
		return equivalenciaElektraId;
	}

	public void setEquivalenciaElektraId(String equivalenciaElektraId) {
		this.equivalenciaElektraId = equivalenciaElektraId;
	}

	public Integer getTipoServicoBPe() {
		return tipoServicoBPe;
	}

	public void setTipoServicoBPe(Integer tipoServicoBPe) {
		this.tipoServicoBPe = tipoServicoBPe;
	}

	public BigDecimal getCoeficiente() {
		return coeficiente;
	}

	public void setCoeficiente(BigDecimal coeficiente) {
		this.coeficiente = coeficiente;
	}

}
