/*
 * Maps one recipient address of an alert configuration, a row of REVENUE_ALERTA_EMAIL, to a JPA
 * entity. Its REVENUEALERTACONFIG_ID column is the foreign key behind RevenueAlertaConfig's email
 * list, while the user is kept as a bare integer id rather than as a mapped relation.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(name = "REVENUE_ALERTA_EMAIL_SEQ", sequenceName = "REVENUE_ALERTA_EMAIL_SEQ", allocationSize = 1)
@Table(name = "REVENUE_ALERTA_EMAIL")
public class RevenueAlertaEmail implements Serializable {

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "REVENUE_ALERTA_CONFIG_SEQ")
	@Basic(optional = false)
	@Column(name = "REVENUEALERTAEMAIL_ID")
	private Integer revenueAlertaEmailId;
	/**
	 * Owning side of the link: setting this field is what writes REVENUEALERTACONFIG_ID, so an
	 * address added through the config's list must also point back here to be stored with its
	 * config.
	 */
	@ManyToOne
	@JoinColumn(name = "REVENUEALERTACONFIG_ID")
	private RevenueAlertaConfig revenueAlertaConfig;
	@Column(name = "EMAIL")
	private String email;
	@Column(name = "ACTIVO")
	private Boolean activo;
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	/**
	 * A plain column holding a user id; unlike RevenueAlertaConfig, no Usuario entity is joined or
	 * loaded here.
	 */
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	/**
	 * JPA requires a no-argument constructor to create instances when it loads rows.
	 */
	public RevenueAlertaEmail() {
	}
	
	public Integer getRevenueAlertaEmailId() {
		return revenueAlertaEmailId;
	}

	public void setRevenueAlertaEmailId(Integer revenueAlertaEmailId) {
		this.revenueAlertaEmailId = revenueAlertaEmailId;
	}

	public RevenueAlertaConfig getRevenueAlertaConfig() {
		return revenueAlertaConfig;
	}

	public void setRevenueAlertaConfig(RevenueAlertaConfig revenueAlertaConfig) {
		this.revenueAlertaConfig = revenueAlertaConfig;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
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
