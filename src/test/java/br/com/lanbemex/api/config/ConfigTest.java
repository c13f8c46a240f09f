/*
 * Exercises company configuration read from the local file config/api.properties. It covers
 * lookups per company, reloading after the file is edited, adding a company, the sales-server URL
 * and its error, and clearing one company's cached entry through the endpoint. It also covers the
 * interceptor that clears the thread's config, and central configuration. Tests that edit the file
 * restore it in finally and wait or reset the cache so that later tests see the original. aguardar
 * polls a condition for such reloads and is shared with ConfigRemotoTest.
 */
package br.com.lanbemex.api.config;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.Supplier;

import org.jasypt.encryption.StringEncryptor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

import br.com.lanbemex.api.ProgramTest;
import br.com.lanbemex.api.cache.ConfigEmpresaMemory;
import br.com.lanbemex.api.component.Storage;
import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.response.Config;
import br.com.lanbemex.api.response.ConfigCentralEmpresa;
import br.com.lanbemex.api.response.ConfigEmpresa;
import br.com.lanbemex.api.service.ConfiguracaoCentralService;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.service.ServicosExternoService;
import br.com.lanbemex.api.service.ServicosExternoService.URLType;
import br.com.lanbemex.api.threadlocal.core.ThreadLocalConfig;
import br.com.lanbemex.api.threadlocal.interceptors.ConfigTenantInterceptor;
import br.com.lanbemex.api.utils.CryptUtil;

/** Company configuration from the local store config/api.properties (CONFIG.LOCAL=true). */
class ConfigTest extends ProgramTest {

	/**
	 * Also imported by ConfigRemotoTest, which expects the same sales URL from the remote store.
	 */
	static final String VENTA = "http://localhost:8081/VentaBoletosServidor/";
	static final String EXTRA = "http://localhost:8081/EventosExtrasServidor/";

	@Autowired
	ConfiguracaoService configuracaoService;

	@Autowired
	ServicosExternoService servicosExternoService;

	@Autowired
	ConfiguracaoCentralService configuracaoCentralService;

	@Autowired
	ConfigEmpresaMemory configEmpresaMemory;

	@Autowired
	Storage storage;

	@Autowired
	CryptUtil cryptUtil;

	@Autowired
	@Qualifier("requestMappingHandlerMapping")
	RequestMappingHandlerMapping handlerMapping;

	/**
	 * Recreated before each test and passed to every lookup here.
	 */
	StringEncryptor enc;

	@BeforeEach
	void novaRequisicao() {
		enc = cryptUtil.stringEncryptor();
		// what ConfigTenantInterceptor does at each request
		ThreadLocalConfig.setConfig(null);
	}

	@Test
	void localStoreAnswersEachCompanyAndReloadsWhenTheFileIsEdited() throws Exception {
		// Company 9 is not in the file, so its URL lookup gives null.
		assertThat(configuracaoService.getStorage()).isEqualTo("file");
		assertThat(configuracaoService.getURLVenta(enc, "t", "1")).isEqualTo(VENTA);
		assertThat(configuracaoService.getEmpresa(enc, "t", "2").getDbPassword1()).isEqualTo("lanbemex2");
		assertThat(urlEventoExtra("9")).isNull();

		Path arquivo = Paths.get("config/api.properties");
		String original = Files.readString(arquivo);
		try {
			// Only company 2's extra-event URL changes; the test waits for the reload and then
			// checks that company 1 kept its own URL.
			Files.writeString(arquivo, original.replace("empresa.2.url.ext=" + EXTRA, "empresa.2.url.ext=http://localhost:8081/Outro/"));
			aguardar(() -> "http://localhost:8081/Outro/".equals(urlEventoExtra("2")));
			assertThat(urlEventoExtra("1")).isEqualTo(EXTRA);
		} finally {
			Files.writeString(arquivo, original);
			// Waiting for the restored value keeps the edited URL from reaching the next test.
			aguardar(() -> EXTRA.equals(urlEventoExtra("2")));
		}
	}

	@Test
	void aCompanyAddedWithoutANameKeepsTheOthersInTheStore() throws Exception {
		Path arquivo = Paths.get("config/api.properties");
		String original = Files.readString(arquivo);
		try {
			// A company with no name is still accepted, and companies 1 and 2 must remain; the
			// file is restored and the store's cache reset afterwards.
			assertThat(storage.addEmpresa("t", new ConfigEmpresa())).isTrue();
			assertThat(storage.getAllConfig(enc, "t").getEmpresas()).containsKeys("1", "2");
		} finally {
			Files.writeString(arquivo, original);
			storage.resetCache();
		}
	}

