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
 * Row of PRICING_TIPOPTOVTA under one Pricing; owns the PRICING_ID link that Pricing maps back.
 * Rows with activo 0 (EXCLUIDO) are left out by its list getters.
 */
@Entity
@Table(name = "PRICING_TIPOPTOVTA")
@SequenceGenerator(name = "PRICING_TIPOPTOVTA_SEQ", sequenceName = "PRICING_TIPOPTOVTA_SEQ", allocationSize = 1)
@Getter
@Setter
public class PricingTipoPtoVta implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PRICING_TIPOPTOVTA_SEQ")
	@Column(name = "PRICINGTIPOPTOVTA_ID")
	private Integer pricingTipoPtoVtaId;

	@ManyToOne
	@JoinColumn(name = "PRICING_ID")
	private Pricing pricing;

	@Column(name = "ACTIVO")
	private Integer activo;

}
