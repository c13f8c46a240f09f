/*
 * JPA entity holding one set of pre-dispatch parameters in PRE_DESPACHO_PARAM. The flags are
 * Boolean, the time ranges Integer, some time values are stored as strings, and there is a
 * legalization amount and a day count. The parameter owns a list of PreDespachoLiquidacion rows
 * through a cascading one-to-many link, whose foreign key lives in the child table. Ids come one
 * at a time from PRE_DESPACHO_PARAM_SEQ.
 */
package br.com.lanbemex.api.model.custom.dboperativobolivariano;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SequenceGenerator(name = PreDespachoParam.SEQ_TABLE, sequenceName = PreDespachoParam.SEQ_TABLE, allocationSize = 1)
@Table(name = "PRE_DESPACHO_PARAM")
public class PreDespachoParam implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Both generator name and database sequence name. Each insert uses exactly one sequence value.
	 */
	protected static final String SEQ_TABLE = "PRE_DESPACHO_PARAM_SEQ";

	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = SEQ_TABLE)
	@Column(name = "PREDESPACHOPARAM_ID")
	private Long preDespachoParamId;
	
	/**
	 * This is the inverse side, because mappedBy points to
	 * PreDespachoLiquidacion.preDespachoParam, which writes the key. For a child in this list to
	 * be saved linked to this row, it must also have setPreDespachoParam(this). Cascade ALL
	 * applies persist, merge, remove, refresh and detach to each child. There is no orphanRemoval,
	 * so dropping a child from the list does not delete its row. The JPA default for OneToMany
	 * makes the list lazy.
	 */
	@OneToMany(mappedBy = "preDespachoParam", cascade = CascadeType.ALL)
	private List<PreDespachoLiquidacion> liquidacion;
	
	/**
	 * This time value and tiempoVigenciaScan and tiempoLiberaSillas are kept as strings, so their
	 * format is not checked here. The rango fields below, by contrast, are integers.
	 */
	@Column(name = "TIEMPO_ANTECIPACION_VIAJE")
	private String tiempoAntecipacionViaje;
	
	/**
	 * The flag fields are Boolean wrappers and map a null column to null. Code such as if
	 * (getIndScanFacial()) will throw a NullPointerException on unboxing for such a row.
	 */
	@Column(name = "INDSCANFACIAL")
	private Boolean indScanFacial;
	
	@Column(name = "TIEMPO_VIGENCIA_SCAN")
	private String tiempoVigenciaScan;
	
	@Column(name = "INAB_COND_PEND_LEGALIZAR")
	private Boolean inabCondPendLegalizar;
	
	/**
	 * valorLegaliza is an exact decimal amount, and diasLegaliza is a whole number of days.
	 * Neither has a range or a default enforced here.
	 */
	@Column(name = "VALOR_LEGALIZA")
	private BigDecimal valorLegaliza;
	
	@Column(name = "DIAS_LEGALIZA")
	private Integer diasLegaliza;
	
	@Column(name = "INDLIBERARSILLAS")
	private Boolean indLiberarSillas;
	
	@Column(name = "INDEXIJEDESPACHO")
	private Boolean indExijeDespacho;
	
	@Column(name = "TIEMPO_LIBERA_SILLAS")
	private String tiempoLiberaSillas;
	
	/**
	 * The three range values are nullable Integers, so arithmetic on them needs a null check
	 * first.
	 */
	@Column(name = "RANGO_TIEMPO_ABORDAJE")
	private Integer rangoTiempoAbordaje;
	
	@Column(name = "RANGO_TIEMPO_CHEQUEO")
	private Integer rangoTiempoChequeo;
	
	@Column(name = "RANGO_TIEMPO_DESPACHO")
	private Integer rangoTiempoDespacho;
	
	@Column(name = "ACTIVO")
	private Boolean activo;
	
	/**
	 * Declared non-optional, so it must be filled in before the row is persisted.
	 */
	@Basic(optional = false)
	@Column(name = "FECMODIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	@Column(name = "USUARIO_ID")
	private Integer usuarioId;

	public PreDespachoParam() {
		
	}

	public PreDespachoParam(Long preDespachoParamId) {
		this.preDespachoParamId = preDespachoParamId;
	}

	public Long getPreDespachoParamId() {
		return preDespachoParamId;
	}

	public void setPreDespachoParamId(Long preDespachoParamId) {
		this.preDespachoParamId = preDespachoParamId;
	}

	/**
	 * Returns the field itself, not a copy. On an object built with new, it is null until set,
	 * because the field has no initializer.
	 */
	public List<PreDespachoLiquidacion> getLiquidacion() {
		return liquidacion;
	}

	/**
	 * Stores the caller's list as given. Later changes the caller makes to that list are changes
	 * to this entity's children, and they take part in the cascade.
	 */
	public void setLiquidacion(List<PreDespachoLiquidacion> liquidacion) {
		this.liquidacion = liquidacion;
	}

	public String getTiempoAntecipacionViaje() {
		return tiempoAntecipacionViaje;
	}

	public void setTiempoAntecipacionViaje(String tiempoAntecipacionViaje) {
		this.tiempoAntecipacionViaje = tiempoAntecipacionViaje;
	}

	public Boolean getIndScanFacial() {
		return indScanFacial;
	}

	public void setIndScanFacial(Boolean indScanFacial) {
		this.indScanFacial = indScanFacial;
	}

	public String getTiempoVigenciaScan() {
		return tiempoVigenciaScan;
	}

	public void setTiempoVigenciaScan(String tiempoVigenciaScan) {
		this.tiempoVigenciaScan = tiempoVigenciaScan;
	}

	public Boolean getInabCondPendLegalizar() {
		return inabCondPendLegalizar;
	}

	public void setInabCondPendLegalizar(Boolean inabCondPendLegalizar) {
		this.inabCondPendLegalizar = inabCondPendLegalizar;
	}

	public BigDecimal getValorLegaliza() {
		return valorLegaliza;
	}

	public void setValorLegaliza(BigDecimal valorLegaliza) {
		this.valorLegaliza = valorLegaliza;
	}

	public Integer getDiasLegaliza() {
		return diasLegaliza;
	}

	public void setDiasLegaliza(Integer diasLegaliza) {
		this.diasLegaliza = diasLegaliza;
	}

	public Boolean getIndLiberarSillas() {
		return indLiberarSillas;
	}

	public void setIndLiberarSillas(Boolean indLiberarSillas) {
		this.indLiberarSillas = indLiberarSillas;
	}

	public Boolean getIndExijeDespacho() {
		return indExijeDespacho;
	}

	public void setIndExijeDespacho(Boolean indExijeDespacho) {
		this.indExijeDespacho = indExijeDespacho;
	}

	public String getTiempoLiberaSillas() {
		return tiempoLiberaSillas;
	}

	public void setTiempoLiberaSillas(String tiempoLiberaSillas) {
		this.tiempoLiberaSillas = tiempoLiberaSillas;
	}

	public Integer getRangoTiempoAbordaje() {
		return rangoTiempoAbordaje;
	}

	public void setRangoTiempoAbordaje(Integer rangoTiempoAbordaje) {
		this.rangoTiempoAbordaje = rangoTiempoAbordaje;
	}

	public Integer getRangoTiempoChequeo() {
		return rangoTiempoChequeo;
	}

	public void setRangoTiempoChequeo(Integer rangoTiempoChequeo) {
		this.rangoTiempoChequeo = rangoTiempoChequeo;
	}

	public Integer getRangoTiempoDespacho() {
		return rangoTiempoDespacho;
	}

	public void setRangoTiempoDespacho(Integer rangoTiempoDespacho) {
		this.rangoTiempoDespacho = rangoTiempoDespacho;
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
