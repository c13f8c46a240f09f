/*
 * JPA entity for one stop of a PreDespacho, stored in PRE_DESPACHO_PARADA. It holds the place's
 * description, code, type, stop id, two indicator strings and a sequence value. PreDespachoTaxa
 * rows can point to a stop through their own foreign key. Ids are taken one at a time from
 * PRE_DESPACHO_PARADA_SEQ. The accessors are plain field reads and writes.
 */
package br.com.lanbemex.api.model.custom.dboperativobolivariano;

import java.io.Serializable;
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
@SequenceGenerator(name = PreDespachoParada.SEQ_TABLE, sequenceName = PreDespachoParada.SEQ_TABLE, allocationSize = 1)
@Table(name = "PRE_DESPACHO_PARADA")
public class PreDespachoParada implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Used as both generator and sequence name. allocationSize 1 means one sequence call per
	 * inserted row.
	 */
	protected static final String SEQ_TABLE = "PRE_DESPACHO_PARADA_SEQ";

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = SEQ_TABLE)
	@Column(name = "PREDESPACHOPARADA_ID")
	private Long preDespachoParadaId;
	
	/**
	 * The owning side: PREDESPACHO_ID is written from this field. The parent is loaded lazily on
	 * first access, and that access may fail outside an open persistence context.
	 */
	@JoinColumn(name = "PREDESPACHO_ID", referencedColumnName = "PREDESPACHO_ID")
	@ManyToOne(fetch = FetchType.LAZY)
	private PreDespacho preDespacho;

	@Column(name = "DESC_LOCAL")
	private String descLocal;
	
	@Column(name = "CODIGO_LOCAL")
	private String codigoLocal;
	
	/**
	 * paradaId is a bare Integer, not a mapped relation, so JPA neither loads nor checks a row
	 * behind it.
	 */
	@Column(name = "PARADA_ID")
	private Integer paradaId;
	
	@Column(name = "TIPO_LOCAL")
	private String tipoLocal;
	
	/**
	 * Both indicators are free strings. Their accepted values are not constrained by this mapping.
	 */
	@Column(name = "IND_EMBARQUE_DESEMBARQUE")
	private String indEmbarqueDesembarque;
	
	@Column(name = "IND_INTEGRACAO_VENDAS")
	private String indIntegracaoVendas;
	
	/**
	 * secuencia is stored as text, so ordering on it is lexicographic. For example, "10" sorts
	 * before "2" unless the values are padded or converted first.
	 */
	@Column(name = "SECUENCIA")
	private String secuencia;
	
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	/**
	 * Must be set before persisting, because the column is declared non-optional.
	 */
	@Basic(optional = false)
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	public PreDespachoParada() {
		
	}

	/**
	 * Creates a stop with only its id set.
	 */
	public PreDespachoParada(Long preDespachoParadaId) {
		this.preDespachoParadaId = preDespachoParadaId;
	}

	public Long getPreDespachoParadaId() {
		return preDespachoParadaId;
	}

	public void setPreDespachoParadaId(Long preDespachoParadaId) {
		this.preDespachoParadaId = preDespachoParadaId;
	}

	public PreDespacho getPreDespacho() {
		return preDespacho;
	}

	public void setPreDespacho(PreDespacho preDespacho) {
		this.preDespacho = preDespacho;
	}

	public String getDescLocal() {
		return descLocal;
	}

	public void setDescLocal(String descLocal) {
		this.descLocal = descLocal;
	}

	public String getCodigoLocal() {
		return codigoLocal;
	}

	public void setCodigoLocal(String codigoLocal) {
		this.codigoLocal = codigoLocal;
	}

	public Integer getParadaId() {
		return paradaId;
	}

	public void setParadaId(Integer paradaId) {
		this.paradaId = paradaId;
	}

	public String getTipoLocal() {
		return tipoLocal;
	}

	public void setTipoLocal(String tipoLocal) {
		this.tipoLocal = tipoLocal;
	}

	public String getIndEmbarqueDesembarque() {
		return indEmbarqueDesembarque;
	}

	public void setIndEmbarqueDesembarque(String indEmbarqueDesembarque) {
		this.indEmbarqueDesembarque = indEmbarqueDesembarque;
	}

	public String getIndIntegracaoVendas() {
		return indIntegracaoVendas;
	}

	public void setIndIntegracaoVendas(String indIntegracaoVendas) {
		this.indIntegracaoVendas = indIntegracaoVendas;
	}

	public String getSecuencia() {
		return secuencia;
	}

	public void setSecuencia(String secuencia) {
		this.secuencia = secuencia;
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
	
}
