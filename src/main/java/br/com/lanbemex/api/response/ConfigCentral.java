/*
 * Serializable holder of one account config plus company configs keyed by string; null fields are
 * left out of JSON.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@JsonInclude(value = Include.NON_NULL)
public class ConfigCentral implements Serializable {
	
	private static final long serialVersionUID = -5539983351957881633L;

	private ConfigConta conta;
	
	/**
	 * Starts empty, so getEmpresas returns null only after setEmpresas(null).
	 */
	private Map<String, ConfigCentralEmpresa> empresas = new HashMap<>();
	
	public ConfigConta getConta() {
		return this.conta;
	}

	public void setConta(ConfigConta conta) {
		this.conta = conta;
	}
	
	/**
	 * Returns the held map itself, so callers' changes alter this object.
	 */
	public Map<String, ConfigCentralEmpresa> getEmpresas() {
		return empresas;
	}
	
	public void setEmpresas(Map<String, ConfigCentralEmpresa> empresas) {
		this.empresas = empresas;
	}
	
	
}
