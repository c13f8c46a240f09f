/*
 * Request model for sending cash records to SAP: a partner agency, an array of BoletoSap entries
 * and the sending legacy system's id. Lombok generates the builder, accessors, toString and both
 * constructors, and Jackson maps fields to the upper-case JSON keys.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Unknown keys are skipped on reading, and the class-level NON_NULL leaves out any null top-level
 * field when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@lombok.Builder
@lombok.Getter
@lombok.Setter
@lombok.ToString
@lombok.AllArgsConstructor
@lombok.NoArgsConstructor
public class CaixaSap implements Serializable {
	
	private static final long serialVersionUID = -9203570419619685913L;

	/**
	 * required = true is Swagger documentation only, so Jackson still accepts a missing value and
	 * leaves it null.
	 */
	@ApiModelProperty(required = true, value = "Informações do parceiro")
	@JsonProperty("AGENCIA")
	private AgenciaSap agencia;
	
	/**
	 * The generated getter and setter hand over the array itself, so element changes show up in
	 * this object.
	 */
	@ApiModelProperty(required = true, value = "Estrutura do boleto de envio ao SAP")
	@JsonProperty("BOLETO")
	private BoletoSap[] boleto;
	
	@ApiModelProperty(required = true, value = "Sistema legado de envio ao SAP")
	@JsonProperty("ID_LEGADO")
	private String idLegado;
	
	/**
	 * Non-static inner class, so instances need an enclosing CaixaSap.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	@lombok.Getter
	@lombok.Setter
	@lombok.ToString
	@lombok.AllArgsConstructor
	@lombok.NoArgsConstructor
	public class AgenciaSap {
		
		@ApiModelProperty(required = true, value = "Nº cliente no SAP")
		@JsonInclude(value = JsonInclude.Include.NON_NULL)
		@JsonProperty("KUNNR")
		private String numCliente;
		
		@ApiModelProperty(required = false, value = "CNPJ do cliente no SAP")
		@JsonInclude(value = JsonInclude.Include.NON_NULL)
		@JsonProperty("TSTCD1")
		private String cnpj;
		
	}

}
