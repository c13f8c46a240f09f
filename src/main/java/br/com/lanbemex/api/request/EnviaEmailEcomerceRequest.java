/*
 * Holds the ids, operation type and reset code for an e-commerce email request, with Lombok
 * accessors, constructors and a builder.
 */
package br.com.lanbemex.api.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class EnviaEmailEcomerceRequest {

	private Integer empresaId;
	private Integer clienteId;
	private Integer tipoOperacao;
	private String codigoEsqueceuSenha;
	
}
