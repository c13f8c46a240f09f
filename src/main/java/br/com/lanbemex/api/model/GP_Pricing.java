/*
 * JPA entity for one row of GP_PRICING: a pricing rule's own settings (discounts, extra amounts,
 * stay limits, flags) plus links to its company, an extra-event type and many child tables. Each
 * child collection is mapped by the child's "pricing" field with every operation cascaded. The
 * collection getters do not return the mapped lists; they build fresh lists that leave out
 * children whose activo equals EXCLUIDO. Identity, equality and hashing rest only on pricingId,
 * which comes from a database sequence on insert. A nested enum pairs a holiday-generation
 * description with a one-letter code.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.detcorrida.Empresa;
import br.com.lanbemex.api.model.custom.pricing.TipoEventoExtra;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Maps to table GP_PRICING and names a sequence generator; allocationSize=1 makes each new row
 * take exactly one value from GP_PRICING_SEQ rather than reserving a block in memory.
 */
@Entity
@SequenceGenerator(name="GP_PRICING_SEQ",sequenceName="GP_PRICING_SEQ",allocationSize=1)
@Table(name = "GP_PRICING")
public class GP_Pricing implements Serializable, Cloneable{

    private static final long serialVersionUID = 1L;
    
    /**
     * Status codes for activo. Only EXCLUIDO (0) is read inside this class, by the collection
     * getters, so a child marked INATIVO (2) is still returned by them.
     */
    public static final Integer ATIVO = 1;
    public static final Integer INATIVO = 2;
    public static final Integer EXCLUIDO = 0;

    
    /**
     * Three holiday-generation options, each holding a descriptive text and a short code ("S", "F"
     * or "N") reachable through valor() or the public field.
     */
    public enum GerarFeriado {
    	GERARSEMPRE("GERAR SEMPRE","S"),
    	GERARQUANDOFERIADO("GERAR S\ufffd QUANDO FOR FERIADO","F"),
    	GERARQUANDONAOFERIADO("GERAR QUANDO N\ufffdO FOR FERIADO","N");

    	public final String valor;
    	public final String descricao;

    	public String valor(){
    		return valor;
    	}

    	public String descricao(){
    		return descricao;
    	}

