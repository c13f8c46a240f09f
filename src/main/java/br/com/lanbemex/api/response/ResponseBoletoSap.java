/*
 * Maps the MT_Boleto_RES reply, reading its ReturnERP array into RetornoSap entries and ignoring
 * all other properties.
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
import lombok.ToString;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonRootName("MT_Boleto_RES")
@Builder
@ToString
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class ResponseBoletoSap {

	
	@JsonProperty("ReturnERP")
	@ApiModelProperty(required = true, value = "Retorno integração com sistema ERP")
	private List<RetornoSap> returnErp;

	/**
	 * Lombok generates only getters here, so this setter binds the same ReturnERP name for Jackson
	 * to write through.
	 */
	@JsonProperty("ReturnERP")
	public void setReturnErp(List<RetornoSap> returnErp) {
		this.returnErp = returnErp;
	}

}
