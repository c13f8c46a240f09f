/*
 * Client data passed in API responses, with accessors, a builder, toString and both constructors
 * generated by Lombok. Jackson writes it to JSON and leaves out every field whose value is null.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The all-arguments constructor takes its parameters in field declaration order, so reordering
 * fields changes that signature.
 */
@Getter
@Setter
@Builder
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Cliente implements Serializable {

	private static final long serialVersionUID = 732288007923836592L;
	
	public Integer clienteId;
	public String nome;
	public Date dataNascimento;
	public String email;
	public String login;
	private String senha;
	public Boolean optIn;
	public Boolean cadastroApi;
	public Integer tipoDocumento1;
	public Integer tipoDocumento2;
	public String documento1;
	public String documento2;
	public String telefone1;
	public String telefone2;
	public String sexo;
	public String pais;
	public String estado;
	public String cidade;
	public String cep;
	public String bairro;
	public String rua;
	public String numero;
	public String complemento;
	public String status;
	public Boolean ativo;
	public String mensagem;
	public String paymentToken;
	
	@JsonIgnore
	private Long usuarioId;
	@JsonIgnore
	private String identificador;
	
	public String numFidelidad;
	public String nomeMae;
	public String facebookId;
	public String appleId;
	public String googleId;
	public Boolean indBloqueo;
	/**
	 * NON_NULL drops only a null list, so an empty list is still written as [].
	 */
	private List<FidelidadeResponse> fidelidades;

}
