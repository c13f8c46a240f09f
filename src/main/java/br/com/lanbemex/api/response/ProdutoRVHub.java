/*
 * Maps a product record from an external JSON feed, and its Swagger annotations document each
 * field for the API model. Unknown JSON properties are ignored, so fields added to the feed later
 * do not break deserialization. Lombok supplies a builder, accessors, toString and both
 * constructors, and the no-args one gives Jackson a way to create the object before filling its
 * fields.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Builder @Getter @Setter
@ToString @AllArgsConstructor @NoArgsConstructor
public class ProdutoRVHub {

	@ApiModelProperty(required = true, value = "Nome da operadora")
	@JsonProperty("provider")
	private String provider;
	
	@ApiModelProperty(required = true, value = "Tipo de serviço de recarga que a operadora exerce")
	@JsonProperty("kind")
	private String kind;
	
	@ApiModelProperty(required = true, value = "Id do produto")
	@JsonProperty("product_id")
	private String product_id;
	
	@ApiModelProperty(required = true, value = "Nome do produto")
	@JsonProperty("name")
	private String name;
	
	/**
	 * amount, minimum_amount, maximum_amount and incremental_rate are plain Integers, and no unit
	 * or range is enforced on them here. The required = true flag only documents the field in
	 * Swagger; it does not reject a missing value, which stays null.
	 */
	@ApiModelProperty(required = true, value = "Valor da recarga")
	@JsonProperty("amount")
	private Integer amount;
	
	@ApiModelProperty(required = true, value = "Validade da recarga em dias")
	@JsonProperty("expires_in")
	private Integer expires_in;
	
	@ApiModelProperty(required = true, value = "Valor minimo variavel")
	@JsonProperty("minimum_amount")
	private Integer minimum_amount;
	
	@ApiModelProperty(required = true, value = "Valor maximo variavel")
	@JsonProperty("maximum_amount")
	private Integer maximum_amount;
	
	@ApiModelProperty(required = true, value = "Valor incremental da recarga, quando ela for variável")
	@JsonProperty("incremental_rate")
	private Integer incremental_rate;
	
	@ApiModelProperty(required = true, value = "Informa se é um produto de valor variável")
	@JsonProperty("fixed_amount")
	private Boolean fixed_amount;
	
	@ApiModelProperty(required = true, value = "Código de área (DDD) que o produto atua")
	@JsonProperty("area_codes")
	private List<Integer> area_codes;
	
}
