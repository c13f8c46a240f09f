/*
 * Tests the routing DataSource of the running program. The tenant name put in ThreadLocalStorage
 * picks which company's pool serves a connection, a native query, the id generator or a Flyway
 * migration. Each test sets the tenant on the current thread before it touches dataSource or api.
 * The @AfterEach hook clears both thread-local values, so one test's company does not carry over
 * to the next. Helpers migrate both companies, write and read CONSTANTE rows through native
 * queries, and read Micrometer meters to count pool acquisitions and per-company accesses. The
 * nested beans are built through the bean factory so their annotations and injected fields apply.
 */
package br.com.lanbemex.api.db;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.hibernate.engine.spi.SessionImplementor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.scheduling.annotation.Async;

import br.com.lanbemex.api.ProgramTest;
import br.com.lanbemex.api.annotations.Replica;
import br.com.lanbemex.api.async.AsyncController;
import br.com.lanbemex.api.async.AsyncService;
import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.multitenancy.core.ThreadLocalStorage;
import br.com.lanbemex.api.multitenancy.exception.TenantInvalidException;
import br.com.lanbemex.api.multitenancy.routing.TenantAwareRoutingSource;
import br.com.lanbemex.api.query.EntityManagerAPI;
import br.com.lanbemex.api.query.QueryAPI;
import br.com.lanbemex.api.response.ConfigEmpresa;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.util.ClaseServicioGenerator;
import br.com.lanbemex.api.utils.CryptUtil;
import io.micrometer.core.instrument.Counter;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Timer;

/**
 * The multi-company database in the started program, on the companies "1" and
 * "2" of config/api.properties (each its own H2 database in Oracle mode).
 */
class BancoMultiEmpresaTest extends ProgramTest {

	@Autowired
	private DataSource dataSource;

	@Autowired
	private EntityManagerAPI api;

	@Autowired
	private EntityManagerFactory emf;

	@Autowired
	private MeterRegistry registry;

	@Autowired
	private ConfiguracaoService configuracaoService;

	@Autowired
	private CryptUtil cryptUtil;

	@Autowired
	private AutowireCapableBeanFactory beanFactory;

	/**
	 * Clears the tenant and the replica option on the test thread, so a later test on the same
	 * thread starts with no company chosen.
	 */
	@AfterEach
	void limparThread() {
		ThreadLocalStorage.setTenantName(null);
		ThreadLocalStorage.setReplicaOption(null);
	}

	@Test
	void pedidoSemEmpresaERecusadoEmModoMulti() {
		// With no x-tenant-id header there is no company to route to, so the call fails with a 5xx
		// status. The same call for company 2 returns 200.
		assertThat(limparCache(new HttpHeaders()).getStatusCode().is5xxServerError()).isTrue();
		HttpHeaders headers = new HttpHeaders();
		headers.set("x-tenant-id", "2");
		assertThat(limparCache(headers).getStatusCode()).isEqualTo(HttpStatus.OK);
	}

	@Test
	void cadaEmpresaUsaOSeuBancoEEmpresaDesconhecidaERecusada() throws Exception {
		// Each company is registered twice: once under its id for the main pool and once under the
		// id plus "-replica".
		assertThat(rotas().tenants()).contains("1", "1-replica", "2", "2-replica");
		assertThat(url("1")).isEqualTo("jdbc:h2:./target/h2/empresa1");
		assertThat(url("2")).isEqualTo("jdbc:h2:./target/h2/empresa2");
		// Company 9 is not configured, so asking for a connection throws TenantInvalidException.
		ThreadLocalStorage.setTenantName("9");
		assertThatThrownBy(() -> dataSource.getConnection()).isInstanceOf(TenantInvalidException.class);
	}

	@Test
	void verificacaoDosPoolsRecriaOPoolQuandoAUrlDaEmpresaMuda() throws Exception {
		// The test edits company 2's config object in place and relies on checkDataSources reading
		// that same object.
		ConfigEmpresa empresa = configuracaoService.getEmpresas(cryptUtil.stringEncryptor(), "NA", true).stream()
				.filter(e -> "2".equals(e.getId())).findFirst().get();
		String original = empresa.getDbUrl1();
		try {
			// Only the database name changes: ...empresa2;... becomes ...empresa2b;... The rebuilt
			// pool's URL then reads jdbc:h2:./target/h2/empresa2b.
			empresa.setDbUrl1(original.replace("empresa2;", "empresa2b;"));
			rotas().checkDataSources();
			assertThat(url("2")).isEqualTo("jdbc:h2:./target/h2/empresa2b");
		} finally {
			empresa.setDbUrl1(original);
			rotas().checkDataSources();
		}
		assertThat(url("2")).isEqualTo("jdbc:h2:./target/h2/empresa2");
	}

