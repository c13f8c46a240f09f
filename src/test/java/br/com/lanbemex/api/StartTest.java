/*
 * Calls the started program over HTTP to check its first routes: the version route, the Swagger
 * redirect and route listing, the answer to a request with no credentials, and the Prometheus
 * endpoint. Any Basic credentials pass on the version and Swagger routes. /actuator/prometheus
 * needs the admin user, which the last test uses to read the meter recorded for an earlier
 * request.
 */
package br.com.lanbemex.api;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** The program starts and answers its first routes. */
class StartTest extends ProgramTest {

	@Test
	void versionRouteAnswersWithAnyBasicCredentials() {
		// The credentials belong to no known user, yet the answer is 200, so this route accepts
		// any Basic login.
		ResponseEntity<String> answer = rest.withBasicAuth("anyone", "anything").getForEntity("/", String.class);
		assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
		JsonObject body = JsonParser.parseString(answer.getBody()).getAsJsonObject();
		assertThat(body.get("app").getAsString()).isEqualTo("api-lanbemex");
		assertThat(body.get("versao").getAsString()).isEqualTo("1.0.0");
		assertThat(body.get("profiles").getAsString()).contains("standin");
	}

	@Test
	void swaggerRedirectsToItsUiAndListsTheRoutes() {
		// The test checks the 302 and its Location header itself, so the redirect reaches the test
		// without being followed.
		ResponseEntity<String> redirect = rest.withBasicAuth("anyone", "anything").getForEntity("/swagger-ui.html", String.class);
		assertThat(redirect.getStatusCode()).isEqualTo(HttpStatus.FOUND);
		assertThat(redirect.getHeaders().getLocation().getPath()).isEqualTo("/swagger-ui/index.html");
		assertThat(rest.withBasicAuth("anyone", "anything").getForObject("/v2/api-docs", String.class))
				.contains("/props/full/internal", "\"/\"");
	}

	@Test
	void failedCredentialsAreAnsweredByTheFailureHandler() {
		HttpHeaders headers = new HttpHeaders();
		headers.add("x-correlation-id", "corr-123");
		// The request has no Authorization header. The correlation id sent here must come back as
		// id in the failure body.
		ResponseEntity<String> answer = rest.exchange("/props", HttpMethod.GET, new HttpEntity<>(headers), String.class);
		assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.UNAUTHORIZED);
		assertThat(answer.getHeaders().getFirst(HttpHeaders.WWW_AUTHENTICATE)).startsWith("Basic");
		JsonObject body = JsonParser.parseString(answer.getBody()).getAsJsonObject();
		assertThat(body.get("id").getAsString()).isEqualTo("corr-123");
		assertThat(body.get("status").getAsInt()).isEqualTo(401);
	}

	@Test
	void prometheusShowsTheMetersOfARequestJustMadeToItsGuardians() throws InterruptedException {
		rest.withBasicAuth("anyone", "anything").getForEntity("/", String.class);
		// The same any-credentials login that opened / is refused on this route.
		assertThat(rest.withBasicAuth("anyone", "anything").getForEntity("/actuator/prometheus", String.class).getStatusCode())
				.isNotEqualTo(HttpStatus.OK);
		String meter = "http_server_requests_seconds_count{exception=\"None\",method=\"GET\",outcome=\"SUCCESS\",status=\"200\",uri=\"/\",}";
		String metrics = "";
		// the request's timer is recorded once its answer is written, which may follow the answer's arrival
		for (int i = 0; i < 20 && !metrics.contains(meter); i++) {
			Thread.sleep(100);
			// Only the admin credentials read the metrics. The loop waits at most 20 × 100 ms,
			// about 2 s, for the meter of the / request.
			metrics = rest.withBasicAuth("admin", "admin").getForObject("/actuator/prometheus", String.class);
		}
		assertThat(metrics).contains(meter);
	}
}
