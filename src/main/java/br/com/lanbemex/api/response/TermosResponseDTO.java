/*
 * Response DTO for a terms text with its type and company, built through Lombok or from a
 * positional row.
 */
package br.com.lanbemex.api.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TermosResponseDTO {

	private String textoTermo;
	private String tipoTermo;
	private String empresaTermo;

	/**
	 * Index 0 is the text, 1 the type and 2 the company. Fewer than three elements throws
	 * ArrayIndexOutOfBoundsException, and a non-String element throws ClassCastException.
	 */
	public TermosResponseDTO(Object... fields) {
		this.textoTermo = (String) fields[0];
		this.tipoTermo = (String) fields[1];
		this.empresaTermo = (String) fields[2];
	}

}
