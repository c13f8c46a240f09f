/*
 * Lists database-related settings, each carrying a property key, a default value and a Portuguese
 * description, read through the GlobalVariables accessors. The constants cover the tenant
 * connection timeout, datasource usage logging, defaults for Hikari connection-pool properties and
 * whether Flyway runs.
 */
package br.com.lanbemex.api.properties;

public enum GlobalVariablesDB implements GlobalVariables {

	/**
	 * Every default is a String literal, including numbers such as "10000" and booleans such as
	 * "false", so callers of getValue receive a String and must convert it themselves.
	 */
	TimeoutConnectionTenant("timeout.connection.tenant", "10000", "Timeout para criar conexão com o banco de dados") //
	, ShowInfoDatasource("show.info.datasource", "false", "Se ativo irá exibir o uso do datasource por chamada") //
	
	// Hikari
	
	, DefaultMinimumIdle("connection.pool.default.minimum-idle", "0", "Valor padrão para a propriedade 'spring.datasource.hikari.minimum-idle'") //
	, DefaultMaximumPoolSize("connection.pool.default.maximum-pool-size", "5", "Valor padrão para a propriedade 'spring.datasource.hikari.maximum-pool-size'") //
	, DefaultIdleTimeout("connection.pool.default.idle-timeout", "10000", "Valor padrão para a propriedade 'spring.datasource.hikari.idle-timeout'") //
	, DefaultConnectionTimeout("connection.pool.default.connection-timeout", "3000", "Valor padrão para a propriedade 'spring.datasource.hikari.connection-timeout'") //
	, DefaultLeakDetectionThreshold("connection.pool.default.leak-detection-threshold", "0", "Valor padrão para a propriedade 'spring.datasource.hikari.leak-detection-threshold'") //
	, DefaultMaxLifetime("connection.pool.default.max-lifetime", "0", "Valor padrão para a propriedade 'spring.datasource.hikari.max-lifetime'") //
	, DefaultSocketTimeout("connection.pool.default.socket-timeout", "-1", "Valor padrão para a propriedade 'spring.datasource.hikari.data-source-properties.socketTimeout'") //
	, DefaultIgnoreConfig("connection.pool.default.ignore-config", "false", "Valor padrão para a propriedade 'spring.datasource.ignore-config'") //
	
	// Flyway
	
	, FlywayAtivo("flyway.ativo", "true", "Se ativo irá executar o flyway para os bancos de produção configurados");

	String name;
	/**
	 * Typed as Object, though every constant passes a String.
	 */
	Object value;
	String description;

	/**
	 * Enum constructors are implicitly private; each constant's three arguments land in these
	 * fields in order: key, default, description.
	 */
	private GlobalVariablesDB(String name, Object value, String description) {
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
