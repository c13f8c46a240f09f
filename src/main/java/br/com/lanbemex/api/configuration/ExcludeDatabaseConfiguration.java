/*
 * Turns off Spring Boot's automatic setup of the DataSource, Hibernate JPA, the JDBC transaction
 * manager, JdbcTemplate, and the actuator's DataSource health and pool metrics, so the application
 * starts without a database. It is the counterpart of UnitManagerForwardDisableConfiguration.
 */
package br.com.lanbemex.api.configuration;

import org.springframework.boot.actuate.autoconfigure.jdbc.DataSourceHealthContributorAutoConfiguration;
import org.springframework.boot.actuate.autoconfigure.metrics.jdbc.DataSourcePoolMetricsAutoConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceTransactionManagerAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.JdbcTemplateAutoConfiguration;
import org.springframework.boot.autoconfigure.orm.jpa.HibernateJpaAutoConfiguration;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;

/**
 * Applies only with the forward-mode profile and connection.forward.enabled set to true; when the
 * property is absent, both conditions fail and the database setup stays on.
 */
@Profile("forward-mode")
@ConditionalOnProperty(name = "connection.forward.enabled", havingValue = "true")
@ConditionalOnExpression("${connection.forward.enabled:false}")
@EnableAutoConfiguration(exclude = { 
		DataSourceAutoConfiguration.class, 
		HibernateJpaAutoConfiguration.class, 
		DataSourceTransactionManagerAutoConfiguration.class, 
		DataSourceHealthContributorAutoConfiguration.class, 
		JdbcTemplateAutoConfiguration.class, 
		DataSourcePoolMetricsAutoConfiguration.class})
@Configuration
public class ExcludeDatabaseConfiguration {

}
