/*
 * Describes a forma de pagamento by id, descricao, tipoPago and a voucher flag, with Lombok
 * accessors, a builder and both constructors.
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

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FormaPagamento implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * required = true only marks the field in the Swagger documentation. Nothing here rejects a
	 * null id, and NON_NULL simply drops it from the output.
	 */
	@ApiModelProperty(required = true, value = "Id da forma de pagamento")
    private Long id;

    @ApiModelProperty(required = true, value = "Descrção da forma de pagamento")
    private String descricao;
    
    @ApiModelProperty( value = "Tipo Pago da forma de pagamento")
    private Integer tipoPago;
    
    @ApiModelProperty( value = "É voucher rodoviaria")
    private Boolean indVoucherRodoviaria;

}