	@Test
	void replicaLeNoPoolDaReplicaDaEmpresa() throws Exception {
		migrarEmpresas();
		ThreadLocalStorage.setTenantName("1");
		gravar("REPLICA", "lida na replica");
		// Both pools' acquisition counts are taken before the read. The replica count must then
		// grow while the main count stays equal, which shows which pool served it.
		double principal = aquisicoes("1");
		double replica = aquisicoes("1-replica");
		// createBean injects the api field and runs the bean post-processors, so the @Replica
		// handling can apply to this instance.
		LeitorReplica leitor = beanFactory.createBean(LeitorReplica.class);
		assertThat(leitor.ler("REPLICA")).isEqualTo("lida na replica");
		assertThat(aquisicoes("1-replica")).isGreaterThan(replica);
		assertThat(aquisicoes("1")).isEqualTo(principal);
	}

	@Test
	void consultasNativasGravamELeemNoBancoDeCadaEmpresa() throws Exception {
		migrarEmpresas();
		ThreadLocalStorage.setTenantName("1");
		gravar("NATIVA", "empresa 1");
		ThreadLocalStorage.setTenantName("2");
		gravar("NATIVA", "empresa 2");
		// Both companies wrote a row under the same name NATIVA. Each read returns only its own
		// company's value, which shows the two databases are separate.
		assertThat(ler("NATIVA")).isEqualTo("empresa 2");
		ThreadLocalStorage.setTenantName("1");
		assertThat(ler("NATIVA")).isEqualTo("empresa 1");
	}

	@Test
	void geradorDeIdDaOProximoIdDaTabelaDaEmpresa() throws Exception {
		migrarEmpresas();
		ThreadLocalStorage.setTenantName("1");
		// Ids 1 to 3 go into company 1 only. The generator therefore gives 4 there (highest id 3
		// plus one) and 1 for company 2, which has no rows here.
		for (int id = 1; id <= 3; id++) {
			QueryAPI insert = api.createNativeQuery("INSERT INTO CLASE_SERVICIO (CLASESERVICIO_ID) VALUES (:id)");
			insert.setParameter("id", id);
			insert.executeUpdate();
		}
		assertThat(proximoIdClaseServicio()).isEqualTo(4);
		ThreadLocalStorage.setTenantName("2");
		assertThat(proximoIdClaseServicio()).isEqualTo(1);
	}

	@Test
	void flywayMigraAEmpresaEEmpresaDesconhecidaERecusada() throws Exception {
		rotas().migrateFlyway("2");
		ThreadLocalStorage.setTenantName("2");
		// schema_version_api is the migration history table. Its lowercase names are quoted
		// because H2 uppercases unquoted identifiers.
		QueryAPI historico = api.createNativeQuery("SELECT \"success\" FROM \"schema_version_api\" WHERE \"version\" = :versao");
		historico.setParameter("versao", "1");
		assertThat(historico.getSingleResult()).isEqualTo(Boolean.TRUE);
		// Migrating an unknown company is refused with BusinessException, not the
		// TenantInvalidException that getConnection throws.
		assertThatThrownBy(() -> rotas().migrateFlyway("9")).isInstanceOf(BusinessException.class);
	}