	@Test
	void salesServerUrlOfTheRequestCompanyOrTheNamedError() throws Exception {
		// Company 2 answers with its URL, source P and no data source; company 9 throws
		// BusinessException with a fixed message.
		Map<URLType, String> url = servicosExternoService.urlServidorVenda(enc, "t", "2", true);
		assertThat(url).containsEntry(URLType.URL, VENTA).containsEntry(URLType.Source, "P").containsEntry(URLType.DataSource, null);
		assertThat(servicosExternoService.urlEventoExtra(enc, "t", "1")).isEqualTo(EXTRA);
		assertThatThrownBy(() -> servicosExternoService.urlServidorVenda(enc, "t", "9", false))
				.isInstanceOf(BusinessException.class).hasMessage("Não foi possível carregar a URL do Servidor de Venda");
	}

	@Test
	void limparCacheConfigClearsTheRequestCompanysCachedConfiguration() throws Exception {
		// Both companies are cached first, so the endpoint can be shown to remove only the
		// request's company. Company 1's update stamp and the current store object are kept for
		// comparison.
		configuracaoService.getEmpresaProxyRemote("t", "1");
		configuracaoService.getEmpresaProxyRemote("t", "2");
		Long antes = configEmpresaMemory.getCache().get("1:ConfigEmpresa").getUpdate();
		Config local = storage.getAllConfig(enc, "t");

		HttpHeaders headers = new HttpHeaders();
		headers.set("x-tenant-id", "1");
		// The endpoint is called as the logged-in user with tenant 1 in the header and must answer
		// with exactly this body.
		assertThat(rest.withBasicAuth("vendedor", "vende123")
				.exchange("/limparCacheConfig", HttpMethod.POST, new HttpEntity<>(headers), String.class).getBody())
				.isEqualTo("{\"status\":\"SUCCES\"}");

		assertThat(configEmpresaMemory.getCache()).doesNotContainKey("1:ConfigEmpresa").containsKey("2:ConfigEmpresa");
		assertThat(storage.getAllConfig(enc, "t")).isNotSameAs(local);
		// The 2 ms pause lets the reloaded entry's update stamp come out greater than the one kept
		// before.
		Thread.sleep(2);
		assertThat(configuracaoService.getEmpresaProxyRemote("t", "1").getUrlVenta()).isEqualTo(VENTA);
		assertThat(configEmpresaMemory.getCache().get("1:ConfigEmpresa").getUpdate()).isGreaterThan(antes);
	}

	@Test
	void everyRequestStartsWithoutTheThreadsConfig() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/limparCacheConfig");
		// Finds the ConfigTenantInterceptor that the handler mapping applies to this path, so the
		// check runs against the interceptor as registered.
		HandlerInterceptor interceptor = handlerMapping.getHandler(request).getInterceptorList().stream()
				.filter(i -> i instanceof ConfigTenantInterceptor).findFirst().orElseThrow();
		ThreadLocalConfig.setConfig(new Config());
		interceptor.preHandle(request, new MockHttpServletResponse(), null);
		// A Config placed on the thread before preHandle must be gone after it.
		assertThat(ThreadLocalConfig.getConfig()).isNull();
	}

	@Test
	void centralConfigurationFromApiConfigCentralAndFromTheLocalStore() throws Exception {
		assertThat(configuracaoCentralService.getEmpresas()).extracting(ConfigCentralEmpresa::getEmpresa)
				.containsExactlyInAnyOrder("Expresso Lanbemex Norte", "Viação Lanbemex Sul");
		// The central service lists both companies and also reads company 2 from the local store.
		assertThat(configuracaoCentralService.getConfigLocal().getEmpresas().get("2").getEmpresa()).isEqualTo("Viação Lanbemex Sul");
	}

	private String urlEventoExtra(String tenant) {
		// Cleared before every lookup so that a Config left on the thread by an earlier call is
		// not reused.
		ThreadLocalConfig.setConfig(null);
		return configuracaoService.getURLEventoExtra(enc, "t", tenant);
	}

	/**
	 * Polls up to 100 times, 100 ms apart (about 10 seconds in all), then asserts once more so
	 * that a condition that never became true fails the test.
	 */
	static void aguardar(Supplier<Boolean> condicao) throws InterruptedException {
		for (int i = 0; i < 100 && !condicao.get(); i++) {
			Thread.sleep(100);
		}
		assertThat(condicao.get()).isTrue();
	}
}
