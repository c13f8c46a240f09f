/*
 * Lombok generates the accessors, toString and both constructors; with NON_NULL, multa and erro
 * drop out of JSON when null, while the primitive status always appears.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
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
public class DevolucaoBilhete {
	private String multa;
	private boolean status;
	private Erro erro;
}
