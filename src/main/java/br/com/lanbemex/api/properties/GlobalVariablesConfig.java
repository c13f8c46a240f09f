/*
 * Lists the cache settings as enum constants, each binding a property key to a default value and a
 * Portuguese description that callers read through the three getters.
 */
package br.com.lanbemex.api.properties;

public enum GlobalVariablesConfig implements GlobalVariables {
	
	CacheConfigEnabled("cache.config.enabled", "true", "Se ativo o cache das configurações da empresa será utilizado"),
	CacheConfigExpiration("cache.config.expiration", "5", "Tempo de validade do cache das configurações da empresa"),
	CacheCheckReadTimeout("cache.config.check.read.timeout", "15000", "Timeout para receber a resposta do serviço api-config com as configurações da empresa em milissegundos"),
	CacheCheckWait("cache.config.check.wait", "10", "Tempo de espera para a próxima checagem da resposta do serviço apic-config em milissegundos");

	String name;
	/**
	 * Typed as Object, but every constant passes a String, so callers must parse values such as
	 * "15000" themselves.
	 */
	Object value;
	String description;

	GlobalVariablesConfig(String name, Object value, String description) {
		this.name = name;
		this.value = value;
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}

	public String getDescription() {
		return description;
	}

}
