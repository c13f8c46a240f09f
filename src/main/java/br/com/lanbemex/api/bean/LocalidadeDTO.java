/*
 * Serializable Lombok value holder for paradaId, descParada, activo and codAntt; activo is a
 * primitive, so it defaults to false rather than null.
 */
package br.com.lanbemex.api.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
@ToString
public class LocalidadeDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long paradaId;
	private String descParada;
	private boolean activo;
	private Integer codAntt;

}
