/*
 * Holds the tenant-routing settings that Spring resolves from configuration keys, each with a
 * default that applies when its key is absent. The factory reads the forward and Flyway flags
 * directly and hands the whole bean to the non-Wildfly router. Refresh scope lets the values be
 * re-resolved after a configuration refresh, and every getter simply returns its stored field.
 */
package br.com.lanbemex.api.multitenancy.routing;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

@RefreshScope
@Component
public class TenantAwareRoutingSourceProperties {
	
	/**
	 * When api.tag is not set, this holds the literal na.
	 */
	@Value("${api.tag:na}")
	private String apiTag;
	
	/**
	 * This is kept as a String rather than a Boolean, and the factory passes the raw text to the
	 * Wildfly router unchanged.
	 */
	@Value("${flyway.ativo:true}")
	private String flywayAtivo;
	
	/**
	 * This flag takes effect only together with the forward-mode profile, in which case the
	 * factory returns no DataSource.
	 */
	@Value("${connection.forward.enabled:false}")
	private Boolean forwardEnable;
	
	@Value("${timeout.connection.tenant:10000}")
	private Integer timeoutConnectionTenant;
	
	@Value("${show.info.datasource:false}")
	private Boolean infoDatasource;
	
	@Value("${connection.pool.name.organization:}")
	private String poolnameOrganization;
	
	@Value("${connection.pool.name.level:7}")
	private Integer poolnameLevel;
	
	/**
	 * The connection.pool.default settings below default to minimum idle 0 and maximum pool size 5
	 * when their keys are absent.
	 */
	@Value("${connection.pool.default.minimum-idle:0}")
	private Integer defaultMinimumIdle;	
	
	@Value("${connection.pool.default.maximum-pool-size:5}")
	private Integer defaultMaximumPoolSize;
	
	@Value("${connection.pool.default.idle-timeout:10000}")
	private Long defaultIdleTimeout;
	
	@Value("${connection.pool.default.connection-timeout:3000}")
	private Long defaultConnectionTimeout;
	
	@Value("${connection.pool.default.leak-detection-threshold:0}")
	private Long defaultLeakDetectionThreshold;
	
	@Value("${connection.pool.default.max-lifetime:0}")
	private Long defaultMaxLifetime;
	
	/**
	 * The Long type lets the negative default -1 bind, while a non-numeric value fails binding
	 * when the bean is created.
	 */
	@Value("${connection.pool.default.socket-timeout:-1}")
	private Long defaultSocketTimeout;
	
	@Value("${connection.pool.default.ignore-config:false}")
	private Boolean defaultIgnoreConfig;
	
	public String getApiTag() {
		return apiTag;
	}
	
	public String getFlywayAtivo() {
		return flywayAtivo;
	}

	public Boolean getForwardEnable() {
		return forwardEnable;
	}

	public Integer getTimeoutConnectionTenant() {
		return timeoutConnectionTenant;
	}

	public Boolean getInfoDatasource() {
		return infoDatasource;
	}

	public String getPoolnameOrganization() {
		return poolnameOrganization;
	}

	public Integer getPoolnameLevel() {
		return poolnameLevel;
	}

	public Integer getDefaultMinimumIdle() {
		return defaultMinimumIdle;
	}

	public Integer getDefaultMaximumPoolSize() {
		return defaultMaximumPoolSize;
	}

	public Long getDefaultIdleTimeout() {
		return defaultIdleTimeout;
	}

	public Long getDefaultConnectionTimeout() {
		return defaultConnectionTimeout;
	}

	public Long getDefaultLeakDetectionThreshold() {
		return defaultLeakDetectionThreshold;
	}

	public Long getDefaultMaxLifetime() {
		return defaultMaxLifetime;
	}

	public Long getDefaultSocketTimeout() {
		return defaultSocketTimeout;
	}

	public Boolean getDefaultIgnoreConfig() {
		return defaultIgnoreConfig;
	}	

}
