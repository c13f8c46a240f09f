/*
 * Describes one empresa by id, nome, cnpj and modification time, with Lombok accessors, a builder
 * and both constructors, plus Swagger property descriptions.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.time.LocalDateTime;

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Empresa implements Serializable {
	private static final long serialVersionUID = 6436120566220566345L;
	
	@ApiModelProperty(required = true, value = "Id da Empresa")
	private int id;

    @ApiModelProperty(required = true, value = "Nomea da Empresa")
    private String nome;

    @ApiModelProperty(value = "CNPJ da Empresa")
    private String cnpj;

    @ApiModelProperty(value = "Data modificação da empresa")
    private LocalDateTime dataModificacao;

}
