/*
 * Builds the application's single JPA stack on one database, which is either the principal or the
 * replica, as chosen by the DB.SOURCE property. The configuracao bean fetches the connection
 * settings once through ConfiguracaoService, and the private getters read URL, login and password
 * from it. dataSource() builds the pool once and caches it. The entity manager factory, the
 * persistence unit manager and the transaction manager all share that pool. Missing settings stop
 * the application at startup.
 */
package br.com.lanbemex.api.configuration;

import br.com.lanbemex.api.response.Configuracao;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.CryptUtil;

import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

import java.io.IOException;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.jpa.HibernatePersistenceProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.ExitCodeGenerator;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.info.BuildProperties;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.core.env.Environment;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.jmx.export.annotation.AnnotationMBeanExporter;
import org.springframework.jmx.support.RegistrationPolicy;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.persistenceunit.DefaultPersistenceUnitManager;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Single-pool database setup: one pool on the company's principal or replica URL, chosen by
 * DB.SOURCE. Only active when DB.SOURCE is set; otherwise the routing data source
 * (TenantAwareRoutingSourceFactory) is the program's DataSource.
 */
@ConditionalOnProperty(name = "DB.SOURCE")
@Configuration
@EnableTransactionManagement
@EnableJpaRepositories(
		entityManagerFactoryRef = "rwEntityManager",
		transactionManagerRef = "rwTransactionManager", 
		basePackages = { "br.com.lanbemex.api.repository" } 
)
public class PrimaryDbConfig {

	Logger log = LoggerFactory.getLogger(getClass());
	
	public static final String[] ENTITYMANAGER_PACKAGES_TO_SCAN = { "br.com.lanbemex.api.model" };
	
	public static final String PROPERTY_NAME_HIBERNATE_JDBC_BATCH_SIZE = "hibernate.jdbc.batch_size";
	public static final String PROPERTY_NAME_HIBERNATE_SHOW_SQL = "hibernate.show_sql";
	public static final String PROPERTY_NAME_HIBERNATE_FMT_SQL = "hibernate.format_sql";
	
	// Cache filled on the first dataSource() call, so every consumer shares one pool.
	private DataSource datasource = null;
	
	@Autowired private ApplicationContext appContext;
	@Autowired private BuildProperties buildProperties;
	@Autowired private Environment env;
	@Autowired private ConfiguracaoService configuracaoService;
	@Autowired private CryptUtil cryptUtil;

	// Holds the last fetched settings. The getters go through configuracao() rather than reading
	// this field.
	private Configuracao configuracao = null;
	
	@Bean(name = "rwConfiguracao")
	public Configuracao configuracao() {
	    try {
			// The encryptor from CryptUtil is handed to the service, presumably to read encrypted
			// values. An IOException is only logged and leaves the field null, which the check
			// below then treats as a failure.
			configuracao = configuracaoService.getConfiguracao(cryptUtil.stringEncryptor(), "NA");
		} catch (IOException e) {
			log.error(e.getMessage(), e);
		}
	    if (configuracao == null || configuracao.getDbUrl1() == null) {
	    	log.error("Não foi possível recuperar as configurações do banco principal");
        	// Closes the Spring context with exit code 0. The JVM itself is ended only when the
        	// build property "packing" equals "jar"; otherwise the method goes on and returns the
        	// possibly null settings.
        	SpringApplication.exit(appContext, () -> 0);
        	if(buildProperties.get("packing").equals("jar")) {
        		System.exit(0);    
        	}
        }
	    return configuracao;
	}
	
	private String getConnection() {
		// Matching is case-insensitive. For example, "REPLICA" or "Replica" selects the second
		// URL, and any other value, such as "primary", falls back to the first. Inside a
		// @Configuration class, the configuracao() call is routed to the container's singleton, so
		// the service is queried once, not once per getter.
		if(env.getProperty("DB.SOURCE") != null && env.getProperty("DB.SOURCE").toLowerCase().equals("replica")) {
			return configuracao().getDbUrl2();
		}else {
		    return configuracao().getDbUrl1();
			
		}
	}
	
	private String getLogin() {
		if(env.getProperty("DB.SOURCE") != null && env.getProperty("DB.SOURCE").toLowerCase().equals("replica")) {
			return configuracao().getDbLogin2();
		}else {
		    return configuracao().getDbLogin1();
			
		}
	}
	
	private String getPassword() {
		if(env.getProperty("DB.SOURCE") != null && env.getProperty("DB.SOURCE").toLowerCase().equals("replica")) {
			return configuracao().getDbPassword2();
		}else {
		    return configuracao().getDbPassword1();
			
		}
	}
	
	@Bean
	public AnnotationMBeanExporter annotationMBeanExporter() {
		AnnotationMBeanExporter annotationMBeanExporter = new AnnotationMBeanExporter();
		// Leaves the "dataSource" bean name out of JMX export. IGNORE_EXISTING skips any MBean
		// whose name is already registered instead of failing startup.
		annotationMBeanExporter.addExcludedBean("dataSource");
		annotationMBeanExporter.setRegistrationPolicy(RegistrationPolicy.IGNORE_EXISTING);
		return annotationMBeanExporter;
	}

