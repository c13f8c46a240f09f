/*
 * JPA entity for one row of GP_PRICING_ASIENTO: a seat number with an image name, a percentage and
 * an additional value, attached to one GP_Pricing. The id comes from the GP_PRICING_ASIENTO_SEQ
 * sequence. equals and hashCode depend only on that id, and toString prints the seat and
 * percentage. clone gives a field-for-field copy.
 */
package br.com.lanbemex.api.model.custom.pricing;

import java.io.Serializable;
import java.math.BigDecimal;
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
@SequenceGenerator(name = "GP_PRICING_ASIENTO_SEQ", sequenceName = "GP_PRICING_ASIENTO_SEQ", allocationSize = 1)
@Table(name = "GP_PRICING_ASIENTO")
public class GP_PricingAsiento implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The id is taken from the class-level sequence one value at a time, since allocationSize is
	 * 1.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GP_PRICING_ASIENTO_SEQ")
	@Column(name = "PRICINGASIENTO_ID")
	private Integer pricingasientoId;
	
	@Column(name = "NUMEASIENTO")
	private String numeasiento;
	
	@Column(name = "NOMBIMAGEN")
	private String nombImagen;
	
	/**
	 * porcentaje and valorAdicionalPricing are separate, nullable columns; nothing in this class
	 * relates one to the other.
	 */
	@Column(name = "PORCENTAJE")
	private BigDecimal porcentaje;
	
	@Column(name = "VALORADICIONALPRICING")
	private BigDecimal valorAdicionalPricing;
	
	@Column(name = "ACTIVO")
	private Integer activo;
	
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	/**
	 * This side owns PRICING_ID. Setting pricing to null writes a null foreign key.
	 */
	@JoinColumn(name = "PRICING_ID", referencedColumnName = "PRICING_ID")
    @ManyToOne
    private GP_Pricing pricing;
		
	public GP_PricingAsiento() {
		super();
	}

	/**
	 * Sets only the id, which is enough for equals to match a loaded row with that id.
	 */
	public GP_PricingAsiento(Integer pricingasientoId) {
		super();
		this.pricingasientoId = pricingasientoId;
	}

	public Integer getPricingasientoId() {
		return pricingasientoId;
	}

	public void setPricingasientoId(Integer pricingasientoId) {
		this.pricingasientoId = pricingasientoId;
	}

	public String getNumeasiento() {
		return numeasiento;
	}

	public void setNumeasiento(String numeasiento) {
		this.numeasiento = numeasiento;
	}

	public BigDecimal getPorcentaje() {
		return porcentaje;
	}

	public void setPorcentaje(BigDecimal porcentaje) {
		this.porcentaje = porcentaje;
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

	public GP_Pricing getPricing() {
		return pricing;
	}

	public void setPricing(GP_Pricing pricing) {
		this.pricing = pricing;
	}

	public String getNombImagen() {
		return nombImagen;
	}

	public void setNombImagen(String nombImagen) {
		this.nombImagen = nombImagen;
	}

	public BigDecimal getValorAdicionalPricing() {
		return valorAdicionalPricing;
	}

	public void setValorAdicionalPricing(BigDecimal valorAdicionalPricing) {
		this.valorAdicionalPricing = valorAdicionalPricing;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Uses the id's hash, or 0 when the id is null, which is every instance before its first
		// save.
		hash += (pricingasientoId != null ? pricingasientoId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof GP_PricingAsiento)) {
			return false;
		}
		GP_PricingAsiento other = (GP_PricingAsiento) object;
		// Returns false when exactly one id is null or the ids differ. Two unsaved instances with
		// null ids are treated as equal.
		if ((this.pricingasientoId == null && other.pricingasientoId != null) || (this.pricingasientoId != null && !this.pricingasientoId.equals(other.pricingasientoId))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// For seat "12" and percentage 10.50 this returns " [Poltrona=12, Porcentagem=10.50]",
		// with a leading space. It does not include the id or the pricing.
		return " [Poltrona=" + numeasiento + ", Porcentagem=" + porcentaje + "]";
	}
	
	/**
	 * Object.clone makes a shallow copy. The copy shares the same pricing object and Date instance
	 * and keeps the same id, so it equals the original. Being protected, it is callable only from
	 * this package or from subclasses.
	 */
	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
    }

}
