/*
 * JPA entity for one row of the REVENUE table. Each row links a company, origin and destination
 * stops, route, service class, road and category to a set of prices (practiced, revenue, client,
 * suggested, rounded, similar), toll and boarding-fee amounts, and an approval flag with an
 * optional justification and the user behind the change. Ids come from the REVENUE_SEQ sequence. A
 * pre-persist callback stamps the creation time.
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
import javax.persistence.PrePersist;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "REVENUE")
@SequenceGenerator(name = "REVENUE_SEQ", sequenceName = "REVENUE_SEQ", allocationSize = 1)
@Data
@NoArgsConstructor
public class Revenue implements Serializable {	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Left null for new rows so the provider fills it from REVENUE_SEQ on persist.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "REVENUE_SEQ")
	@Column(name = "REVENUE_ID")
	private Long revenueId;
	
	@OneToOne
	@JoinColumn(name = "EMPRESA_ID")
	private Empresa empresaId;
	
	/**
	 * Origin and destination both map to Parada and are told apart only by their join columns.
	 */
	@OneToOne
	@JoinColumn(name = "ORIGEN_ID")
	private Parada paradaByOrigenId;
	
	@OneToOne
	@JoinColumn(name = "DESTINO_ID")
	private Parada paradaByDestinoId;
	
	@OneToOne
	@JoinColumn(name = "RUTA_ID")
	private Ruta rutaId;
	
	@OneToOne
	@JoinColumn(name = "CLASESERVICIO_ID")
	private ClaseServicio claseServicio;
	
	@OneToOne
	@JoinColumn(name = "VIA_ID")
	private Via via;
	
	@Column(name = "FECHORVIAJE")
	private Date fechorviaje;
	
	@OneToOne
	@JoinColumn(name = "CATEGORIA_ID")
	private Categoria categoria;
	
	@Column(name = "TIPOSERVICOBPE")
	private Integer tipoServicoBPe;
	
	@Column(name = "PRECIOPRATICADO")
	private BigDecimal precioPraticado;
	
	@Column(name = "PRECIOREVENUE")
	private BigDecimal precioRevenue;
	
	@Column(name = "PRECIOREVENUECLIENTE")
	private BigDecimal precioRevenueCliente;
	
	@Column(name = "PRECIOSUGERIDO")
	private BigDecimal precioSugerido;
	
	@Column(name = "revenueAprovado")
	private Boolean revenueAprovado;
	
	@ManyToOne
	@JoinColumn(name = "TIPOVENTA_ID")
	private TipoVenta tipoVenta;
	
	@ManyToOne
	@JoinColumn(name = "JUSTIFICATIVA_ID")
	private RevenueJustificativa revenueJustificativa;
	
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	/**
	 * Non-optional, and no callback here sets it, so callers must assign it before saving.
	 */
	@Basic(optional = false)
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@ManyToOne
	@JoinColumn(name = "USUARIO_ID")
	private Usuario usuarioId;
	
	/**
	 * Stored as a raw id with no association, so no Corrida entity is loaded or checked.
	 */
	@Column(name = "CORRIDA_ID")
	private Long corridaId;
	
    @ManyToOne
	@JoinColumn(name = "TIPOPTOVTA_ID")
	private TipoPuntoVenta tipoPuntoVenta;
		
    @Column(name = "QTDE_ASIENTOS")
    private Integer qtdeAsientos;

    @Column(name = "TARIFAARREDONDADA")
    private BigDecimal tarifaArredondada;
    
    @Column(name = "TARIFASUGERIDA")
    private BigDecimal tarifaSugerida;
    
    @Column(name = "ARREDONDAMENTO")
    private Boolean arredondadomento;
    
    @Column(name = "CLASSE_SERVICO")
    private String classeServico;
    
    @Column(name = "APROVEITAMENTO")
    private BigDecimal aproveitameto;
    
    @Column(name = "VALOR_PEDAGIO")
    private BigDecimal valorPedagio;
    
    @Column(name = "TAXA_EMBARQUE")
    private BigDecimal taxaEmbarque;
    
    @Column(name = "SIMILARES")
    private Boolean similares;
    
    @Column(name = "TARIFASIMILARES")
    private BigDecimal tarifaSimilares;
    
    /**
     * With updatable false, the value is written only by the INSERT, and later merges leave the
     * stored timestamp as it was.
     */
    @Temporal(TemporalType.TIMESTAMP)
	@Column(name="FECCREACION", updatable = false)
	private Date feccreacion;

	/**
	 * Runs just before the first persist and overwrites any creation date the caller set, so the
	 * stored value is always insert time.
	 */
	@PrePersist
	protected void onCreate(){
		this.feccreacion = new Date();
	}
    
    /**
     * Builds an instance carrying only its key, for example to reference an existing row. The
     * primitive argument is boxed into the Long id.
     */
    public Revenue(long revenueId) {
		super();
		this.revenueId = revenueId;
	}
}
