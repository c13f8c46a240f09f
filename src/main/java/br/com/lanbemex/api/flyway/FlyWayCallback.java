package br.com.lanbemex.api.flyway;

import java.sql.Connection;

import org.flywaydb.core.api.MigrationInfo;
import org.flywaydb.core.api.callback.BaseFlywayCallback;

/**
 * Keeps the name of the script being migrated; a script that fails is never finished, so its name
 * stays in scriptError.
 */
public class FlyWayCallback extends BaseFlywayCallback {

	private String scriptError = null;

	@Override
	public void beforeEachMigrate(Connection connection, MigrationInfo info) {
		scriptError = info.getScript();
	}

	@Override
	public void afterEachMigrate(Connection connection, MigrationInfo info) {
		scriptError = null;
	}

	public String getScriptError() {
		return scriptError;
	}

}
