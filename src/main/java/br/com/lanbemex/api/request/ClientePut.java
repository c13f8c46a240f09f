/*
 * Request body for updating a customer, bound from JSON with Lombok generating accessors and both
 * constructors. Bean Validation checks clienteId, dataNascimento, senha and ativo only when the
 * caller validates the object. Null fields are left out when it is serialized back to JSON.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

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
public class ClientePut {

	@NotNull
    private Integer clienteId;
    private String nome;

    @NotNull
    private Date dataNascimento;
	/**
	 * Both constraints apply: a null password and a zero-length password are each rejected.
	 */
	@NotNull
    @NotEmpty
    private String senha;
    private String login;

    private String email;
    private Boolean optIn;
    private Boolean cadastroApi;
    private Integer tipoDocumento1;
    private Integer tipoDocumento2;
    private String documento2;
    private String documento1;
    private String telefone1;
    private String telefone2;
    private String sexo;
    private String pais;
    private String estado;
    private String cidade;
    private String cep;
    private String bairro;
    private String rua;
    private String numero;
    private String complemento;
    @NotNull
    private Boolean ativo;
    private String paymentToken;
    /**
     * Never read from or written to JSON, so a client cannot set it; server code must fill it
     * after binding.
     */
    @JsonIgnore
    private Long usuarioId;
    private String nomeMae;
    private String status;
    private Boolean whitelist;
    private List<FidelidadeRequest> fidelidades;
}
