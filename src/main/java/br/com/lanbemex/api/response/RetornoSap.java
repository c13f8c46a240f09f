/*
 * Maps the ERP integration reply. The JSON keys ZZFCAIXA, Integration and Message bind to the
 * three fields, and unknown keys are ignored. Lombok generates the builder, constructors,
 * accessors and toString.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonRootName("ReturnERP")
public class RetornoSap {

    @Getter
    @Setter
    @ApiModelProperty(required = true, value = "ID da transação")
    @JsonProperty("ZZFCAIXA")
    private String zzfCaixa;

    @Getter
    @Setter
    @ApiModelProperty(required = true, value = "Retorno da integração - S (Sucesso), E (Erro)")
    @JsonProperty("Integration")
    private String integration;

    @Getter
    @Setter
    @ApiModelProperty(required = true, value = "Mensagem do sistema ERP")
    @JsonProperty("Message")
    private String message;

}
