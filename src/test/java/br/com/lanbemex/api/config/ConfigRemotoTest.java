/*
 * Runs the program with CONFIG.LOCAL=false and profile config, so company settings come from the
 * remote store and properties from the config server. The cron expression fires every 2 seconds,
 * so a property change is picked up well within the window aguardar waits. One test reads
 * companies through the cache; the other edits the config server's file, waits for the new value
 * and then restores the file.
 */
package br.com.lanbemex.api.config;

import static br.com.lanbemex.api.config.ConfigTest.VENTA;
import static br.com.lanbemex.api.config.ConfigTest.aguardar;
import static org.assertj.core.api.Assertions.assertThat;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.TestPropertySource;

import br.com.lanbemex.api.ProgramTest;
import br.com.lanbemex.api.cache.ConfigEmpresaMemory;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.CryptUtil;

/**
 * Company configuration from api-config (CONFIG.LOCAL=false) and settings from the config
 * server (profile config), both on the stand-in.
 */
@ActiveProfiles("config")
@TestPropertySource(properties = { "CONFIG.LOCAL=false", "cron.scc.refresh=*/2 * * * * *" })
class ConfigRemotoTest extends ProgramTest {

	@Autowired
	ConfiguracaoService configuracaoService;

	@Autowired
	ConfigEmpresaMemory configEmpresaMemory;

	@Autowired
	CryptUtil cryptUtil;

	@Autowired
	Environment environment;

	@Test
	void remoteStoreAnswersEachCompanyThroughTheCache() throws Exception {
		// The store kind is db. After the lookup, company 2's settings sit in the cache under
		// 2:ConfigEmpresa, and an unknown company 9 gives null rather than an error.
		assertThat(configuracaoService.getStorage()).isEqualTo("db");
		assertThat(configuracaoService.getControleEmpresa()).isEqualTo("MULTI");
		assertThat(configuracaoService.getURLVenta(cryptUtil.stringEncryptor(), "t", "2")).isEqualTo(VENTA);
		assertThat(configEmpresaMemory.getCache().get("2:ConfigEmpresa").getConfig().getEmpresa()).isEqualTo("Viação Lanbemex Sul");
		assertThat(configuracaoService.getURLVenta(cryptUtil.stringEncryptor(), "t", "9")).isNull();
		assertThat(configuracaoService.getEmpresasDB()).hasSize(2);
	}

	@Test
	void aNewerUpdatedOnDateRefreshesTheSettings() throws Exception {
		Path arquivo = Paths.get("stubs/data/config-server/api-lanbemex/standin.properties");
		String original = Files.readString(arquivo);
		assertThat(environment.getProperty("cache.config.expiration")).isEqualTo("5");
		try {
			// The file is put back in finally, and the test then waits for the old value 5, so
			// later tests see the settings they started with.
			Files.writeString(arquivo, original.replace("cache.config.expiration=5", "cache.config.expiration=7"));
			aguardar(() -> "7".equals(environment.getProperty("cache.config.expiration")));
		} finally {
			Files.writeString(arquivo, original);
		}
		aguardar(() -> "5".equals(environment.getProperty("cache.config.expiration")));
	}
}
