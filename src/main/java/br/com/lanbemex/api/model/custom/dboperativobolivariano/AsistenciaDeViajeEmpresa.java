/*
 * JPA entity mapped to table ASISTVIAJE_EMPRESA. Each row links a company id to a tariff, with an
 * active flag and audit columns for the last change and the user who made it. The class holds
 * state only, through plain getters and setters. It does not override equals or hashCode, so two
 * instances compare by object identity even when they carry the same id.
 */
package br.com.lanbemex.api.model.custom.dboperativobolivariano;

import java.io.Serializable;
import java.math.BigDecimal;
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
 * With allocationSize=1 the provider takes one value from the database sequence for each new row,
 * rather than reserving a block of ids in memory.
 */
@Entity
@SequenceGenerator(name = "ASISTVIAJE_SERVICE_SEQ",
	sequenceName="ASISTVIAJE_SERVICE_SEQ", allocationSize=1)
@Table(name = "ASISTVIAJE_EMPRESA")
public class AsistenciaDeViajeEmpresa implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until the entity is persisted, when the provider fills it from
	 * ASISTVIAJE_SERVICE_SEQ through the named generator.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "ASISTVIAJE_SERVICE_SEQ")
	@Column(name = "ASISTVIAJEEMPRESA_ID")
	private Long asistenciaDeViajeEmpresaId;
	@Column(name = "EMPRESA_ID")
	private Long empresaId;
	/**
	 * BigDecimal keeps the tariff as an exact decimal, so no binary rounding creeps in.
	 */
	@Column(name = "TARIFA")
	private BigDecimal tarifa;
	/**
	 * A Boolean wrapper, so a NULL column loads as null rather than false.
	 */
	@Column(name = "ACTIVO")
	private Boolean activo;
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	public Long getAsistenciaDeViajeEmpresaId() {
		return asistenciaDeViajeEmpresaId;
	}
	public void setAsistenciaDeViajeEmpresaId(Long asistenciaDeViajeEmpresaId) {
		this.asistenciaDeViajeEmpresaId = asistenciaDeViajeEmpresaId;
	}
	public Long getEmpresaId() {
		return empresaId;
	}
	public void setEmpresaId(Long empresaId) {
		this.empresaId = empresaId;
	}
	public BigDecimal getTarifa() {
		return tarifa;
	}
	public void setTarifa(BigDecimal tarifa) {
		this.tarifa = tarifa;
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
