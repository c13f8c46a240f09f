/*
 * Maps a row of REVENUE_CONFIG to a JPA entity that holds the settings for an external revenue
 * service: an access token, a connector id, and one URL per endpoint kind (price, price by sales
 * channel, market, site, alert, program, program status and program consumer). The
 * indUsaCanalVenta flag sits beside the two price URLs, but nothing here chooses between them;
 * callers read the fields and decide. Each property is a plain column with a getter and a setter,
 * and there are no relations to other entities.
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
 * Ids are drawn one at a time from REVENUE_CONFIG_SEQ; only the implicit no-argument constructor
 * exists, and JPA uses it when loading rows.
 */
@Entity
@SequenceGenerator(name = "REVENUE_CONFIG_SEQ", sequenceName = "REVENUE_CONFIG_SEQ", allocationSize = 1)
@Table(name = "REVENUE_CONFIG")
public class RevenueConfig implements Serializable {

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "REVENUE_CONFIG_SEQ")
	@Basic(optional = false)
	@Column(name = "REVENUECONFIG_ID")
	private Integer revenueConfigId;
	/**
	 * Boolean wrapper, so a row whose column is null loads as null, and testing it as a primitive
	 * throws NullPointerException on unboxing.
	 */
	@Column(name = "INDUSACANALVENTA")
	private Boolean indUsaCanalVenta;
	/**
	 * Stored as plain text in the TOKEN column; this class applies no encoding to it.
	 */
	@Column(name = "TOKEN")
	private String token;
	@Column(name = "CONNECTOR_ID")
	private String connectorId;
	@Column(name = "URL_PRICE")
	private String urlPrice;
	/**
	 * This price endpoint and urlPrice are independent columns, so both may be set at the same
	 * time.
	 */
	@Column(name = "URL_PRICE_CANALVENDA")
	private String urlPriceCanalvenda;
	@Column(name = "URL_MARKET")
	private String urlMarket;
	@Column(name = "URL_SITE")
	private String urlSite;
	@Column(name = "URL_ALERTA")
	private String urlAlerta;
	@Column(name = "URL_PROGRAM")
	private String urlProgram;
	@Column(name = "URL_PROGRAM_STATUS")
	private String urlProgramStatus;
	@Column(name = "URL_PROGRAM_CONSUMER")
	private String urlProgramConsumer;
	@Column(name = "ACTIVO")
	private Boolean activo;
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	public Integer getRevenueConfigId() {
		return revenueConfigId;
	}

	public void setRevenueConfigId(Integer revenueConfigId) {
		this.revenueConfigId = revenueConfigId;
	}

	public Boolean getIndUsaCanalVenta() {
		return indUsaCanalVenta;
	}

	public void setIndUsaCanalVenta(Boolean indUsaCanalVenta) {
		this.indUsaCanalVenta = indUsaCanalVenta;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getConnectorId() {
		return connectorId;
	}

	public void setConnectorId(String connectorId) {
		this.connectorId = connectorId;
	}

	public String getUrlPrice() {
		return urlPrice;
	}

	public void setUrlPrice(String urlPrice) {
		this.urlPrice = urlPrice;
	}

	public String getUrlPriceCanalvenda() {
		return urlPriceCanalvenda;
	}

	public void setUrlPriceCanalvenda(String urlPriceCanalvenda) {
		this.urlPriceCanalvenda = urlPriceCanalvenda;
	}

	/**
	 * The accessors are not in field order: getUrlMarket pairs with setUrlMarket further down,
	 * after the urlSite accessors.
	 */
	public String getUrlMarket() {
		return urlMarket;
	}

	public String getUrlSite() {
		return urlSite;
	}
	
	public void setUrlSite(String urlSite) {
		this.urlSite = urlSite;
	}

	public void setUrlMarket(String urlMarket) {
		this.urlMarket = urlMarket;
	}

	public String getUrlAlerta() {
		return urlAlerta;
	}

	public void setUrlAlerta(String urlAlerta) {
		this.urlAlerta = urlAlerta;
	}

	public String getUrlProgram() {
		return urlProgram;
	}

	public void setUrlProgram(String urlProgram) {
		this.urlProgram = urlProgram;
	}

	public String getUrlProgramStatus() {
		return urlProgramStatus;
	}

	public void setUrlProgramStatus(String urlProgramStatus) {
		this.urlProgramStatus = urlProgramStatus;
	}

	public String getUrlProgramConsumer() {
		return urlProgramConsumer;
	}

	public void setUrlProgramConsumer(String urlProgramConsumer) {
		this.urlProgramConsumer = urlProgramConsumer;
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
