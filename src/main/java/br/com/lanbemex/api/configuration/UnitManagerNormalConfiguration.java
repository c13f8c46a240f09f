/*
 * Builds the same persistence unit manager as the forward-mode variant, binding the injected
 * DataSource as the default for the units read from META-INF, with annotation-driven transactions
 * on.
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

/**
 * Active whenever forward-mode is not among the profiles, so this class and the forward-mode
 * variant never apply together.
 */
@Profile("!forward-mode")
@Configuration
@EnableTransactionManagement
public class UnitManagerNormalConfiguration {
	
	Logger log = LoggerFactory.getLogger(this.getClass()); 
	
	@Autowired
	private BuildProperties buildProperties;
	
	@Autowired
	private DataSource datasource;
	
	@Bean
	DefaultPersistenceUnitManager persistenceUnitManager() {
	
		String persistenceName = "default";
		
		// A null, empty or whitespace api-db-unit keeps the name default.
		if(!StringUtils.isBlank(buildProperties.get("api-db-unit"))) {
			persistenceName = buildProperties.get("api-db-unit");
		}
		
		log.info("[JPA] persistence: " + persistenceName);
		
		DefaultPersistenceUnitManager persistenceUnitManager = new DefaultPersistenceUnitManager();
		persistenceUnitManager.setDefaultDataSource(datasource);
		// The file name is the unit name plus .xml, so a unit named default loads
		// META-INF/default.xml.
		persistenceUnitManager.setPersistenceXmlLocation("classpath:META-INF/".concat(persistenceName).concat(".xml"));
		return persistenceUnitManager;
	}

}
