/*
 * Carries a social account id and the name of its network as a serializable Lombok bean with a
 * builder; null fields are omitted from JSON.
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
public class LoginSocial implements Serializable {

	/**
	 * A fixed serial version keeps stored instances readable only while this value stays
	 * unchanged.
	 */
	private static final long serialVersionUID = -109594222314518648L;

	private String idSocial;
	private String redeSocial;
	
}
