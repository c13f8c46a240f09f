/*
 * Carries one customer's name, two documents with their types, discount details and an error flag
 * with its message, as a Lombok bean that Jackson writes without null fields.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonInclude(Include.NON_NULL)
@NoArgsConstructor
public class DadosCliente {

	private String nome;
	private String documento;
	private String tipodoc;
	private String documento2;
	private String tipodoc2;
	private Integer desconto;
	private String tipoDesconto;
	private String informacaoTipoDesconto;
	private String clienteId;
	private Boolean isErro;
	private String msgErro;
	
}
