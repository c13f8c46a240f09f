/*
 * Carries one leg of a route as a mutable bean: where it starts and ends, the route it runs on,
 * its place in the sequence and the amounts charged on it. Each end has its own id and
 * description, plus the city and state it lies in. Every field starts null and changes only
 * through its setter. Nothing here validates, derives or totals a value, so each getter returns
 * exactly what was last set.
 */
package br.com.lanbemex.api.response;

import java.math.BigDecimal;

public class DetalheTramoSequencia {
	
	/**
	 * Identifies the leg itself, kept apart from the origin and destination ids below, which refer
	 * to the endpoints.
	 */
	private Integer tramoId;	
	private String desctramo;
	/**
	 * Origin block: the stop id and description, then its city and its state, each as an id plus a
	 * name, with cveEstadoOrigem as one more state string next to them.
	 */
	private Integer origemId;
	private String descOrigem;
	private Integer cidadeOrigemId;
	private String nomeCidadeOrigem;
	private Integer estadoOrigemId;
	private String nomeEstadoOrigem;
	private String cveEstadoOrigem;
	/**
	 * Mirrors the origin block field for field, in the same order of stop, city and state.
	 */
	private Integer destinoId;
	private String descDestino;
	private Integer cidadeDestinoId;
	private String nomeCidadeDestino;
	private Integer estadoDestinoId;
	private String nomeEstadoDestino;
	private String cveEstadoDestino;
	/**
	 * Route of the leg as an id and name, the same pair that DetalheVia holds.
	 */
	private Integer viaId;
	private String nomeVia;
	/**
	 * Position of this leg in its route; nothing here checks that positions are unique or
	 * gap-free, so ordering legs is left to the code that fills and reads them.
	 */
	private Integer sequencia;
	/**
	 * The per-leg amounts use BigDecimal, which holds decimal values exactly, so adding fees
	 * brings in no binary floating-point rounding; a null means unset, not zero, and must be
	 * handled before any arithmetic.
	 */
	private BigDecimal importeTaxaEmbarque;
	private BigDecimal importePedagio;
	private BigDecimal importeOutros;
	private BigDecimal importeSeguro;	
	/**
	 * Price and minimum fare sit beside the separate fee amounts, but this class never combines
	 * them with those fees.
	 */
	private BigDecimal precio;
	private BigDecimal tarifaMinima;
	
	public Integer getTramoId() {
		return tramoId;
	}
	public void setTramoId(Integer tramoId) {
		this.tramoId = tramoId;
	}
	public String getDesctramo() {
		return desctramo;
	}
	public void setDesctramo(String desctramo) {
		this.desctramo = desctramo;
	}
	public Integer getOrigemId() {
		return origemId;
	}
	public void setOrigemId(Integer origemId) {
		this.origemId = origemId;
	}
	public String getDescOrigem() {
		return descOrigem;
	}
	public void setDescOrigem(String descOrigem) {
		this.descOrigem = descOrigem;
	}
	public Integer getCidadeOrigemId() {
		return cidadeOrigemId;
	}
	public void setCidadeOrigemId(Integer cidadeOrigemId) {
		this.cidadeOrigemId = cidadeOrigemId;
	}
	public String getNomeCidadeOrigem() {
		return nomeCidadeOrigem;
	}

	public void setNomeCidadeOrigem(String nomeCidadeOrigem) {
		this.nomeCidadeOrigem = nomeCidadeOrigem;
	}
	public Integer getEstadoOrigemId() {
		return estadoOrigemId;
	}
	public void setEstadoOrigemId(Integer estadoOrigemId) {
		this.estadoOrigemId = estadoOrigemId;
	}
	public String getNomeEstadoOrigem() {
		return nomeEstadoOrigem;
	}
	public void setNomeEstadoOrigem(String nomeEstadoOrigem) {
		this.nomeEstadoOrigem = nomeEstadoOrigem;
	}
	public String getCveEstadoOrigem() {
		return cveEstadoOrigem;
	}
	public void setCveEstadoOrigem(String cveEstadoOrigem) {
		this.cveEstadoOrigem = cveEstadoOrigem;
	}
	public Integer getDestinoId() {
		return destinoId;
	}
	public void setDestinoId(Integer destinoId) {
		this.destinoId = destinoId;
	}
	public String getDescDestino() {
		return descDestino;
	}
	public void setDescDestino(String descDestino) {
		this.descDestino = descDestino;
	}
	public Integer getCidadeDestinoId() {
		return cidadeDestinoId;
	}
	public void setCidadeDestinoId(Integer cidadeDestinoId) {
		this.cidadeDestinoId = cidadeDestinoId;
	}
	public String getNomeCidadeDestino() {
		return nomeCidadeDestino;
	}
	public void setNomeCidadeDestino(String nomeCidadeDestino) {
		this.nomeCidadeDestino = nomeCidadeDestino;
	}
	public Integer getEstadoDestinoId() {
		return estadoDestinoId;
	}
	public void setEstadoDestinoId(Integer estadoDestinoId) {
		this.estadoDestinoId = estadoDestinoId;
	}
	public String getNomeEstadoDestino() {
		return nomeEstadoDestino;
	}
	public void setNomeEstadoDestino(String nomeEstadoDestino) {
		this.nomeEstadoDestino = nomeEstadoDestino;
	}
	public String getCveEstadoDestino() {
		return cveEstadoDestino;
	}
	public void setCveEstadoDestino(String cveEstadoDestino) {
		this.cveEstadoDestino = cveEstadoDestino;
	}
	public Integer getViaId() {
		return viaId;
	}
	public void setViaId(Integer viaId) {
		this.viaId = viaId;
	}
	public String getNomeVia() {
		return nomeVia;
	}
	public void setNomeVia(String nomeVia) {
		this.nomeVia = nomeVia;
	}
	public Integer getSequencia() {
		return sequencia;
	}
	public void setSequencia(Integer sequencia) {
		this.sequencia = sequencia;
	}
	public BigDecimal getImporteTaxaEmbarque() {
		return importeTaxaEmbarque;
	}
	public void setImporteTaxaEmbarque(BigDecimal importeTaxaEmbarque) {
		this.importeTaxaEmbarque = importeTaxaEmbarque;
	}
	public BigDecimal getImportePedagio() {
		return importePedagio;
	}
	public void setImportePedagio(BigDecimal importePedagio) {
		this.importePedagio = importePedagio;
	}
	public BigDecimal getImporteOutros() {
		return importeOutros;
	}
	public void setImporteOutros(BigDecimal importeOutros) {
		this.importeOutros = importeOutros;
	}
	public BigDecimal getImporteSeguro() {
		return importeSeguro;
	}
	public void setImporteSeguro(BigDecimal importeSeguro) {
		this.importeSeguro = importeSeguro;
	}

	
	public BigDecimal getPrecio() {
		return precio;
	}
	public void setPrecio(BigDecimal precio) {
		this.precio = precio;
	}
	
	
	public BigDecimal getTarifaMinima() {
		return tarifaMinima;
	}
	public void setTarifaMinima(BigDecimal tarifaMinima) {
		this.tarifaMinima = tarifaMinima;
	}
	
	
}
