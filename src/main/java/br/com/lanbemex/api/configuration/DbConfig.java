/*
 * Builds the JPA persistence unit manager when the "forward-mode" profile is not active, picking
 * the persistence XML file from a build property and giving it the injected DataSource.
 */
package br.com.lanbemex.api.configuration;

import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.info.BuildProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;
import org.springframework.orm.jpa.persistenceunit.DefaultPersistenceUnitManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@Profile("!forward-mode")
@Configuration
@EnableTransactionManagement
public class DbConfig {

	Logger log = LoggerFactory.getLogger(this.getClass());
	
	@Autowired
	private BuildProperties buildProperties;
	
	@Autowired
	private DataSource datasource;

	
	@Bean
	public DefaultPersistenceUnitManager persistenceUnitManager() {

		// Used unless the build info supplies a non-blank "api-db-unit"; for example, a value of
		// "reports" loads META-INF/reports.xml instead of META-INF/default.xml.
		String persistenceName = "default";
		if(!StringUtils.isBlank(this.buildProperties.get("api-db-unit"))){
			persistenceName = this.buildProperties.get("api-db-unit");
		}
		
		log.info("[JPA] persistence: " + persistenceName);
        DefaultPersistenceUnitManager persistenceUnitManager = new DefaultPersistenceUnitManager();

        // Persistence units in the chosen XML use this injected DataSource by default.
        persistenceUnitManager.setDefaultDataSource(datasource);
        persistenceUnitManager.setPersistenceXmlLocation("classpath:META-INF/" + persistenceName + ".xml");

        
        return persistenceUnitManager;

	}
}
