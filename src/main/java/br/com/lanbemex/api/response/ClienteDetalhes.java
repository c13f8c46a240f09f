/*
 * Holds a client's detail and client ids, three external account ids, a status and a message.
 * Jackson serializes it without its null fields.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@Builder
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ClienteDetalhes implements Serializable {

	private static final long serialVersionUID = 7000885715444399847L;

	/**
	 * All fields are private and reached through the Lombok getters and setters.
	 */
	private Integer clienteDetalhesId;
	private Integer clienteId;
	private String facebookId;
	private String appleId;
	private String googleId;
	private String status;
	private String mensagem;

}
