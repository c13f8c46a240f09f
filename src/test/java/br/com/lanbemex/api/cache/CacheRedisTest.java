/*
 * Runs the program's cache beans against one Redis from two Spring contexts: the test's own
 * context, and a second non-web context built from CacheSlice once for the class and closed after
 * it. Each test works on a key with a random suffix. Each test also uses the carga callback, which
 * counts its runs and sleeps 300 ms so that concurrent callers overlap its load. The tests check
 * that one load serves concurrent callers and the other instance, and that a failed load reaches
 * the other instance with its exception class. They also check that counters, strings and memory
 * eviction follow what the other instance did in Redis.
 */
package br.com.lanbemex.api.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.lanbemex.api.ProgramTest;
import br.com.lanbemex.api.cache.impl.callback.ConsultaCallback;
import br.com.lanbemex.api.exception.ValidationException;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.test.context.ActiveProfiles;

/**
 * The started program with profile "redis" (redis-server on localhost:6379). The
 * program's cache beans in a second context on the same Redis play a second instance.
 */
@ActiveProfiles("redis")
class CacheRedisTest extends ProgramTest {

	private static ConfigurableApplicationContext instancia2;

	@Autowired
	private CacheConsulta<String> cache;
	@Autowired
	private CacheNonBlockingConsulta<String> cacheNonBlocking;
	@Autowired
	private CacheCounter counter;
	@Autowired
	private CacheString strings;

	/**
	 * The random suffix keeps this key apart from values that other runs left in the shared Redis.
	 */
	private final String key = "teste:" + UUID.randomUUID();
	/**
	 * Counts the real runs of carga; an expected count of 1 proves that every later caller was
	 * served from the cache instead of loading again.
	 */
	private final AtomicInteger cargas = new AtomicInteger();
	/**
	 * The 300 ms pause keeps the load running while a second concurrent caller arrives; with id 7
	 * in the params the value is valor-7.
	 */
	private final ConsultaCallback<String> carga = (correlationId, params) -> {
		cargas.incrementAndGet();
		Thread.sleep(300);
		return "valor-" + params.get("id");
	};

	@BeforeAll
	static void iniciarSegundaInstancia() {
		instancia2 = new SpringApplicationBuilder(CacheSlice.class).profiles("redis")
				.web(WebApplicationType.NONE).run();
	}

	@AfterAll
	static void pararSegundaInstancia() {
		instancia2.close();
	}

	@AfterEach
	void limpar() {
		cache.cleanCache("teste", key);
	}

	private <T> T daInstancia2(Class<T> type) {
		return instancia2.getBean(type);
	}

	@Test
	void doisChamadoresUmaCargaESegundaInstanciaLeDoRedis() throws Exception {
		// Both async callers start at once on the same key, so only one load may run and the other
		// caller waits for its value. The second instance then reads valor-7 from Redis without
		// loading.
		CompletableFuture<String> a = CompletableFuture.supplyAsync(() -> consultar(cache));
		CompletableFuture<String> b = CompletableFuture.supplyAsync(() -> consultar(cache));
		assertEquals("valor-7", a.get());
		assertEquals("valor-7", b.get());
		assertEquals("valor-7", consultar(daInstancia2(CacheConsulta.class)));
		assertEquals(1, cargas.get());
	}

	@Test
	void falhaChegaAoChamadorDaOutraInstanciaComASuaClasse() throws Exception {
		// The owner's load holds the key for 1000 ms and then fails. The checked exception is
		// wrapped because a supplyAsync supplier cannot throw it, so get later gives
		// ExecutionException, then IllegalStateException, then ValidationException.
		CompletableFuture<String> dono = CompletableFuture.supplyAsync(() -> {
			try {
				return cache.consultar((c, p) -> {
					Thread.sleep(1000);
					throw new ValidationException("invalido");
				}, Map.of(), "1", "teste", key, 5, "c1");
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		// Waiting 300 ms lets the owner start its load first, so the other instance's call finds
		// the load in progress and receives the owner's ValidationException.
		Thread.sleep(300);
		CacheConsulta<String> outra = daInstancia2(CacheConsulta.class);
		assertThrows(ValidationException.class, () -> outra.consultar(carga, Map.of(), "1", "teste", key, 5, "c2"));
		ExecutionException e = assertThrows(ExecutionException.class, dono::get);
		assertTrue(e.getCause().getCause() instanceof ValidationException);
	}

	@Test
	void naoBloqueanteLeDoRedisNaSegundaInstancia() throws Exception {
		assertEquals("valor-7", cacheNonBlocking.consultar(carga, Map.of("id", 7), false, "1", "teste", key, 5, "c"));
		CacheNonBlockingConsulta<String> outra = daInstancia2(CacheNonBlockingConsulta.class);
		assertEquals("valor-7", outra.consultar(carga, Map.of("id", 7), false, "1", "teste", key, 5, "c"));
		assertEquals(1, cargas.get());
	}

	@Test
	void contadorETextoEntreInstancias() {
		String k = "contador:" + key;
		// Both instances increment the same Redis counter, so the second call gives 2 and the
		// first instance reads 2 back.
		assertEquals(1L, counter.increment(k, 60000));
		assertEquals(2L, daInstancia2(CacheCounter.class).increment(k, 60000));
		assertEquals(2L, counter.get(k));
		strings.set(k + ":texto", "abc", 60000);
		assertEquals("abc", daInstancia2(CacheString.class).get(k + ":texto"));
	}

	@Test
	void checagemTiraDaMemoriaOValorRecarregadoPorOutraInstancia() throws Exception {
		// The first load leaves the value in this instance's memory. The other instance then
		// clears the key and, after a short pause, loads it again, so Redis holds a newer value
		// and checkCache must drop the stale copy in memory.
		consultar(cache);
		assertTrue(cache.memory().containsKey(key));
		CacheConsulta<String> outra = daInstancia2(CacheConsulta.class);
		outra.cleanCache("teste", key);
		Thread.sleep(5);
		consultar(outra);
		cache.checkCache();
		assertFalse(cache.memory().containsKey(key));
	}

	/**
	 * Wraps checked exceptions so the call fits inside supplyAsync; every call asks for id 7 under
	 * group teste and this test's key.
	 */
	private String consultar(CacheConsulta<String> consulta) {
		try {
			return consulta.consultar(carga, Map.of("id", 7), "1", "teste", key, 5, "c");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
