/*
 * Seat-lock result that carries the route, the trip, the seat, the price and booking data, and is
 * serialised with its null fields dropped. The two hand-written constructors turn blank strings
 * into null, so those values disappear from the JSON. The Lombok builder and all-args constructor
 * set fields as given. Fields outside the constructor parameters, such as erro, boletoId or
 * localizador, stay null until a setter or the builder fills them.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
public class BloqueioPoltrona {

	private Localidade origem;
	private Localidade destino;
	private String data;
	private String servico;
	private String assento;
	private Integer duracao;
	private String transacao;
	private ComposicaoPreco preco;
	private String rutaid;
	private Erro erro;
	private String statusGratuidadeCrianca;
	private br.com.lanbemex.api.request.SeguroOpcional seguroOpcional;
	private String numOperacion;
	private String localizador;
	private Long boletoId;
	private Integer empresaCorridaId;
	private String dataSaida;
	private String dataChegada;
	private String dataCorrida;
	private Integer classeServicoId;
	private String classeServico;
	private String linha;
	private String linhaAlias;
	private Integer beneficioConfigCtrlId;
	private BigDecimal valorBeneficio;
	private BigDecimal estampilla;
	private BigDecimal asistenciaViajeValor;

	/**
	 * Sets only ten fields; every other field, erro included, starts as null.
	 */
	public BloqueioPoltrona(
		final Localidade origem,
		final Localidade destino,
		final String data,
		final String servico,
		final String assento,
		final Integer duracao,
		final String idTransacao,
		final ComposicaoPreco preco,
		final String rutaid,
		final String statusGratuidadeCrianca
	){
		this.origem 					= origem == null ? null : origem;
		this.destino 					= destino == null ? null : destino;
		// StringUtils.isBlank is true for null, "" or whitespace such as "  ", so any of these
		// stores null.
		this.data 						= StringUtils.isBlank(data) ? null : data;
		this.servico 					= StringUtils.isBlank(servico) ? null : servico;
		this.assento 					= StringUtils.isBlank(assento) ? null : assento;
		// Integer duration is copied unchanged, so a null or zero value is kept.
		this.duracao 					= duracao;
		// The idTransacao parameter fills the field named transacao.
		this.transacao 					= StringUtils.isBlank(idTransacao) ? null : idTransacao;
		this.preco 						= preco == null ? null : preco;
		this.rutaid 					= StringUtils.isBlank(rutaid) ? null : rutaid;
		this.statusGratuidadeCrianca 	= StringUtils.isBlank(statusGratuidadeCrianca) ? null : statusGratuidadeCrianca;
	}
	
	/**
	 * Same as the ten-argument constructor, with the optional insurance added.
	 */
	public BloqueioPoltrona(
		final Localidade origem,
		final Localidade destino,
		final String data,
		final String servico,
		final String assento,
		final Integer duracao,
		final String idTransacao,
		final ComposicaoPreco preco,
		final String rutaid,
		final String statusGratuidadeCrianca,
		final br.com.lanbemex.api.request.SeguroOpcional seguroOpcional
	){
		this.origem 					= origem == null ? null : origem;
		this.destino 					= destino == null ? null : destino;
		this.data 						= StringUtils.isBlank(data) ? null : data;
		this.servico 					= StringUtils.isBlank(servico) ? null : servico;
		this.assento 					= StringUtils.isBlank(assento) ? null : assento;
		this.duracao 					= duracao;
		this.transacao 					= StringUtils.isBlank(idTransacao) ? null : idTransacao;
		this.preco 						= preco == null ? null : preco;
		this.rutaid 					= StringUtils.isBlank(rutaid) ? null : rutaid;
		this.statusGratuidadeCrianca 	= StringUtils.isBlank(statusGratuidadeCrianca) ? null : statusGratuidadeCrianca;
		// Insurance is stored as passed, with no blank or null check.
		this.seguroOpcional 			= seguroOpcional;
	}
}
