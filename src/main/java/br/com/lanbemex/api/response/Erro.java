package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** Error of an operation: a code and a message. */
@Getter
@Setter
@NoArgsConstructor
@JsonInclude(Include.NON_NULL)
public class Erro {

	private String codigo;

	private String mensagem;
}
