/*
 * Response holder telling whether a ticket exchange or rescheduling is allowed, with restriction
 * and control texts; null fields are left out of the JSON output.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BilheteTrocaRemarcacao{

	private Boolean permiteOperacao;
	
	private String restricao;
	
	private String controle;

	@Override
	public String toString() {
		return "BilheteTrocaRemarcacao [permiteOperacao=" + permiteOperacao + ", restricao=" + restricao + ", controle="
				+ controle + "]";
	}
	
}
