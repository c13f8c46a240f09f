package br.com.lanbemex.api.multitenancy;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Settings of one pool of the routing data source: key ("<id>" or "<id>-replica"), JDBC URL or
 * JNDI name, credentials and the company's own pool values (used when sobreporPoolConfig is true).
 */
@Getter
@AllArgsConstructor
public class DataSourceConfiguration {

	private String id;
	private String source;
	private String user;
	private String password;
	private Boolean sobreporPoolConfig;
	private String minimumIdle;
	private String maximumPoolSize;
	private String idleTimeout;
	private String connectionTimeout;
	private String leakDetectionThreshold;
	private String maxLifetime;
	private String socketTimeout;
	private Integer reinicioPool;

	public DataSourceConfiguration(String id, String source, String user, String password) {
		this(id, source, user, password, null, null, null, null, null, null, null, null, null);
	}

}
