/*
 * Holds mail-sending settings for one empresaId; Lombok adds accessors, toString, both
 * constructors and a builder, and the builder leaves unset fields null, or false for
 * indAutenticacao.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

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
public class EmailConfig {

	private Integer empresaId;
	private String smtp;
	private String senha;
	private String smtpPorta;
	private String smtpEmail;
	private boolean indAutenticacao;
	private String emailCopiaOculta;
	private String destinatario;
}
