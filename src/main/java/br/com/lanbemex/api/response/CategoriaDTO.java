/*
 * Holds one category's data as a serializable response object. Lombok generates its constructors,
 * builder, accessors and toString, and Jackson leaves out any null field when writing JSON.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Builder
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CategoriaDTO implements Serializable {

	/**
	 * A fixed version id keeps Java-serialized instances readable after compatible edits; changing
	 * it makes earlier serialized data fail to deserialize.
	 */
	private static final long serialVersionUID = 2971881515317224828L;
	private Integer categoriaId;
	private String desccategoria;
	private String descImpresionGratuidade;
	private Integer disponibilidadeCota;
	/**
	 * These flags are boxed Booleans, so each can be null and is then left out of the JSON, which
	 * keeps "absent" apart from false.
	 */
	private Boolean gratuidadeCrianca;
	private Boolean estudante;
	private Boolean idoso;
	private List<OrgaoConcedente> orgaoConcedente;
	private CategoriaDescontoDTO desconto;
	private Boolean vendeApi;
	private Long seguroOpcionalKm;
	private BigDecimal seguroOpcionalValor;
	private Boolean indVendeEmPeAPI;
	
}
