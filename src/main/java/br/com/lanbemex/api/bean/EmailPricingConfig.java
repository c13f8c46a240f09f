/*
 * Mutable carrier of SMTP sending settings and message fields, with Lombok-generated builder,
 * constructors and accessors; Jackson binding skips JSON properties that have no matching field.
 */
package br.com.lanbemex.api.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
public class EmailPricingConfig {
	private Long pricingemailId;
	private String emailFrom;
	private String smtp;
	private String usuario;
	private String senha;
	/**
	 * Boxed types let smtpPort and autenticacao stay null when they are absent.
	 */
	private Integer smtpPort;
	private String subject;
	private String text;
	private Boolean autenticacao;
	private String tipoAutenticacao;
	private String emailTo;
	private String emailToCo;
	private String emailGestor;
}
