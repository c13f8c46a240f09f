package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** A company of the central configuration: its id, name, URL and access token. */
@Getter
@Setter
@NoArgsConstructor
@JsonInclude(value = Include.NON_NULL)
public class ConfigCentralEmpresa implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	private String empresa;

	private String url;

	private String token;
}
