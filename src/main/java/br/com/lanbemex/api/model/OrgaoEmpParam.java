/*
 * Maps one ORGAO_EMP_PARAM row to a JPA entity that links one OrgaoConcedente and one Empresa
 * through their join columns. It also carries Boolean flags, a codEmpresaPorOrgao string and audit
 * columns. Its orgaoConcedente field owns the foreign key behind OrgaoConcedente.orgaoEmpParams,
 * which loads only rows with activo=1 and cascades every operation to them. Equality and hashing
 * depend on orgaoempparamId alone.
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
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(name = "ORGAO_EMP_PARAM_SEQ", sequenceName = "ORGAO_EMP_PARAM_SEQ", allocationSize = 1)
@Table(name = "ORGAO_EMP_PARAM")
public class OrgaoEmpParam implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "ORGAO_EMP_PARAM_SEQ")
	@Column(name = "ORGAOEMPPARAM_ID")
	private Integer orgaoempparamId;

	@Column(name = "INDEMITESEGUNDAVIA")
	private Boolean indemitesegundavia;

	@Column(name = "INDDOISCUPOMEMBARQUE")
	private Boolean inddoiscupomembarque;

	@Column(name = "INDNAORESTRINGE2VIABPE")
	private Boolean indNaoRestringe2ViaBPe;

	/**
	 * mappedBy "orgaoConcedente" in OrgaoConcedente refers to this field, so it must keep this
	 * name. ORGAOCONCEDENTE_ID is written only from here.
	 */
	@ManyToOne
	@JoinColumn(name = "ORGAOCONCEDENTE_ID", referencedColumnName = "ORGAOCONCEDENTE_ID")
	private OrgaoConcedente orgaoConcedente;

	@ManyToOne
	@JoinColumn(name = "EMPRESA_ID", referencedColumnName = "EMPRESA_ID")
	private Empresa empresa;

	@Column(name = "ACTIVO")
	private Boolean activo;

	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	/**
	 * length = 30 is column metadata used when the schema is generated; the setter itself accepts
	 * a longer string.
	 */
	@Column(name="CODEMPRESAPORORGAO", length = 30)
	private String codEmpresaPorOrgao;

	public String getCodEmpresaPorOrgao() {
		return codEmpresaPorOrgao;
	}

	public void setCodEmpresaPorOrgao(String codEmpresaPorOrgao) {
		this.codEmpresaPorOrgao = codEmpresaPorOrgao;
	}

	public Integer getOrgaoempparamId() {
		return orgaoempparamId;
	}

	public void setOrgaoempparamId(Integer orgaoempparamId) {
		this.orgaoempparamId = orgaoempparamId;
	}

	public Boolean getIndemitesegundavia() {
		return indemitesegundavia;
	}

	public void setIndemitesegundavia(Boolean indemitesegundavia) {
		this.indemitesegundavia = indemitesegundavia;
	}

	public Boolean getInddoiscupomembarque() {
		return inddoiscupomembarque;
	}

	public void setInddoiscupomembarque(Boolean inddoiscupomembarque) {
		this.inddoiscupomembarque = inddoiscupomembarque;
	}

	public OrgaoConcedente getOrgaoConcedente() {
		return orgaoConcedente;
	}

	public void setOrgaoConcedente(OrgaoConcedente orgaoConcedente) {
		this.orgaoConcedente = orgaoConcedente;
	}

	public Empresa getEmpresa() {
		return empresa;
	}

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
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

	public Boolean getIndNaoRestringe2ViaBPe() {
		// Null reads as false, so callers can unbox the result; the field stays null until set.
		return indNaoRestringe2ViaBPe == null ? false : indNaoRestringe2ViaBPe;
	}

	public void setIndNaoRestringe2ViaBPe(Boolean indNaoRestringe2ViaBPe) {
		this.indNaoRestringe2ViaBPe = indNaoRestringe2ViaBPe;
	}

	@Override
	public int hashCode() {
		// Uses the same scheme as OrgaoConcedente, 31 + id.hashCode(), so id 7 gives 38 and a null
		// id gives 31.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((orgaoempparamId == null) ? 0 : orgaoempparamId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// instanceof accepts subclass instances, and ids are read through getOrgaoempparamId, so a
		// subclass that overrides that getter is compared by its own value.
		if (!(obj instanceof OrgaoEmpParam))
			return false;
		OrgaoEmpParam other = (OrgaoEmpParam) obj;
		// Two instances with null ids compare equal, so unsaved ones collide in hash sets.
		if (getOrgaoempparamId() == null) {
			if (other.getOrgaoempparamId() != null)
				return false;
		} else if (!getOrgaoempparamId().equals(other.getOrgaoempparamId()))
			return false;
		return true;
	}

}
