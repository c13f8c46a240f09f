/*
 * JPA entity for one GP_PRICING_DIA row attached to a GP_Pricing, holding one Boolean flag per
 * weekday, a start and an end time, two further flags INDFECVIAJE and INDFECVENTA, and the usual
 * active value, modification time and user id. The class only stores and returns these values and
 * checks no relation between them, such as start before end or at least one weekday set. Its key
 * comes from GP_PRICING_DIA_SEQ and alone drives equals and hashCode. toString prints just that
 * key, so it works even when nothing else is filled.
 */
package br.com.lanbemex.api.model.custom.pricing;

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

@Entity
@SequenceGenerator(name = "GP_PRICING_DIA_SEQ", sequenceName = "GP_PRICING_DIA_SEQ", allocationSize = 1)
@Table(name = "GP_PRICING_DIA")
public class GP_PricingDia implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until persisting or the one-argument constructor sets it; equals and hashCode read
	 * nothing else.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GP_PRICING_DIA_SEQ")
	@Column(name = "PRICINGDIA_ID")
	private Integer pricingdiaId;
	
    
    /**
     * The seven weekday flags are Boolean wrappers, so a NULL column reads back as null rather
     * than false, and callers must handle null before unboxing or they get a NullPointerException.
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
     * Mapped as TIMESTAMP, so the full date and time are stored; nothing here compares it with
     * horariofin.
     */
    @Column(name = "HORARIOINICIO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date horarioinicio;
    
    /**
     * End of the window, kept independently of horarioinicio with no ordering enforced.
     */
    @Column(name = "HORARIOFIN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date horariofin;

    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    
    @Column(name = "ACTIVO")
    private Integer activo;
    
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;
    
    /**
     * Like the weekday flags these are nullable Booleans; the class does not require either of the
     * two to be set, nor prevent both.
     */
    @Column(name = "INDFECVIAJE")
    private Boolean indfecviaje;
    
    @Column(name = "INDFECVENTA")
    private Boolean indfecventa;
    
	/**
	 * Many day rows may point at one GP_Pricing through PRICING_ID.
	 */
	@JoinColumn(name = "PRICING_ID", referencedColumnName  = "PRICING_ID")
    @ManyToOne
    private GP_Pricing pricing;
    

    public GP_PricingDia() {
    }

    /**
     * Key-only instance, enough for equals and hashCode.
     */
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
		int hash = 0;
		// Key 21 hashes to 21, and an unset key to 0.
		hash += (pricingdiaId != null ? pricingdiaId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not
		// set
		if (!(object instanceof GP_PricingDia)) {
			// Taken for null and for any type other than GP_PricingDia.
			return false;
		}
		GP_PricingDia other = (GP_PricingDia) object;
		// Equal keys reach true and different keys return false; two instances without keys also
		// reach true.
		if (
				(this.pricingdiaId == null && other.pricingdiaId != null)
				|| (this.pricingdiaId != null && !this.pricingdiaId.equals(other.pricingdiaId))) {
			return false;
		}
		return true;
	}


	@Override
	public String toString() {
		// Prints only the key, for example "[id=42]", or "[id=null]" before the entity is saved,
		// and reads no association.
		return "[id=" + pricingdiaId + "]";
		
	}
	@Override
	protected Object clone() throws CloneNotSupportedException {
		// Shallow copy: horarioinicio, horariofin and fecmodif are shared Date objects, so
		// changing one through setTime changes it in both copies.
		return super.clone();
	}
}
