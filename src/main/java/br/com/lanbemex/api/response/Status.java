/*
 * Carries an operation's outcome code and an optional message, and omits nulls when serialized.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** Outcome of an operation ("SUCCESS", "ERROR", "ERRO", …) with an optional message. */
@Getter
@Setter
@NoArgsConstructor
@JsonInclude(value = Include.NON_NULL)
public class Status implements Serializable {

	private static final long serialVersionUID = 1L;

	private String status;

	private String mensagem;

	/**
	 * Leaves mensagem null, so the JSON carries only the status, e.g. {"status":"SUCCESS"}.
	 */
	public Status(String status) {
		this.status = status;
	}
}
