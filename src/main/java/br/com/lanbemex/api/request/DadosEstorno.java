package br.com.lanbemex.api.request;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** Card holder and transaction data for refunding a cancelled ticket paid by card. */
@Getter
@Setter
@NoArgsConstructor
public class DadosEstorno {

	private String nome;

	private String telefone;

	private String email;

	private String cpf;

	private String cartao;

	private String nsu;

	private String autorizacao;
}
