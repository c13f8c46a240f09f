/*
 * Serializable DTO for one segment of an integration service, holding its sequence and start, end
 * and duration times as Date values.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonInclude(Include.NON_NULL)
@JsonNaming
public class TrechoServicoIntegracao implements Serializable {
	private static final long serialVersionUID = 6436120566220566345L;

	/**
	 * Wrapper Integers stay null when unset, and NON_NULL then drops them from the JSON.
	 */
	private Integer idTrecho;
	
	private Integer sequencia;
	private Date horaIncio;
	private Date horaFinal;
	private Date tempoTrecho;
	private Date tempoExcecao;
}
