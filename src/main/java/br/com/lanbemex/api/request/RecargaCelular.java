/*
 * Request for a mobile phone top-up, also carrying the transacaoId used to query or undo one;
 * unknown JSON fields are ignored and the object is Serializable.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@Builder
public class RecargaCelular implements Serializable {

	/**
	 * A fixed version id keeps Java serialization of this class from depending on a computed id.
	 */
	private static final long serialVersionUID = 8118516520802704071L;

	/**
	 * The required flags in these annotations only feed the API documentation; nothing in this
	 * class enforces them.
	 */
	@ApiModelProperty(required = true, value = "Id do produto")
	private String codigoProduto;

	@ApiModelProperty(required = true, value = "Tipo do produto")
	private String tipoProduto;

	@ApiModelProperty(required = true, value = "Nome operadora")
	private String nomeOperadora;

	@ApiModelProperty(required = true, value = "DDD do numero do celular - 2 digitos, ex: 31")
	private String ddd;

	@ApiModelProperty(required = true, value = "Numero do telefone apenas numeros, ex: 999995555")
	private Long celular;

	/**
	 * Primitive long in cents, so R$10,00 is sent as 1000; a missing JSON value leaves 0, unlike
	 * the boxed celular, which stays null.
	 */
	@ApiModelProperty(required = true, value = "Valor da recarga apenas numeros, ex: R$10,00 enviar 1000")
	private long valor;

	@ApiModelProperty(required = true, value = "Transacao ID de uma recarga que ja foi confirmada. Utilizado nos metodos de consultarRecarga e desfazerRecarga")
	private String transacaoId;

	@ApiModelProperty(required = true, value = "Chave de idempotência. Valor exclusivo gerado pelo cliente que o servidor usa para reconhecer tentativas subsequentes da mesma solicitação")
	private String uuid;
}
