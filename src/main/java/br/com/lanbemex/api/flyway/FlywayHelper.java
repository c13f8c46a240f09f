/*
 * Runs Flyway schema migrations over a given DataSource and turns their failures into exceptions
 * for the caller, using the tenant only to tag log lines. configure builds one Flyway instance and
 * one error callback, which migrate and repair then share, so configure has to run first. migrate
 * repairs the history when the latest applied migration failed, then migrates. Both migrate and
 * repair raise UniversalConnectionPoolException when the cause message names that class, and wrap
 * every other failure in a BusinessException after logging it.
 */
package br.com.lanbemex.api.flyway;

import br.com.lanbemex.api.exception.BusinessException;

import javax.sql.DataSource;

import oracle.ucp.UniversalConnectionPoolException;

import org.apache.commons.lang3.StringUtils;
import org.flywaydb.core.Flyway;
import org.flywaydb.core.api.MigrationInfo;
import org.flywaydb.core.api.MigrationInfoService;
import org.flywaydb.core.api.MigrationState;
import org.flywaydb.core.api.callback.FlywayCallback;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FlywayHelper {

	private static final Logger log = LoggerFactory.getLogger(FlywayHelper.class);
	
	/**
	 * Null until configure runs.
	 */
	Flyway flyway = null;
	
	/**
	 * After a failure, migrate reads the script name recorded here to say which script failed.
	 */
	FlyWayCallback errorCallback = null; 
	
	
	public void configure (final DataSource ds) throws Exception {
		flyway = new Flyway();
		// Applied-migration history lives in this table, and scripts load from the db.migration
		// classpath location.
		flyway.setTable("schema_version_api"); 
		flyway.setLocations("db.migration");
		flyway.setDataSource(ds);
		
		// Checksums of scripts that already ran are not compared, so editing one does not stop
		// later scripts.
		flyway.setValidateOnMigrate(false); 
		flyway.setIgnoreFutureMigrations(true); 
		// Pending versions lower than the current one still run, and a non-empty schema without
		// the history table is baselined instead of rejected.
		flyway.setOutOfOrder(true); 
		flyway.setBaselineOnMigrate(true); 
		
		errorCallback = new FlyWayCallback(); 
		FlywayCallback[] callbacks = { errorCallback }; 
		flyway.setCallbacks(callbacks);
	}



	public void migrate(final String tenant) throws BusinessException, UniversalConnectionPoolException {
		try {
			MigrationInfoService info = flyway.info();
			MigrationInfo current = info.current();
			
			// current is null while no migration has been applied yet
			if (current != null && current.getState().equals(MigrationState.FAILED)) {
				log.warn("[Flyway][{}] Falha na migração atual com o script '{}'. Executando Repair.", tenant, current.getScript());
				try { flyway.repair(); } 
				catch (Exception e) {
					// A repair error whose cause message names the pool exception is dropped
					// without logging, and any other is logged; either way, migrate still runs.
					if ( (e.getCause() != null && e.getCause().getMessage() != null) && e.getCause().getMessage().contains("oracle.ucp.UniversalConnectionPoolException")) {} 
					else {
						log.error("[Flyway][{}] Erro ao executar o Repair do Flyway: {}", tenant, e.getMessage()); 
					}
				}
			}
			
			flyway.migrate();
		} 
		
		catch (Exception e) {
			
			if ( (e.getCause() != null && e.getCause().getMessage() != null) && e.getCause().getMessage().contains("oracle.ucp.UniversalConnectionPoolException")) {
				throw new UniversalConnectionPoolException();
			}
			
			String message = "Erro ao executar o Flyway";
			// With a recorded script the message reads "Erro ao executar o script 'X': <exception
			// message>"; otherwise it reads "Erro ao executar o Flyway: <exception message>".
			if (StringUtils.isNotBlank(errorCallback.getScriptError())) {
				message = "Erro ao executar o script '" + errorCallback.getScriptError() + "'";  
			}
			
			message += ": " + e.getMessage();  

			log.error("[Flyway][{}] {}", tenant, message); 
			throw new BusinessException(message);  
		}
	}
	
	
	
	/**
	 * Uses the same error mapping as migrate, but the message never names a script.
	 */
	public void repair(final String tenant) throws BusinessException, UniversalConnectionPoolException {
		try {
			flyway.repair();
		} 
		
		catch (Exception e) {
			
			if ( (e.getCause() != null && e.getCause().getMessage() != null) && e.getCause().getMessage().contains("oracle.ucp.UniversalConnectionPoolException")) {
				throw new UniversalConnectionPoolException();
			}
			
			String message = "Erro ao executar o Repair do Flyway";
			
			message += ": " + e.getMessage();  

			log.error("[Flyway][{}] {}", tenant, message); 
			throw new BusinessException(message);  
		}
	}
	
}
