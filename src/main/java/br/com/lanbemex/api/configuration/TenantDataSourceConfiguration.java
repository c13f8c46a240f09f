package br.com.lanbemex.api.configuration;

import br.com.lanbemex.api.multitenancy.routing.TenantAwareRoutingSourceFactory;

import javax.sql.DataSource;

import org.springframework.boot.actuate.autoconfigure.metrics.jdbc.DataSourcePoolMetricsAutoConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The program's DataSource: one pool per company, routed by the tenant of the current thread.
 * Each pool reports its own Hikari metrics; Boot's pool metrics are left out because they would
 * need this DataSource while the MeterRegistry it is built with is still being created.
 */
@EnableAutoConfiguration(exclude = DataSourcePoolMetricsAutoConfiguration.class)
@Configuration
public class TenantDataSourceConfiguration {

	@Bean
	public DataSource dataSource(TenantAwareRoutingSourceFactory factory) {
		return factory.getDatasource();
	}

}