    	/**
    	 * Takes the description first and the code second, matching the order of the arguments in
    	 * the constants above; swapping them would put the long text in valor.
    	 */
    	private GerarFeriado(String descricao, String valor) {
    		this.descricao = descricao;
    		this.valor = valor;
    	}
    }

    
    /**
     * Primary key filled by the provider from the GP_PRICING_SEQ generator when the entity is
     * first persisted, so it stays null on a new unsaved instance.
     */
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "GP_PRICING_SEQ")
    @Column(name = "PRICING_ID")
    private Integer pricingId;

    @Column(name = "NOMBPRICING")
    private String nombPricing;
    
    @Column(name = "CANTBOLETO")
    private Short cantboleto;

    @Column(name = "DESCUENTOPORCENTAJE")
    private BigDecimal descuentoporcentaje;
    
    @Column(name = "DESCUENTOPORCREDONDO")
    private BigDecimal descuentoporcredondo;

    @Column(name = "INDTRANSFERIBLE")
    private Boolean indtransferible;

    @Column(name = "INDRESERVABLE")
    private Boolean indreservable;
    
    @Column(name = "EXIBEVENDA")
    private Boolean exibeVenda;

    @Column(name = "INDCANCELABLE")
    private Boolean indcancelable;

    @Column(name = "ACTIVO")
    private Integer activo;

    /**
     * Stored as a timestamp, so both date and time of the change are kept.
     */
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;

  
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;
    
    @Column(name = "CANTDIASANTICIPACION")
    private Integer cantdiasanticipacion;
    
    /**
     * mappedBy means the child's "pricing" field holds the foreign key, so a child is linked only
     * if that field points at this object. CascadeType.ALL sends persist, merge, remove and
     * refresh from this entity on to the listed children. The same holds for every child list
     * below.
     */
    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<GP_PricingAsiento> pricingAsientoList;

    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<GP_PricingMercado> pricingMercadoList;

    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<GP_PricingMarca> pricingMarcaList;

    
    
    /**
     * Company link through column EMPRESA_ID; as a plain ManyToOne it is not cascaded, so the
     * Empresa must already exist when this row is saved.
     */
    @JoinColumn(name = "EMPRESA_ID", referencedColumnName = "EMPRESA_ID")
    @ManyToOne
    private Empresa empresa;
    
    @OneToMany(mappedBy = "pricing",cascade = CascadeType.ALL)
    private List<GP_PricingRuta>  pricingRutaList;

    @OneToMany(mappedBy = "pricing",cascade = CascadeType.ALL)
    private List<GP_PricingDia>  pricingDiaList;

    @OneToMany(mappedBy = "pricing",cascade = CascadeType.ALL)
    private List<GP_PricingImporte>  pricingImporteList;

    @OneToMany(mappedBy = "pricing",cascade = CascadeType.ALL)
    private List<GP_PricingTipoPtoVta>  pricingTipoptovtaList;
    
    @OneToMany(mappedBy = "pricing",cascade = CascadeType.ALL)
    private List<GP_PricingCategoria>  pricingCategoriaList;

    @OneToMany(mappedBy = "pricing",cascade = CascadeType.ALL)
    private List<GP_PricingVigencia>  pricingVigenciaList;

    @OneToMany(mappedBy = "pricing",cascade = CascadeType.ALL)
    private List<GP_PricingClase>  pricingClaseList;

    @OneToMany(mappedBy = "pricing",cascade = CascadeType.ALL)
    private List<GP_PricingCorrida>  pricingCorridaList;
    
    @OneToMany(mappedBy = "pricing",cascade = CascadeType.ALL)
    private List<GP_PricingPuntoVenta>  pricingPuntoventaList;
    
    @OneToMany(mappedBy = "pricing",cascade = CascadeType.ALL)
    private List<GP_PricingTipoServicio>  pricingTipoServicioList;

    @OneToMany(mappedBy = "pricing",cascade = CascadeType.ALL)
    private List<GP_PricingOcupaAntecipa>  pricingOcupaAntecipaList;
    
    @OneToMany(mappedBy = "pricing",cascade = CascadeType.ALL)
    private List<GP_PricingFormapago>  pricingFormapagoList;

    @Column(name = "INDGENERAFERIADOVIAJE")
    private String indGeneraFeriadoViaje;
    
    @Column(name = "INDGENERAFERIADOVENTA")
    private String indGeneraFeriadoVenta;

    @Column(name = "COLOR")
    private String color;
    
    @Column(name = "INDSOBREPOSICAO")
    private Boolean indSobreposicao;
    
    @Column(name = "INDGESTAO")
    private Boolean indGestao;

    @Column(name = "INDAGRUPADODIA")
    private Boolean indAgrupadoDia;
    
    @Column(name = "INDAGRUPADOSERVICO")
    private Boolean indAgrupadoServico;

    @Column(name = "INDESTADIAMINIMA")
    private Boolean indestadiaminima;
    
    @Column(name = "INDESTADIAMAXIMA")
    private Boolean indestadiamaxima;

    @Column(name = "CANTDIAS_ESTADIAMINIMA")
    private Integer cantdiasEstadiaminima;

    @Column(name = "INDLUN_ESTADIAMINIMA")
    private Boolean indLunEstadiaminima;

    @Column(name = "INDMAR_ESTADIAMINIMA")
    private Boolean indMarEstadiaminima;

    @Column(name = "INDMIE_ESTADIAMINIMA")
    private Boolean indMieEstadiaminima;

    @Column(name = "INDJUE_ESTADIAMINIMA")
    private Boolean indJueEstadiaminima;

    @Column(name = "INDVIE_ESTADIAMINIMA")
    private Boolean indVieEstadiaminima;

    @Column(name = "INDSAB_ESTADIAMINIMA")
    private Boolean indSabEstadiaminima;

   @Column(name = "INDDOM_ESTADIAMINIMA")
    private Boolean indDomEstadiaminima;

   @Column(name = "INDCUPOMDESCONTO")
    private Boolean indCupomDesconto;
    
    @Column(name = "STATUS")
    private String status;
    
    @Column(name = "DESCUENTOPORCENTAJEVOLTA")
    private BigDecimal descuentoporcentajeVolta;
    
    @Column(name = "PORCENTAJEEXTRA")
    private BigDecimal porcentajeExtra;
    
    @Column(name = "VALOREXTRA")
    private BigDecimal valorExtra;
    
    /**
     * Optional link to an extra-event type through TIPOEVENTOEXTRA_ID, also without cascade.
     */
    @JoinColumn(name = "TIPOEVENTOEXTRA_ID", referencedColumnName = "TIPOEVENTOEXTRA_ID")
    @ManyToOne
    private TipoEventoExtra tipoEventoExtra;
    
    @Column(name = "HORAANTECIPA")
    private Date horaAntecipa;
    
    @Column(name = "PORCADICIONALPRICING")
    private BigDecimal porcAdicionalPricing;
    
    @Column(name = "VALORADICIONALPRICING")
    private BigDecimal valorAdicionalPricing;
    
    @Column(name = "REDONDEO")
    private Boolean redondeo;
    
    /**
     * Inverse side of a one-to-one: the GP_PrecioEspecialTarifaGrupo row holds the key. LAZY asks
     * the provider to load it only on access.
     */
    @OneToOne(mappedBy="pricing",fetch = FetchType.LAZY)
    private GP_PrecioEspecialTarifaGrupo tarifaGrupo;
    
    @Column(name = "TIPOPRICINGPORCENTAGEM")
    private Integer tipoPricingPorcentagem;
    
    /**
     * No-argument constructor used by the persistence provider when it builds instances from rows.
     */
    public GP_Pricing() {
    }

    /**
     * Builds an instance carrying only the key. Because equals and hashCode look only at
     * pricingId, it compares equal to a fully loaded GP_Pricing with the same id.
     */
    public GP_Pricing(Integer pricingId) {
        this.pricingId = pricingId;
    }

    public Integer getPricingId() {
        return pricingId;
    }

    public void setPricingId(Integer pricingId) {
        this.pricingId = pricingId;
    }

    public Short getCantboleto() {
        return cantboleto;
    }

    public Integer getCantdiasanticipacion() {
		return cantdiasanticipacion;
	}

	public void setCantdiasanticipacion(Integer cantdiasanticipacion) {
		this.cantdiasanticipacion = cantdiasanticipacion;
	}

	public void setCantboleto(Short cantboleto) {
        this.cantboleto = cantboleto;
    }

    
    public BigDecimal getDescuentoporcentaje() {
        return descuentoporcentaje;
    }

    public void setDescuentoporcentaje(BigDecimal descuentoporcentaje) {
        this.descuentoporcentaje = descuentoporcentaje;
    }


    public BigDecimal getDescuentoporcredondo() {
		return descuentoporcredondo;
	}

	public void setDescuentoporcredondo(BigDecimal descuentoporcredondo) {
		this.descuentoporcredondo = descuentoporcredondo;
	}

	public Boolean getIndtransferible() {
        return indtransferible;
    }

    public void setIndtransferible(Boolean indtransferible) {
        this.indtransferible = indtransferible;
    }

    public Boolean getIndreservable() {
        return indreservable;
    }

    public void setIndreservable(Boolean indreservable) {
        this.indreservable = indreservable;
    }

    public Boolean getIndcancelable() {
        return indcancelable;
    }

    public void setIndcancelable(Boolean indcancelable) {
        this.indcancelable = indcancelable;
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

    
    /**
     * Walks the mapped list (or an empty list if it is null) and copies every child whose activo
     * is not 0, keeping order. Example: children with activo 1, 0, 2 give a list of the first and
     * third. The result is a new list, so adding to or removing from it does not change the mapped
     * collection. Each child's getActivo() must be non-null, since intValue() is called on it.
     */
    public List<GP_PricingOcupaAntecipa> getPricingOcupaAntecipaList() {
		List<GP_PricingOcupaAntecipa> poaList = new ArrayList<GP_PricingOcupaAntecipa>(); 
		for (GP_PricingOcupaAntecipa poa: Optional.ofNullable(pricingOcupaAntecipaList).orElse(new ArrayList<GP_PricingOcupaAntecipa>()) ) {
			if (poa.getActivo().intValue()!=EXCLUIDO.intValue()) {
				poaList.add(poa);
			}
		}
		
		return poaList;
	}

	/**
	 * Replaces the mapped collection with the caller's list itself; changes to that list
	 * afterwards are changes to the entity's collection. Children must also point back to this
	 * pricing to be saved with it.
	 */
	public void setPricingOcupaAntecipaList(
			List<GP_PricingOcupaAntecipa> pricingOcupaAntecipaList) {
		this.pricingOcupaAntecipaList = pricingOcupaAntecipaList;
	}
	
	
	/**
	 * Same filtering as above: a fresh list without EXCLUIDO seats, or an empty list when none are
	 * loaded.
	 */
	public List<GP_PricingAsiento> getPricingAsientoList() {
		List<GP_PricingAsiento> paList = new ArrayList<GP_PricingAsiento>(); 
		for (GP_PricingAsiento pa: Optional.ofNullable(pricingAsientoList).orElse(new ArrayList<GP_PricingAsiento>()) ) {
			if (pa.getActivo().intValue()!=EXCLUIDO.intValue()) {
				paList.add(pa);
			}
		}
		
		return paList;
	}

	public void setPricingAsientoList(List<GP_PricingAsiento> pricingAsientoList) {
		this.pricingAsientoList = pricingAsientoList;
	}

	/**
	 * Fresh list of markets whose activo is not 0; an unset collection gives an empty list.
	 */
	public List<GP_PricingMercado> getPricingMercadoList() {
		List<GP_PricingMercado> pmList = new ArrayList<GP_PricingMercado>(); 
		for (GP_PricingMercado pm: Optional.ofNullable(pricingMercadoList).orElse(new ArrayList<GP_PricingMercado>()) ) {
			if (pm.getActivo().intValue()!=EXCLUIDO.intValue()) {
				pmList.add(pm);
			}
		}
		
		return pmList;
	}

	public void setPricingMercadoList(List<GP_PricingMercado> pricingMercadoList) {
		this.pricingMercadoList = pricingMercadoList;
	}

	/**
	 * Fresh list of brands whose activo is not 0; an unset collection gives an empty list.
	 */
	public List<GP_PricingMarca> getPricingMarcaList() {
		List<GP_PricingMarca> pmList = new ArrayList<GP_PricingMarca>(); 
		for (GP_PricingMarca pm: Optional.ofNullable(pricingMarcaList).orElse(new ArrayList<GP_PricingMarca>()) ) {
			if (pm.getActivo().intValue()!=EXCLUIDO.intValue()) {
				pmList.add(pm);
			}
		}
		
		return pmList;
	}

	public void setPricingMarcaList(List<GP_PricingMarca> pricingMarcaList) {
		this.pricingMarcaList = pricingMarcaList;
	}

	public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    
	/**
	 * Fresh list of routes without excluded entries; an unset collection gives an empty list,
	 * never null.
	 */
	public List<GP_PricingRuta> getPricingRutaList() {
		List<GP_PricingRuta> prList = new ArrayList<GP_PricingRuta>(); 
		for (GP_PricingRuta pr: Optional.ofNullable(pricingRutaList).orElse(new ArrayList<GP_PricingRuta>()) ) {
			if (pr.getActivo().intValue()!=EXCLUIDO.intValue()) {
				prList.add(pr);
			}
		}
		
		return prList;
	}

	public void setPricingRutaList(List<GP_PricingRuta> pricingRutaList) {
		this.pricingRutaList = pricingRutaList;
	}

	/**
	 * Fresh list of day entries without excluded ones; empty when the collection is unset.
	 */
	public List<GP_PricingDia> getPricingDiaList() {
		List<GP_PricingDia> pdList = new ArrayList<GP_PricingDia>(); 
		for (GP_PricingDia pd: Optional.ofNullable(pricingDiaList).orElse(new ArrayList<GP_PricingDia>()) ) {
			if (pd.getActivo().intValue()!=EXCLUIDO.intValue()) {
				pdList.add(pd);
			}
		}
		
		return pdList;
	}

	public void setPricingDiaList(List<GP_PricingDia> pricingDiaList) {
		this.pricingDiaList = pricingDiaList;
	}

	/**
	 * Fresh list of amount entries whose activo is not 0; empty when the collection is unset.
	 */
	public List<GP_PricingImporte> getPricingImporteList() {
		List<GP_PricingImporte> piList = new ArrayList<GP_PricingImporte>(); 
		for (GP_PricingImporte pi: Optional.ofNullable(pricingImporteList).orElse(new ArrayList<GP_PricingImporte>()) ) {
			if (pi.getActivo().intValue()!=EXCLUIDO.intValue()) {
				piList.add(pi);
			}
		}
		
		return piList;
	}

	public void setPricingImporteList(List<GP_PricingImporte> pricingImporteList) {
		this.pricingImporteList = pricingImporteList;
	}

	/**
	 * Fresh list of point-of-sale types without excluded entries; empty when the collection is
	 * unset.
	 */
	public List<GP_PricingTipoPtoVta> getPricingTipoptovtaList() {
		List<GP_PricingTipoPtoVta> ptList = new ArrayList<GP_PricingTipoPtoVta>(); 
		for (GP_PricingTipoPtoVta pt: Optional.ofNullable(pricingTipoptovtaList).orElse(new ArrayList<GP_PricingTipoPtoVta>()) ) {
			if (pt.getActivo().intValue()!=EXCLUIDO.intValue()) {
				ptList.add(pt);
			}
		}
		
		return ptList;
	}

	public void setPricingTipoptovtaList(List<GP_PricingTipoPtoVta> pricingTipoptovtaList) {
		this.pricingTipoptovtaList = pricingTipoptovtaList;
	}
	
	
	/**
	 * Fresh list of categories whose activo is not 0; empty when the collection is unset.
	 */
	public List<GP_PricingCategoria> getPricingCategoriaList() {
		List<GP_PricingCategoria> pcList = new ArrayList<GP_PricingCategoria>(); 
		for (GP_PricingCategoria pc: Optional.ofNullable(pricingCategoriaList).orElse(new ArrayList<GP_PricingCategoria>()) ) {
			if (pc.getActivo().intValue()!=EXCLUIDO.intValue()) {
				pcList.add(pc);
			}
		}
		
		return pcList;
	}

	public void setPricingCategoriaList(List<GP_PricingCategoria> pricingCategoriaList) {
		this.pricingCategoriaList = pricingCategoriaList;
	}

	
	
	/**
	 * Uses an explicit null check instead of Optional but gives the same result: an empty list
	 * when the collection is unset, otherwise only children whose activo is not 0.
	 */
	public List<GP_PricingVigencia> getPricingVigenciaList() {
		List<GP_PricingVigencia> pvList = new ArrayList<GP_PricingVigencia>(); 
		if (pricingVigenciaList!=null) {
			for (GP_PricingVigencia pv: pricingVigenciaList ) {
				if (pv.getActivo().intValue()!=EXCLUIDO.intValue()) {
					pvList.add(pv);
				}
			}
		}
		return pvList;
	}
	
	public GP_PrecioEspecialTarifaGrupo getTarifaGrupo() {
		return tarifaGrupo;
	}

	public void setTarifaGrupo(GP_PrecioEspecialTarifaGrupo tarifaGrupo) {
		this.tarifaGrupo = tarifaGrupo;
	}

	/**
	 * Assigns the list directly, so later reads through getPricingVigenciaList filter whatever
	 * this list then holds.
	 */
	public void setPricingVigenciaList(List<GP_PricingVigencia> pricingVigenciaList) {
		this.pricingVigenciaList = pricingVigenciaList;
	}	
	
	/**
	 * Fresh list of classes without excluded entries; empty when the collection is unset.
	 */
	public List<GP_PricingClase> getPricingClaseList() {
		List<GP_PricingClase> pcList = new ArrayList<GP_PricingClase>(); 
		for (GP_PricingClase pc: Optional.ofNullable(pricingClaseList).orElse(new ArrayList<GP_PricingClase>()) ) {
			if (pc.getActivo().intValue()!=EXCLUIDO.intValue()) {
				pcList.add(pc);
			}
		}
		
		return pcList;
	}

	public void setPricingClaseList(List<GP_PricingClase> pricingClaseList) {
		this.pricingClaseList = pricingClaseList;
	}

	/**
	 * Unlike the other collection getters, this one returns null when the mapped list is null, so
	 * callers must test for null before iterating. A non-null list is filtered the same way, for
	 * example activo 0, 0 gives an empty list rather than null.
	 */
	public List<GP_PricingCorrida> getPricingCorridaList() {
		List<GP_PricingCorrida> pcList = new ArrayList<GP_PricingCorrida>(); 
		if (pricingCorridaList==null) {
			return null;
		}
		for (GP_PricingCorrida pc: pricingCorridaList ) {
			if (pc.getActivo().intValue()!=EXCLUIDO.intValue()) {
				pcList.add(pc);
			}
		}
		
		return pcList;
	}

	public void setPricingCorridaList(List<GP_PricingCorrida> pricingCorridaList) {
		this.pricingCorridaList = pricingCorridaList;
	}

	
	/**
	 * Fresh list of points of sale whose activo is not 0; empty when the collection is unset.
	 */
	public List<GP_PricingPuntoVenta> getPricingPuntoventaList() {
		List<GP_PricingPuntoVenta> ppList = new ArrayList<GP_PricingPuntoVenta>(); 
		for (GP_PricingPuntoVenta pp: Optional.ofNullable(pricingPuntoventaList).orElse(new ArrayList<GP_PricingPuntoVenta>()) ) {
			if (pp.getActivo().intValue()!=EXCLUIDO.intValue()) {
				ppList.add(pp);
			}
		}
		
		return ppList;
	}

	public void setPricingPuntoventaList(List<GP_PricingPuntoVenta> pricingPuntoventaList) {
		this.pricingPuntoventaList = pricingPuntoventaList;
	}

	/**
	 * Fresh list of service types without excluded entries; empty when the collection is unset.
	 */
	public List<GP_PricingTipoServicio> getPricingTipoServicioList() {
		List<GP_PricingTipoServicio> ppList = new ArrayList<GP_PricingTipoServicio>(); 
		for (GP_PricingTipoServicio pp: Optional.ofNullable(pricingTipoServicioList).orElse(new ArrayList<GP_PricingTipoServicio>()) ) {
			if (pp.getActivo().intValue()!=EXCLUIDO.intValue()) {
				ppList.add(pp);
			}
		}
		
		return ppList;
	}

	public void setPricingTipoServicioList(List<GP_PricingTipoServicio> pricingTipoServicioList) {
		this.pricingTipoServicioList = pricingTipoServicioList;
	}

	
	
	/**
	 * Fresh list of payment forms whose activo is not 0; empty when the collection is unset.
	 */
	public List<GP_PricingFormapago> getPricingFormapagoList() {
		List<GP_PricingFormapago> pfpList = new ArrayList<GP_PricingFormapago>(); 
		for (GP_PricingFormapago pfp: Optional.ofNullable(pricingFormapagoList).orElse(new ArrayList<GP_PricingFormapago>()) ) {
			if (pfp.getActivo().intValue()!=EXCLUIDO.intValue()) {
				pfpList.add(pfp);
			}
		}
		
		return pfpList;
	}

	public void setPricingFormapagoList(List<GP_PricingFormapago> pricingFormapagoList) {
		this.pricingFormapagoList = pricingFormapagoList;
	}

	/**
	 * Plain String columns; this class does not tie their values to the GerarFeriado codes.
	 */
	public String getIndGeneraFeriadoViaje() {
		return indGeneraFeriadoViaje;
	}

	public void setIndGeneraFeriadoViaje(String indGeneraFeriadoViaje) {
		this.indGeneraFeriadoViaje = indGeneraFeriadoViaje;
	}

	public String getIndGeneraFeriadoVenta() {
		return indGeneraFeriadoVenta;
	}

	public void setIndGeneraFeriadoVenta(String indGeneraFeriadoVenta) {
		this.indGeneraFeriadoVenta = indGeneraFeriadoVenta;
	}

	public String getNombPricing() {
		return nombPricing;
	}

	public void setNombPricing(String nombPricing) {
		this.nombPricing = nombPricing;
	}

	public Boolean getExibeVenda() {
		return exibeVenda;
	}

	public void setExibeVenda(Boolean exibeVenda) {
		this.exibeVenda = exibeVenda;
	}

	
	
	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	
	public Boolean getIndSobreposicao() {
		return indSobreposicao;
	}

	public void setIndSobreposicao(Boolean indSobreposicao) {
		this.indSobreposicao = indSobreposicao;
	}

	
	public Boolean getIndGestao() {
		return indGestao;
	}

	public void setIndGestao(Boolean indGestao) {
		this.indGestao = indGestao;
	}

	
	
	
	public Boolean getIndAgrupadoDia() {
		return indAgrupadoDia;
	}

	public void setIndAgrupadoDia(Boolean indAgrupadoDia) {
		this.indAgrupadoDia = indAgrupadoDia;
	}

	
	
	
	public Boolean getIndAgrupadoServico() {
		return indAgrupadoServico;
	}

	public void setIndAgrupadoServico(Boolean indAgrupadoServico) {
		this.indAgrupadoServico = indAgrupadoServico;
	}

	/**
	 * Hash depends only on pricingId, and is 0 while it is null. Since the id is set on persist,
	 * an instance's hash changes then. Put instances in hash-based sets or maps only after the id
	 * is assigned, or they may not be found again.
	 */
	@Override
    public int hashCode() {
        int hash = 0;
        hash += (pricingId != null ? pricingId.hashCode() : 0);
        return hash;
    }

    /**
     * Compares only pricingId. Two instances with equal ids are equal whatever their other fields,
     * and two instances whose ids are both null also return true, since neither rejecting
     * condition matches.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GP_Pricing)) {
            return false;
        }
        GP_Pricing other = (GP_Pricing) object;
        if ((this.pricingId == null && other.pricingId != null) || (this.pricingId != null && !this.pricingId.equals(other.pricingId))) {
            return false;
        }
        return true;
    }

    /**
     * Shows only id and name, so printing an instance reads no child collection or lazy link.
     */
    @Override
    public String toString() {
        return "[ Id=" + pricingId + ", nome=" + nombPricing + "]";
    }
    
    /**
     * Switch for the minimum-stay rule; the day count and the seven per-weekday flags below are
     * separate columns, and nothing in this class checks them against this switch.
     */
    public Boolean getIndestadiaminima() {
        return indestadiaminima;
    }

    public void setIndestadiaminima(Boolean indestadiaminima) {
        this.indestadiaminima = indestadiaminima;
    }

	/**
	 * Number of days for the minimum stay, stored as given with no range check here.
	 */
	public Integer getCantdiasEstadiaminima() {
		return cantdiasEstadiaminima;
	}

	public void setCantdiasEstadiaminima(Integer cantdiasEstadiaminima) {
		this.cantdiasEstadiaminima = cantdiasEstadiaminima;
	}

	/**
	 * The first of seven weekday flags (Monday through Sunday by their prefixes), each an
	 * independent nullable Boolean column.
	 */
	public Boolean getIndLunEstadiaminima() {
		return indLunEstadiaminima;
	}

	public void setIndLunEstadiaminima(Boolean indLunEstadiaminima) {
		this.indLunEstadiaminima = indLunEstadiaminima;
	}

	public Boolean getIndMarEstadiaminima() {
		return indMarEstadiaminima;
	}

	public void setIndMarEstadiaminima(Boolean indMarEstadiaminima) {
		this.indMarEstadiaminima = indMarEstadiaminima;
	}

	public Boolean getIndMieEstadiaminima() {
		return indMieEstadiaminima;
	}

	public void setIndMieEstadiaminima(Boolean indMieEstadiaminima) {
		this.indMieEstadiaminima = indMieEstadiaminima;
	}

	public Boolean getIndJueEstadiaminima() {
		return indJueEstadiaminima;
	}

	public void setIndJueEstadiaminima(Boolean indJueEstadiaminima) {
		this.indJueEstadiaminima = indJueEstadiaminima;
	}

	public Boolean getIndVieEstadiaminima() {
		return indVieEstadiaminima;
	}

	public void setIndVieEstadiaminima(Boolean indVieEstadiaminima) {
		this.indVieEstadiaminima = indVieEstadiaminima;
	}

	public Boolean getIndSabEstadiaminima() {
		return indSabEstadiaminima;
	}

	public void setIndSabEstadiaminima(Boolean indSabEstadiaminima) {
		this.indSabEstadiaminima = indSabEstadiaminima;
	}

	public Boolean getIndDomEstadiaminima() {
		return indDomEstadiaminima;
	}

	public void setIndDomEstadiaminima(Boolean indDomEstadiaminima) {
		this.indDomEstadiaminima = indDomEstadiaminima;
	}

	public Boolean getIndCupomDesconto() {
		return indCupomDesconto;
	}

	public void setIndCupomDesconto(Boolean indCupomDesconto) {
		this.indCupomDesconto = indCupomDesconto;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Discount percentage kept apart from descuentoporcentaje, in its own column
	 * DESCUENTOPORCENTAJEVOLTA.
	 */
	public BigDecimal getDescuentoporcentajeVolta() {
		return descuentoporcentajeVolta;
	}

	public void setDescuentoporcentajeVolta(BigDecimal descuentoporcentajeVolta) {
		this.descuentoporcentajeVolta = descuentoporcentajeVolta;
	}

	public BigDecimal getPorcentajeExtra() {
		return porcentajeExtra;
	}

	public void setPorcentajeExtra(BigDecimal porcentajeExtra) {
		this.porcentajeExtra = porcentajeExtra;
	}

	/**
	 * Fixed extra amount stored next to porcentajeExtra; this class applies neither one, it only
	 * holds both.
	 */
	public BigDecimal getValorExtra() {
		return valorExtra;
	}

	public void setValorExtra(BigDecimal valorExtra) {
		this.valorExtra = valorExtra;
	}

	public TipoEventoExtra getTipoEventoExtra() {
		return tipoEventoExtra;
	}

	public void setTipoEventoExtra(TipoEventoExtra tipoEventoExtra) {
		this.tipoEventoExtra = tipoEventoExtra;
	}

	public Date getHoraAntecipa() {
		return horaAntecipa;
	}

	public void setHoraAntecipa(Date horaAntecipa) {
		this.horaAntecipa = horaAntecipa;
	}

	public BigDecimal getPorcAdicionalPricing() {
		return porcAdicionalPricing;
	}

	public void setPorcAdicionalPricing(BigDecimal porcAdicionalPricing) {
		this.porcAdicionalPricing = porcAdicionalPricing;
	}

	/**
	 * Additional fixed amount kept beside porcAdicionalPricing; both are stored as given with no
	 * sign or scale checks in this class.
	 */
	public BigDecimal getValorAdicionalPricing() {
		return valorAdicionalPricing;
	}

	public void setValorAdicionalPricing(BigDecimal valorAdicionalPricing) {
		this.valorAdicionalPricing = valorAdicionalPricing;
	}

	public Boolean getRedondeo() {
		return redondeo;
	}

	public void setRedondeo(Boolean redondeo) {
		this.redondeo = redondeo;
	}

	/**
	 * Integer code for the kind of percentage pricing; its allowed values are not defined in this
	 * class.
	 */
	public Integer getTipoPricingPorcentagem() {
		return tipoPricingPorcentagem;
	}

	public void setTipoPricingPorcentagem(Integer tipoPricingPorcentagem) {
		this.tipoPricingPorcentagem = tipoPricingPorcentagem;
	}

	/**
	 * Switch for the maximum-stay rule. Unlike the minimum stay, it has no day count or weekday
	 * flags among this entity's columns.
	 */
	public Boolean getIndestadiamaxima() {
		return indestadiamaxima;
	}

	public void setIndestadiamaxima(Boolean indestadiamaxima) {
		this.indestadiamaxima = indestadiamaxima;
	}

	
}
