/*
 * Maps the FORMA_PAGO table to a JPA entity. Its key comes from a custom Hibernate generator, and
 * its scalar columns are read and written through plain getters and setters. Two one-to-many
 * collections hold the ConfigRestriccionPago and PricingFormapago rows that point back through
 * their formaPago field. Both are kept as loaded but are read through getters that return new
 * lists holding only the active entries. Equality and hashing rest on formapagoId alone, and
 * toString yields the description.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.enums.TipoFormapago;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;

/**
 * 
 * Entidade que representa formas de pagamento, por exemplo cartão de crédito ou dinheiro.
 * 
 *
 */

@Entity
@SequenceGenerator(name = "FORMA_PAGO_SEQ", sequenceName = "FORMA_PAGO_SEQ", allocationSize = 1)
@Table(name = "FORMA_PAGO")
public class FormaPago implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The key value comes from the class registered as FOR_PAG_GEN_ID; being a Short, it can hold
	 * at most 32767.
	 */
	@Id
    @Basic(optional = false)
    @GenericGenerator(name = "FOR_PAG_GEN_ID", strategy = "br.com.lanbemex.api.util.FormaPagoGenerator")
	@GeneratedValue(generator = "FOR_PAG_GEN_ID")
    @Column(name = "FORMAPAGO_ID")
    private Short formapagoId;
	
    @Column(name = "DESCPAGO")
    private String descpago;
    
    @Column(name = "INDOPERACION")
    private Short indoperacion;
    
    @Column(name = "ACTIVO")
    private Boolean activo;
    
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;
    
    @Column(name = "EQUIVALENCIA_ID")
    private String equivalenciaId;
    
    @Column(name = "CVEPAGO")
    private String cvePago;
    
    @Column(name = "IMPFISCAL")
    private Boolean impfiscal;
    
    /**
     * Inverse side because of mappedBy: the owning column sits on ConfigRestriccionPago, so
     * changing this list alone writes nothing to the database.
     */
    @OneToMany(mappedBy = "formaPago")
	private List<ConfigRestriccionPago> configRestriccionPagoList;
    
    @OneToMany(mappedBy = "formaPago")
	private List<PricingFormapago> pricingFormapagoList;
    
    @Column(name = "INDCONFERENCIAFISICACOMISSAO")
    private Boolean indconferenciafisicacomissao;
    
    
    
    /**
     * Stored as the constant's ordinal, so TIPO_PAGO holds a position such as 0 or 1; inserting or
     * reordering constants in TipoFormapago shifts the meaning of rows already saved.
     */
    @Column(name = "TIPO_PAGO")
    @Enumerated(EnumType.ORDINAL)
    private  TipoFormapago tipoFormapago;
    
  	@Column(name = "CVESISTEMA")
    private String cveSistema;
    
    
  	  @Column(name = "INDRESTRICAOFORMAPAGO")
  	  private String indRestricaoFormaPago;

	public FormaPago() {
    }

    public FormaPago(Short formapagoId) {
        // Delegates to the no-argument constructor, which sets nothing, so every other field
        // starts null.
        this();
        this.formapagoId = formapagoId;
    }
    
    public FormaPago(Short formapagoId, String descpago) {
        this();
        this.formapagoId = formapagoId;
        this.descpago = descpago;
    }

    public Short getFormapagoId() {
        return formapagoId;
    }

    public void setFormapagoId(Short formapagoId) {
        this.formapagoId = formapagoId;
    }

    public String getDescpago() {
        return descpago;
    }

    public void setDescpago(String descpago) {
        this.descpago = descpago;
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

    public Integer getUsuarioId() {
        return usuarioId;
    }

    public void setUsuarioId(Integer usuarioId) {
        this.usuarioId = usuarioId;
    }

	public Short getIndoperacion() {
		return indoperacion;
	}

	public void setIndoperacion(Short indoperacion) {
		this.indoperacion = indoperacion;
	}

	public String getEquivalenciaId() {
		return equivalenciaId;
	}

	public void setEquivalenciaId(String equivalenciaId) {
		this.equivalenciaId = equivalenciaId;
	}

	public String getCvePago() {
		return cvePago;
	}

	public void setCvePago(String cvePago) {
		this.cvePago = cvePago;
	}

	/**
	 * Builds a fresh list on each call with only the restrictions whose getActivo() is true. A
	 * null collection yields an empty list, and adding to the result does not touch the mapped
	 * collection. For example, three loaded entries with one inactive give a two-element list.
	 */
	public List<ConfigRestriccionPago> getConfigRestriccionPagoList() {
		List<ConfigRestriccionPago> tmp = new ArrayList<ConfigRestriccionPago>();
		if (configRestriccionPagoList != null) {
			for (ConfigRestriccionPago crp : configRestriccionPagoList) {
				if (crp.getActivo()) {
					tmp.add(crp);
				}
			}
		}

		return tmp;
	}

	public void setConfigRestriccionPagoList(List<ConfigRestriccionPago> configRestriccionPagoList) {
		this.configRestriccionPagoList = configRestriccionPagoList;
	}

		
	
	/**
	 * Same filtering as the restriction list, but an entry is kept when getActivo() is ==
	 * Pricing.ATIVO; the result is always a new list, empty when nothing is loaded.
	 */
	public List<PricingFormapago> getPricingFormapagoList() {
		List<PricingFormapago> pfpgList = new ArrayList<>();
		if(pricingFormapagoList != null) {
			for(PricingFormapago pfpg : pricingFormapagoList) {
				if(pfpg.getActivo() == Pricing.ATIVO) {
					pfpgList.add(pfpg);
				}
			}
		}
		
		return pfpgList;
	}

	public void setPricingFormapagoList(List<PricingFormapago> pricingFormapagoList) {
		this.pricingFormapagoList = pricingFormapagoList;
	}
	
	
	


	/**
	 * Hash is the id's hash, or 0 while the id is null, which keeps it consistent with equals,
	 * since equals compares ids only.
	 */
	@Override
    public int hashCode() {
        int hash = 0;
        hash += (formapagoId != null ? formapagoId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FormaPago)) {
            return false;
        }
        FormaPago other = (FormaPago) object;
        // Returns false when exactly one id is null or the ids differ; two instances that both
        // have null ids fall through and compare equal. Because of the instanceof check, a null
        // argument gives false and subclass instances can match.
        if ((this.formapagoId == null && other.formapagoId != null) || (this.formapagoId != null && !this.formapagoId.equals(other.formapagoId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns descpago directly, so this is null when no description is set.
        return this.getDescpago();
    }

	public Boolean getImpfiscal() {
		return impfiscal;
	}

	public void setImpfiscal(Boolean impfiscal) {
		this.impfiscal = impfiscal;
	}

	public Boolean getIndconferenciafisicacomissao() {
		return indconferenciafisicacomissao;
	}

	public void setIndconferenciafisicacomissao(Boolean indconferenciafisicacomissao) {
		this.indconferenciafisicacomissao = indconferenciafisicacomissao;
	}

	public TipoFormapago getTipoFormapago() {
		return tipoFormapago;
	}

	public void setTipoFormapago(TipoFormapago tipoFormapago) {
		this.tipoFormapago = tipoFormapago;
	}

	public String getCveSistema() {
		return cveSistema;
	}

	public void setCveSistema(String cveSistema) {
		this.cveSistema = cveSistema;
	}

	public String getIndRestricaoFormaPago() {
		return indRestricaoFormaPago;
	}

	public void setIndRestricaoFormaPago(String indRestricaoFormaPago) {
		this.indRestricaoFormaPago = indRestricaoFormaPago;
	}
	
	
	
	
}
