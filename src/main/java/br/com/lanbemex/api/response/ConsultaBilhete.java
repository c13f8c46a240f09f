/*
 * Carries one ticket: passenger, trip, status and payment details, with the electronic-ticket
 * fields grouped in a nested BpeBilhete; Jackson leaves null fields out.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A ticket as returned by the ticket lookups, with its BP-e data. The BP-e and its two headers
 * start non-null, so they can be filled field by field.
 */
@Getter
@Setter
@NoArgsConstructor
@JsonInclude(Include.NON_NULL)
public class ConsultaBilhete {

	private String servico;
	private String poltrona;
	private String numeroOnibus;
	private String nome;
	private String documento;
	private String telefone;
	private String numeroBilhete;
	private String dataViagem;
	private Localidade origem;
	private Localidade destino;
	private String status;
	private String motivoCancelamento;
	/**
	 * Primitive boolean, so it defaults to false and is always written despite NON_NULL. Lombok
	 * names its getter isCancelado.
	 */
	private boolean cancelado;
	private List<DadosPagamento> dadosGatewayPagamento;
	private String localizador;
	private TaxaEmbarqueW2i taxaEmbarque;
	private String cupomTaxaEmbarque;
	private String linha;
	private String linhaAlias;
	/**
	 * Because it starts non-null, NON_NULL never drops bpe from the JSON, even when none of its
	 * fields is filled; set it to null to leave it out.
	 */
	private BpeBilhete bpe = new BpeBilhete();

	/** BP-e (electronic ticket) data of the ticket: keys, authorisation, company, payment and amounts. */
	@Getter
	@Setter
	@NoArgsConstructor
	@JsonInclude(Include.NON_NULL)
	public static class BpeBilhete {

		private String qrCode;
		private String qrcodeBpe;
		private String chaveBpe;
		private String serieBPe;
		private String numeroBPe;
		private String codigoANTTOrigem;
		private String codigoANTTDestino;
		private String codigoMonitriipBPe;
		private String contingencia;
		private String dataAutorizacao;
		/**
		 * Separate from the outer ticket's linha; the two are set independently.
		 */
		private String linha;
		private String numLinha;
		private String numeroSistema;
		/**
		 * troco and outrosTributos are held as text, unlike the BigDecimal amounts below.
		 */
		private String troco;
		private String outrosTributos;
		private String plataforma;
		private String prefixo;
		private String protocoloAutorizacao;
		private String tipoDesconto;
		private String orgao;
		private Integer orgaoId;
		private String canalVenda;
		private Integer codigoAgencia;
		private String descricaoAgencia;
		private String tipoServico;
		private String classe;
		private String chaveBpeSubstituida;
		private String tipoBpe;
		private String tipoSubstituicao;
		private String telefoneEmpresa;
		private String telefoneEmpresaSac;
		private String cnpjEmpresa;
		private String formaPagamento;
		private String formaPagamento2;
		private String formaPagamento3;
		/**
		 * BigDecimal amounts: compare them with compareTo, since equals also checks scale and
		 * treats 10.0 and 10.00 as different.
		 */
		private BigDecimal valorFormaPagamento;
		private BigDecimal valorFormaPagamento2;
		private BigDecimal valorFormaPagamento3;
		private BigDecimal desconto;
		private BigDecimal tarifa;
		private BigDecimal embarque;
		private BigDecimal seguro;
		private BigDecimal pedagio;
		private BigDecimal outros;
		private BigDecimal valorPagar;
		private BigDecimal valorTotal;
		/**
		 * Two separate instances of the same header type, so filling the issuer header leaves the
		 * agency header untouched.
		 */
		private BpeCabecalho cabecalhoEmitente = new BpeCabecalho();
		private BpeCabecalho cabecalhoAgencia = new BpeCabecalho();
	}
}
