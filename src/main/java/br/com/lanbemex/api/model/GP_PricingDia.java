/*
 * Maps one row of table GP_PRICING_DIA to a JPA entity: seven Boolean columns named after the days
 * of the week, a start and an end timestamp, two more Boolean flags, modification audit fields and
 * a many-to-one link to a parent GP_Pricing row. Ids come from the database sequence
 * GP_PRICING_DIA_SEQ when the entity is persisted. The accessors store and return values
 * unchanged, and nothing checks values or keeps fields consistent with each other.
 */
package br.com.lanbemex.api.model;

import java.io.Serializable;
import java.util.Date;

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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * With allocationSize 1 the provider fetches one sequence value for each inserted row rather than
 * reserving a block of values in memory.
 */
@Entity
@SequenceGenerator(name="GP_PRICING_DIA_SEQ", sequenceName="GP_PRICING_DIA_SEQ", allocationSize=1)
@Table(name = "GP_PRICING_DIA")
public class GP_PricingDia implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy=GenerationType.AUTO, generator="GP_PRICING_DIA_SEQ")
    @Column(name = "PRICINGDIA_ID")
    private Integer pricingdiaId;
    
    /**
     * The day flags are nullable Boolean wrappers, so unboxing one that the row left null throws a
     * NullPointerException.
     */
    @Column(name = "INDLUNES")
    private Boolean indlunes;
    
    @Column(name = "INDMARTES")
    private Boolean indmartes;
    
    @Column(name = "INDMIERCOLES")
    private Boolean indmiercoles;
    
    @Column(name = "INDJUEVES")
    private Boolean indjueves;
    
    @Column(name = "INDVIERNES")
    private Boolean indviernes;
    
    @Column(name = "INDSABADO")
    private Boolean indsabado;
    
    @Column(name = "INDDOMINGO")
    private Boolean inddomingo;
    
    /**
     * TIMESTAMP keeps both the date and the time of day, so comparing two of these values compares
     * the full instant, not only the clock time.
     */
    @Column(name = "HORARIOINICIO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date horarioinicio;
    
    @Column(name = "HORARIOFIN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date horariofin;
    
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    
    /**
     * Stored as an Integer here, unlike the Boolean activo column of GP_PricingEmail, so callers
     * compare numbers rather than true or false.
     */
    @Column(name = "ACTIVO")
    private Integer activo;
    
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;
    
    @Column(name = "INDFECVIAJE")
    private Boolean indfecviaje;
    
    @Column(name = "INDFECVENTA")
    private Boolean indfecventa;    
    
    /**
     * Many rows of this table can point at one GP_Pricing through PRICING_ID, and under JPA
     * defaults a ManyToOne is fetched eagerly with this entity.
     */
    @JoinColumn(name = "PRICING_ID", referencedColumnName = "PRICING_ID")
    @ManyToOne
    private GP_Pricing pricing;
    
    public GP_PricingDia() {
    }

    public GP_PricingDia(Integer pricingdiaId) {
        this.pricingdiaId = pricingdiaId;
    }

    public Integer getPricingdiaId() {
        return pricingdiaId;
    }

    public void setPricingdiaId(Integer pricingdiaId) {
        this.pricingdiaId = pricingdiaId;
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

    public Date getHorarioinicio() {
        return horarioinicio;
    }

    public void setHorarioinicio(Date horarioinicio) {
        this.horarioinicio = horarioinicio;
    }

    public Date getHorariofin() {
        return horariofin;
    }

    public void setHorariofin(Date horariofin) {
        this.horariofin = horariofin;
    }

    public Date getFecmodif() {
        return fecmodif;
    }

    public void setFecmodif(Date fecmodif) {
        this.fecmodif = fecmodif;
    }

    public Integer getActivo() {
        return activo;
    }

    public void setActivo(Integer activo) {
        this.activo = activo;
    }

    public Integer getUsuarioId() {
        return usuarioId;
    }

    public void setUsuarioId(Integer usuarioId) {
        this.usuarioId = usuarioId;
    }

    public Boolean getIndfecviaje() {
        return indfecviaje;
    }

    public void setIndfecviaje(Boolean indfecviaje) {
        this.indfecviaje = indfecviaje;
    }

    public Boolean getIndfecventa() {
        return indfecventa;
    }

    public void setIndfecventa(Boolean indfecventa) {
        this.indfecventa = indfecventa;
    }

    public GP_Pricing getPricing() {
        return pricing;
    }

    public void setPricing(GP_Pricing pricing) {
        this.pricing = pricing;
    }

    @Override
    public int hashCode() {
        // Uses the id's hash, or 0 when no id is set, so all unsaved instances share hash 0 and
        // the hash changes once an id is assigned; an instance put in a hash-based set before
        // persisting may not be found there afterwards.
        int hash = 0;
        hash += (pricingdiaId != null ? pricingdiaId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GP_PricingDia)) {
            return false;
        }
        GP_PricingDia other = (GP_PricingDia) object;
        // Compares ids only: ids 5 and 5 are equal whatever the other fields hold, a null id
        // against id 7 is unequal, and two null ids are equal. The instanceof test above also
        // yields false for a null argument.
        if ((this.pricingdiaId == null && other.pricingdiaId != null) || (this.pricingdiaId != null && !this.pricingdiaId.equals(other.pricingdiaId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the id, for example [id=12], or [id=null] before persisting.
        return "[id=" + pricingdiaId + "]";
    }
    
    @Override
    protected Object clone() throws CloneNotSupportedException {
    	// Object.clone makes a shallow copy with the same id, the same Date objects and the same
    	// parent GP_Pricing reference, so mutating a Date through the copy also changes the
    	// original.
    	return super.clone();
    } 
    
}
