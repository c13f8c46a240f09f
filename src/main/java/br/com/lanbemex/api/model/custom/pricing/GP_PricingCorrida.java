/*
 * JPA entity for one GP_PRICING_CORRIDA row, linking a GP_Pricing to a CorridaCtrl through the
 * PRICING_ID and CORRIDA_ID foreign keys, with an integer active flag, modification time and user
 * id. It follows the same shape as the category and class link entities. Its key from
 * GP_PRICING_CORRIDA_SEQ is the only input to equals and hashCode, toString prints only the linked
 * CorridaCtrl, and clone copies field references without copying the objects they point to.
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
@SequenceGenerator(name = "GP_PRICING_CORRIDA_SEQ", sequenceName = "GP_PRICING_CORRIDA_SEQ", allocationSize = 1)
@Table(name = "GP_PRICING_CORRIDA")
public class GP_PricingCorrida implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * Unset on new instances until persisted or assigned through the one-argument constructor or
	 * setter.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GP_PRICING_CORRIDA_SEQ")
	@Column(name = "PRICINGCORRIDA_ID")
	private Integer pricingcorridaId;
	
    
    @Column(name = "ACTIVO")
    private Integer activo;

	/**
	 * Stored with date and time; the entity never updates it on its own.
	 */
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;
	
	@JoinColumn(name = "PRICING_ID", referencedColumnName = "PRICING_ID")
	@ManyToOne
	private GP_Pricing pricing;
	
	/**
	 * The foreign key column is CORRIDA_ID and it references CORRIDA_ID on the CorridaCtrl table;
	 * many rows here may share one CorridaCtrl.
	 */
	@JoinColumn(name = "CORRIDA_ID", referencedColumnName = "CORRIDA_ID")
	@ManyToOne
	private CorridaCtrl corridaCtrl;

	public GP_PricingCorrida() {
	}

	/**
	 * Key-only instance, usable with equals to match a loaded row that has the same key.
	 */
	public GP_PricingCorrida(Integer pricingcorridaId) {
		this.pricingcorridaId = pricingcorridaId;
	}

	
	
	
	public Integer getPricingcorridaId() {
		return pricingcorridaId;
	}




	public void setPricingcorridaId(Integer pricingcorridaId) {
		this.pricingcorridaId = pricingcorridaId;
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




	public GP_Pricing getPricing() {
		return pricing;
	}




	public void setPricing(GP_Pricing pricing) {
		this.pricing = pricing;
	}




	public CorridaCtrl getCorridaCtrl() {
		return corridaCtrl;
	}




	public void setCorridaCtrl(CorridaCtrl corridaCtrl) {
		this.corridaCtrl = corridaCtrl;
	}




	@Override
	public int hashCode() {
		int hash = 0;
		// Uses the key's hash, so key 3 gives 3, and 0 when no key is set.
		hash += (pricingcorridaId != null ? pricingcorridaId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not
		// set
		if (!(object instanceof GP_PricingCorrida)) {
			// Reached for null and for any object that is not a GP_PricingCorrida.
			return false;
		}
		GP_PricingCorrida other = (GP_PricingCorrida) object;
		// Keys 9 and 9 fall through to true and 9 and 4 return false; when both keys are null
		// neither condition holds, so the method returns true.
		if (
				(this.pricingcorridaId == null && other.pricingcorridaId != null)
				|| (this.pricingcorridaId != null && !this.pricingcorridaId.equals(other.pricingcorridaId))) {
			return false;
		}
		return true;
	}


	@Override
	public String toString() {
		// corridaCtrl must be set; otherwise the toString call throws NullPointerException.
		return "[ CORRIDA =" + corridaCtrl.toString() +"]";
		
	}
	@Override
	protected Object clone() throws CloneNotSupportedException {
		// The copy refers to the same GP_Pricing, CorridaCtrl and Date instances as the original.
		return super.clone();
	}
}
