/*
 * Holds one pricing record as a mutable JavaBean: scalar settings in boxed Integer, String and
 * BigDecimal fields, plus thirteen lists of small companion types from this package. The class has
 * only the implicit no-argument constructor, so every field starts as null and is filled one at a
 * time through its setter. Nothing is checked or derived on the way in or out. Each getter hands
 * back exactly the reference its setter stored, list references included, so an instance acts as a
 * plain carrier between whatever fills it and whatever reads it.
 */
package br.com.lanbemex.api.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class Pricing implements Serializable {

	/**
	 * Kept at 1L; Java serialization compares this value when reading a stream, so changing it
	 * makes previously serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Boxed rather than primitive, so an unset id reads as null; unboxing it, for example by
	 * assigning it to an int or using it in arithmetic, throws NullPointerException.
	 */
	private Integer	pricingId;
	private String	nomePricing;
			
	/**
	 * aplicaFeriadoDtViagem and aplicaFeriadoDtVenda are plain Strings with no parsing or
	 * allowed-value check, so whatever text the setter receives is what readers get back.
	 */
	private String	aplicaFeriadoDtViagem;
	private String	aplicaFeriadoDtVenda;
	private Integer	empresaId;
	private Integer	qtdePoltronas;
	private Integer	tipoPricingPorcentagem;
	/**
	 * BigDecimal keeps its scale, so 10 and 10.00 are unequal under equals but equal under
	 * compareTo; use compareTo when checking porcentagemIda or porcentagemIdaVolta against a
	 * value.
	 */
	private BigDecimal porcentagemIda;
	private BigDecimal porcentagemIdaVolta;
	/**
	 * podeTransferir, podeCancelar and podeReservar are Integer, not boolean, so any int or null
	 * can be stored; comparing two of them with == compares object identity and only matches
	 * reliably for values the Integer cache holds, -128 to 127 by default, so use equals.
	 */
	private Integer	podeTransferir;
	private Integer	podeCancelar;
	private Integer	podeReservar;
	private Integer	diasAtencipacao;
	private Integer	exibirVenda;
	private BigDecimal	valor;
	private String	pricingoperacao;	
		
	/**
	 * Each list field stores the caller's own reference, not a copy, and starts as null rather
	 * than empty, so readers must null-check before iterating, and changes made through the
	 * original list show up here.
	 */
	private List<PricingAsiento>   poltronas;
	private List<PricingCanalVenta>	canalvendas;
	private List<PricingCategoria>  categorias;
	private List<PricingClasse>  classes;
	private List<PricingCorrida>   servicos;
	private List<PricingDia> dias; 
	private List<PricingOcupaAntecipa> ocupacoes; 
	private List<PricingPuntoVenta> puntoventas; 
	private List<PricingRuta> linhas; 
	private List<PricingTipoCorrida> tiposervicos;
	private List<PricingMercado> mercados;
	private List<PricingVigencia> vigencias;
	private List<PricingMarca> marcas;
	
	public Integer getPricingId() {
		return pricingId;
	}
	public void setPricingId(Integer pricingId) {
		this.pricingId = pricingId;
	}
	public String getNomePricing() {
		return nomePricing;
	}
	public void setNomePricing(String nomePricing) {
		this.nomePricing = nomePricing;
	}
	public String getAplicaFeriadoDtViagem() {
		return aplicaFeriadoDtViagem;
	}
	public void setAplicaFeriadoDtViagem(String aplicaFeriadoDtViagem) {
		this.aplicaFeriadoDtViagem = aplicaFeriadoDtViagem;
	}
	public String getAplicaFeriadoDtVenda() {
		return aplicaFeriadoDtVenda;
	}
	public void setAplicaFeriadoDtVenda(String aplicaFeriadoDtVenda) {
		this.aplicaFeriadoDtVenda = aplicaFeriadoDtVenda;
	}
	public Integer getEmpresaId() {
		return empresaId;
	}
	public void setEmpresaId(Integer empresaId) {
		this.empresaId = empresaId;
	}
	public Integer getQtdePoltronas() {
		return qtdePoltronas;
	}
	public void setQtdePoltronas(Integer qtdePoltronas) {
		this.qtdePoltronas = qtdePoltronas;
	}
	public Integer getTipoPricingPorcentagem() {
		return tipoPricingPorcentagem;
	}
	public void setTipoPricingPorcentagem(Integer tipoPricingPorcentagem) {
		this.tipoPricingPorcentagem = tipoPricingPorcentagem;
	}
	public BigDecimal getPorcentagemIda() {
		return porcentagemIda;
	}
	public void setPorcentagemIda(BigDecimal porcentagemIda) {
		this.porcentagemIda = porcentagemIda;
	}
	public BigDecimal getPorcentagemIdaVolta() {
		return porcentagemIdaVolta;
	}
	public void setPorcentagemIdaVolta(BigDecimal porcentagemIdaVolta) {
		this.porcentagemIdaVolta = porcentagemIdaVolta;
	}
	public Integer getPodeTransferir() {
		return podeTransferir;
	}
	public void setPodeTransferir(Integer podeTransferir) {
		this.podeTransferir = podeTransferir;
	}
	public Integer getPodeCancelar() {
		return podeCancelar;
	}
	public void setPodeCancelar(Integer podeCancelar) {
		this.podeCancelar = podeCancelar;
	}
	public Integer getPodeReservar() {
		return podeReservar;
	}
	public void setPodeReservar(Integer podeReservar) {
		this.podeReservar = podeReservar;
	}
	public Integer getDiasAtencipacao() {
		return diasAtencipacao;
	}
	public void setDiasAtencipacao(Integer diasAtencipacao) {
		this.diasAtencipacao = diasAtencipacao;
	}
	public BigDecimal getValor() {
		return valor;
	}
	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}
	public String getPricingoperacao() {
		return pricingoperacao;
	}
	public void setPricingoperacao(String pricingoperacao) {
		this.pricingoperacao = pricingoperacao;
	}
	public List<PricingAsiento> getPoltronas() {
		return poltronas;
	}
	/**
	 * Assigns the given list directly, so a later add or clear by the caller on that list changes
	 * this Pricing too; passing null clears the field.
	 */
	public void setPoltronas(List<PricingAsiento> poltronas) {
		this.poltronas = poltronas;
	}
	public List<PricingCanalVenta> getCanalvendas() {
		return canalvendas;
	}
	public void setCanalvendas(List<PricingCanalVenta> canalvendas) {
		this.canalvendas = canalvendas;
	}
	public List<PricingCategoria> getCategorias() {
		return categorias;
	}
	public void setCategorias(List<PricingCategoria> categorias) {
		this.categorias = categorias;
	}
	public List<PricingClasse> getClasses() {
		return classes;
	}
	public void setClasses(List<PricingClasse> classes) {
		this.classes = classes;
	}
	public List<PricingCorrida> getServicos() {
		return servicos;
	}
	public void setServicos(List<PricingCorrida> servicos) {
		this.servicos = servicos;
	}
	public List<PricingDia> getDias() {
		return dias;
	}
	public void setDias(List<PricingDia> dias) {
		this.dias = dias;
	}
	public List<PricingOcupaAntecipa> getOcupacoes() {
		return ocupacoes;
	}
	public void setOcupacoes(List<PricingOcupaAntecipa> ocupacoes) {
		this.ocupacoes = ocupacoes;
	}
	public List<PricingPuntoVenta> getPuntoventas() {
		return puntoventas;
	}
	public void setPuntoventas(List<PricingPuntoVenta> puntoventas) {
		this.puntoventas = puntoventas;
	}
	public List<PricingRuta> getLinhas() {
		return linhas;
	}
	public void setLinhas(List<PricingRuta> linhas) {
		this.linhas = linhas;
	}
	public List<PricingTipoCorrida> getTiposervicos() {
		return tiposervicos;
	}
	public void setTiposervicos(List<PricingTipoCorrida> tiposervicos) {
		this.tiposervicos = tiposervicos;
	}
	public Integer getExibirVenda() {
		return exibirVenda;
	}
	public void setExibirVenda(Integer exibirVenda) {
		this.exibirVenda = exibirVenda;
	}
	public List<PricingMercado> getMercados() {
		return mercados;
	}
	public void setMercados(List<PricingMercado> mercados) {
		this.mercados = mercados;
	}
	public List<PricingVigencia> getVigencias() {
		return vigencias;
	}
	public void setVigencias(List<PricingVigencia> vigencias) {
		this.vigencias = vigencias;
	}
	public List<PricingMarca> getMarcas() {
		return marcas;
	}
	public void setMarcas(List<PricingMarca> marcas) {
		this.marcas = marcas;
	}

}
