/*
 * Maps one row of the PRICING_VIGENCIA table to a JPA entity that holds four timestamp bounds, an
 * active flag, audit fields and a link to its parent Pricing. The persistence provider builds
 * instances through the no-argument constructor and reads and writes the annotated fields
 * directly. equals and hashCode look only at the generated id. The hash is 0 until persist assigns
 * the id, and from then on it is the id's hash.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(name = "PRICING_VIGENCIA_SEQ", sequenceName = "PRICING_VIGENCIA_SEQ", allocationSize=1)
@Table(name = "PRICING_VIGENCIA")
public class PricingVigencia implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Basic(optional = false) tells the provider the id is never null once stored; on persist the
	 * value comes from PRICING_VIGENCIA_SEQ.
	 */
	@Id
	@Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "PRICING_VIGENCIA_SEQ")
    @Column(name = "PRICINGVIGENCIA_ID")
	private Integer pricingvigenciaId;
	
	/**
	 * TIMESTAMP keeps the time of day as well as the date, here and on the other three bounds.
	 */
	@Column(name = "FECINICIOVIAJE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecinicioviaje;
	
	@Column(name = "FECFINVIAJE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecfinviaje;
	
	@Column(name = "FECINICIOVENTA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecinicioventa;
	
	@Column(name = "FECFINVENTA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecfinventa;
	
	/**
	 * This is an Integer here, whereas every other entity in this package maps its activo column
	 * as a Boolean.
	 */
	@Column(name = "ACTIVO")
	private Integer activo;
	
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	/**
	 * Many rows can point to one Pricing through the PRICING_ID foreign key column; since no fetch
	 * type is given, JPA's default loads a ManyToOne eagerly.
	 */
	@JoinColumn(name = "PRICING_ID", referencedColumnName = "PRICING_ID")
    @ManyToOne
	private Pricing pricing;

	/**
	 * JPA needs this no-argument constructor to create instances when it reads rows.
	 */
	public PricingVigencia() {
		super();
	}

	/**
	 * Only the id is set and every other field stays null, which is enough for equals and hashCode
	 * because they read nothing else.
	 */
	public PricingVigencia(Integer pricingvigenciaId) {
		super();
		this.pricingvigenciaId = pricingvigenciaId;
	}

	public Integer getPricingvigenciaId() {
		return pricingvigenciaId;
	}

	public void setPricingvigenciaId(Integer pricingvigenciaId) {
		this.pricingvigenciaId = pricingvigenciaId;
	}

	public Date getFecinicioviaje() {
		return fecinicioviaje;
	}

	public void setFecinicioviaje(Date fecinicioviaje) {
		this.fecinicioviaje = fecinicioviaje;
	}

	public Date getFecfinviaje() {
		return fecfinviaje;
	}

	public void setFecfinviaje(Date fecfinviaje) {
		this.fecfinviaje = fecfinviaje;
	}

	public Date getFecinicioventa() {
		return fecinicioventa;
	}

	public void setFecinicioventa(Date fecinicioventa) {
		this.fecinicioventa = fecinicioventa;
	}

	public Date getFecfinventa() {
		return fecfinventa;
	}

	public void setFecfinventa(Date fecfinventa) {
		this.fecfinventa = fecfinventa;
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

	public void setPricing(Pricing pricing) {
		this.pricing = pricing;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// A null id adds 0, so every instance without an id hashes to 0; otherwise the result is
		// the Integer's hash, which is its value.
		hash += (pricingvigenciaId != null ? pricingvigenciaId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof PricingVigencia)) {
			return false;
		}
		PricingVigencia other = (PricingVigencia) object;
		// Returns false when only this id is null or when this id is set and differs; for example
		// ids 5 and 5 pass, while 5 and 6 fail.
		if ((this.pricingvigenciaId == null && other.pricingvigenciaId != null) || (this.pricingvigenciaId != null && !this.pricingvigenciaId.equals(other.pricingvigenciaId))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// For id 12 this returns entidad.test.PricingVigencia[pricingvigenciaId=12]; the prefix is
		// a fixed literal and is not taken from the package.
		return "entidad.test.PricingVigencia[pricingvigenciaId=" + pricingvigenciaId + "]";
	}
}
