/*
 * Maps FISCAL_ALIQUOTA_EMPRESA rows, each pairing an Empresa with a totalizador number and an ICMS
 * value, plus an active flag and audit fields. Annotations sit on the fields, so the provider uses
 * field access. Ids come from FISCAL_ALIQUOTA_EMP_SEQ, and equals, hashCode and toString rely only
 * on that id.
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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(name = "FISCAL_ALIQUOTA_EMP_SEQ", sequenceName = "FISCAL_ALIQUOTA_EMP_SEQ", allocationSize = 1)
@Table(name = "FISCAL_ALIQUOTA_EMPRESA")
public class FiscalAliquotaEmpresa implements Serializable {
  private static final long serialVersionUID = 1L;

  @Id
  @Basic(optional = false)  
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "FISCAL_ALIQUOTA_EMP_SEQ")
  @Column(name = "FISCALALIQUOTAEMPRESA_ID")  
  private Integer fiscalAliquotaEmpresaId;  
  
  /**
   * referencedColumnName ties EMPRESA_ID here to the EMPRESA_ID key of Empresa; many rows may
   * share one Empresa.
   */
  @JoinColumn(name = "EMPRESA_ID", referencedColumnName = "EMPRESA_ID")
  @ManyToOne
  private Empresa empresa;
  
	@Column(name = "TOTALIZADOR")
	private Integer totalizador;

	/**
	 * BigDecimal keeps the decimal value exactly, with no binary rounding as a float or double
	 * would have.
	 */
	@Column(name = "ICMS")
	private BigDecimal icms;


	@Column(name = "ACTIVO")
	private Boolean activo;

	/**
	 * TIMESTAMP keeps the date and the time of the last change.
	 */
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;


	public Integer getFiscalAliquotaEmpresaId() {
		return fiscalAliquotaEmpresaId;
	}


	public void setFiscalAliquotaEmpresaId(Integer fiscalAliquotaEmpresaId) {
		this.fiscalAliquotaEmpresaId = fiscalAliquotaEmpresaId;
	}



	public Empresa getEmpresa() {
		return empresa;
	}


	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}


	public Integer getTotalizador() {
		return totalizador;
	}


	public void setTotalizador(Integer totalizador) {
		this.totalizador = totalizador;
	}


	public BigDecimal getIcms() {
		return icms;
	}


	public void setIcms(BigDecimal icms) {
		this.icms = icms;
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
  
	@Override
	public String toString() {
		// String.valueOf turns a null id into the text "null", so an unsaved entity prints that.
		return String.valueOf(this.fiscalAliquotaEmpresaId);
	}
	
	@Override
	public int hashCode() {
		int hash = 0;
		// The Integer hash equals the id value: id 12 gives 12, and null gives 0. The value
		// changes once the sequence assigns the id.
		hash += (fiscalAliquotaEmpresaId != null ? fiscalAliquotaEmpresaId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof FiscalAliquotaEmpresa)) {
			return false;
		}
		FiscalAliquotaEmpresa other = (FiscalAliquotaEmpresa) object;
		// The two conditions reject exactly two cases: one id is null and the other is not, or
		// both are set and differ. When both ids are null, the instances pass as equal.
		if ((this.fiscalAliquotaEmpresaId == null && other.fiscalAliquotaEmpresaId != null)
				|| (this.fiscalAliquotaEmpresaId != null && !this.fiscalAliquotaEmpresaId.equals(other.fiscalAliquotaEmpresaId))) {
			return false;
		}
		return true;
	}




}
