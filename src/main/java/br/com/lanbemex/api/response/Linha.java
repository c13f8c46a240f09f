/*
 * Carries a rutaId, a descruta string and a prefixo, with Lombok accessors, builder and
 * constructors; null fields are left out of JSON.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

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
@JsonInclude(value = Include.NON_NULL)
public class Linha implements Serializable {

	private static final long serialVersionUID = 6436120566220566345L;

	private Integer rutaId;

	/**
	 * Lombok generates getDescruta, so the JSON key is descruta in lower case.
	 */
	private String descruta;
	
	private String prefixo;
	
}
