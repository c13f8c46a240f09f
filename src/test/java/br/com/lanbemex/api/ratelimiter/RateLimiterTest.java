/*
 * Sends authenticated GETs with a company header through the running program and checks
 * per-company counts on Redis. The checks cover the 429 answer and its body, limits read per
 * company, the reset of counts and gauges when a new minute starts, and the cache Redis template
 * working next to the limiter's. The counts are per clock minute, so the setup waits until a
 * minute has time left.
 */
package br.com.lanbemex.api.ratelimiter;

import static org.assertj.core.api.Assertions.assertThat;

import java.time.LocalDateTime;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.TestPropertySource;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.micrometer.core.instrument.MeterRegistry;

import br.com.lanbemex.api.ProgramTest;

/**
 * Rate limit per company on Redis (profile ratelimiter, with the cache's profile redis on
 * too), limits from api-config on the stand-in (company 1: 5 a minute, company 2: inactive).
 */
@ActiveProfiles({ "ratelimiter", "redis" })
@TestPropertySource(properties = "rate-ratelimiter.limit.minute=3")
class RateLimiterTest extends ProgramTest {

	// Template that holds the limiter's counts, separate from the cache template below.
	@Autowired
	@Qualifier("ratelimiterStringRedisTemplate")
	StringRedisTemplate ratelimiterRedis;

	@Autowired
	@Qualifier("redisTemplate")
	RedisTemplate<String, Object> cacheRedis;

	@Autowired
	MeterRegistry meterRegistry;

	@BeforeEach
	void inicioDeMinuto() throws InterruptedException {
		// the counts are per minute: start with time left in this one, without earlier counts
		while (LocalDateTime.now().getSecond() > 45) {
			Thread.sleep(1000);
		}
		// Removes company 1's counts, since that company is reused across tests. Companies named
		// with a random UUID start empty.
		ratelimiterRedis.delete(ratelimiterRedis.keys("1:*"));
	}

	@Test
	void pastTheLimitTheCompanyIsAnswered429WithTheHandlersBody() {
		// A company unknown to api-config falls under the property default of 3 a minute: three
		// requests pass and the fourth gets 429.
		String empresa = "rl-" + UUID.randomUUID();
		for (int i = 0; i < 3; i++) {
			assertThat(get("/props", empresa).getStatusCode()).isEqualTo(HttpStatus.OK);
		}
		ResponseEntity<String> negado = get("/props", empresa);
		assertThat(negado.getStatusCode()).isEqualTo(HttpStatus.TOO_MANY_REQUESTS);
		JsonObject body = JsonParser.parseString(negado.getBody()).getAsJsonObject();
		String mensagem = "Empresa '" + empresa + "' extrapolou a quantidade de requisições por minuto.";
		assertThat(body.get("message").getAsString()).isEqualTo(mensagem);
		assertThat(body.get("mensagem").getAsString()).isEqualTo(mensagem);
		assertThat(body.get("error").getAsString()).isEqualTo("Too Many Requests");
		// The body's id echoes the x-correlation-id header that get sends as "corr-" plus the
		// company.
		assertThat(body.get("id").getAsString()).isEqualTo("corr-" + empresa);
		assertThat(body.get("status").getAsInt()).isEqualTo(HttpStatus.TOO_MANY_REQUESTS.value());
		assertThat(body.has("timestamp")).isTrue();
		// "/" is still answered after the limit is hit, so that path is not limited.
		assertThat(get("/", empresa).getStatusCode()).isEqualTo(HttpStatus.OK);
	}

	@Test
	void eachCompanyHasItsLimitFromApiConfig() {
		for (int i = 0; i < 5; i++) {
			assertThat(get("/props", "1").getStatusCode()).isEqualTo(HttpStatus.OK);
		}
		// Company 1 is limited at 5, so the sixth request is refused. Company 2's limit is
		// inactive, so seven requests pass.
		assertThat(get("/props", "1").getStatusCode()).isEqualTo(HttpStatus.TOO_MANY_REQUESTS);
		for (int i = 0; i < 7; i++) {
			assertThat(get("/props", "2").getStatusCode()).isEqualTo(HttpStatus.OK);
		}
		assertThat(get("/props", "rl-" + UUID.randomUUID()).getStatusCode()).isEqualTo(HttpStatus.OK);
	}

	@Test
	void theResetsOfTheNewMinuteZeroTheGaugesAndTheCompanyPassesAgain() throws InterruptedException {
		String empresa = "rl-" + UUID.randomUUID();
		int minuto = LocalDateTime.now().getMinute();
		// Four requests against a limit of 3 leave the counting gauge at 3 and the exceeded gauge
		// at 1.
		for (int i = 0; i < 4; i++) {
			get("/props", empresa);
		}
		assertThat(gauge("ratelimit", empresa)).isEqualTo(3);
		assertThat(gauge("ratelimit.excedido", empresa)).isEqualTo(1);
		while (LocalDateTime.now().getMinute() == minuto) {
			Thread.sleep(500);
		}
		// After the minute turns, polls for up to 5 seconds (50 × 100 ms) until the reset brings
		// the exceeded gauge to zero.
		for (int i = 0; i < 50 && gauge("ratelimit.excedido", empresa) > 0; i++) {
			Thread.sleep(100);
		}
		assertThat(gauge("ratelimit.excedido", empresa)).isZero();
		assertThat(gauge("ratelimit", empresa)).isZero();
		assertThat(get("/props", empresa).getStatusCode()).isEqualTo(HttpStatus.OK);
	}

	@Test
	void theCachesRedisWorksBesideTheRateLimiters() {
		String chave = "rl-cache-" + UUID.randomUUID();
		cacheRedis.opsForValue().set(chave, "valor");
		try {
			assertThat(cacheRedis.opsForValue().get(chave)).isEqualTo("valor");
		} finally {
			cacheRedis.delete(chave);
		}
	}

	private ResponseEntity<String> get(String path, String empresa) {
		HttpHeaders headers = new HttpHeaders();
		headers.set("x-tenant-id", empresa);
		headers.set("x-correlation-id", "corr-" + empresa);
		return rest.withBasicAuth("vendedor", "vende123").exchange(path, HttpMethod.GET, new HttpEntity<>(headers), String.class);
	}

	private double gauge(String nome, String empresa) {
		// Reads the named gauge for one company through its "empresa" tag. A missing gauge makes
		// the registry throw.
		return meterRegistry.get(nome).tag("empresa", empresa).gauge().value();
	}
}
