/*
 * Defines the cache settings as enum constants, each pairing a property key with a default value
 * and a description, all exposed through the GlobalVariables accessors.
 */
package br.com.lanbemex.api.properties;

public enum GlobalVariablesCache implements GlobalVariables {

	CacheReadTimeout("cache.read.timeout", "15000", "Tempo de espera para que a rotina seja executada em milissegundos. Após este tempo o serviço retornará 408 mas a rotina continua sendo executada até finalizar e adicionar ao cache."),
	CacheExpiration("cache.expiration",	"0", "Tempo de validade do cache em minutos. Se este tempo for menor que a retenção o cache será atualizado."),
	CacheTimeCheck("cache.time.check", "500", "Tempo de espera para a próxima checagem da execução do cache em milissegundos"),
	CacheProcessCentralized("cache.process.centralized", "true", "Se ativo irá processar o cache de forma centralizada utilizando o Redis");
	
	String name;
	/**
	 * Every constant passes a String default, including the millisecond and minute counts and the
	 * centralized flag "true", so callers of getValue must parse it to a number or boolean
	 * themselves.
	 */
	Object value;
	String description;

	GlobalVariablesCache(String name, Object value, String description) {
		this.name = name;
		this.value = value;
		this.description = description;
	}

    @Override
	public String getName() {
		return name;
	}

    @Override
	public Object getValue() {
		return value;
	}

    @Override
	public String getDescription() {
		return description;
	}
}
