/*
 * Maps one ESQUEMA_CORRIDA row: a departure time, seven day-of-week flags, numbering fields, and
 * references to route, companies, service class, bus and other catalog rows. With full cascade it
 * owns its lists of EsquemaTramo and EsquemaAsiento rows, joined through ESQUEMACORRIDA_ID, and a
 * reference to another EsquemaCorrida through ESQUEMAREBOTE_ID. The tramo and seat getters return
 * new lists holding only active entries, so callers change those associations through the setters
 * or clearEsquemaAsiento rather than through the returned lists. Equality and hashing rest on the
 * sequence-generated id.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.detcorrida.Empresa;
import br.com.lanbemex.api.model.custom.detcorrida.Marca;
import br.com.lanbemex.api.model.custom.pricing.ClaseServicio;
import br.com.lanbemex.api.model.custom.pricing.Ruta;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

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

@Entity
@SequenceGenerator(name = "ESQUEMA_CORRIDA_SEQ", sequenceName = "ESQUEMA_CORRIDA_SEQ", allocationSize = 1)
@Table(name="ESQUEMA_CORRIDA")
public class EsquemaCorrida implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Each constant passes its description first and its one-letter code second, matching the
     * constructor's (descricao, valor) order; the fields are public and final, so valor() and
     * descricao() return exactly what direct field access gives.
     */
    public static enum GerarFeriado {
        GERARSEMPRE("GERAR SEMPRE", "S"), GERARQUANDOFERIADO("GERAR S\ufffd QUANDO FOR FERIADO", "F"), GERARQUANDONAOFERIADO("GERAR QUANDO N\ufffdO FOR FERIADO", "N");
        public final String valor;
        public final String descricao;

        public String valor() {
            return valor;
        }

        public String descricao() {
            return descricao;
        }

        private GerarFeriado(String descricao, String valor) {
            this.descricao = descricao;
            this.valor = valor;
        }
    }

    @Id
    @Basic(optional = false)
    @Column(name="ESQUEMACORRIDA_ID")
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "ESQUEMA_CORRIDA_SEQ")
    private Integer esquemacorridaId;
    
    /**
     * TemporalType.TIME keeps only the time of day, so the date part of any Date set here is not
     * stored.
     */
    @Column(name="HORASALIDA")
    @Temporal(TemporalType.TIME)
    private Date horasalida;
    
    @Column(name="INDPISOEXTRA")
    private Boolean pisoExtra;
    
    /**
     * This and the six flags below are nullable Booleans, one per day of the week; null stays
     * distinct from false for any code that reads them.
     */
    @Column(name="INDLUNES")
    private Boolean indlunes;
    
    @Column(name="INDMARTES")
    private Boolean indmartes;
    
    @Column(name="INDMIERCOLES")
    private Boolean indmiercoles;
    
    @Column(name="INDJUEVES")
    private Boolean indjueves;
    
    @Column(name="INDVIERNES")
    private Boolean indviernes;
    
    @Column(name="INDSABADO")
    private Boolean indsabado;
    
    @Column(name="INDDOMINGO")
    private Boolean inddomingo;
    
    @Column(name="CANTPARADOS")
    private Integer cantparados;
    
    @Column(name="ACTIVO")
    private Boolean activo;
    
    @Column(name="FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    
    @Column(name="USUARIO_ID")
    private Integer usuarioId;
    
    @Column(name="DIAGRAMAAUTOBUS_ID")
    private Integer diagramaAutobusId;
    
    @Column(name="STATUSCORRIDA")
    private String statusCorrida;
    
    /**
     * ruta, marca and both Empresa references carry no cascade, so the rows they point at must
     * already exist or be managed when this corrida is saved.
     */
    @JoinColumn(name="RUTA_ID", referencedColumnName="RUTA_ID")
    @ManyToOne
    private Ruta ruta;
    
    /**
     * The cascade leaves out REMOVE, so deleting this corrida keeps the referenced RolOperativo,
     * which other corridas share. The same holds for esquemaOperacional, claseServicio, division
     * and autoBus below.
     */
    @JoinColumn(name="ROLOPERATIVO_ID", referencedColumnName="ROLOPERATIVO_ID")    
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    private RolOperativo rolOperativo;
    
    @JoinColumn(name="MARCA_ID", referencedColumnName="MARCA_ID")
    @ManyToOne
    private Marca marca;
    
    @JoinColumn(name="ESQUEMAOPERACIONAL_ID", referencedColumnName="ESQUEMAOPERACIONAL_ID")
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    private EsquemaOperacional esquemaOperacional;
    
    /**
     * empresa and empresa1 both refer to Empresa, but through different columns: empresa via
     * EMPRESACORRIDA_ID, empresa1 via EMPRESAINGRESO_ID.
     */
    @JoinColumn(name="EMPRESACORRIDA_ID", referencedColumnName="EMPRESA_ID")
    @ManyToOne
    private Empresa empresa;
    
    @JoinColumn(name="EMPRESAINGRESO_ID", referencedColumnName="EMPRESA_ID")
    @ManyToOne
    private Empresa empresa1;
    
    @JoinColumn(name="CLASESERVICIO_ID", referencedColumnName="CLASESERVICIO_ID")
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    private ClaseServicio claseServicio;
    
    /**
     * The foreign key sits in the tramo table and is written from this side; cascade ALL means
     * persisting, merging or removing this corrida does the same to every tramo in the list,
     * inactive ones included.
     */
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumn(name="ESQUEMACORRIDA_ID", referencedColumnName="ESQUEMACORRIDA_ID")
    private List<EsquemaTramo> esquemaTramoList;
    
    /**
     * Follows the same pattern as esquemaTramoList; merging an EsquemaAsiento also cascades back
     * to this corrida through its esquemaCorrida field.
     */
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumn(name="ESQUEMACORRIDA_ID", referencedColumnName="ESQUEMACORRIDA_ID")
    private List<EsquemaAsiento> esquemaAsientoList;
    
    @Column(name="tipocorrida")
    private String tipocorrida;
    
    /**
     * Cascade ALL on a reference to another EsquemaCorrida: removing this corrida removes the
     * referenced one too, and persist or merge pass through to it and on to its own lists.
     */
    @JoinColumn(name="ESQUEMAREBOTE_ID", referencedColumnName="ESQUEMACORRIDA_ID")
    @ManyToOne(cascade = CascadeType.ALL)
    private EsquemaCorrida esquemaCorridaRebote;
    
    @JoinColumn(name="DIVISION_ID", referencedColumnName="DIVISION_ID")
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    private Division division;
    
    @Column(name="NUMCORRIDA")
    private Integer numCorrida;
    
    @Column(name="NUMCORRIDAPISOEXTRA")
    private Integer numCorridaPisoExtra;
    
    @Column(name="INDGENERAFERIADO")
    private String indGeneraFeriado;
    @Column(name="CANTDIASGENERACION")
    private Integer cantDiasGeneracion;
    
    @Column(name="ESQUEMAAGRUPACION_ID")
    private Integer esquemaAgrupacionId;
    
    @Column(name="INFOCORRIDA")
    private String infoCorrida;
    
    @Column(name="INDCORRIDAEXTRA")
    private Boolean indCorridaExtra;
    
    @Column(name="INDDIASIMDIANAO")
    private Boolean indDiaSimDiaNao;
    
    @JoinColumn(name="AUTOBUS_ID", referencedColumnName="AUTOBUS_ID")
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    private Autobus autoBus;
    
    /**
     * mappedBy makes the esquemaCorrida field of EsquemaCorridaEmbarqueDesembarque the owner of
     * the join, so adding an element here without setting that field on it writes no foreign key.
     */
    @OneToMany(mappedBy = "esquemaCorrida", cascade = CascadeType.ALL)
    private List<EsquemaCorridaEmbarqueDesembarque> lsEsquemaCorridaEmbarqueDesembarque;

    public EsquemaCorrida() {
    }

    public String getTipocorrida() {
        return tipocorrida;
    }

    public void setTipocorrida(String tipocorrida) {
        this.tipocorrida = tipocorrida;
    }

      
    public EsquemaCorrida(Integer esquemacorridaId) {
        this.esquemacorridaId = esquemacorridaId;
    }
    
    public Integer getEsquemacorridaId() {
        return esquemacorridaId;
    }

    public void setEsquemacorridaId(Integer esquemacorridaId) {
        this.esquemacorridaId = esquemacorridaId;
    }

    public Date getHorasalida() {
        return horasalida;
    }

    public void setHorasalida(Date horasalida) {
        this.horasalida = horasalida;
    }
 
    public Integer getCantparados() {
        return cantparados;
    }

    public void setCantparados(Integer cantparados) {
        this.cantparados = cantparados;
    }

    public Boolean getInddomingo() {
        return inddomingo;
    }

    public void setInddomingo(Boolean inddomingo) {
        this.inddomingo = inddomingo;
    }

    public Boolean getIndjueves() {
        return indjueves;
    }

    public void setIndjueves(Boolean indjueves) {
        this.indjueves = indjueves;
    }

    public Boolean getIndlunes() {
        return indlunes;
    }

    public void setIndlunes(Boolean indlunes) {
        this.indlunes = indlunes;
    }

    public Boolean getIndmartes() {
        return indmartes;
    }

    public void setIndmartes(Boolean indmartes) {
        this.indmartes = indmartes;
    }

    public Boolean getIndmiercoles() {
        return indmiercoles;
    }

    public void setIndmiercoles(Boolean indmiercoles) {
        this.indmiercoles = indmiercoles;
    }

    public Boolean getIndsabado() {
        return indsabado;
    }

    public void setIndsabado(Boolean indsabado) {
        this.indsabado = indsabado;
    }

    public Boolean getIndviernes() {
        return indviernes;
    }

    public void setIndviernes(Boolean indviernes) {
        this.indviernes = indviernes;
    }

    public Date getFecmodif() {
        return fecmodif;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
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

    public Ruta getRuta() {
        return ruta;
    }

    public void setRuta(Ruta ruta) {
        this.ruta = ruta;
    }

    public RolOperativo getRolOperativo() {
        return rolOperativo;
    }

    public void setRolOperativo(RolOperativo rolOperativo) {
        this.rolOperativo = rolOperativo;
    }

    public Marca getMarca() {
        return marca;
    }

    public void setMarca(Marca marca) {
        this.marca = marca;
    }

    public EsquemaOperacional getEsquemaOperacional() {
        return esquemaOperacional;
    }

    public void setEsquemaOperacional(EsquemaOperacional esquemaOperacional) {
        this.esquemaOperacional = esquemaOperacional;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Empresa getEmpresa1() {
        return empresa1;
    }

    public void setEmpresa1(Empresa empresa1) {
        this.empresa1 = empresa1;
    }

    public ClaseServicio getClaseServicio() {
        return claseServicio;
    }

    public void setClaseServicio(ClaseServicio claseServicio) {
        this.claseServicio = claseServicio;
    }

    public String getStatusCorrida() {
        return statusCorrida;
    }

    public void setStatusCorrida(String statusCorrida) {
        this.statusCorrida = statusCorrida;
    }
    
    public Integer getDiagramaAutobusId() {
        return diagramaAutobusId;
    }

    public void setDiagramaAutobusId(Integer diagramaAutobusId) {
        this.diagramaAutobusId = diagramaAutobusId;
    }

    public Division getDivision() {
        return division;
    }

    public void setDivision(Division division) {
        this.division = division;
    }

    public Boolean getPisoExtra() {
        return pisoExtra;
    }

    public void setPisoExtra(Boolean pisoExtra) {
        this.pisoExtra = pisoExtra;
    }

    public List<EsquemaTramo> getEsquemaTramoList() {
        // Returns null when the field is unset, otherwise a new list of only the entries whose
        // getActivo() is true; for example tramos flagged true, false, true yield a two-element
        // list, and changes to it don't reach the mapped collection.
        if(esquemaTramoList!=null){
            List<EsquemaTramo> esquemaList = new ArrayList<EsquemaTramo>();
            for(EsquemaTramo ec:esquemaTramoList){
                if(ec.getActivo()){
                    esquemaList.add(ec);
                }
            }
            return esquemaList;
        }
        return null;
    }

    public void setEsquemaTramoList(List<EsquemaTramo> esquemaTramoList) {
        this.esquemaTramoList = esquemaTramoList;
    }
    
    /**
     * Empties the mapped list in place, inactive entries included, so the entity keeps the same
     * collection instance; does nothing when the list is null.
     */
    public void clearEsquemaAsiento(){
        if(esquemaAsientoList != null){
            while(!esquemaAsientoList.isEmpty()){
                esquemaAsientoList.remove(0);
            }
        }
    }

    public List<EsquemaAsiento> getEsquemaAsientoList() {
        // Unlike getEsquemaTramoList, an unset list gives an immutable empty list rather than
        // null, so callers can iterate without a null check but cannot add to the result.
        if(esquemaAsientoList == null) return Collections.emptyList();
        List<EsquemaAsiento> esquemaList = new ArrayList<EsquemaAsiento>();
        for(EsquemaAsiento ec:esquemaAsientoList){
            // EsquemaAsiento.getActivo returns a Boolean that is unboxed here, so every entry
            // needs a non-null activo or this getter throws NullPointerException.
            if(ec.getActivo()){
                esquemaList.add(ec);
            }
        }
        return esquemaList;
    }

    public void setEsquemaAsientoList(List<EsquemaAsiento> esquemaAsientoList) {
        this.esquemaAsientoList = esquemaAsientoList;
    }



    public EsquemaCorrida getEsquemaCorridaRebote() {
        return esquemaCorridaRebote;
    }

    public void setEsquemaCorridaRebote(EsquemaCorrida esquemaCorridaRebote) {
        this.esquemaCorridaRebote = esquemaCorridaRebote;
    }

    public Integer getNumCorrida() {
        return numCorrida;
    }

    public void setNumCorrida(Integer numCorrida) {
        this.numCorrida = numCorrida;
    }

    public Integer getNumCorridaPisoExtra() {
        return numCorridaPisoExtra;
    }

    public void setNumCorridaPisoExtra(Integer numCorridaPisoExtra) {
        this.numCorridaPisoExtra = numCorridaPisoExtra;
    }

    public String getIndGeneraFeriado() {
        return indGeneraFeriado;
    }

    public void setIndGeneraFeriado(String indGeneraFeriado) {
        this.indGeneraFeriado = indGeneraFeriado;
    }

    public Integer getCantDiasGeneracion() {
        return cantDiasGeneracion;
    }

    public void setCantDiasGeneracion(Integer cantDiasGeracion) {
        this.cantDiasGeneracion = cantDiasGeracion;
    }

    public Integer getEsquemaAgrupacionId() {
        return esquemaAgrupacionId;
    }

    public void setEsquemaAgrupacionId(Integer esquemaAgrupacionId) {
        this.esquemaAgrupacionId = esquemaAgrupacionId;
    }

    public String getInfoCorrida() {
        return infoCorrida;
    }

    public void setInfoCorrida(String infoCorrida) {
        this.infoCorrida = infoCorrida;
    }

    public Boolean getIndCorridaExtra() {
        return indCorridaExtra;
    }

    public void setIndCorridaExtra(Boolean indCorridaExtra) {
        this.indCorridaExtra = indCorridaExtra;
    }

    public Boolean getIndDiaSimDiaNao() {
        return indDiaSimDiaNao;
    }

    public void setIndDiaSimDiaNao(Boolean indDiaSimDiaNao) {
        this.indDiaSimDiaNao = indDiaSimDiaNao;
    }
    
    @Override
    public int hashCode() {
        // As in EsquemaAsiento, the hash is 0 until the id is set and then follows the id, which
        // keeps it consistent with equals.
        int hash = 0;
        hash += (esquemacorridaId != null ? esquemacorridaId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof EsquemaCorrida)) {
            return false;
        }
        EsquemaCorrida other = (EsquemaCorrida) object;
        // Two corridas with the same id are equal whatever their numbering, flags or lists hold.
        if ((this.esquemacorridaId == null && other.esquemacorridaId != null) || (this.esquemacorridaId != null && !this.esquemacorridaId.equals(other.esquemacorridaId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
         // Goes through the getters, so unset values print as "null"; for example numCorrida 1040,
         // infoCorrida "EXTRA" and id 7 give "1040 - EXTRA - 7".
         return getNumCorrida() + " - " + getInfoCorrida() + " - " + esquemacorridaId;
    }

    public Autobus getAutoBus() {
        return autoBus;
    }

    public void setAutoBus(Autobus autoBus) {
        this.autoBus = autoBus;
    }

    /**
     * Returns the mapped list itself, unfiltered and possibly null, unlike the tramo and seat
     * getters that build filtered copies.
     */
    public List<EsquemaCorridaEmbarqueDesembarque> getLsEsquemaCorridaEmbarqueDesembarque() {
        return lsEsquemaCorridaEmbarqueDesembarque;
    }

    public void setLsEsquemaCorridaEmbarqueDesembarque(List<EsquemaCorridaEmbarqueDesembarque> lsEsquemaCorridaEmbarqueDesembarque) {
        this.lsEsquemaCorridaEmbarqueDesembarque = lsEsquemaCorridaEmbarqueDesembarque;
    }

}
