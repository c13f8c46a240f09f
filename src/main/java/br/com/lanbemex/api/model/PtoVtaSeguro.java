/*
 * Maps one PTOVTA_SEGURO row as a JPA entity holding settings for one company and one point of
 * sale. The settings are a set of Boolean indicator columns about insurance sales and boarding
 * tax, plus the active flag and the time and user of the last change. The row links to an Empresa
 * and a PuntoVenta through their ids. The id comes from a sequence on insert, and equals and
 * hashCode compare only that id.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.detcorrida.Empresa;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(name = "PTOVTA_SEGURO_SEQ", sequenceName = "PTOVTA_SEGURO_SEQ", allocationSize = 1)
@Table(name = "PTOVTA_SEGURO")
public class PtoVtaSeguro implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "PTOVTA_SEGURO_SEQ")
    @Column(name = "PTOVTASEGURO_ID")
    private Integer ptoVtaSeguroId;
    @OneToOne
    @JoinColumn(name = "EMPRESA_ID")
    private Empresa empresa;
    /**
     * This and the other indicator columns are declared non-optional, meaning null is not an
     * allowed value when the row is written.
     */
    @Basic(optional = false)
    @Column(name = "INDVENDSEGOPCIONAL")
    private Boolean indVendeSegOpcional;
    @Basic(optional = false)
    @Column(name = "INDVENDSEGTABELA")
    private Boolean indVendeSegTabela;
    @Basic(optional = false)
    @Column(name = "INDESTANSEGOPCIONAL")
    private Boolean indEstanSegOpcional;
    @Basic(optional = false)
    @Column(name = "INDESTANSEGTABELA")
    private Boolean indEstanSegTabela;
    @Basic(optional = false)
    @Column(name = "ACTIVO")
    private Boolean activo;
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    /**
     * Held as Integer while its accessors take and return int, so reads unbox the value and writes
     * box it.
     */
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;
    /**
     * A second OneToOne, this one to the point of sale through PUNTOVENTA_ID, the same key
     * PtoVtaCheckin uses.
     */
    @JoinColumn(name = "PUNTOVENTA_ID", referencedColumnName = "PUNTOVENTA_ID")
    @OneToOne
    private PuntoVenta puntoventaId;    

    @Basic(optional = false)
    @Column(name = "INDESTANTASAEMBARQUE")
    private Boolean indEstanTasaEmbarque;

    @Basic(optional = false)
    @Column(name = "INDPERMISOTASAEMBARQUE")
    private Boolean indPermisoTasaEmbarque;
 
    /**
     * The Column annotation, not the field name, ties each field to its abbreviated column, so
     * renaming a field leaves the mapping unchanged.
     */
    @Basic(optional = false)
    @Column(name = "INDPERMISOTASAEMBARQUEVTAMAN" )
    private Boolean indPermisoTasaEmbarqueVtaManual;

    @Basic(optional = false)
    @Column(name = "INDPERMISOTASAEMBARQVTAAGEN" )
    private Boolean indPermisoTasaEmbarqVtaAgen;
    
    @Basic(optional = false)
    @Column(name = "INDVENDESEGUROOPCEMBARCADA" )
    private Boolean indVendeSeguroOpcEmbarcada;
    
    @Basic(optional = false)
    @Column(name = "INDVENDESEGUROTABELAEMBARCADA" )
    private Boolean indVendeSeguroTabelaEmbarcada;
    
    @Basic(optional = false)
    @Column(name = "INDTAXAEMBARQUEEMBARCADA" )
    private Boolean indTaxaEmbarqueEmbarcada;
    
    public PtoVtaSeguro() {
    }

    public PtoVtaSeguro(Integer ptoVtaSeguroId) {
        this.ptoVtaSeguroId = ptoVtaSeguroId;
    }

    public Integer getPtoVtaSeguroId() {
        return ptoVtaSeguroId;
    }

    public void setPtoVtaSeguroId(Integer ptoVtaSeguroId) {
        this.ptoVtaSeguroId = ptoVtaSeguroId;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Boolean getIndVendeSegOpcional() {
        return indVendeSegOpcional;
    }

    public void setIndVendeSegOpcional(Boolean indVendeSegOpcional) {
        this.indVendeSegOpcional = indVendeSegOpcional;
    }

    public Boolean getIndVendeSegTabela() {
        return indVendeSegTabela;
    }

    public void setIndVendeSegTabela(Boolean indVendeSegTabela) {
        this.indVendeSegTabela = indVendeSegTabela;
    }

    public Boolean getIndEstanSegOpcional() {
        return indEstanSegOpcional;
    }

    public void setIndEstanSegOpcional(Boolean indEstanSegOpcional) {
        this.indEstanSegOpcional = indEstanSegOpcional;
    }

    public Boolean getIndEstanSegTabela() {
        return indEstanSegTabela;
    }

    public void setIndEstanSegTabela(Boolean indEstanSegTabela) {
        this.indEstanSegTabela = indEstanSegTabela;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

    public Date getFecmodif() {
        return fecmodif;
    }

    public void setFecmodif(Date fecmodif) {
        this.fecmodif = fecmodif;
    }

    public int getUsuarioId() {
        // Unboxes the Integer field into an int.
        return usuarioId;
    }

    public void setUsuarioId(int usuarioId) {
        // Boxes the argument into the Integer field.
        this.usuarioId = usuarioId;
    }

    public PuntoVenta getPuntoventaId() {
        return puntoventaId;
    }

    public void setPuntoventaId(PuntoVenta puntoventaId) {
        this.puntoventaId = puntoventaId;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Hashes only the id, or yields 0 when it is null, which matches the id-only test in
        // equals.
        hash += (ptoVtaSeguroId != null ? ptoVtaSeguroId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof PtoVtaSeguro)) {
            return false;
        }
        PtoVtaSeguro other = (PtoVtaSeguro) object;
        // Returns false when one id is null and the other is not, or when both are set and differ.
        if ((this.ptoVtaSeguroId == null && other.ptoVtaSeguroId != null) || (this.ptoVtaSeguroId != null && !this.ptoVtaSeguroId.equals(other.ptoVtaSeguroId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "com.lanbemex.ventaboletos.entidad.PtoVtaSeguro[ ptoVtaSeguroId=" + ptoVtaSeguroId + " ]";
    }

    public Boolean getIndEstanTasaEmbarque() {
        return indEstanTasaEmbarque;
    }

    public void setIndEstanTasaEmbarque(Boolean indEstanTasaEmbarque) {
        this.indEstanTasaEmbarque = indEstanTasaEmbarque;
    }

    public Boolean getIndPermisoTasaEmbarque() {
        return indPermisoTasaEmbarque;
    }

    public void setIndPermisoTasaEmbarque(Boolean indPermisoTasaEmbarque) {
        this.indPermisoTasaEmbarque = indPermisoTasaEmbarque;
    }

    public Boolean getIndPermisoTasaEmbarqueVtaManual() {
        return indPermisoTasaEmbarqueVtaManual;
    }

    public void setIndPermisoTasaEmbarqueVtaManual(Boolean indPermisoTasaEmbarqueVtaManual) {
        this.indPermisoTasaEmbarqueVtaManual = indPermisoTasaEmbarqueVtaManual;
    }

    /**
     * The accessors use the longer name VtaAgencia while the field is indPermisoTasaEmbarqVtaAgen.
     * JavaBeans introspection therefore sees the property as indPermisoTasaEmbarqueVtaAgencia. The
     * JPA mapping follows the field, because the Id annotation sits on a field.
     */
    public Boolean getIndPermisoTasaEmbarqueVtaAgencia() {
        return indPermisoTasaEmbarqVtaAgen;
    }

    public void setIndPermisoTasaEmbarqueVtaAgencia(Boolean indPermisoTasaEmbarqVtaAgen) {
        this.indPermisoTasaEmbarqVtaAgen = indPermisoTasaEmbarqVtaAgen;
    }

    /**
     * The last three indicators use the same plain Boolean accessors over non-optional columns.
     */
    public Boolean getIndVendeSeguroOpcEmbarcada() {
        return indVendeSeguroOpcEmbarcada;
    }

    public void setIndVendeSeguroOpcEmbarcada(Boolean indVendeSeguroOpcEmbarcada) {
        this.indVendeSeguroOpcEmbarcada = indVendeSeguroOpcEmbarcada;
    }

    public Boolean getIndVendeSeguroTabelaEmbarcada() {
        return indVendeSeguroTabelaEmbarcada;
    }

    public void setIndVendeSeguroTabelaEmbarcada(Boolean indVendeSeguroTabelaEmbarcada) {
        this.indVendeSeguroTabelaEmbarcada = indVendeSeguroTabelaEmbarcada;
    }

    public Boolean getIndTaxaEmbarqueEmbarcada() {
        return indTaxaEmbarqueEmbarcada;
    }

    public void setIndTaxaEmbarqueEmbarcada(Boolean indTaxaEmbarqueEmbarcada) {
        this.indTaxaEmbarqueEmbarcada = indTaxaEmbarqueEmbarcada;
    }
    
}
