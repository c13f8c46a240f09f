/*
 * Maps a fare class to GP_PRICING_CLASSE_TARIFARIA, with Lombok-generated accessors and a
 * many-to-many link to benefit rows through a join table. The id comes from a sequence, and the
 * benefit links are held on this side.
 */
package br.com.lanbemex.api.model.custom.pricing;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * Fare class of the pricing module; owns the link table to the benefits that
 * GP_PricingBeneficiosClasseTarifaria.classeTarifarias maps back.
 */
@Entity
@Table(name = "GP_PRICING_CLASSE_TARIFARIA")
@SequenceGenerator(name = "GP_PRICING_CLASSE_TARI_SEQ", sequenceName = "GP_PRICING_CLASSE_TARI_SEQ", allocationSize = 1)
@Getter
@Setter
public class GP_PricingClasseTarifaria implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * With allocationSize = 1, each insert takes exactly one value from
	 * GP_PRICING_CLASSE_TARI_SEQ, so no block of ids is reserved in memory.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GP_PRICING_CLASSE_TARI_SEQ")
	@Column(name = "PRICINGCLASSETARIFARIA_ID")
	private Integer pricingClasseTarifariaId;

	/**
	 * The relation has no cascade, so the benefits must already be saved. Changing this list adds
	 * or removes only rows in GP_PRICING_CL_TARI_BEN, never the benefit rows themselves.
	 */
	@ManyToMany
	@JoinTable(name = "GP_PRICING_CL_TARI_BEN", joinColumns = @JoinColumn(name = "PRICINGCLASSETARIFARIA_ID"),
		inverseJoinColumns = @JoinColumn(name = "PRICINGBENCLTARI_ID"))
	private List<GP_PricingBeneficiosClasseTarifaria> beneficios;

}
