/*
 * Holds the body of a client creation request; name, birth date, email, login, password and first
 * document are required. Lombok generates accessors, toString and constructors, and Jackson skips
 * null fields on output.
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
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
public class ClientePost {

    /**
     * Not constrained here, unlike the update request where the id is required.
     */
    private Integer clienteId;
    
    @NotNull
    @NotEmpty
    private String nome;

    @NotNull
    private Date dataNascimento;
    
    @NotNull
    @NotEmpty
    private String email;
    
    @NotNull
    @NotEmpty
    private String login;
    
    @NotNull
    @NotEmpty
    private String senha;

    private Boolean optIn;

    private Integer tipoDocumento1;

    private Integer tipoDocumento2;

    @NotNull
    @NotEmpty
    private String documento1;

    private String documento2;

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
    
    private String paymentToken;
    
    /**
     * The request body cannot supply this value, since Jackson ignores the field when reading and
     * writing.
     */
    @JsonIgnore
    private Long usuarioId;
    
    private String nomeMae;

    /**
     * A primitive that defaults to true, so JSON without it keeps true, though the all-args
     * constructor overwrites it; NON_NULL never omits it from output.
     */
    private boolean cadastrarNaWebOld = true;

    private String status;

    private Boolean whitelist;

    private List<FidelidadeRequest> fidelidades;

}
