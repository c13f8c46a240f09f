/*
 * Minimal data holder naming a contract group by id and name, with Lombok accessors, builder and
 * constructors.
 */
package br.com.lanbemex.api.institucionales;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class GrupoContratoCorporativo {
	private Long grupoContratoId;
	private String nomeGrupoContrato;
}
