/*
 * Payload shaped for SAP: company, transaction id, branch details, year, period, document and
 * posting dates, a reference number and an amount. Lombok generates the accessors, toString and
 * the no-argument and all-arguments constructors. @JsonProperty maps each Java field to an
 * uppercase SAP field code. NON_NULL leaves null fields out of serialized JSON.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
@lombok.Getter
@lombok.Setter
@lombok.ToString
@lombok.AllArgsConstructor
@lombok.NoArgsConstructor
public class BoletoSap {
	
	/**
	 * The JSON key is ZBUKRS, not empresa. NON_NULL drops the key entirely when the value is null.
	 */
	@ApiModelProperty(required = false, value = "Empresa no SAP")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty("ZBUKRS")
	private String empresa;
	
	@ApiModelProperty(required = false, value = "ID transação no SAP")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty("ZZFCAIXA")
	private String idTransacao;
	
	@ApiModelProperty(required = false, value = "Informações da filial no SAP")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty("FILIAL")
	private FilialSap filial;
	
	@ApiModelProperty(required = false, value = "Ano")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty("GJAHR")
	private Integer ano;
	
	@ApiModelProperty(required = false, value = "Período")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty("MONAT")
	private Integer periodo;
	
	/**
	 * No date format annotation here, so both dates follow the ObjectMapper's configured Date
	 * handling.
	 */
	@ApiModelProperty(required = false, value = "Data no documento")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty("BLDAT")
	private Date dataDocumento;
	
	@ApiModelProperty(required = false, value = "Data de lançamento no documento")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty("BUDAT")
	private Date dataLancamento;
	
	@ApiModelProperty(required = false, value = "Nº documento de referência do caixa")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty("XBLNR")
	private String numReferencia;
	
	/**
	 * BigDecimal keeps the exact decimal amount sent to or read from the WRBTR key.
	 */
	@ApiModelProperty(required = false, value = "Montante em moeda do documento")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty("WRBTR")
	private BigDecimal montante;
	
	/**
	 * Non-static inner class, so creating one in code needs an enclosing BoletoSap, as in
	 * boleto.new FilialSap(). It maps the FILIAL object with the same Lombok and JSON rules as its
	 * outer class.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	@lombok.Getter
	@lombok.Setter
	@lombok.ToString
	@lombok.AllArgsConstructor
	@lombok.NoArgsConstructor
	public class FilialSap {
		
		@ApiModelProperty(required = false, value = "Local de negócio no SAP")
		@JsonInclude(value = JsonInclude.Include.NON_NULL)
		@JsonProperty("BUPLA")
		private String local;
		
		@ApiModelProperty(required = false, value = "UF")
		@JsonInclude(value = JsonInclude.Include.NON_NULL)
		@JsonProperty("UF")
		private String uf;
		
		@ApiModelProperty(required = false, value = "CNPJ do local de negócio no SAP")
		@JsonInclude(value = JsonInclude.Include.NON_NULL)
		@JsonProperty("PSTCD1")
		private String cnpj;
		
	}


}
