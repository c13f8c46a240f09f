/*
 * JPA entity for one charge in PRE_DESPACHO_TAXA, linked to a PreDespacho, optionally to one of
 * its stops, and to a PreDespachoConceito. It carries three amounts: the charged value, the
 * delivered value and the authorized value. It also keeps status, receipt and authorization text,
 * a legalization date and flag, and the payment form as both an id and a text. Ids are drawn one
 * at a time from PRE_DESPACHO_TAXA_SEQ. The accessors only assign and return fields.
 */
package br.com.lanbemex.api.model.custom.dboperativobolivariano;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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
@SequenceGenerator(name = PreDespachoTaxa.SEQ_TABLE, sequenceName = PreDespachoTaxa.SEQ_TABLE, allocationSize = 1)
@Table(name = "PRE_DESPACHO_TAXA")
public class PreDespachoTaxa implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Name of both generator and sequence. allocationSize 1 means one sequence value per new
	 * charge.
	 */
	protected static final String SEQ_TABLE = "PRE_DESPACHO_TAXA_SEQ";

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = SEQ_TABLE)
	@Column(name = "PREDESPACHOTAXA_ID")
	private Long preDespachoTaxaId;
	
	/**
	 * The owning side for PREDESPACHO_ID. The value is loaded lazily, so reading it after the
	 * persistence context closes may fail.
	 */
	@JoinColumn(name = "PREDESPACHO_ID", referencedColumnName = "PREDESPACHO_ID")
	@ManyToOne(fetch = FetchType.LAZY)
	private PreDespacho preDespacho;
	
	/**
	 * A plain integer id with no mapped relation, so no row behind it is loaded or checked.
	 */
	@Column(name = "EVENTOEXTRA_ID")
	private Integer eventoExtraId;
	
	/**
	 * The JoinColumn and ManyToOne keep their default nullability, so a charge may have no stop.
	 * The stop is loaded lazily, like the dispatch above.
	 */
	@JoinColumn(name = "PREDESPACHOPARADA_ID", referencedColumnName = "PREDESPACHOPARADA_ID")
	@ManyToOne(fetch = FetchType.LAZY)
	private PreDespachoParada preDespachoParada;
	
	/**
	 * The three amounts are independent columns. No rule here ties valorEntrege or valorAutorizado
	 * to valor.
	 */
	@Column(name = "VALOR")
	private BigDecimal valor;
	
	@Column(name = "VALOR_ENTREGE")
	private BigDecimal valorEntrege;
	
	@Column(name = "VALOR_AUTORIZADO")
	private BigDecimal valorAutorizado;
	
	@Column(name = "STATUS")
	private String status;
	
	@Column(name = "RECIBO")
	private String recibo;
	
	@Column(name = "AUTORIZACION")
	private String autorizacion;
	
	/**
	 * fecLegalizacion is non-optional, just like fecmodif, so both dates must be set before a
	 * charge is persisted.
	 */
	@Basic(optional = false)
	@Column(name = "FECLEGALIZACION")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecLegalizacion;
	
	/**
	 * The payment form is stored both as an id and as text. Nothing in this class keeps the two
	 * consistent.
	 */
	@Column(name = "FORMAPAGO_ID")
	private Integer formaPagoId;
	
	@Column(name = "FORMAPAGO")
	private String formaPago;
	
	@Column(name = "TIPOTAXA_ID")
	private Integer tipoTaxaId;
	
	/**
	 * No fetch type is given, so this ManyToOne uses the eager default. Unlike the two lazy links
	 * above, loading a charge also loads its concept.
	 */
	@JoinColumn(name = "PREDESPACHOCONCEITO_ID", referencedColumnName = "PREDESPACHOCONCEITO_ID")
	@ManyToOne
	private PreDespachoConceito conceito;

	/**
	 * Legalization state is a String column, while activo is a Boolean. Its accepted values are
	 * not constrained here.
	 */
	@Column(name = "LEGALIZADO")
	private String legalizado;
	
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	@Basic(optional = false)
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	/**
	 * No constructor is declared, so only the implicit no-argument one exists, and JPA uses it.
	 * Unlike the other entities, there is no id-only constructor.
	 */
	public Long getPreDespachoTaxaId() {
		return preDespachoTaxaId;
	}

	public void setPreDespachoTaxaId(Long preDespachoTaxaId) {
		this.preDespachoTaxaId = preDespachoTaxaId;
	}

	public PreDespacho getPreDespacho() {
		return preDespacho;
	}

	public void setPreDespacho(PreDespacho preDespacho) {
		this.preDespacho = preDespacho;
	}

	public Integer getEventoExtraId() {
		return eventoExtraId;
	}

	public void setEventoExtraId(Integer eventoExtraId) {
		this.eventoExtraId = eventoExtraId;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public PreDespachoParada getPreDespachoParada() {
		return preDespachoParada;
	}

	public void setPreDespachoParada(PreDespachoParada preDespachoParada) {
		this.preDespachoParada = preDespachoParada;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}

	public BigDecimal getValorEntrege() {
		return valorEntrege;
	}

	public void setValorEntrege(BigDecimal valorEntrege) {
		this.valorEntrege = valorEntrege;
	}

	public BigDecimal getValorAutorizado() {
		return valorAutorizado;
	}

	public void setValorAutorizado(BigDecimal valorAutorizado) {
		this.valorAutorizado = valorAutorizado;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRecibo() {
		return recibo;
	}

	public void setRecibo(String recibo) {
		this.recibo = recibo;
	}

	public String getAutorizacion() {
		return autorizacion;
	}

	public void setAutorizacion(String autorizacion) {
		this.autorizacion = autorizacion;
	}

	public Date getFecLegalizacion() {
		return fecLegalizacion;
	}

	public void setFecLegalizacion(Date fecLegalizacion) {
		this.fecLegalizacion = fecLegalizacion;
	}

	public Integer getFormaPagoId() {
		return formaPagoId;
	}

	public void setFormaPagoId(Integer formaPagoId) {
		this.formaPagoId = formaPagoId;
	}

	public String getFormaPago() {
		return formaPago;
	}

	public void setFormaPago(String formaPago) {
		this.formaPago = formaPago;
	}

	public Integer getTipoTaxaId() {
		return tipoTaxaId;
	}

	public void setTipoTaxaId(Integer tipoTaxaId) {
		this.tipoTaxaId = tipoTaxaId;
	}

	public PreDespachoConceito getConceito() {
		return conceito;
	}

	public void setConceito(PreDespachoConceito conceito) {
		this.conceito = conceito;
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

	/**
	 * Returns the stored text unchanged. Comparisons against it should use equals, since equal
	 * strings read from different rows need not be the same object.
	 */
	public String getLegalizado() {
		return legalizado;
	}

	public void setLegalizado(String legalizado) {
		this.legalizado = legalizado;
	} 

}
