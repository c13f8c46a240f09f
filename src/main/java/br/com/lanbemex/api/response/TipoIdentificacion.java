/*
 * Serializable identification-type response with an id, a description and a flag. Lombok supplies
 * accessors, toString, both constructors and a builder, and Jackson leaves out null fields.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TipoIdentificacion implements Serializable {

	private static final long serialVersionUID = 6436120566220566345L;
	
	private Integer tipoIdentificacionId;
	
	private String descTipo;
	
	/**
	 * Boxed Boolean, so the flag has three states; null means unset and is not serialized.
	 */
	private Boolean indExibeConfirmacaoTotalbus;

}
