/*
 * Maps FORMA_PAGO_DET as a JPA entity. It joins a FormaPago through FORMAPAGO_ID and a PuntoVenta
 * and an Empresa through their id columns, and it carries an extra-charge amount and two flags.
 * Every association is declared on this side without mappedBy, so the foreign keys are written
 * from this object's fields. Equality and hashing depend only on formapagodetId.
 */
package br.com.lanbemex.api.model;

import br.com.lanbemex.api.model.custom.detcorrida.Empresa;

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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 *  Intermediário entre as formas de pagamentos, seus custos adicionais e com qual empresa e ponto de venda estão associadas
 */

@Entity
@SequenceGenerator(name = "FORMA_PAGO_DET_SEQ", sequenceName = "FORMA_PAGO_DET_SEQ", allocationSize = 1)
@Table(name = "FORMA_PAGO_DET")
public class FormaPagoDet implements Serializable {

	private static final long serialVersionUID = 1L;
	@Id
    @Basic(optional = false)
    @Column(name = "FORMAPAGODET_ID")
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "FORMA_PAGO_DET_SEQ")
    private Integer formapagodetId;
	
    /**
     * Held as BigDecimal so the charge keeps its exact decimal scale, without binary
     * floating-point rounding.
     */
    @Column(name = "CARGOSEXTRAS")
    private BigDecimal cargosextras;
    
    @Column(name = "ACTIVO")
    private Boolean activo;
    
    /**
     * Marked non-optional, so fecmodif must be set before persisting; the two-argument constructor
     * is the only one that fills it.
     */
    @Basic(optional = false)
    @Column(name = "FECMODIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecmodif;
    
    @Column(name = "USUARIO_ID")
    private Integer usuarioId;
    
    @JoinColumn(name = "PUNTOVENTA_ID", referencedColumnName = "PUNTOVENTA_ID")
    @ManyToOne
    private PuntoVenta puntoVenta;
    
    @JoinColumn(name = "EMPRESA_ID", referencedColumnName = "EMPRESA_ID")
    @ManyToOne
    private Empresa empresa;
    
    /**
     * One-to-one join where this table holds FORMAPAGO_ID; with no mappedBy, setFormaPago decides
     * the stored key.
     */
    @OneToOne
    @JoinColumn(name = "FORMAPAGO_ID")
	private FormaPago formaPago;
    
    
    @Column(name = "INDTOTALBUS")
    private Boolean indTotalBus;
    
    
    @Column(name = "INDEMBARCADA")
    private Boolean indEmbarcada;

    public FormaPagoDet() {
    }

    public FormaPagoDet(Integer formapagodetId) {
        this.formapagodetId = formapagodetId;
    }

    public FormaPagoDet(Integer formapagodetId, Date fecmodif) {
        this.formapagodetId = formapagodetId;
        this.fecmodif = fecmodif;
    }

    public Integer getFormapagodetId() {
        return formapagodetId;
    }

    public void setFormapagodetId(Integer formapagodetId) {
        this.formapagodetId = formapagodetId;
    }

    public BigDecimal getCargosextras() {
        return cargosextras;
    }

    public void setCargosextras(BigDecimal cargosextras) {
        this.cargosextras = cargosextras;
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

    public PuntoVenta getPuntoVenta() {
        return puntoVenta;
    }

    public void setPuntoVenta(PuntoVenta puntoVenta) {
        this.puntoVenta = puntoVenta;
    }

    @Override
    public int hashCode() {
        // Hash is 0 while the id is null and otherwise the Integer's hash, which equals its value,
        // for example 42 for id 42.
        int hash = 0;
        hash += (formapagodetId != null ? formapagodetId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FormaPagoDet)) {
            return false;
        }
        FormaPagoDet other = (FormaPagoDet) object;
        // Two instances with null ids compare equal; one null and one set id, or two different
        // ids, compare unequal.
        if ((this.formapagodetId == null && other.formapagodetId != null) || (this.formapagodetId != null && !this.formapagodetId.equals(other.formapagodetId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints a fixed class label with the id, for example ...FormaPagoDet[formapagodetId=7],
        // or formapagodetId=null for a row not yet saved.
        return "com.lanbemex.ventaboletos.entidad.FormaPagoDet[formapagodetId=" + formapagodetId + "]";
    }

	public FormaPago getFormaPago() {
		return formaPago;
	}

	public void setFormaPago(FormaPago formaPago) {
		this.formaPago = formaPago;
	}

	public Empresa getEmpresa() {
		return empresa;
	}

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}

	public Boolean getIndTotalBus() {
		return indTotalBus;
	}

	public void setIndTotalBus(Boolean indTotalBus) {
		this.indTotalBus = indTotalBus;
	}

	public Boolean getIndEmbarcada() {
		return indEmbarcada;
	}

	public void setIndEmbarcada(Boolean indEmbarcada) {
		this.indEmbarcada = indEmbarcada;
	}

	
    
    
}
