/*
 * JPA entity for one row of GP_PRICING_BEN_CL_TARI, a named, described benefit with an active
 * flag, a user id and a modification date. It is the inverse side of a many-to-many with
 * GP_PricingClasseTarifaria, whose beneficios field owns the join. Unlike the sibling entities,
 * equals and hashCode compare every scalar field, not just the id, and both leave out the related
 * list.
 */
package br.com.lanbemex.api.model.custom.pricing;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "GP_PRICING_BEN_CLAS_TAR_SEQ", sequenceName = "GP_PRICING_BEN_CLAS_TAR_SEQ", allocationSize = 1)
@Table(name = "GP_PRICING_BEN_CL_TARI")
public class GP_PricingBeneficiosClasseTarifaria implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The id is filled from the class-level GP_PRICING_BEN_CLAS_TAR_SEQ sequence, one value per
	 * insert.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GP_PRICING_BEN_CLAS_TAR_SEQ")
	@Column(name = "PRICINGBENCLTARI_ID")
	private Integer pricingBeneficioClasseTarifariaId;
	
	@Column(name = "NOMEBENEFICIO")
	private String nomeBeneficio;
	
	@Column(name = "DESCBENEFICIO")
	private String descBeneficio;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	@Column(name = "FECMODIF")
	private Date fecModif;
	
	@Column(name = "ACTIVO")
	private Integer activo;
	
	/**
	 * Because of mappedBy, this side never writes the join table. Adding or removing entries here
	 * alone is not saved; the change must be made in beneficios on the GP_PricingClasseTarifaria
	 * side. The list stays null until it is set or loaded.
	 */
	@ManyToMany(mappedBy = "beneficios")
	private List<GP_PricingClasseTarifaria> classeTarifarias;
	
	public GP_PricingBeneficiosClasseTarifaria() {
		super();
	}

	/**
	 * Sets all six scalar fields but leaves classeTarifarias null.
	 */
	public GP_PricingBeneficiosClasseTarifaria(Integer pricingBeneficioClasseTarifariaId, String nomeBeneficio, String descBeneficio, Integer usuarioId, Date fecModif, Integer activo ) {
		super();
		this.pricingBeneficioClasseTarifariaId = pricingBeneficioClasseTarifariaId;
		this.nomeBeneficio = nomeBeneficio;
		this.descBeneficio = descBeneficio;
		this.usuarioId =  usuarioId;
		this.fecModif = fecModif;
		this.activo = activo;
	}
	
	public Integer getPricingBeneficioClasseTarifariaId() {
		return pricingBeneficioClasseTarifariaId;
	}

	public void setPricingBeneficioClasseTarifariaId(Integer pricingBeneficioClasseTarifariaId) {
		this.pricingBeneficioClasseTarifariaId = pricingBeneficioClasseTarifariaId;
	}

	public String getNomeBeneficio() {
		return nomeBeneficio;
	}

	public void setNomeBeneficio(String nomeBeneficio) {
		this.nomeBeneficio = nomeBeneficio;
	}

	public String getDescBeneficio() {
		return descBeneficio;
	}

	public void setDescBeneficio(String descBeneficio) {
		this.descBeneficio = descBeneficio;
	}

	public Integer getUsuarioId() {
		return usuarioId;
	}

	public void setUsuarioId(Integer usuarioId) {
		this.usuarioId = usuarioId;
	}

	public Date getFecModif() {
		return fecModif;
	}

	public void setFecModif(Date fecModif) {
		this.fecModif = fecModif;
	}

	public Integer getActivo() {
		return activo;
	}

	public void setActivo(Integer activo) {
		this.activo = activo;
	}
	
	public List<GP_PricingClasseTarifaria> getClasseTarifarias() {
		return classeTarifarias;
	}

	public void setClasseTarifarias(List<GP_PricingClasseTarifaria> classeTarifarias) {
		this.classeTarifarias = classeTarifarias;
	}

	/**
	 * Combines the six scalar fields with multiplier 31, counting null fields as 0. Leaving out
	 * classeTarifarias keeps hashing from walking into the related classes. Any field change,
	 * including the id being assigned on insert, changes the hash, so an instance should not be
	 * mutated while it sits in a hash-based set or map key.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((activo == null) ? 0 : activo.hashCode());
		result = prime * result + ((descBeneficio == null) ? 0 : descBeneficio.hashCode());
		result = prime * result + ((fecModif == null) ? 0 : fecModif.hashCode());
		result = prime * result + ((nomeBeneficio == null) ? 0 : nomeBeneficio.hashCode());
		result = prime * result
				+ ((pricingBeneficioClasseTarifariaId == null) ? 0 : pricingBeneficioClasseTarifariaId.hashCode());
		result = prime * result + ((usuarioId == null) ? 0 : usuarioId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// The same reference is equal at once; null is never equal.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same runtime class, so an instance of any subclass is never equal to
		// a plain instance, whatever its fields hold.
		if (getClass() != obj.getClass())
			return false;
		GP_PricingBeneficiosClasseTarifaria other = (GP_PricingBeneficiosClasseTarifaria) obj;
		// Each field is compared in turn, with two nulls counting as a match. For example, two
		// rows with the same id but activo 1 and 0 are not equal.
		if (activo == null) {
			if (other.activo != null)
				return false;
		} else if (!activo.equals(other.activo))
			return false;
		if (descBeneficio == null) {
			if (other.descBeneficio != null)
				return false;
		} else if (!descBeneficio.equals(other.descBeneficio))
			return false;
		if (fecModif == null) {
			if (other.fecModif != null)
				return false;
		} else if (!fecModif.equals(other.fecModif))
			return false;
		if (nomeBeneficio == null) {
			if (other.nomeBeneficio != null)
				return false;
		} else if (!nomeBeneficio.equals(other.nomeBeneficio))
			return false;
		if (pricingBeneficioClasseTarifariaId == null) {
			if (other.pricingBeneficioClasseTarifariaId != null)
				return false;
		} else if (!pricingBeneficioClasseTarifariaId.equals(other.pricingBeneficioClasseTarifariaId))
			return false;
		if (usuarioId == null) {
			if (other.usuarioId != null)
				return false;
		} else if (!usuarioId.equals(other.usuarioId))
			return false;
		// Reached only when all six scalar fields match; the related classes are never compared.
		return true;
	}

}
