/*
 * JPA entity for one row of the REVENUE_PRICING table. It links a company, an origin and
 * destination stop, a service class, a category and a sale-point type to a run id and run date
 * window. It also holds suggested and approved price values and minimum/maximum ranges for
 * occupancy and antecedencia. Lombok generates its accessors.
 */
package br.com.lanbemex.api.model.custom.dbrevenue;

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
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;

@Entity
@Table(name = "REVENUE_PRICING")
@SequenceGenerator(name = "REVENUE_PRICING_SEQ", sequenceName = "REVENUE_PRICING_SEQ", allocationSize = 1)
@Data
public class RevenuePricing implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "REVENUE_PRICING_SEQ")
	@Column(name = "REVENUEPRICING_ID")
	private Long revenuePricingId;

	@OneToOne
	@JoinColumn(name = "EMPRESA_ID")
	private Empresa empresa;

	/**
	 * origen and destino map the same Parada type through separate join columns, so each row holds
	 * two independent stop references.
	 */
	@OneToOne
	@JoinColumn(name = "ORIGEN_ID")
	private Parada origen;

	@OneToOne
	@JoinColumn(name = "DESTINO_ID")
	private Parada destino;

	@OneToOne
	@JoinColumn(name = "CLASESERVICIO_ID")
	private ClaseServicio claseServicio;

	@OneToOne
	@JoinColumn(name = "CATEGORIA_ID")
	private Categoria categoria;

	@ManyToOne
	@JoinColumn(name = "TIPOPTOVTA_ID")
	private TipoPuntoVenta tipoPuntoVenta;

	@Column(name = "CORRIDA_ID")
	private Long corridaId;

	@Column(name = "FECCORRIDA_INICIO")
	private Date feccorridaInicio;

	@Column(name = "FECCORRIDA_FIM")
	private Date feccorridaFim;

	@Column(name = "PRECO_SUGERIDO")
	private BigDecimal precoSugerido;

	@Column(name = "PRECO_APROVADO")
	private BigDecimal precoAprovado;

	@Column(name = "OCUPACIONINICIAL")
	private BigDecimal ocupacionInicial;

	@Column(name = "OCUPACIONFINAL")
	private BigDecimal ocupacionFinal;

	@Column(name = "ANTECENDENCIAMIN")
	private Integer antecendenciaMin;

	@Column(name = "ANTECENDENCIAMAX")
	private Integer antecendenciaMax;

	@Column(name = "ACTIVO")
	private Boolean activo;

	/**
	 * Declared non-optional, so callers set fecmodif before saving a new row.
	 */
	@Basic(optional = false)
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@ManyToOne
	@JoinColumn(name = "USUARIO_ID")
	private Usuario usuarioId;

}
