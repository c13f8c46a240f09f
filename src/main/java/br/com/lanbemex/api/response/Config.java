package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Whole configuration of the service: the account, the main company and the other companies by id.
 * The companies map starts empty, as in ConfigCentral, because the local storage puts into it.
 */
@Getter
@Setter
@NoArgsConstructor
@JsonInclude(value = Include.NON_NULL)
public class Config implements Serializable {

	private static final long serialVersionUID = 1L;

	private ConfigConta conta;

	private ConfigEmpresa empresa;

	private Map<String, ConfigEmpresa> empresas = new HashMap<>();
}