	@Test
	void tokenAssincronoVaiDe400AosDadosDaEmpresaE404() throws Exception {
		migrarEmpresas();
		ThreadLocalStorage.setTenantName("2");
		gravar("ASSINCRONO", "dado da empresa 2");
		TokenController controller = beanFactory.createBean(TokenController.class);
		TokenService service = beanFactory.createBean(TokenService.class);
		// The latch holds the async work back, so the test can observe the token while it is still
		// pending.
		CountDownLatch liberar = new CountDownLatch(1);
		String token = UUID.randomUUID().toString();

		// Registering answers at once with a body holding only the token; service.ler is @Async
		// and returns before the work runs.
		assertThat(controller.registrar(token, () -> service.ler(token, "ASSINCRONO", liberar)).getBody()).isEqualTo(Map.of("token", token));
		// The test thread drops its tenant here, yet the worker's read later still finds company
		// 2's row.
		ThreadLocalStorage.setTenantName(null);
		// While the latch is closed, polling the token answers 400.
		aguardar(controller, token, HttpStatus.BAD_REQUEST);
		liberar.countDown();
		assertThat(aguardar(controller, token, HttpStatus.OK).getBody()).isEqualTo("dado da empresa 2");
		// Once the result has been fetched, the token is gone and a further query gives 404.
		assertThat(controller.consultar(token).getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
	}

	@Test
	void metricasContamOsAcessosPorEmpresa() throws Exception {
		double antes = contagem("Producao", "2");
		ThreadLocalStorage.setTenantName("2");
		// Opening one connection for company 2 must raise the counter by exactly one, e.g. from 5
		// to 6. The check runs while the connection is still open.
		try (Connection connection = dataSource.getConnection()) {
			assertThat(contagem("Producao", "2")).isEqualTo(antes + 1);
		}
	}

	/** A bean whose read is sent to the company's replica by {@link Replica}. */
	public static class LeitorReplica {

		@Autowired
		private EntityManagerAPI api;

		@Replica
		public Object ler(String nome) throws Exception {
			QueryAPI select = api.createNativeQuery("SELECT VALORCONSTANTE FROM CONSTANTE WHERE NOMBCONSTANTE = :nome");
			select.setParameter("nome", nome);
			return select.getSingleResult();
		}
	}

	/** A controller of the services built on the program, with the async token routes. */
	public static class TokenController extends AsyncController {

		/**
		 * Gives the test access to the inherited token routes: registrar starts the work under a
		 * token, and consultar polls for its status and result.
		 */
		ResponseEntity<?> registrar(String token, AsyncMethodVoid metodo) {
			return registerTokenAsync(token, metodo);
		}

		ResponseEntity<?> consultar(String token) {
			return asyncGetReponseToken(token);
		}
	}

	/** A service of the services built on the program: the work of a token, held until released. */
	public static class TokenService extends AsyncService {

		@Autowired
		private EntityManagerAPI api;

		/**
		 * The call runs on inventoryExecutor and returns to the caller at once; the lambda's value
		 * becomes the token's result.
		 */
		@Async("inventoryExecutor")
		public void ler(String token, String nome, CountDownLatch liberar) {
			callAsync(token, () -> {
				try {
					// Blocks until the test calls countDown, so the token stays pending until
					// then.
					liberar.await();
					QueryAPI select = api.createNativeQuery("SELECT VALORCONSTANTE FROM CONSTANTE WHERE NOMBCONSTANTE = :nome");
					select.setParameter("nome", nome);
					return select.getSingleResult();
				} catch (Exception e) {
					// Any failure of the wait or the query is rethrown as an unchecked exception.
					throw new IllegalStateException(e);
				}
			});
		}
	}

	/** The companies' tables come from their migrations (db/migration). */
	private void migrarEmpresas() throws Exception {
		// Tests that write to or read the companies' tables call this first, so both schemas
		// exist.
		rotas().migrateFlyway("1");
		rotas().migrateFlyway("2");
	}

	private TenantAwareRoutingSource rotas() {
		// The injected DataSource is the routing source itself; the cast exposes its migration and
		// pool-check methods.
		return (TenantAwareRoutingSource) dataSource;
	}

	private ResponseEntity<String> limparCache(HttpHeaders headers) {
		// Posts with basic auth through the test client. The headers passed in decide the company,
		// or leave it unset.
		return rest.withBasicAuth("vendedor", "vende123").postForEntity("/limparCacheConfig", new HttpEntity<>(headers), String.class);
	}

	private String url(String tenant) throws SQLException {
		// Leaves the tenant set on the thread after returning, so calls that follow keep using
		// that company.
		ThreadLocalStorage.setTenantName(tenant);
		try (Connection connection = dataSource.getConnection()) {
			return connection.getMetaData().getURL();
		}
	}

	private void gravar(String nome, String valor) throws Exception {
		QueryAPI insert = api.createNativeQuery("INSERT INTO CONSTANTE (NOMBCONSTANTE, VALORCONSTANTE) VALUES (:nome, :valor)");
		insert.setParameter("nome", nome);
		insert.setParameter("valor", valor);
		// executeUpdate must report exactly one inserted row.
		assertThat(insert.executeUpdate()).isEqualTo(1);
	}

	private Object ler(String nome) throws Exception {
		QueryAPI select = api.createNativeQuery("SELECT VALORCONSTANTE FROM CONSTANTE WHERE NOMBCONSTANTE = :nome");
		select.setParameter("nome", nome);
		return select.getSingleResult();
	}

	private Serializable proximoIdClaseServicio() {
		EntityManager em = emf.createEntityManager();
		try {
			// A fresh EntityManager gives a session on the current tenant. The generator is handed
			// no entity (null), and close in finally releases the session.
			return new ClaseServicioGenerator().generate(em.unwrap(SessionImplementor.class), null);
		} finally {
			em.close();
		}
	}

	private double aquisicoes(String pool) {
		Timer timer = registry.find("hikaricp.connections.acquire").tag("pool", pool).timer();
		// A pool that was never used has no timer yet, so 0 is returned instead of failing on
		// null.
		return timer == null ? 0 : timer.count();
	}

	private double contagem(String ambiente, String empresa) {
		Counter counter = registry.find("db.utilizacao.empresa").tags("ambiente", ambiente, "empresa", empresa).counter();
		return counter == null ? 0 : counter.count();
	}

	private ResponseEntity<?> aguardar(TokenController controller, String token, HttpStatus esperado) throws InterruptedException {
		ResponseEntity<?> resposta = controller.consultar(token);
		// Polls at most 100 times, 50 ms apart (about 5 seconds), until the status matches; the
		// assertion below then fails if it never did.
		for (int i = 0; i < 100 && resposta.getStatusCode() != esperado; i++) {
			Thread.sleep(50);
			resposta = controller.consultar(token);
		}
		assertThat(resposta.getStatusCode()).isEqualTo(esperado);
		return resposta;
	}
}
