/*
 * Carries one fare entry for a route and service, with every amount held as a String. The
 * BigDecimal setters round to two decimals and store plain text, and the pricing and insurance-id
 * setters turn null into an empty string. All fields start null until a setter runs. There is no
 * equals or hashCode, so two entries with the same id are different objects to collections.
 */
package br.com.lanbemex.api.bean;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TarifaCache {
	
	private String id;
	
	private String origem;
	private String destino;
	private String codCorrida;
	private String grupo;
	private String dataServico;
	private String dataViagem;
	private Integer categoriaId;
	private String preco;
	private String tarifa;
	private String pedagio;
	private String seguro;
	private String taxaEmbarque;
	private String outros;
	private String pricing;
	private String segurow2iid;
	private String segurow2i_km;
	private String segurow2i;


	public TarifaCache() {
		
	}
	
	public TarifaCache(String id) {
		super();
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getOrigem() {
		return origem;
	}
	public void setOrigem(String origem) {
		this.origem = origem;
	}
	public String getDestino() {
		return destino;
	}
	public void setDestino(String destino) {
		this.destino = destino;
	}
	public String getCodCorrida() {
		return codCorrida;
	}
	public void setCodCorrida(String codCorrida) {
		this.codCorrida = codCorrida;
	}
	public String getGrupo() {
		return grupo;
	}
	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}
	public String getDataServico() {
		return this.dataServico;
	}
	public void setDataServico(String dataServico) {
		this.dataServico = dataServico;
	}
	public Integer getCategoriaId() {
		return categoriaId;
	}
	public void setCategoriaId(Integer categoriaId) {
		this.categoriaId = categoriaId;
	}
	public String getPreco() {
		return preco;
	}
	public void setPreco(String preco) {
		this.preco = preco;
	}
	public String getTarifa() {
		return tarifa;
	}
	/**
	 * HALF_UP to scale 2 turns 12.345 into "12.35". toPlainString avoids exponent form, so 1E+3
	 * becomes "1000.00". A null argument throws NullPointerException at setScale, and the same
	 * applies to the pedagio, seguro, taxaEmbarque and outros setters.
	 */
	public void setTarifa(BigDecimal tarifa) {
		this.tarifa = tarifa.setScale(2, RoundingMode.HALF_UP).toPlainString() ;
	}
	public String getPedagio() {
		return pedagio;
	}
	public void setPedagio(BigDecimal pedagio) {
		this.pedagio = pedagio.setScale(2, RoundingMode.HALF_UP).toPlainString() ;
	}
	public String getSeguro() {
		return seguro;
	}
	public void setSeguro(BigDecimal seguro) {
		this.seguro = seguro.setScale(2, RoundingMode.HALF_UP).toPlainString();
	}
	public String getTaxaEmbarque() {
		return taxaEmbarque;
	}
	public void setTaxaEmbarque(BigDecimal taxaEmbarque) {
		this.taxaEmbarque = taxaEmbarque.setScale(2, RoundingMode.HALF_UP).toPlainString() ;
	}
	public String getOutros() {
		return outros;
	}
	public void setOutros(BigDecimal outros) {
		this.outros = outros.setScale(2, RoundingMode.HALF_UP).toPlainString() ;
	}
	public String getPricing() {
		return pricing;
	}
	public void setPricing(String pricing) {
		// Null becomes "", so once this setter has run the getter never returns null. Before that,
		// the field is still null.
		this.pricing = pricing == null ? "" : pricing;
	}
	public String getSegurow2iid() {
		return segurow2iid;
	}
	public void setSegurow2i_Id(String segurow2i_Id) {
		this.segurow2iid = segurow2i_Id == null ? "" : segurow2i_Id;
	}
	public String getSegurow2i_km() {
		return segurow2i_km;
	}
	public void setSegurow2i_km(String segurow2i_km) {
		this.segurow2i_km = segurow2i_km == null ? "" : segurow2i_km;
	}
	public String getSegurow2i() {
		return segurow2i;
	}
	public void setSegurow2i(String segurow2i) {
		this.segurow2i = segurow2i == null ? "" : segurow2i;
	}
	
	public String getDataViagem() {
		return dataViagem;
	}
	public void setDataViagem(String dataViagem) {
		this.dataViagem = dataViagem;
	}

	
}
