/*
 * Maps one row of PRICING_ASIENTO, a child of Pricing linked through the PRICING_ID column,
 * holding a seat number, an image name, a percentage and the same activo status and audit fields.
 * Fields are plain get/set pairs with no checks, and identity rests on pricingasientoId alone.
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
@SequenceGenerator(name = "PRICING_ASIENTO_SEQ", sequenceName = "PRICING_ASIENTO_SEQ", allocationSize = 1)
@Table(name = "PRICING_ASIENTO")
public class PricingAsiento implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Drawn one value at a time from PRICING_ASIENTO_SEQ, as allocationSize is 1; stays null until
	 * the row is persisted.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PRICING_ASIENTO_SEQ")
	@Column(name = "PRICINGASIENTO_ID")
	private Integer pricingasientoId;

	@Column(name = "NUMEASIENTO")
	private String numeasiento;

	@Column(name = "NOMBIMAGEN")
	private String nombImagen;

	@Column(name = "PORCENTAJE")
	private BigDecimal porcentaje;

	/**
	 * Read by Pricing.getPricingAsientoList: null or 0 hides this row there, while any other value
	 * keeps it.
	 */
	@Column(name = "ACTIVO")
	private Integer activo;

	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	/**
	 * Owning side of Pricing.pricingAsientoList: this field, not the parent's list, decides which
	 * PRICING_ID is written.
	 */
	@JoinColumn(name = "PRICING_ID", referencedColumnName = "PRICING_ID")
	@ManyToOne
	private Pricing pricing;

	public PricingAsiento() {
	}

	public PricingAsiento(Integer pricingasientoId) {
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

	public Pricing getPricing() {
		return pricing;
	}

	/**
	 * Does not add this row to the parent's list; it must also be added there to show in that
	 * Pricing's in-memory list or to be reached by its cascades.
	 */
	public void setPricing(Pricing pricing) {
		this.pricing = pricing;
	}

	public String getNombImagen() {
		return nombImagen;
	}

	public void setNombImagen(String nombImagen) {
		this.nombImagen = nombImagen;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Depends on the id alone; a row without an id hashes to 0.
		hash += (pricingasientoId != null ? pricingasientoId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof PricingAsiento)) {
			return false;
		}
		PricingAsiento other = (PricingAsiento) object;
		// Only the id is compared; seat number, percentage and parent are ignored.
		if ((this.pricingasientoId == null && other.pricingasientoId != null)
				|| (this.pricingasientoId != null && !this.pricingasientoId.equals(other.pricingasientoId))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "entidad.test.PricingAsiento[pricingasientoId=" + pricingasientoId + "]";
	}

}
