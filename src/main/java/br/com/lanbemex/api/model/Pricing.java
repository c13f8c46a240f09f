/*
 * Maps a PRICING row to a JPA entity holding a name, a ticket count, two BigDecimal amounts,
 * several Boolean flags, a status code, audit fields and two holiday indicator strings. It is the
 * parent of many child entities, each linked back through its own pricing field, with every JPA
 * operation cascaded to them. The annotations sit on fields, so JPA reads and writes the fields
 * directly and the getters are only a view for callers. Each collection getter returns a new list
 * of the children whose activo is set and is not EXCLUIDO, so logically deleted rows stay stored
 * but are hidden from callers. Identity for equals and hashCode rests on pricingId alone.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.detcorrida.Empresa;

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

import org.apache.commons.lang3.BooleanUtils;

/**
 * Ids come from the PRICING_SEQ database sequence, one value fetched per insert because
 * allocationSize is 1; the generator name here must match the one named on pricingId.
 */
@Entity
@SequenceGenerator(name = "PRICING_SEQ", sequenceName = "PRICING_SEQ", allocationSize = 1)
@Table(name = "PRICING")
public class Pricing implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Status codes for the activo column here and in the child rows; of the three, only EXCLUIDO
     * is read in this class, so an INATIVO child (2) still passes the collection getters' filter.
     */
    public static final Integer ATIVO = 1;
    public static final Integer INATIVO = 2;
    public static final Integer EXCLUIDO = 0;

    /**
     * Stays null on a new instance until JPA assigns it at persist, unless it is set through the
     * constructor or the setter; equals and hashCode depend on it, so an unsaved instance should
     * not sit in a hash-based collection while it is persisted.
     */
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "PRICING_SEQ")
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

    /**
     * Holds one of the status constants above; nothing in this class filters on the parent's own
     * activo value.
     */
    @Column(name = "ACTIVO")
    private Integer activo;

    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;

    @Column(name = "USUARIO_ID")
    private Integer usuarioId;

    @Column(name = "CANTDIASANTICIPACION")
    private Integer cantdiasanticipacion;

    /**
     * The child side owns the foreign key (mappedBy "pricing"), so a child added here only gets
     * linked in the database if its own pricing field is also set; CascadeType.ALL carries
     * persist, merge, remove and refresh from this field to every child in it, including excluded
     * ones.
     */
    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<PricingAsiento> pricingAsientoList;

    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<PricingMercado> pricingMercadoList;

    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<PricingMarca> pricingMarcaList;

    /**
     * Owning side of the EMPRESA_ID link, with no cascade, so the referenced Empresa must already
     * be managed or stored.
     */
    @JoinColumn(name = "EMPRESA_ID", referencedColumnName = "EMPRESA_ID")
    @ManyToOne
    private Empresa empresa;

    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<PricingRuta> pricingRutaList;

    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<PricingDia> pricingDiaList;

    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<PricingImporte> pricingImporteList;

    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<PricingTipoPtoVta> pricingTipoptovtaList;

    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<PricingCategoria> pricingCategoriaList;

    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<PricingVigencia> pricingVigenciaList;

    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<PricingClase> pricingClaseList;

    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<PricingCorrida> pricingCorridaList;

    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<PricingPuntoVenta> pricingPuntoventaList;

    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<PricingTipoServicio> pricingTipoServicioList;

    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<PricingOcupaAntecipa> pricingOcupaAntecipaList;

    @OneToMany(mappedBy = "pricing", cascade = CascadeType.ALL)
    private List<PricingFormapago> pricingFormapagoList;

    /**
     * Both holiday indicators are plain string columns; this class does not check the stored value
     * against the GerarFeriado codes.
     */
    @Column(name = "INDGENERAFERIADOVIAJE")
    private String indGeneraFeriadoViaje;

    @Column(name = "INDGENERAFERIADOVENTA")
    private String indGeneraFeriadoVenta;

    /**
     * Pairs a one-letter code with a readable description for each holiday generation choice.
     */
    public static enum GerarFeriado {

        GERARSEMPRE("GERAR SEMPRE", "S"),
        GERARQUANDOFERIADO("GERAR S\ufffd QUANDO FOR FERIADO", "F"),
        GERARQUANDONAOFERIADO("GERAR QUANDO N\ufffdO FOR FERIADO", "N");

        public final String valor;
        public final String descricao;

        public String valor() {
            return this.valor;
        }

        public String descricao() {
            return this.descricao;
        }

        /**
         * The description comes first and the code second, so GERARSEMPRE gets valor "S" and
         * descricao "GERAR SEMPRE"; both are public final fields and are also exposed through the
         * valor() and descricao() methods.
         */
        private GerarFeriado(String descricao, String valor) {
            this.descricao = descricao;
            this.valor = valor;
        }

    }

    public Pricing() {
    }

    /**
     * Builds an instance carrying only the id, so it compares equal to any loaded Pricing with the
     * same id; all other fields and lists stay null, which the collection getters turn into empty
     * lists.
     */
    public Pricing(Integer pricingId) {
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

    /**
     * BooleanUtils.toBoolean turns null into false, so although the return type is Boolean this
     * never returns null, and a null column reads back as false; the reservable and cancelable
     * getters follow the same rule.
     */
    public Boolean getIndtransferible() {
        return BooleanUtils.toBoolean(indtransferible);
    }

    public void setIndtransferible(Boolean indtransferible) {
        this.indtransferible = indtransferible;
    }

    public Boolean getIndreservable() {
        return BooleanUtils.toBoolean(indreservable);
    }

    public void setIndreservable(Boolean indreservable) {
        this.indreservable = indreservable;
    }

    public Boolean getIndcancelable() {
        return BooleanUtils.toBoolean(indcancelable);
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
     * Same pattern as every collection getter below: a null field gives an empty list, and each
     * child is kept only when its activo is non-null and not 0. Children with activo 1, 2, 0 and
     * null yield a list of the first two. The result is a fresh ArrayList, so adding to it or
     * removing from it leaves the mapped field untouched; to change the children, pass a list to
     * the setter or change a child's activo.
     */
    public List<PricingOcupaAntecipa> getPricingOcupaAntecipaList() {
        List<PricingOcupaAntecipa> poaList = new ArrayList<PricingOcupaAntecipa>();
        for (PricingOcupaAntecipa poa : Optional.ofNullable(this.pricingOcupaAntecipaList).orElse(new ArrayList<PricingOcupaAntecipa>())) {
            // The presence check comes first so that intValue is never called on a null activo;
            // comparing int values avoids comparing Integer objects by reference.
            if (Optional.ofNullable(poa.getActivo()).isPresent() && poa.getActivo().intValue() != EXCLUIDO.intValue()) {
                poaList.add(poa);
            }
        }
        return poaList;
    }

    /**
     * Stores the given list reference as is, with no filtering, so this field still holds excluded
     * children; this is the list that JPA persists and cascades over.
     */
    public void setPricingOcupaAntecipaList(List<PricingOcupaAntecipa> pricingOcupaAntecipaList) {
        this.pricingOcupaAntecipaList = pricingOcupaAntecipaList;
    }

    public List<PricingAsiento> getPricingAsientoList() {
        List<PricingAsiento> paList = new ArrayList<PricingAsiento>();
        for (PricingAsiento pa : Optional.ofNullable(this.pricingAsientoList).orElse(new ArrayList<PricingAsiento>())) {
            if (Optional.ofNullable(pa.getActivo()).isPresent() && pa.getActivo().intValue() != EXCLUIDO.intValue()) {
                paList.add(pa);
            }
        }
        return paList;
    }

    public void setPricingAsientoList(List<PricingAsiento> pricingAsientoList) {
        this.pricingAsientoList = pricingAsientoList;
    }

    public List<PricingMercado> getPricingMercadoList() {
        List<PricingMercado> pmList = new ArrayList<PricingMercado>();
        for (PricingMercado pm : Optional.ofNullable(this.pricingMercadoList).orElse(new ArrayList<PricingMercado>())) {
            if (Optional.ofNullable(pm.getActivo()).isPresent() && pm.getActivo().intValue() != EXCLUIDO.intValue()) {
                pmList.add(pm);
            }
        }

        return pmList;
    }

    public void setPricingMercadoList(List<PricingMercado> pricingMercadoList) {
        this.pricingMercadoList = pricingMercadoList;
    }

    public List<PricingMarca> getPricingMarcaList() {
        List<PricingMarca> pmList = new ArrayList<PricingMarca>();
        for (PricingMarca pm : Optional.ofNullable(this.pricingMarcaList).orElse(new ArrayList<PricingMarca>())) {
            if (Optional.ofNullable(pm.getActivo()).isPresent() && pm.getActivo().intValue() != EXCLUIDO.intValue()) {
                pmList.add(pm);
            }
        }
        return pmList;
    }

    public void setPricingMarcaList(List<PricingMarca> pricingMarcaList) {
        this.pricingMarcaList = pricingMarcaList;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public List<PricingRuta> getPricingRutaList() {
        List<PricingRuta> prList = new ArrayList<PricingRuta>();
        for (PricingRuta pr : Optional.ofNullable(this.pricingRutaList).orElse(new ArrayList<PricingRuta>())) {
            if (Optional.ofNullable(pr.getActivo()).isPresent() && pr.getActivo().intValue() != EXCLUIDO.intValue()) {
                prList.add(pr);
            }
        }
        return prList;
    }

    public void setPricingRutaList(List<PricingRuta> pricingRutaList) {
        this.pricingRutaList = pricingRutaList;
    }

    public List<PricingDia> getPricingDiaList() {
        List<PricingDia> pdList = new ArrayList<PricingDia>();
        for (PricingDia pd : Optional.ofNullable(this.pricingDiaList).orElse(new ArrayList<PricingDia>())) {
            if (Optional.ofNullable(pd.getActivo()).isPresent() && pd.getActivo().intValue() != EXCLUIDO.intValue()) {
                pdList.add(pd);
            }
        }
        return pdList;
    }

    public void setPricingDiaList(List<PricingDia> pricingDiaList) {
        this.pricingDiaList = pricingDiaList;
    }

    public List<PricingImporte> getPricingImporteList() {
        List<PricingImporte> piList = new ArrayList<PricingImporte>();
        for (PricingImporte pi : Optional.ofNullable(this.pricingImporteList).orElse(new ArrayList<PricingImporte>())) {
            if (Optional.ofNullable(pi.getActivo()).isPresent() && pi.getActivo().intValue() != EXCLUIDO.intValue()) {
                piList.add(pi);
            }
        }
        return piList;
    }

    public void setPricingImporteList(List<PricingImporte> pricingImporteList) {
        this.pricingImporteList = pricingImporteList;
    }

    public List<PricingTipoPtoVta> getPricingTipoptovtaList() {
        List<PricingTipoPtoVta> ptList = new ArrayList<PricingTipoPtoVta>();
        for (PricingTipoPtoVta pt : Optional.ofNullable(this.pricingTipoptovtaList).orElse(new ArrayList<PricingTipoPtoVta>())) {
            if (Optional.ofNullable(pt.getActivo()).isPresent() && pt.getActivo().intValue() != EXCLUIDO.intValue()) {
                ptList.add(pt);
            }
        }

        return ptList;
    }

    public void setPricingTipoptovtaList(List<PricingTipoPtoVta> pricingTipoptovtaList) {
        this.pricingTipoptovtaList = pricingTipoptovtaList;
    }

    public List<PricingCategoria> getPricingCategoriaList() {
        List<PricingCategoria> pcList = new ArrayList<PricingCategoria>();
        for (PricingCategoria pc : Optional.ofNullable(this.pricingCategoriaList).orElse(new ArrayList<PricingCategoria>())) {
            if (Optional.ofNullable(pc.getActivo()).isPresent() && pc.getActivo().intValue() != EXCLUIDO.intValue()) {
                pcList.add(pc);
            }
        }
        return pcList;
    }

    public void setPricingCategoriaList(List<PricingCategoria> pricingCategoriaList) {
        this.pricingCategoriaList = pricingCategoriaList;
    }

    /**
     * Uses an explicit null check instead of Optional, with the same result: an empty list when
     * the field is null, otherwise only the children that are not EXCLUIDO.
     */
    public List<PricingVigencia> getPricingVigenciaList() {
        List<PricingVigencia> pvList = new ArrayList<PricingVigencia>();
        if (this.pricingVigenciaList != null) {
            for (PricingVigencia pv : this.pricingVigenciaList) {
                if (Optional.ofNullable(pv.getActivo()).isPresent() && pv.getActivo().intValue() != EXCLUIDO.intValue()) {
                    pvList.add(pv);
                }
            }
        }
        return pvList;
    }

    public void setPricingVigenciaList(List<PricingVigencia> pricingVigenciaList) {
        this.pricingVigenciaList = pricingVigenciaList;
    }

    public List<PricingClase> getPricingClaseList() {
        List<PricingClase> pcList = new ArrayList<PricingClase>();
        for (PricingClase pc : Optional.ofNullable(this.pricingClaseList).orElse(new ArrayList<PricingClase>())) {
            if (Optional.ofNullable(pc.getActivo()).isPresent() && pc.getActivo().intValue() != EXCLUIDO.intValue()) {
                pcList.add(pc);
            }
        }
        return pcList;
    }

    public void setPricingClaseList(List<PricingClase> pricingClaseList) {
        this.pricingClaseList = pricingClaseList;
    }

    public List<PricingCorrida> getPricingCorridaList() {
        List<PricingCorrida> pcList = new ArrayList<PricingCorrida>();
        // The ifPresent form skips the loop when the field is null; the lambda may add to pcList
        // because that local variable is effectively final.
        Optional.ofNullable(this.pricingCorridaList).ifPresent(p -> {
            for (PricingCorrida pc : p) {
                if (Optional.ofNullable(pc.getActivo()).isPresent() && pc.getActivo().intValue() != EXCLUIDO.intValue()) {
                    pcList.add(pc);
                }
            }
        });

        return pcList;
    }

    public void setPricingCorridaList(List<PricingCorrida> pricingCorridaList) {
        this.pricingCorridaList = pricingCorridaList;
    }

    public List<PricingPuntoVenta> getPricingPuntoventaList() {
        List<PricingPuntoVenta> ppList = new ArrayList<PricingPuntoVenta>();
        for (PricingPuntoVenta pp : Optional.ofNullable(this.pricingPuntoventaList).orElse(new ArrayList<PricingPuntoVenta>())) {
            if (Optional.ofNullable(pp.getActivo()).isPresent() && pp.getActivo().intValue() != EXCLUIDO.intValue()) {
                ppList.add(pp);
            }
        }
        return ppList;
    }

    public void setPricingPuntoventaList(List<PricingPuntoVenta> pricingPuntoventaList) {
        this.pricingPuntoventaList = pricingPuntoventaList;
    }

    public List<PricingTipoServicio> getPricingTipoServicioList() {
        List<PricingTipoServicio> ppList = new ArrayList<PricingTipoServicio>();
        for (PricingTipoServicio pp : Optional.ofNullable(this.pricingTipoServicioList).orElse(new ArrayList<PricingTipoServicio>())) {
            if (Optional.ofNullable(pp.getActivo()).isPresent() && pp.getActivo().intValue() != EXCLUIDO.intValue()) {
                ppList.add(pp);
            }
        }
        return ppList;
    }

    public void setPricingTipoServicioList(List<PricingTipoServicio> pricingTipoServicioList) {
        this.pricingTipoServicioList = pricingTipoServicioList;
    }

    public List<PricingFormapago> getPricingFormapagoList() {
        List<PricingFormapago> pfpList = new ArrayList<PricingFormapago>();
        for (PricingFormapago pfp : Optional.ofNullable(this.pricingFormapagoList).orElse(new ArrayList<PricingFormapago>())) {
            if (Optional.ofNullable(pfp.getActivo()).isPresent() && pfp.getActivo().intValue() != EXCLUIDO.intValue()) {
                pfpList.add(pfp);
            }
        }
        return pfpList;
    }

    public void setPricingFormapagoList(List<PricingFormapago> pricingFormapagoList) {
        this.pricingFormapagoList = pricingFormapagoList;
    }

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

    /**
     * Returns false when the stored value is null, the same way as the other flag getters.
     */
    public Boolean getExibeVenda() {
        return BooleanUtils.toBoolean(exibeVenda);
    }

    public void setExibeVenda(Boolean exibeVenda) {
        this.exibeVenda = exibeVenda;
    }

    /**
     * Equals the hash of pricingId, or 0 when it is null, which keeps it consistent with the
     * id-only equals below.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (pricingId != null ? pricingId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not
        // set
        if (!(object instanceof Pricing)) {
            return false;
        }
        Pricing other = (Pricing) object;
        // Trace: a null or non-Pricing argument already returned false above; if both ids are null
        // this returns true; if only this id is null it returns false; otherwise Integer.equals
        // decides, so ids 7 and 7 match and 7 and 8 do not.
        if ((this.pricingId == null && other.pricingId != null)
                || (this.pricingId != null && !this.pricingId.equals(other.pricingId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Only pricingId is read, for example giving "entidad.test.Pricing[pricingId=7]", so
        // printing an instance never iterates any child collection.
        return "entidad.test.Pricing[pricingId=" + pricingId + "]";
    }

}
