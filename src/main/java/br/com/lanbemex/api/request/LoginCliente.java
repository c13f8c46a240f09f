/*
 * Carries a login and senha pair as a serializable Lombok bean with a builder; Jackson leaves null
 * fields out when writing it.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonInclude;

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
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LoginCliente implements Serializable {
	
	/**
	 * A fixed serial version keeps stored instances readable only while this value stays
	 * unchanged.
	 */
	private static final long serialVersionUID = 6079387434351062359L;
	private String login;
	private String senha;
}
