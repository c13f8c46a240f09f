/*
 * Maps a market from REVENUE_MERCADO to a JPA entity: a description plus an origin stop and a
 * destination stop, each a Parada joined through ORIGEN_ID and DESTINO_ID. RevenueAlertaConfig
 * points to these rows through REVENUEMERCADO_ID, but this class has no link back to its alert
 * configurations. The modifying user is kept as a plain integer id.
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

/**
 * There is no equals or hashCode override, so two loaded instances of the same row compare by
 * object identity.
 */
@Entity
@SequenceGenerator(name = "REVENUE_MERCADO_SEQ", sequenceName = "REVENUE_MERCADO_SEQ", allocationSize = 1)
@Table(name = "REVENUE_MERCADO")
public class RevenueMercado implements Serializable {

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "REVENUE_MERCADO_SEQ")
	@Basic(optional = false)
	@Column(name = "REVENUEMERCADO_ID")
	private Integer revenueMercadoId;
	@Column(name = "DESCMERCADO")
	private String descMercado;
	/**
	 * Many markets can share the same origin, and under JPA's default eager fetch for many-to-one,
	 * the stop is loaded together with the market.
	 */
	@ManyToOne
	@JoinColumn(name = "ORIGEN_ID")
	private Parada origen;
	@ManyToOne
	@JoinColumn(name = "DESTINO_ID")
	private Parada destino;
	@Column(name = "ACTIVO")
	private Boolean activo;
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	public RevenueMercado() {
	}
	
	/**
	 * An instance holding only the id, which can reference an existing market by its key, for
	 * example when setting RevenueAlertaConfig.revenueMercado.
	 */
	public RevenueMercado(Integer revenueMercadoId) {
		this.revenueMercadoId = revenueMercadoId;
	}

	public Integer getRevenueMercadoId() {
		return revenueMercadoId;
	}

	public void setRevenueMercadoId(Integer revenueMercadoId) {
		this.revenueMercadoId = revenueMercadoId;
	}

	public String getDescMercado() {
		return descMercado;
	}

	public void setDescMercado(String descMercado) {
		this.descMercado = descMercado;
	}

	public Parada getOrigen() {
		return origen;
	}

	public void setOrigen(Parada origen) {
		this.origen = origen;
	}

	public Parada getDestino() {
		return destino;
	}

	public void setDestino(Parada destino) {
		this.destino = destino;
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
