/*
 * Builds the JPA persistence unit manager on the application's DataSource and turns on
 * annotation-driven transactions. It applies in forward-mode when forwarding is not switched on,
 * so the database setup is kept in that case.
 */
package br.com.lanbemex.api.configuration;

import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.boot.info.BuildProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;
import org.springframework.orm.jpa.persistenceunit.DefaultPersistenceUnitManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@Profile("forward-mode")
@ConditionalOnExpression("!${connection.forward.enabled:false}")
@Configuration
@EnableTransactionManagement
public class UnitManagerForwardDisableConfiguration {
	
	Logger log = LoggerFactory.getLogger(this.getClass()); 
	
	@Autowired
	private BuildProperties buildProperties;
	
	@Autowired
	private DataSource datasource;
	
	@Bean
	DefaultPersistenceUnitManager persistenceUnitManager() {
	
		String persistenceName = "default";
		
		// isBlank treats a missing (null), empty or whitespace-only build property as absent.
		if(!StringUtils.isBlank(buildProperties.get("api-db-unit"))) {
			persistenceName = buildProperties.get("api-db-unit");
		}
		
		log.info("[JPA] persistence: " + persistenceName);
		
		DefaultPersistenceUnitManager persistenceUnitManager = new DefaultPersistenceUnitManager();
		persistenceUnitManager.setDefaultDataSource(datasource);
		// For example, an api-db-unit of orders loads classpath:META-INF/orders.xml; with no
		// value, META-INF/default.xml is loaded.
		persistenceUnitManager.setPersistenceXmlLocation("classpath:META-INF/".concat(persistenceName).concat(".xml"));
		return persistenceUnitManager;
	}

}
