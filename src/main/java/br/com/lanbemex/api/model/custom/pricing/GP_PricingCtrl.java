/*
 * JPA entity for one GP_PRICING_CTRL row, holding only a Long key from GP_PRICING_CTRL_SEQ, an
 * integer active value, a modification timestamp and a user id, with no links to other entities.
 * Unlike the link entities it keeps Object's identity-based equals and hashCode, and it declares
 * Cloneable without overriding clone.
 */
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
@SequenceGenerator(name = "GP_PRICING_CTRL_SEQ", sequenceName = "GP_PRICING_CTRL_SEQ", allocationSize = 1)
@Table(name = "GP_PRICING_CTRL")
public class GP_PricingCtrl implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;
	/**
	 * Public Integer constants 1, 2 and 0; this class never reads them itself.
	 */
	public static final Integer ATIVO = 1;
	public static final Integer INATIVO = 2;
	public static final Integer EXCLUIDO = 0;

	
	/**
	 * A Long key, unlike the Integer keys of the other pricing entities; null until persisted or
	 * set through the one-argument constructor.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GP_PRICING_CTRL_SEQ")
	@Column(name = "PRICINGCTRL_ID")
	private Long pricingctrlId;
	
	/**
	 * Integer column; no check in this class ties it to the constants above.
	 */
	@Column(name = "ACTIVO")
	private Integer activo;

	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	

	/**
	 * Required by JPA, which instantiates the entity through a no-argument constructor.
	 */
	public GP_PricingCtrl() {
	}

	public GP_PricingCtrl(Long pricingctrlId) {
		this.pricingctrlId = pricingctrlId;
	}

	
	public Long getPricingctrlId() {
		return pricingctrlId;
	}

	public void setPricingctrlId(Long pricingctrlId) {
		this.pricingctrlId = pricingctrlId;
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

	

		
}
