/*
 * Maps one ORGAO_CANCELACION row to a JPA entity whose id comes from the ORGAO_CANCELACION_SEQ
 * sequence and which points to one Empresa and one OrgaoConcedente through the EMPRESA_ID and
 * ORGAOCONCEDENTE_ID join columns. The orgao field is the owning side of the link that
 * OrgaoConcedente exposes as orgaoCancelacionList (mappedBy "orgao"), so only a value set here
 * writes that foreign key. The other fields are plain columns holding BigDecimal, Integer and
 * Boolean values. They read back as stored, with null for an empty column, except that
 * getIndPermiteDevolucaoTotalRioCard turns null into false. No equals or hashCode is declared, so
 * instances compare by identity.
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

/**
 * Annotations sit on fields, so the provider reads and writes state through the fields directly
 * and the accessors below carry no mapping. The sequence is declared with allocationSize 1, so
 * each new row takes exactly one value from it.
 */
@Entity
@Table(name = "ORGAO_CANCELACION")
@SequenceGenerator(name = "ORGAO_CANCELACION_SEQ", sequenceName = "ORGAO_CANCELACION_SEQ", allocationSize = 1)
public class OrgaoCancelacion implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null on a new instance until the provider assigns the next sequence value at persist.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "ORGAO_CANCELACION_SEQ")
	@Column(name = "ORGAOCANCELACION_ID")
	private Integer orgaoCancelacionId;

	/**
	 * Owning side of the link to Empresa: EMPRESA_ID is written from this field, and a null here
	 * stores NULL.
	 */
	@JoinColumn(name = "EMPRESA_ID", referencedColumnName = "EMPRESA_ID")
	@ManyToOne
	private Empresa empresa;

	/**
	 * The mappedBy in OrgaoConcedente.orgaoCancelacionList names this field, so renaming it breaks
	 * that mapping. ORGAOCONCEDENTE_ID is written only from this field, never from that list.
	 */
	@JoinColumn(name = "ORGAOCONCEDENTE_ID", referencedColumnName = "ORGAOCONCEDENTE_ID")
	@ManyToOne
	private OrgaoConcedente orgao;

	/**
	 * BigDecimal keeps the column's exact decimal digits with no binary floating-point rounding;
	 * this column and the next two may read as null.
	 */
	@Column(name = "PORCMULTA")
	private BigDecimal porcmulta;

	@Column(name = "PORCCAMBIO")
	private BigDecimal porccambio;

	@Column(name = "PORCCAMBIOEMBARCADO")
	private BigDecimal porcCambioEmbarcado;

	/**
	 * A NULL column yields null, and getActivo returns it unchanged, so callers must check for
	 * null before unboxing.
	 */
	@Column(name = "ACTIVO")
	private Boolean activo;

	/**
	 * TIMESTAMP keeps both date and time of day. The accessors pass the same Date object in and
	 * out, so mutating a returned Date changes this entity.
	 */
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;

	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	/**
	 * Integer rather than int, so an empty column is represented as null instead of a number.
	 */
	@Column(name = "TIEMPOLIMITE")
	private Integer tiempolimite;

	@Column(name = "TIEMPOLIMITECAMBIO")
	private Integer tiempolimiteCambio;
	
	/**
	 * Like the other ind flags below, this stays null unless the column holds a value; only the
	 * RioCard flag's getter substitutes false.
	 */
	@Column(name = "INDNAOPERMITETRANSFERENCIA")
	private Boolean indnaopermitetransferencia;

	@Column(name = "INDSOLICITADATOSTARJETA")
	private Boolean indSolicitaDatosTarjeta;
	
	@Column(name = "INDMULTATRANSFERENCIA")
	private Boolean indMultaTransferencia;

	@Column(name = "INDDEVOLUCAOTRANSFERENCIA")
	private Boolean indDevolucaoTransferencia;

	@Column(name = "INDCOBRANCATRANSFERENCIA")
	private Boolean indCobrancaTransferencia;

	@Column(name = "INDORGAOCONCEDENTETRANSF")
	private Boolean indOrgaoconcedentetransf;
	
	@Column(name = "INDMULTADEVOLUCAOABERTO")
	private Boolean indMultaDevolucaoAberto;
	
	@Column(name = "INDPERMITEDEVTOTALRIOCARD")
	private Boolean IndPermiteDevolucaoTotalRioCard;
	
	@Column(name = "PORCCOMISSAOVENDA")
	private BigDecimal porcComissaoVenda;
	
	/**
	 * @return the orgaoCancelacionId
	 */
	public Integer getOrgaoCancelacionId() {
		return orgaoCancelacionId;
	}

	/**
	 * @param orgaoCancelacionId
	 *            the orgaoCancelacionId to set
	 */
	public void setOrgaoCancelacionId(Integer orgaoCancelacionId) {
		this.orgaoCancelacionId = orgaoCancelacionId;
	}

	/**
	 * @return the empresa
	 */
	public Empresa getEmpresa() {
		return empresa;
	}

	/**
	 * @param empresa
	 *            the empresa to set
	 */
	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}

	/**
	 * @return the orgao
	 */
	public OrgaoConcedente getOrgao() {
		return orgao;
	}

	/**
	 * @param orgao
	 *            the orgao to set
	 */
	public void setOrgao(OrgaoConcedente orgao) {
		this.orgao = orgao;
	}

	/**
	 * @return the porcmulta
	 */
	public BigDecimal getPorcmulta() {
		return porcmulta;
	}

	/**
	 * @param porcmulta
	 *            the porcmulta to set
	 */
	public void setPorcmulta(BigDecimal porcmulta) {
		this.porcmulta = porcmulta;
	}

	/**
	 * @return the porccambio
	 */
	public BigDecimal getPorccambio() {
		return porccambio;
	}

	/**
	 * @param porccambio
	 *            the porccambio to set
	 */
	public void setPorccambio(BigDecimal porccambio) {
		this.porccambio = porccambio;
	}

	/**
	 * @return the activo
	 */
	public Boolean getActivo() {
		// Returns the stored value as is, null included, unlike
		// getIndPermiteDevolucaoTotalRioCard, which never returns null.
		return activo;
	}

	/**
	 * @param activo
	 *            the activo to set
	 */
	public void setActivo(Boolean activo) {
		this.activo = activo;
	}

	/**
	 * @return the fecmodif
	 */
	public Date getFecmodif() {
		return fecmodif;
	}

	/**
	 * @param fecmodif
	 *            the fecmodif to set
	 */
	public void setFecmodif(Date fecmodif) {
		this.fecmodif = fecmodif;
	}

	/**
	 * @return the usuarioId
	 */
	public Integer getUsuarioId() {
		return usuarioId;
	}

	/**
	 * @param usuarioId
	 *            the usuarioId to set
	 */
	public void setUsuarioId(Integer usuarioId) {
		this.usuarioId = usuarioId;
	}

	/**
	 * @return the tiempolimite
	 */
	public Integer getTiempolimite() {
		return tiempolimite;
	}

	/**
	 * @param tiempolimite
	 *            the tiempolimite to set
	 */
	public void setTiempolimite(Integer tiempolimite) {
		this.tiempolimite = tiempolimite;
	}

	/**
	 * @return the tiempolimiteCambio
	 */
	public Integer getTiempolimiteCambio() {
		return tiempolimiteCambio;
	}

	/**
	 * @param tiempolimiteCambio
	 *            the tiempolimiteCambio to set
	 */
	public void setTiempolimiteCambio(Integer tiempolimiteCambio) {
		this.tiempolimiteCambio = tiempolimiteCambio;
	}

	/**
	 * @return the indnaopermitetransferencia
	 */
	public Boolean getIndnaopermitetransferencia() {
		return indnaopermitetransferencia;
	}

	/**
	 * @param indnaopermitetransferencia the indnaopermitetransferencia to set
	 */
	public void setIndnaopermitetransferencia(Boolean indnaopermitetransferencia) {
		this.indnaopermitetransferencia = indnaopermitetransferencia;
	}

	/**
	 * @return the porcCambioEmbarcado
	 */
	public BigDecimal getPorcCambioEmbarcado() {
		return porcCambioEmbarcado;
	}

	/**
	 * @param porcCambioEmbarcado the porcCambioEmbarcado to set
	 */
	public void setPorcCambioEmbarcado(BigDecimal porcCambioEmbarcado) {
		this.porcCambioEmbarcado = porcCambioEmbarcado;
	}
	
	/**
	 * @return the indSolicitaDatosTarjeta
	 */
	public Boolean getIndSolicitaDatosTarjeta() {
		return indSolicitaDatosTarjeta;
	}

	/**
	 * @param indSolicitaDatosTarjeta the indSolicitaDatosTarjeta to set
	 */
	public void setIndSolicitaDatosTarjeta(Boolean indSolicitaDatosTarjeta) {
		this.indSolicitaDatosTarjeta = indSolicitaDatosTarjeta;
	}

	/**
	 * @return the indMultaTransferencia
	 */
	public Boolean getIndMultaTransferencia() {
		return indMultaTransferencia;
	}

	/**
	 * @param indMultaTransferencia the indMultaTransferencia to set
	 */
	public void setIndMultaTransferencia(Boolean indMultaTransferencia) {
		this.indMultaTransferencia = indMultaTransferencia;
	}

	/**
	 * @return the indDevolucaoTransferencia
	 */
	public Boolean getIndDevolucaoTransferencia() {
		return indDevolucaoTransferencia;
	}

	/**
	 * @param indDevolucaoTransferencia the indDevolucaoTransferencia to set
	 */
	public void setIndDevolucaoTransferencia(Boolean indDevolucaoTransferencia) {
		this.indDevolucaoTransferencia = indDevolucaoTransferencia;
	}

	public Boolean getIndCobrancaTransferencia() {
		return indCobrancaTransferencia;
	}

	public void setIndCobrancaTransferencia(Boolean indCobrancaTransferencia) {
		this.indCobrancaTransferencia = indCobrancaTransferencia;
	}

	public Boolean getIndOrgaoconcedentetransf() {
		return indOrgaoconcedentetransf;
	}

	public void setIndOrgaoconcedentetransf(Boolean indOrgaoconcedentetransf) {
		this.indOrgaoconcedentetransf = indOrgaoconcedentetransf;
	}

	public Boolean getIndMultaDevolucaoAberto() {
		return indMultaDevolucaoAberto;
	}

	public void setIndMultaDevolucaoAberto(Boolean indMultaDevolucaoAberto) {
		this.indMultaDevolucaoAberto = indMultaDevolucaoAberto;
	}
	
	public Boolean getIndPermiteDevolucaoTotalRioCard() {
		// A NULL column reads as false, so callers can unbox the result directly. The field itself
		// stays null, and the row keeps NULL unless the setter is called.
		return IndPermiteDevolucaoTotalRioCard == null? false : IndPermiteDevolucaoTotalRioCard;
	}

	public void setIndPermiteDevolucaoTotalRioCard(Boolean indPermiteDevolucaoTotalRioCard) {
		IndPermiteDevolucaoTotalRioCard = indPermiteDevolucaoTotalRioCard;
	}

	/**
	 * @return the porcComissaoVenda
	 */
	public BigDecimal getPorcComissaoVenda() {
		return porcComissaoVenda;
	}

	/**
	 * @param porcComissaoVenda the porcComissaoVenda to set
	 */
	public void setPorcComissaoVenda(BigDecimal porcComissaoVenda) {
		this.porcComissaoVenda = porcComissaoVenda;
	}

}
