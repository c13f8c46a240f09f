/*
 * Exercises the program's in-memory cache beans: the blocking and non-blocking query caches, the
 * counter and the string store, plus the meters that a query records. Each test instance gets a
 * fresh random key and a fresh load counter. carga counts its calls and sleeps 300 ms so that
 * concurrent callers overlap while a load runs.
 */
package br.com.lanbemex.api.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.com.lanbemex.api.cache.impl.callback.ConsultaCallback;
import br.com.lanbemex.api.exception.ValidationException;

import io.micrometer.core.instrument.MeterRegistry;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import br.com.lanbemex.api.ProgramTest;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The started program without profile "redis": the cache lives in the process memory. */
class CacheMemoriaTest extends ProgramTest {

	@Autowired
	private CacheConsulta<String> cache;
	@Autowired
	private CacheNonBlockingConsulta<String> cacheNonBlocking;
	@Autowired
	private CacheCounter counter;
	@Autowired
	private CacheString strings;
	@Autowired
	private MeterRegistry registry;

	/**
	 * The random key keeps a test from reading entries stored by another test or an earlier run.
	 */
	private final String key = "mem:" + UUID.randomUUID();
	private final AtomicInteger cargas = new AtomicInteger();
	private final ConsultaCallback<String> carga = (correlationId, params) -> {
		cargas.incrementAndGet();
		// The pause keeps the first load running while the second caller arrives, so a second load
		// would show in cargas.
		Thread.sleep(300);
		return "valor-" + params.get("id");
	};

	@Test
	void doisChamadoresUmaCarga() throws Exception {
		CompletableFuture<String> a = CompletableFuture.supplyAsync(this::consultar);
		CompletableFuture<String> b = CompletableFuture.supplyAsync(this::consultar);
		assertEquals("valor-7", a.get());
		assertEquals("valor-7", b.get());
		assertEquals("valor-7", consultar());
		// Two concurrent calls and a later one all got their value from one load.
		assertEquals(1, cargas.get());
	}

	@Test
	void cargaComFalhaChegaComASuaClasse() {
		// The load's exception reaches the caller as ValidationException, not wrapped in another
		// type.
		assertThrows(ValidationException.class, () -> cache.consultar((c, p) -> {
			throw new ValidationException("invalido");
		}, Map.of(), "1", "teste", key, 5, "c-erro"));
	}

	@Test
	void naoBloqueanteCarregaUmaVez() throws Exception {
		assertEquals("valor-7", cacheNonBlocking.consultar(carga, Map.of("id", 7), false, "1", "teste", key, 5, "c"));
		assertEquals("valor-7", cacheNonBlocking.consultar(carga, Map.of("id", 7), false, "1", "teste", key, 5, "c"));
		assertEquals(1, cargas.get());
	}

	@Test
	void contadoresETextos() {
		counter.increment(key);
		// The first increment gives 1, the second 2, and the decrement brings it back to 1.
		assertEquals(2L, counter.increment(key));
		assertEquals(1L, counter.decrement(key));
		strings.set(key, "abc");
		assertEquals("abc", strings.get(key));
	}

	@Test
	void metricasDaConsulta() throws Exception {
		cache.consultar(carga, Map.of("id", 1), null, "metricas", key, 5, "c");
		// The first query of a fresh key counts one NotFound at source L1 under its prefix, and
		// one timing.
		assertEquals(1, registry.get("cache.process.counter")
				.tags("prefix", "metricas", "state", "NotFound", "source", "L1").counter().count());
		assertEquals(1, registry.get("cache.process.time").tags("prefix", "metricas").timer().count());
	}

	private String consultar() {
		try {
			return cache.consultar(carga, Map.of("id", 7), "1", "teste", key, 5, "c");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
