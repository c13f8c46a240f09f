package br.com.lanbemex.api.model.custom.pricing;

import java.io.Serializable;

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

import lombok.Getter;
import lombok.Setter;

/**
 * Row of PRICING_CATEGORIA under one Pricing; owns the PRICING_ID link that Pricing maps back.
 * Rows with activo 0 (EXCLUIDO) are left out by its list getters.
 */
@Entity
@Table(name = "PRICING_CATEGORIA")
@SequenceGenerator(name = "PRICING_CATEGORIA_SEQ", sequenceName = "PRICING_CATEGORIA_SEQ", allocationSize = 1)
@Getter
@Setter
public class PricingCategoria implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PRICING_CATEGORIA_SEQ")
	@Column(name = "PRICINGCATEGORIA_ID")
	private Integer pricingCategoriaId;

	@ManyToOne
	@JoinColumn(name = "PRICING_ID")
	private Pricing pricing;

	@Column(name = "ACTIVO")
	private Integer activo;

}
