/*
 * Carries the fields of one ItemCorrida for JSON output: ids, descriptions, date-time strings, tax
 * and price amounts, tax flags, route alias data and a list of GrupoBeneficio. Every field is a
 * nullable wrapper or reference type, and Jackson drops nulls, so a consumer sees only the keys
 * that were set. With no declared constructor, Java supplies a public no-argument one. Fields are
 * filled through their setters or, for the protected ones, directly by same-package code and
 * subclasses.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.math.BigDecimal;
import java.util.List;

@JsonInclude(value = Include.NON_NULL)
public class ItemCorrida {

	/**
	 * The protected fields through restricaoDinamicaBloqueioTrecho, plus orgaoConcedenteId, are
	 * visible to subclasses and same-package code; the private ones are reachable only through
	 * their accessors.
	 */
	protected Long corridaId;

	protected String descParadaDestino;

	protected String descParadaOrigen;

	protected String descripcionClaseServicio;

	protected Long destinoId;

	protected Integer empresaId;

	/**
	 * fechaCorrida, fechorLlegada and fechorSalida are plain strings, so no date format is parsed
	 * or checked here; whatever text is set is written out unchanged.
	 */
	protected String fechaCorrida;

	protected String fechorLlegada;

	protected String fechorSalida;

	/**
	 * BigDecimal holds the amount as an exact decimal, unlike a double; the same applies to
	 * precioBase.
	 */
	protected BigDecimal icms;

	/**
	 * Kept separately from the icms amount; nothing in this class links the two or computes one
	 * from the other.
	 */
	protected Integer indiceIcms;

	protected Integer marcaId;

	protected String nombreMarca;

	protected Long origenId;

	protected BigDecimal precioBase;

	protected String tipoServicio;

	protected Integer tipoServicioId;

	/**
	 * Boolean wrappers allow three states: true, false or null. A null flag is left out of the
	 * JSON rather than written as false.
	 */
	protected Boolean tributaPedagio;

	protected Boolean tributaTarifa;

	protected Boolean tributaTaxaEmbarque;

	protected Boolean restricaoDinamicaBloqueioTrecho;

	/**
	 * An Integer, while origenId, destinoId and corridaId are Long, so code copying ids between
	 * these fields must convert explicitly.
	 */
	private Integer rutaId;
	
	protected Integer orgaoConcedenteId;
	
	private String linha;

	/**
	 * Stored independently of rutaId and linha; no accessor falls back from an alias value to the
	 * plain one, or the other way round.
	 */
	private Integer aliasRutaId;

	private String numRutaAlias;

	private String prefixoAlias;

	private String prefixoAuxiliarAlias;

	private String linhaAlias;

	/**
	 * Sits beside descripcionClaseServicio and claseServicio_id, and each of these is kept and
	 * serialized under its own key.
	 */
	private Integer aliasClasseServico;

	private String descClasseServico;
	
	/**
	 * The setter stores the given list reference, so later changes to that list show up in this
	 * object.
	 */
	private List<GrupoBeneficio> grupoBeneficios;
	
	/**
	 * The underscore carries into the accessor names, so Jackson reads and writes this property
	 * under the key claseServicio_id.
	 */
	private Integer claseServicio_id;
	

	public String getLinha() {
		return linha;
	}

	public void setLinha(String linha) {
		this.linha = linha;
	}

	public Integer getAliasRutaId() {
		return aliasRutaId;
	}

	public void setAliasRutaId(Integer aliasRutaId) {
		this.aliasRutaId = aliasRutaId;
	}

	public String getNumRutaAlias() {
		return numRutaAlias;
	}

	public void setNumRutaAlias(String numRutaAlias) {
		this.numRutaAlias = numRutaAlias;
	}

	public String getPrefixoAlias() {
		return prefixoAlias;
	}

	public void setPrefixoAlias(String prefixoAlias) {
		this.prefixoAlias = prefixoAlias;
	}

	public String getPrefixoAuxiliarAlias() {
		return prefixoAuxiliarAlias;
	}

	public void setPrefixoAuxiliarAlias(String prefixoAuxiliarAlias) {
		this.prefixoAuxiliarAlias = prefixoAuxiliarAlias;
	}

	public String getLinhaAlias() {
		return linhaAlias;
	}

	public void setLinhaAlias(String linhaAlias) {
		this.linhaAlias = linhaAlias;
	}

	public Long getCorridaId() {
		return corridaId;
	}

	public void setCorridaId(Long corridaId) {
		this.corridaId = corridaId;
	}

	public String getDescParadaDestino() {
		return descParadaDestino;
	}

	public void setDescParadaDestino(String descParadaDestino) {
		this.descParadaDestino = descParadaDestino;
	}

	public String getDescParadaOrigen() {
		return descParadaOrigen;
	}

	public void setDescParadaOrigen(String descParadaOrigen) {
		this.descParadaOrigen = descParadaOrigen;
	}

	public String getDescripcionClaseServicio() {
		return descripcionClaseServicio;
	}

	public void setDescripcionClaseServicio(String descripcionClaseServicio) {
		this.descripcionClaseServicio = descripcionClaseServicio;
	}

	public Long getDestinoId() {
		return destinoId;
	}

	public void setDestinoId(Long destinoId) {
		this.destinoId = destinoId;
	}

	public Integer getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(Integer empresaId) {
		this.empresaId = empresaId;
	}

	public String getFechaCorrida() {
		return fechaCorrida;
	}

	public void setFechaCorrida(String fechaCorrida) {
		this.fechaCorrida = fechaCorrida;
	}

	public String getFechorLlegada() {
		return fechorLlegada;
	}

	public void setFechorLlegada(String fechorLlegada) {
		this.fechorLlegada = fechorLlegada;
	}

	public String getFechorSalida() {
		return fechorSalida;
	}

	public void setFechorSalida(String fechorSalida) {
		this.fechorSalida = fechorSalida;
	}

	public BigDecimal getIcms() {
		return icms;
	}

	public void setIcms(BigDecimal icms) {
		this.icms = icms;
	}

	public Integer getIndiceIcms() {
		return indiceIcms;
	}

	public void setIndiceIcms(Integer indiceIcms) {
		this.indiceIcms = indiceIcms;
	}

	public Integer getMarcaId() {
		return marcaId;
	}

	public void setMarcaId(Integer marcaId) {
		this.marcaId = marcaId;
	}

	public String getNombreMarca() {
		return nombreMarca;
	}

	public void setNombreMarca(String nombreMarca) {
		this.nombreMarca = nombreMarca;
	}

	public Long getOrigenId() {
		return origenId;
	}

	public void setOrigenId(Long origenId) {
		this.origenId = origenId;
	}

	public BigDecimal getPrecioBase() {
		return precioBase;
	}

	public void setPrecioBase(BigDecimal precioBase) {
		this.precioBase = precioBase;
	}

	public String getTipoServicio() {
		return tipoServicio;
	}

	public void setTipoServicio(String tipoServicio) {
		this.tipoServicio = tipoServicio;
	}

	public Integer getTipoServicioId() {
		return tipoServicioId;
	}

	public void setTipoServicioId(Integer tipoServicioId) {
		this.tipoServicioId = tipoServicioId;
	}

	public Boolean getTributaPedagio() {
		return tributaPedagio;
	}

	public void setTributaPedagio(Boolean tributaPedagio) {
		this.tributaPedagio = tributaPedagio;
	}

	public Boolean getTributaTarifa() {
		return tributaTarifa;
	}

	public void setTributaTarifa(Boolean tributaTarifa) {
		this.tributaTarifa = tributaTarifa;
	}

	public Boolean getTributaTaxaEmbarque() {
		return tributaTaxaEmbarque;
	}

	public void setTributaTaxaEmbarque(Boolean tributaTaxaEmbarque) {
		this.tributaTaxaEmbarque = tributaTaxaEmbarque;
	}

	public Boolean getRestricaoDinamicaBloqueioTrecho() {
		return restricaoDinamicaBloqueioTrecho;
	}

	public void setRestricaoDinamicaBloqueioTrecho(Boolean restricaoDinamicaBloqueioTrecho) {
		this.restricaoDinamicaBloqueioTrecho = restricaoDinamicaBloqueioTrecho;
	}

	public Integer getRutaId() {
		return rutaId;
	}

	public void setRutaId(Integer rutaId) {
		this.rutaId = rutaId;
	}

	public Integer getOrgaoConcedenteId() {
		return orgaoConcedenteId;
	}

	public void setOrgaoConcedenteId(Integer orgaoConcedenteId) {
		this.orgaoConcedenteId = orgaoConcedenteId;
	}

	public Integer getAliasClasseServico() {
		return aliasClasseServico;
	}

	public void setAliasClasseServico(Integer aliasClasseServico) {
		this.aliasClasseServico = aliasClasseServico;
	}

	public String getDescClasseServico() {
		return descClasseServico;
	}

	public void setDescClasseServico(String descClasseServico) {
		this.descClasseServico = descClasseServico;
	}

	public List<GrupoBeneficio> getGrupoBeneficios() {
		return grupoBeneficios;
	}

	public void setGrupoBeneficios(List<GrupoBeneficio> grupoBeneficios) {
		this.grupoBeneficios = grupoBeneficios;
	}

	public Integer getClaseServicio_id() {
		return claseServicio_id;
	}

	public void setClaseServicio_id(Integer claseServicio_id) {
		this.claseServicio_id = claseServicio_id;
	}
}
