package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** Account part of the configuration: version and the login of the configuration service. */
@Getter
@Setter
@NoArgsConstructor
@JsonInclude(value = Include.NON_NULL)
public class ConfigConta implements Serializable {

	private static final long serialVersionUID = 1L;

	private String versao;

	private String authLogin;

	private String authPassword;
}
