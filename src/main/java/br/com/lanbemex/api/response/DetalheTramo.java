/*
 * Describes one tramo with its endpoint stops, a DetalheVia, a sequence number, five money
 * amounts, and line and alias data. The amounts start at zero. The six-argument constructor keeps
 * those zeros, and the eleven-argument one replaces them with its arguments. Under Jackson's
 * default inclusion every field is written, except the four alias fields, which are dropped when
 * null.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

public class DetalheTramo {

	private Integer tramoId;

	private String desctramo;

	private DetalheParada origem;

	private DetalheParada destino;

	private DetalheVia via;

	private Integer numsecuencia;

	/**
	 * Money fields start as BigDecimal.ZERO, so an instance built by the no-argument or
	 * six-argument constructor reports 0 rather than null; setting one to null through a setter or
	 * the long constructor removes that default.
	 */
	private BigDecimal valorTarifa = BigDecimal.ZERO;
	
	private BigDecimal valorTaxa = BigDecimal.ZERO;
	
	private BigDecimal valorSeguro = BigDecimal.ZERO;
	
	private BigDecimal valorPedagio = BigDecimal.ZERO;
	
	private BigDecimal valorOutros= BigDecimal.ZERO;
	
	/**
	 * Only these four alias fields carry NON_NULL, so they disappear from the JSON when unset,
	 * while the other fields, having no such annotation, are written even as null under default
	 * settings.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private Integer aliasorigenId;
	
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private Integer aliasdestinoId;
	
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private String descAliasorigen;
	
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private String descAliasdestino;
	
	/**
	 * Neither constructor sets prefixoLinha or linha; only their setters do.
	 */
	private String prefixoLinha;
	
	private String linha;

	public DetalheTramo() {

	}

	/**
	 * Leaves all five amounts at zero and the alias and line fields null; for example new
	 * DetalheTramo(7, d, o, de, v, 1).getValorTarifa() returns 0.
	 */
	public DetalheTramo(Integer tramoId, String desctramo, DetalheParada origem, DetalheParada destino, DetalheVia via,
			Integer numsecuencia) {
		this.tramoId = tramoId;
		this.desctramo = desctramo;
		this.origem = origem;
		this.destino = destino;
		this.via = via;
		this.numsecuencia = numsecuencia;
	}
	
	/**
	 * Overwrites the zero defaults with whatever amounts are passed, so passing null for valorTaxa
	 * makes getValorTaxa() return null and a later getValorTaxa().add(x) throw
	 * NullPointerException; alias and line fields stay null.
	 */
	public DetalheTramo(Integer tramoId, String desctramo, DetalheParada origem, DetalheParada destino, DetalheVia via,
			Integer numsecuencia, BigDecimal valorTarifa, BigDecimal valorTaxa, BigDecimal valorSeguro, BigDecimal valorPedagio, BigDecimal valorOutros) {
		this.tramoId = tramoId;
		this.desctramo = desctramo;
		this.origem = origem;
		this.destino = destino;
		this.via = via;
		this.numsecuencia = numsecuencia;
		this.valorTarifa = valorTarifa;
		this.valorTaxa = valorTaxa;
		this.valorSeguro = valorSeguro;
		this.valorPedagio = valorPedagio;
		this.valorOutros = valorOutros;
	}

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

	public DetalheParada getOrigem() {
		return origem;
	}

	public void setOrigem(DetalheParada origem) {
		this.origem = origem;
	}

	public DetalheParada getDestino() {
		return destino;
	}

	public void setDestino(DetalheParada destino) {
		this.destino = destino;
	}

	public DetalheVia getVia() {
		return via;
	}

	public void setVia(DetalheVia via) {
		this.via = via;
	}

	public Integer getNumsecuencia() {
		return numsecuencia;
	}

	public void setNumsecuencia(Integer numsecuencia) {
		this.numsecuencia = numsecuencia;
	}

	public BigDecimal getValorTarifa() {
		return valorTarifa;
	}

	public void setValorTarifa(BigDecimal valorTarifa) {
		this.valorTarifa = valorTarifa;
	}

	public BigDecimal getValorTaxa() {
		return valorTaxa;
	}

	public void setValorTaxa(BigDecimal valorTaxa) {
		this.valorTaxa = valorTaxa;
	}

	public BigDecimal getValorSeguro() {
		return valorSeguro;
	}

	public void setValorSeguro(BigDecimal valorSeguro) {
		this.valorSeguro = valorSeguro;
	}

	public BigDecimal getValorPedagio() {
		return valorPedagio;
	}

	public void setValorPedagio(BigDecimal valorPedagio) {
		this.valorPedagio = valorPedagio;
	}

	public BigDecimal getValorOutros() {
		return valorOutros;
	}

	public void setValorOutros(BigDecimal valorOutros) {
		this.valorOutros = valorOutros;
	}
	
	public Integer getAliasorigenId() {
		return aliasorigenId;
	}

	public void setAliasorigenId(Integer aliasorigenId) {
		this.aliasorigenId = aliasorigenId;
	}

	public Integer getAliasdestinoId() {
		return aliasdestinoId;
	}

	public void setAliasdestinoId(Integer aliasdestinoId) {
		this.aliasdestinoId = aliasdestinoId;
	}

	public String getDescAliasorigen() {
		return descAliasorigen;
	}

	public void setDescAliasorigen(String descAliasorigen) {
		this.descAliasorigen = descAliasorigen;
	}

	public String getDescAliasdestino() {
		return descAliasdestino;
	}

	public void setDescAliasdestino(String descAliasdestino) {
		this.descAliasdestino = descAliasdestino;
	}

	public String getPrefixoLinha() {
		return prefixoLinha;
	}

	public void setPrefixoLinha(String prefixoLinha) {
		this.prefixoLinha = prefixoLinha;
	}

	public String getLinha() {
		return linha;
	}

	public void setLinha(String linha) {
		this.linha = linha;
	}

	/**
	 * Output begins with the label TramoVO and leaves out the four alias fields; origem, destino
	 * and via are printed through their own toString.
	 */
	@Override
	public String toString() {
		return "TramoVO [tramoId=" + tramoId + ", desctramo=" + desctramo + ", origem=" + origem + ", destino="
				+ destino + ", via=" + via + ", numsecuencia=" + numsecuencia + ", valorTarifa=" + valorTarifa
				+ ", valorTaxa=" + valorTaxa + ", valorSeguro=" + valorSeguro + ", valorPedagio=" + valorPedagio
				+ ", valorOutros=" + valorOutros + ", prefixoLinha=" + prefixoLinha + ", linha=" + linha + "]";
	}

}
