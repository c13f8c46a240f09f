/*
 * Holds the body of a client update in which only the id, name and email must be present. Lombok
 * generates accessors, toString and both constructors, and Jackson leaves null fields out when
 * writing this object as JSON.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Date;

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
public class ClienteIncompletoPut {

    @NotNull
    private Integer clienteId;
    
    /**
     * NotEmpty also rejects an empty string, so "" fails validation here even though it passes
     * NotNull.
     */
    @NotNull
    @NotEmpty
    private String nome;

    @NotNull
    @NotEmpty
    private String email;
    
    private Date dataNascimento;

    private String login;

    private String senha;

    private Boolean optIn;

    private Integer tipoDocumento1;

    private Integer tipoDocumento2;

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
    
    private String appleId;
    
    private String googleId;

    private String facebookId;
    
    private Boolean isRedeSocial;
    
    /**
     * JsonIgnore keeps this out of both parsing and output, so only the setter or constructor can
     * fill it.
     */
    @JsonIgnore
    private Long usuarioId;
    
    private String nomeMae;
}
