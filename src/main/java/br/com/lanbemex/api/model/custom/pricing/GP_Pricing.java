/*
 * Maps one row of GP_PRICING to a JPA entity that holds a pricing rule's scalar settings, its
 * Empresa and TipoEventoExtra references, and sixteen child collections that each point back to it
 * through a field named pricing. Scalars have plain getters and setters. Each collection getter
 * builds a fresh list that skips children whose activo equals EXCLUIDO, except that
 * getPricingCorridaList returns null when its backing list is unset. Setters replace the backing
 * list outright. Because the id annotation sits on a field, the provider reads fields directly, so
 * persistence and cascades see every child, including excluded ones, whatever the getters return.
 * Identity for equals and hashCode rests on pricingId alone.
 */
package br.com.lanbemex.api.model.custom.pricing;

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
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * New ids come from the database sequence GP_PRICING_SEQ. With allocationSize 1 the provider asks
 * the sequence for each new row instead of reserving a block of values in memory.
 */
@Entity
@SequenceGenerator(name = "GP_PRICING_SEQ", sequenceName = "GP_PRICING_SEQ", allocationSize = 1)
@Table(name = "GP_PRICING")
public class GP_Pricing implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;
    /**
     * These are codes for activo columns. The child-list getters compare each child's activo with
     * EXCLUIDO by intValue, so the Integer objects are never compared by reference: a child with 0
     * is hidden, while one with 1 or 2 is kept.
     */
    public final static Integer ATIVO = 1;
    public final static Integer INATIVO = 2;
    public final static Integer EXCLUIDO = 0;

    /**
     * The id is null on a new instance and is filled in by the provider on persist, so code that
     * needs the id must run after persist or flush.
     */
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "GP_PRICING_SEQ")
    @Column(name = "PRICING_ID")
    private Integer pricingId;
    @Column(name = "NOMBPRICING")
    private String nombPricing;
    /**
     * Held as a Short, so only values from -32768 to 32767 fit through the setter.
     */
    @Column(name = "CANTBOLETO")
    private Short cantboleto;
    /**
     * Compare this and the other BigDecimal fields with compareTo, not equals: new
     * BigDecimal("10.0") and new BigDecimal("10.00") differ under equals because their scales
     * differ, yet compareTo returns 0.
     */
    @Column(name = "DESCUENTOPORCENTAJE")
    private BigDecimal descuentoporcentaje;
    @Column(name = "DESCUENTOPORCREDONDO")
    private BigDecimal descuentoporcredondo;
    //indica se a reserva pode ser transferida ou nao
    @Column(name = "INDTRANSFERIBLE")
    private Boolean indtransferible;
    /**
     * This and the other Boolean fields are wrappers that are null when the column is null.
     * Writing if (getIndreservable()) unboxes the value and throws NullPointerException in that
     * case, so use Boolean.TRUE.equals(...) where null is possible.
     */
    @Column(name = "INDRESERVABLE")
    private Boolean indreservable;
    @Column(name = "EXIBEVENDA")
    private Boolean exibeVenda;
    @Column(name = "INDCANCELABLE")
    private Boolean indcancelable;
    /**
     * This field is the pricing's own status code. The collection getters filter on each child's
     * activo, not on this field.
     */
    @Column(name = "ACTIVO")
    private Integer activo;
    /**
     * TIMESTAMP keeps both the date and the time of day.
     */
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;
    @Column(name = "CANTDIASANTICIPACION")
    private Integer cantdiasanticipacion;
    /**
     * mappedBy makes each child's pricing field own the foreign key; this applies here and to
     * every other mappedBy list below. Adding a child to a list writes no link unless that child's
     * pricing is set to this instance. CascadeType.ALL passes persist, merge, remove, refresh and
     * detach on to every child in the backing list.
     */
    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<GP_PricingAsiento> pricingAsientoList;
    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<GP_PricingMercado> pricingMercadoList;
    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<GP_PricingMarca> pricingMarcaList;    
    /**
     * ManyToOne loads eagerly by default and declares no cascade here, so the Empresa assigned
     * must already be persisted before this pricing is flushed.
     */
    @JoinColumn(name = "EMPRESA_ID", referencedColumnName = "EMPRESA_ID")
    @ManyToOne
    private Empresa empresa;    
    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<GP_PricingRuta> pricingRutaList;
    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<GP_PricingDia> pricingDiaList;
    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<GP_PricingImporte> pricingImporteList;
    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<GP_PricingTipoPtoVta> pricingTipoptovtaList;
    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<GP_PricingCategoria> pricingCategoriaList;
    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<GP_PricingVigencia> pricingVigenciaList;
    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<GP_PricingClase> pricingClaseList;
    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<GP_PricingCorrida> pricingCorridaList;

    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<GP_PricingPuntoVenta> pricingPuntoventaList;
    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<GP_PricingTipoServicio> pricingTipoServicioList;
    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<GP_PricingOcupaAntecipa> pricingOcupaAntecipaList;

    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<GP_PricingFormapago> pricingFormapagoList;

    /**
     * These are plain String columns. The GerarFeriado enum below defines the codes S, F and N,
     * but nothing in this class checks that these fields hold one of them.
     */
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
    
    /**
     * The minimum and maximum are separate nullable counts, and nothing here keeps the minimum at
     * or below the maximum.
     */
    @Column(name = "CANTDIAS_ESTADIAMINIMA")
    private Integer cantdiasEstadiaminima;
    
    @Column(name = "CANTDIAS_ESTADIAMAXIMA")
    private Integer cantdiasEstadiamaxima;
        
    /**
     * There is one flag per weekday column, from this one through INDDOM_ESTADIAMINIMA. Each flag
     * is stored independently and may be null.
     */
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
     * This optional reference is joined through TIPOEVENTOEXTRA_ID. Like empresa it has no
     * cascade, so it must be null or point to a row that is already saved.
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
    
    @Column(name = "TIPOPRICINGPORCENTAGEM")
    private Integer tipoPricingPorcentagem;
    
    @Column(name = "INDPRICINGDIVIDIRIDAEVOLTA")
    private Boolean indPricingDividirIdaEVolta;
        
    @Column(name = "INDEXIBIRMSGPOLTRONATTBUS")
    private Boolean indExibirMsgPoltronaTtbus;
    
    /**
     * This list follows the same mappedBy and cascade rules as the other child lists. Its getter
     * filters EXCLUIDO children and turns an unset list into an empty one.
     */
    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<GP_PrecioEspecialTarifaGrupo> grupoTarifas;

    /**
     * Each constant pairs a descriptive label with a one-letter code that callers read through
     * valor() or the public final field.
     */
    public enum GerarFeriado {

        GERARSEMPRE("GERAR SEMPRE", "S"),
        GERARQUANDOFERIADO("GERAR S\ufffd QUANDO FOR FERIADO", "F"),
        GERARQUANDONAOFERIADO("GERAR QUANDO N\ufffdO FOR FERIADO", "N");

        public final String valor;
        public final String descricao;

        public String valor() {
            return valor;
        }

        public String descricao() {
            return descricao;
        }

        /**
         * The constructor takes the label first and the code second, the reverse of the field
         * order above. So GERARSEMPRE ends with valor "S", and swapping the arguments would put
         * the long label where the code is expected.
         */
        GerarFeriado(String descricao, String valor) {
            this.descricao = descricao;
            this.valor = valor;
        }
    }

    /**
     * JPA uses this no-argument constructor when it loads rows, and every field starts null.
     */
    public GP_Pricing() {
    }

    /**
     * The new instance carries only an id, which is enough for equals and hashCode to match a
     * loaded entity with the same pricingId.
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
       this.cantdiasanticipacion =   cantdiasanticipacion;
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

    /**
     * Setting EXCLUIDO here changes only this row's column. The child rows keep their own activo
     * values, and the getters keep returning the children that are not excluded.
     */
    public void setActivo(Integer activo) {
        this.activo = activo;
    }

    /**
     * No setter or callback in this class updates fecmodif or usuarioId, so the code that saves a
     * pricing must fill both itself.
     */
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
     * Returns a new list of the children whose activo is not EXCLUIDO. Changes to the returned
     * list never reach the mapped collection. An unset backing list gives an empty list; every
     * child must have a non-null activo, or the loop throws NullPointerException.
     */
    public List<GP_PricingOcupaAntecipa> getPricingOcupaAntecipaList() {
        List<GP_PricingOcupaAntecipa> poaList = new ArrayList<>();
        for (GP_PricingOcupaAntecipa poa : Optional.ofNullable(pricingOcupaAntecipaList).orElse(new ArrayList<GP_PricingOcupaAntecipa>())) {
            if (poa.getActivo().intValue() != EXCLUIDO.intValue()) {
                poaList.add(poa);
            }
        }
        return poaList;
    }

    public void setPricingOcupaAntecipaList(List<GP_PricingOcupaAntecipa> pricingOcupaAntecipaList) {
        this.pricingOcupaAntecipaList = pricingOcupaAntecipaList;
    }

    /**
     * This getter uses the same filter as the previous one. With stored children whose activo
     * values are 1, 0 and 2, the result holds the first and third in their original order, and
     * removing from it leaves the mapped list untouched.
     */
    public List<GP_PricingAsiento> getPricingAsientoList() {
        List<GP_PricingAsiento> paList = new ArrayList<>();
        for (GP_PricingAsiento pa : Optional.ofNullable(pricingAsientoList).orElse(new ArrayList<GP_PricingAsiento>())) {
            if (pa.getActivo().intValue() != EXCLUIDO.intValue()) {
                paList.add(pa);
            }
        }
        return paList;
    }

    /**
     * The setter replaces the whole mapped collection. Because orphanRemoval is not set, children
     * dropped from the new list are not deleted. Children in the new list still need their pricing
     * field pointing here.
     */
    public void setPricingAsientoList(List<GP_PricingAsiento> pricingAsientoList) {
        this.pricingAsientoList = pricingAsientoList;
    }
    
     /**
      * If the provider loaded the backing list lazily, iterating it here fetches the rows, which
      * needs this entity to be attached to an open persistence context.
      */
     public List<GP_PricingMercado> getPricingMercadoList() {
        List<GP_PricingMercado> pmList = new ArrayList<>();
        for (GP_PricingMercado pm : Optional.ofNullable(pricingMercadoList).orElse(new ArrayList<GP_PricingMercado>())) {
            if (pm.getActivo().intValue() != EXCLUIDO.intValue()) {
                pmList.add(pm);
            }
        }
        return pmList;
    }

    public void setPricingMercadoList(List<GP_PricingMercado> pricingMercadoList) {
        this.pricingMercadoList = pricingMercadoList;
    }
    
     public List<GP_PricingMarca> getPricingMarcaList() {
        List<GP_PricingMarca> pmList = new ArrayList<>();
        for (GP_PricingMarca pm : Optional.ofNullable(pricingMarcaList).orElse(new ArrayList<GP_PricingMarca>())) {
            if (pm.getActivo().intValue() != EXCLUIDO.intValue()) {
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
     * Route children with activo 0 are hidden here. To mark one deleted, change its activo on the
     * object in the backing list, since the returned list is a copy.
     */
    public List<GP_PricingRuta> getPricingRutaList() {
        List<GP_PricingRuta> prList = new ArrayList<>();
        for (GP_PricingRuta pr : Optional.ofNullable(pricingRutaList).orElse(new ArrayList<GP_PricingRuta>())) {
            if (pr.getActivo().intValue() != EXCLUIDO.intValue()) {
                prList.add(pr);
            }
        }
        return prList;
    }
    
    
    public void setPricingRutaList(List<GP_PricingRuta> pricingRutaList) {
        this.pricingRutaList = pricingRutaList;
    }

    /**
     * An unset list gives an empty result, and the same NullPointerException holds for a child
     * with a null activo.
     */
    public List<GP_PricingDia> getPricingDiaList() {
         List<GP_PricingDia> pdList = new ArrayList<>();
        for (GP_PricingDia pd : Optional.ofNullable(pricingDiaList).orElse(new ArrayList<GP_PricingDia>())) {
            if (pd.getActivo().intValue() != EXCLUIDO.intValue()) {
                pdList.add(pd);
            }
        }
        return pdList;
    }

    public void setPricingDiaList(List<GP_PricingDia> pricingDiaList) {
        this.pricingDiaList = pricingDiaList;
    }

    public List<GP_PricingImporte> getPricingImporteList() {
         List<GP_PricingImporte> piList = new ArrayList<>();
        for (GP_PricingImporte pi : Optional.ofNullable(pricingImporteList).orElse(new ArrayList<GP_PricingImporte>())) {
            if (pi.getActivo().intValue() != EXCLUIDO.intValue()) {
                piList.add(pi);
            }
        }
        return piList;
        
    }

    public void setPricingImporteList(List<GP_PricingImporte> pricingImporteList) {
        this.pricingImporteList = pricingImporteList;
    }

    public List<GP_PricingTipoPtoVta> getPricingTipoptovtaList() {
        List<GP_PricingTipoPtoVta> ptList = new ArrayList<>();
        for (GP_PricingTipoPtoVta pt : Optional.ofNullable(pricingTipoptovtaList).orElse(new ArrayList<GP_PricingTipoPtoVta>())) {
            if (pt.getActivo().intValue() != EXCLUIDO.intValue()) {
                ptList.add(pt);
            }
        }
        return ptList;        
    }

    public void setPricingTipoptovtaList(List<GP_PricingTipoPtoVta> pricingTipoptovtaList) {
        this.pricingTipoptovtaList = pricingTipoptovtaList;
    }

    public List<GP_PricingCategoria> getPricingCategoriaList() {
         List<GP_PricingCategoria> pcList = new ArrayList<>();      
        for (GP_PricingCategoria pc : Optional.ofNullable(pricingCategoriaList).orElse(new ArrayList<GP_PricingCategoria>())) {
            if (pc.getActivo().intValue() != EXCLUIDO.intValue()) {
                pcList.add(pc);
            }
        }                
        return pcList;
    }

    public void setPricingCategoriaList(List<GP_PricingCategoria> pricingCategoriaList) {
        this.pricingCategoriaList = pricingCategoriaList;
    }

    /**
     * This gives the same result as the Optional-based getters through an explicit null check, so
     * an unset list yields an empty list rather than null.
     */
    public List<GP_PricingVigencia> getPricingVigenciaList() {    
        List<GP_PricingVigencia> pvList = new ArrayList<>();       
        if (pricingVigenciaList != null) {
            for (GP_PricingVigencia pv : pricingVigenciaList) {
                if (pv.getActivo().intValue() != EXCLUIDO.intValue()) {
                    pvList.add(pv);
                }
            }
        }
        return pvList;     
    }
     /**
      * As with getPricingVigenciaList, a null backing list gives an empty result, and each child's
      * activo must be non-null.
      */
     public List<GP_PrecioEspecialTarifaGrupo> getGrupoTarifas() {    
        List<GP_PrecioEspecialTarifaGrupo> pgList = new ArrayList<>();       
        if (grupoTarifas != null) {
            for (GP_PrecioEspecialTarifaGrupo pg : grupoTarifas) {
                if (pg.getActivo().intValue() != EXCLUIDO.intValue()) {
                    pgList.add(pg);
                }
            }
        }
        return pgList;     
    }

    public void setGrupoTarifas(List<GP_PrecioEspecialTarifaGrupo> grupoTarifas) {
        this.grupoTarifas = grupoTarifas;
    }


    public void setPricingVigenciaList(List<GP_PricingVigencia> pricingVigenciaList) {
        this.pricingVigenciaList = pricingVigenciaList;
    }

    public List<GP_PricingClase> getPricingClaseList() {
         List<GP_PricingClase> pcList = new ArrayList<>();      
        for (GP_PricingClase pc : Optional.ofNullable(pricingClaseList).orElse(new ArrayList<GP_PricingClase>())) {
            if (pc.getActivo().intValue() != EXCLUIDO.intValue()) {
                pcList.add(pc);
            }
        }                
        return pcList;
    }

    public void setPricingClaseList(List<GP_PricingClase> pricingClaseList) {
        this.pricingClaseList = pricingClaseList;
    }

    /**
     * Unlike the other collection getters, this one returns null when the backing list is unset,
     * so callers must check for null before iterating. Once the list is set, children with activo
     * EXCLUIDO are skipped as elsewhere.
     */
    public List<GP_PricingCorrida> getPricingCorridaList() {
        List<GP_PricingCorrida> pcList = new ArrayList<>();
        if (pricingCorridaList == null) {
            return null;
        }
        for (GP_PricingCorrida pc : pricingCorridaList) {
            if (pc.getActivo().intValue() != EXCLUIDO.intValue()) {
                pcList.add(pc);
            }
        }
        return pcList;
    }

    public void setPricingCorridaList(List<GP_PricingCorrida> pricingCorridaList) {
        this.pricingCorridaList = pricingCorridaList;
    }

    /**
     * The result is a new list, so sorting or adding to it affects neither the entity nor what is
     * persisted.
     */
    public List<GP_PricingPuntoVenta> getPricingPuntoventaList() {
        List<GP_PricingPuntoVenta> ppList = new ArrayList<>();
        for (GP_PricingPuntoVenta pp : Optional.ofNullable(pricingPuntoventaList).orElse(new ArrayList<GP_PricingPuntoVenta>())) {
            if (pp.getActivo().intValue() != EXCLUIDO.intValue()) {
                ppList.add(pp);
            }
        }
        return ppList;        
    }

    public void setPricingPuntoventaList(List<GP_PricingPuntoVenta> pricingPuntoventaList) {
        this.pricingPuntoventaList = pricingPuntoventaList;        
    }

    public List<GP_PricingTipoServicio> getPricingTipoServicioList() {        
         List<GP_PricingTipoServicio> ppList = new ArrayList<>();
        for (GP_PricingTipoServicio pp : Optional.ofNullable(pricingTipoServicioList).orElse(new ArrayList<GP_PricingTipoServicio>())) {
            if (pp.getActivo().intValue() != EXCLUIDO.intValue()) {
                ppList.add(pp);
            }
        }
        return ppList;                
    }
    
    public void setPricingTipoServicioList(List<GP_PricingTipoServicio> pricingTipoServicioList) {
        this.pricingTipoServicioList = pricingTipoServicioList;     
    }

    /**
     * Payment-form children pass the same filter. An empty backing list and a null backing list
     * both give an empty result.
     */
    public List<GP_PricingFormapago> getPricingFormapagoList() {
        List<GP_PricingFormapago> pfpList = new ArrayList<>();
        for (GP_PricingFormapago pfp : Optional.ofNullable(pricingFormapagoList).orElse(new ArrayList<GP_PricingFormapago>())) {
            if (pfp.getActivo().intValue() != EXCLUIDO.intValue()) {
                pfpList.add(pfp);
            }
        }
        return pfpList;
    }

    public void setPricingFormapagoList(List<GP_PricingFormapago> pricingFormapagoList) {
        this.pricingFormapagoList = pricingFormapagoList;
    }

    /**
     * The raw column value is returned without any mapping to GerarFeriado.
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
     * The hash uses only pricingId, so an unsaved instance hashes to 0 and its hash changes once
     * the id is assigned. An instance placed in a HashSet before persist may then not be found by
     * contains.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (pricingId != null ? pricingId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GP_Pricing)) {
            // This branch is reached for null and for objects that are neither GP_Pricing nor a
            // subclass of it.
            return false;
        }
        GP_Pricing other = (GP_Pricing) object;
        // Two instances with null ids compare equal, so new GP_Pricing().equals(new GP_Pricing())
        // is true. An instance with id 5 equals any GP_Pricing with id 5, whatever its other
        // fields hold.
        if ((this.pricingId == null && other.pricingId != null) || (this.pricingId != null && !this.pricingId.equals(other.pricingId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Only the id and name are printed, for example "[ Id=7, nome=Base]", so logging an
        // instance never touches the child collections.
        return "[ Id=" + pricingId + ", nome="+this.nombPricing+"]";
    }

    public Boolean getIndestadiaminima() {
        return indestadiaminima;
    }

    public void setIndestadiaminima(Boolean indestadiaminima) {
        this.indestadiaminima = indestadiaminima;
    }

    public Integer getCantdiasEstadiaminima() {
        return cantdiasEstadiaminima;
    }

    public void setCantdiasEstadiaminima(Integer cantdiasEstadiaminima) {
        this.cantdiasEstadiaminima = cantdiasEstadiaminima;
    }
    
    /**
     * The maximum is nullable and is not compared with cantdiasEstadiaminima here.
     */
    public Integer getCantdiasEstadiamaxima() {
        return cantdiasEstadiamaxima;
    }

    public void setCantdiasEstadiamaxima(Integer cantdiasEstadiamaxima) {
        this.cantdiasEstadiamaxima = cantdiasEstadiamaxima;
    }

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

    public BigDecimal getDescuentoporcentajeVolta() {
        return descuentoporcentajeVolta;
    }

    public void setDescuentoporcentajeVolta(BigDecimal descuentoporcentajeVolta) {
        this.descuentoporcentajeVolta = descuentoporcentajeVolta;
    }

    /**
     * This value is stored as given, with no scale or rounding applied by this class.
     */
    public BigDecimal getPorcentajeExtra() {
        return porcentajeExtra;
    }

    public void setPorcentajeExtra(BigDecimal porcentajeExtra) {
        this.porcentajeExtra = porcentajeExtra;
    }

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

    public Integer getTipoPricingPorcentagem() {
        return tipoPricingPorcentagem;
    }

    /**
     * Any Integer is accepted, since this class makes no range check on the code.
     */
    public void setTipoPricingPorcentagem(Integer tipoPricingPorcentagem) {
        this.tipoPricingPorcentagem = tipoPricingPorcentagem;
    }

    public Boolean getIndPricingDividirIdaEVolta() {
        return indPricingDividirIdaEVolta;
    }

    public void setIndPricingDividirIdaEVolta(Boolean indPricingDividirIdaEVolta) {
        this.indPricingDividirIdaEVolta = indPricingDividirIdaEVolta;
    }

    public Boolean getIndExibirMsgPoltronaTtbus() {
        return indExibirMsgPoltronaTtbus;
    }

    /**
     * Like every scalar setter in this class, it changes only its own field.
     */
    public void setIndExibirMsgPoltronaTtbus(Boolean indExibirMsgPoltronaTtbus) {
        this.indExibirMsgPoltronaTtbus = indExibirMsgPoltronaTtbus;
    }
    
}
