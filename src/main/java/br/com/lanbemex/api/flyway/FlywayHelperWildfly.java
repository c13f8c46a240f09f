package br.com.lanbemex.api.flyway;

import javax.sql.DataSource;

import org.flywaydb.core.Flyway;
import org.flywaydb.core.api.callback.FlywayCallback;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static variant. Each call builds its own Flyway, and no exception reaches the caller.
 */
public class FlywayHelperWildfly {
	
	private static Logger log = LoggerFactory.getLogger(FlywayHelper.class);
	
	
	public static void migrate(final DataSource ds) {
		try {
			Flyway flyway = new Flyway();
			flyway.setTable("schema_version_api");     // nome da tabela de controle
			flyway.setLocations("db.migration");
			flyway.setDataSource(ds);
			execute(flyway);
		} 
		
		catch (Exception e) {
			// Catches failures from setup as well as anything execute lets through.
			log.error("[Flyway] Erro ao executar ({})", e.getMessage(), e);
		}
			
	}


	private static void execute (final Flyway flyway) {
		flyway.setValidateOnMigrate(false); 			   // não faz a verificação dos scripts executados comparando os checksum
        flyway.setIgnoreFutureMigrations(true); 		   // ignora os scripts gerados em revisões feuturas
        flyway.setOutOfOrder(true); 					   // permite que os scripts gerados em revisões feuturas sejam executados out of order
        flyway.setBaselineOnMigrate(true);      		  
        
        // The callback is local, so the failing script name is visible only inside execute.
        FlyWayCallback errorCallback = new FlyWayCallback(); 
		FlywayCallback[] callbacks = { errorCallback }; 
		flyway.setCallbacks(callbacks);
        
        
		try {
			flyway.migrate();
		} 
		
		catch (Exception e) {
			
			// Only null is skipped, so an empty name is still logged.
			if (errorCallback.getScriptError() != null) {
				log.error("[Flyway] Erro ao executar o script: " + errorCallback.getScriptError());   
			}
			
			// After a failed migrate, repair runs at once and clears the failed entry before the
			// next start. Its own error is logged and swallowed.
			try { flyway.repair(); } catch (Exception ex) { log.error("[Flyway] Erro ao executar o repair ({})", ex.getMessage(), ex); }
		}	
	}
}
