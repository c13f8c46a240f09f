/*
 * Extends the request-side optional insurance type of the same simple name with response fields
 * such as ticket, certificate, validity and insurer data. Every added field is a string, and null
 * fields are left out of the JSON.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class SeguroOpcional extends br.com.lanbemex.api.request.SeguroOpcional implements Serializable {

	private static final long serialVersionUID = -4161704636920080773L;

	/**
	 * Lombok's generated all-args constructor and toString cover only the fields declared here,
	 * not those inherited from the request class.
	 */
	private String dataNascimentoPassageiro;

	private String dataHoraViagem;

	private String numeroBilhete;
	
	private String valorDoSeguro;
	
	private String dataInicioVigencia;

	private String dataFimVigencia;

	private String nomeEstipulante;

	private String cnpjEstipulante;
	
	private String numeroCertificado;

	private String serie;
	
	private String percurso;
	
	private String codigoSeguradora;
	
	private String numeroDaSorte;
	
	private String orgaoRegulador;
	
}
