/*
 * Query for a ticket that is to be cancelled, identified by origin, destination, travel date,
 * service, seat and system number. Lombok generates accessors, toString, a builder and both
 * constructors, so server code can build it with the builder while Jackson uses the no-arg
 * constructor and setters. Unknown JSON properties are ignored.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown=true)
public class ConsultaBilheteCancelamento implements Serializable {

	private static final long serialVersionUID = -4176353405355657740L;

	@ApiModelProperty(required = true , value = "Id da localidade de origem")
    private Long origem;

    @ApiModelProperty(required = true , value = "Id da localidade de destino")
    private Long destino;

    /**
     * Kept as raw text; nothing here parses or checks the YYYY-MM-DD format.
     */
    @ApiModelProperty(required = true , value = "Data(YYYY-MM-DD) da viagem")
    private String data;

    @ApiModelProperty(required = true , value = "Número do serviço")
    private Long servico;

    @ApiModelProperty(required = true , value = "Número da poltrona")
    private String poltrona;

    @ApiModelProperty(required = true , value = "Número da passagem/sistema")
    private String numeroSistema;
    
    /**
     * No default here, so an omitted field stays null rather than false.
     */
    @ApiModelProperty(required = false , value = "Verificar se existe multa e retorná-la", example="false")
    private Boolean validarMulta;
}
