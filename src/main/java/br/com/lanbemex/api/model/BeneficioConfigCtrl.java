/*
 * Maps BENEFICIO_CONFIG_CTRL as a JPA entity in which each row joins one BeneficioConfig to one
 * BeneficioGrupo through foreign key columns. This class owns both links. The BENEFICIOCONFIG_ID
 * column written here is what fills BeneficioConfig's mapped-by list. Each row also carries an
 * integer activo code plus a modification date and user id.
 */
package br.com.lanbemex.api.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "BENEFICIO_CONFIG_CTRL_SEQ", sequenceName = "BENEFICIO_CONFIG_CTRL_SEQ", allocationSize = 1)
@Table(name = "BENEFICIO_CONFIG_CTRL")
public class BeneficioConfigCtrl implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * These codes use the same values as in BeneficioConfig and suit the Integer activo column
	 * below.
	 */
	public static final Integer ATIVO = 1;
	public static final Integer INATIVO = 2;
	public static final Integer EXCLUIDO = 0;
	
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BENEFICIO_CONFIG_CTRL_SEQ")
	@Column(name = "BENEFICIOCONFIGCTRL_ID")
	private Integer beneficioConfigCtrlId;
	
	/**
	 * Here activo is an Integer rather than the Boolean used by the other entities, so it can hold
	 * any of the three codes above.
	 */
	@Column(name = "ACTIVO")
	private Integer activo;
	
	@Column(name = "FECMODIF")
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	/**
	 * LAZY loading gives a proxy that is filled on first access. Touching it after the persistence
	 * context closes can fail to load. Setting this field is what writes BENEFICIOCONFIG_ID.
	 */
	@JoinColumn(name = "BENEFICIOCONFIG_ID", referencedColumnName = "BENEFICIOCONFIG_ID")
    @ManyToOne(fetch = FetchType.LAZY)
    private BeneficioConfig beneficioConfig;
	
	/**
	 * BeneficioGrupo has no collection pointing back here, so this link can be followed only from
	 * this side.
	 */
	@JoinColumn(name = "BENEFICIOGRUPO_ID", referencedColumnName = "BENEFICIOGRUPO_ID")
    @ManyToOne(fetch = FetchType.LAZY)
    private BeneficioGrupo beneficioGrupo;

	public BeneficioConfigCtrl() {
	}

	public BeneficioConfigCtrl(Integer beneficioConfigCtrlId) {
		this.beneficioConfigCtrlId = beneficioConfigCtrlId;
	}

	public Integer getBeneficioConfigCtrlId() {
		return beneficioConfigCtrlId;
	}

	public void setBeneficioConfigCtrlId(Integer beneficioConfigCtrlId) {
		this.beneficioConfigCtrlId = beneficioConfigCtrlId;
	}

	public Integer getActivo() {
		return activo;
	}

	public void setActivo(Integer activo) {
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

	public BeneficioConfig getBeneficioConfig() {
		return beneficioConfig;
	}

	public void setBeneficioConfig(BeneficioConfig beneficioConfig) {
		this.beneficioConfig = beneficioConfig;
	}

	public BeneficioGrupo getBeneficioGrupo() {
		return beneficioGrupo;
	}

	public void setBeneficioGrupo(BeneficioGrupo beneficioGrupo) {
		this.beneficioGrupo = beneficioGrupo;
	}

	/**
	 * This static accessor returns the constant serialVersionUID value, 1L.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