	// An empty destroyMethod turns off Spring's inferred close() call, so the container does not
	// shut the Hikari pool at shutdown.
	@Bean(name = "rwDataSourcePool", destroyMethod = "")
	@Primary
	public DataSource dataSource() {
		if (datasource == null) {
			if(env.getProperty("DB.SOURCE") != null && env.getProperty("DB.SOURCE").toLowerCase().equals("replica")) {
				log.info("[Source] Réplica");
			}else {
				log.info("[Source] Principal");
			}
			// A URL containing ":thin:" is used directly as a JDBC URL for a new Hikari pool. Any
			// other value is treated as a JNDI name.
			if (getConnection().contains(":thin:")) {
				datasource = dataSourcePool();
			} else {
				datasource = dataSourceJNDI();
			}
		}
		return datasource;
	}
	
	private DataSource dataSourcePool() {
		log.info("[DataSourcePool] Carregando ".concat(getConnection()).concat("..."));
		HikariConfig hikariConfig = new HikariConfig();
		hikariConfig.setJdbcUrl(getConnection());
		hikariConfig.setUsername(getLogin());
		hikariConfig.setPassword(getPassword());
		return new HikariDataSource(hikariConfig);
	}

	private DataSource dataSourceJNDI() {
		InitialContext context = null;
		DataSource dataSource = null;
		try {
			context = new InitialContext();
			log.info("[DataSourceJNDI] Carregando ".concat(getConnection()).concat("..."));
			// The configured URL string doubles as the JNDI lookup name. A NamingException is
			// logged, not rethrown, and the result is still wrapped in a Hikari pool.
			dataSource = (DataSource) context.lookup(getConnection());
			log.info("[DataSourceJNDI] Carregado ".concat(getConnection()).concat("."));
		} catch (NamingException e) {
			log.error(e.getMessage(), e);
		}
		HikariConfig hikariConfig = new HikariConfig();
		hikariConfig.setDataSource(dataSource);
		return new HikariDataSource(hikariConfig);
	}
	
	@Bean(name = "rwTransactionManager")
	@Primary
    public JpaTransactionManager jpaTransactionManager() {
    	JpaTransactionManager transactionManager = new JpaTransactionManager();
        // entityManagerFactoryBean() resolves to the container-managed factory bean, so
        // getObject() returns the already initialized EntityManagerFactory rather than a fresh,
        // unstarted one.
        transactionManager.setEntityManagerFactory(entityManagerFactoryBean().getObject());
        return transactionManager;
    }
	
	@Bean(name = "rwEntityManager")
	@Primary
    public LocalContainerEntityManagerFactoryBean entityManagerFactoryBean() {       
    	LocalContainerEntityManagerFactoryBean entityManagerFactoryBean 
				= new LocalContainerEntityManagerFactoryBean();
		entityManagerFactoryBean.setJpaVendorAdapter(vendorAdaptor());
		entityManagerFactoryBean.setDataSource(dataSource());
		// Persistence
		entityManagerFactoryBean.setPersistenceUnitName("oracle");
		entityManagerFactoryBean.setPersistenceProviderClass(HibernatePersistenceProvider.class);
		entityManagerFactoryBean.setPersistenceUnitManager(persistenceUnitManager());
		// Packages
		entityManagerFactoryBean.setPackagesToScan(ENTITYMANAGER_PACKAGES_TO_SCAN);
		// Properties
		Properties jpaProperties = jpaHibernateProperties();
		entityManagerFactoryBean.setJpaProperties(jpaProperties);
		
		return entityManagerFactoryBean;
    }
		
	@Bean(name = "rwPersistenceUnitManager")
	@Primary
	public DefaultPersistenceUnitManager persistenceUnitManager() {

		String persistenceName = "default";
		// The build property picks the persistence XML. For example, api-db-unit=reports loads
		// classpath:META-INF/reports.xml, while a blank or missing value loads
		// META-INF/default.xml.
		if (!StringUtils.isBlank(buildProperties.get("api-db-unit"))) {
			persistenceName = buildProperties.get("api-db-unit");
		}
		
		log.info("[JPA] persistence: " + persistenceName);
		DefaultPersistenceUnitManager persistenceUnitManager = new DefaultPersistenceUnitManager();
		// Units in that XML that declare no data source of their own get the cached pool from
		// dataSource().
		persistenceUnitManager.setDefaultDataSource(dataSource());
		persistenceUnitManager.setPersistenceXmlLocation("classpath:META-INF/".concat(persistenceName).concat(".xml"));
		return persistenceUnitManager;
	}

	private HibernateJpaVendorAdapter vendorAdaptor() {
		HibernateJpaVendorAdapter vendorAdapter = new HibernateJpaVendorAdapter();
		// Fixes the Hibernate dialect in code. It is not read from the environment.
		vendorAdapter.setDatabasePlatform("org.hibernate.dialect.Oracle10gDialect");
        vendorAdapter.setShowSql(false);
		return vendorAdapter;
	}
	
	private Properties jpaHibernateProperties() {
		Properties properties = new Properties();
		
		// Each key is copied from the Spring Environment under the same name, so these three
		// Hibernate settings can be changed through application properties.
		properties.put(PROPERTY_NAME_HIBERNATE_FMT_SQL, env.getProperty(PROPERTY_NAME_HIBERNATE_FMT_SQL));
		properties.put(PROPERTY_NAME_HIBERNATE_JDBC_BATCH_SIZE, env.getProperty(PROPERTY_NAME_HIBERNATE_JDBC_BATCH_SIZE));
		properties.put(PROPERTY_NAME_HIBERNATE_SHOW_SQL, env.getProperty(PROPERTY_NAME_HIBERNATE_SHOW_SQL));
		
		return properties;
	}
}
