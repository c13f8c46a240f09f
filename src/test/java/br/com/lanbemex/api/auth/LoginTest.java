/*
 * Checks how the started program handles logins. A known user passes Basic login, and calling
 * TotalbusAuthentication directly fills UsuarioSession with that user's id, point of sale and
 * companies. Internal credentials built by CommunicationAuthAPI and by the internal RestTemplate
 * are both accepted. Failures are checked for their status and for the message in their JSON body:
 * a wrong password, a timeout, and api-db-acesso made unavailable.
 */
package br.com.lanbemex.api.auth;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;

import br.com.lanbemex.api.ProgramTest;
import br.com.lanbemex.api.clients.ServicoFora;
import br.com.lanbemex.api.communication.CommunicationAuthAPI;
import br.com.lanbemex.api.configuration.RestTemplateSecurity;
import br.com.lanbemex.api.service.EurekaClientDBAcesso;
import br.com.lanbemex.api.session.UsuarioSession;
import br.com.lanbemex.api.utils.CryptUtil;

/** User login through the access service, internal calls, failure answers. */
class LoginTest extends ProgramTest {

	@LocalServerPort
	int port;

	@Autowired
	TotalbusAuthentication totalbusAuthentication;

	@Autowired
	UsuarioSession usuarioSession;

	@Autowired
	CommunicationAuthAPI communicationAuthAPI;

	@Autowired
	RestTemplateSecurity restTemplateSecurity;

	@Autowired
	CryptUtil cryptUtil;

	@Autowired
	EurekaClientDBAcesso dbAcesso;

	@Autowired
	CircuitBreakerRegistry circuitBreakerRegistry;

	@Test
	void knownUserLogsInAndHisDataFillsTheSession() {
		assertThat(rest.withBasicAuth("vendedor", "vende123").getForEntity("/props", String.class).getStatusCode())
				.isEqualTo(HttpStatus.OK);

		// The direct call runs outside any HTTP request, so a mock request is first bound to this
		// thread's RequestContextHolder. The finally block resets it so that no later test on the
		// same thread inherits it.
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(new MockHttpServletRequest("GET", "/props")));
		try {
			totalbusAuthentication.authenticate("supervisor", "super456");
			assertThat(usuarioSession.getUsuarioId()).isEqualTo(11L);
			assertThat(usuarioSession.getCveUsuario()).isEqualTo("supervisor");
			assertThat(usuarioSession.getPuntoventaId()).isEqualTo(6L);
			assertThat(usuarioSession.getEmpresas()).containsExactly(1L);
			assertThat(usuarioSession.isRetornarTodasLocalidades()).isTrue();
		} finally {
			RequestContextHolder.resetRequestAttributes();
		}
	}

	@Test
	void internalTokensOfBothSendersAreAccepted() {
		// Builds the auth header the way an internal caller does, encrypting with the program's
		// jasypt encryptor. Only the auth entry of the returned parameters is used.
		String auth = communicationAuthAPI.buildParamsRequest(cryptUtil.stringEncryptor(), "corr-int", null, null, null, null).get("auth");
		HttpHeaders headers = new HttpHeaders();
		headers.set(HttpHeaders.AUTHORIZATION, auth);
		assertThat(rest.exchange("/props", HttpMethod.GET, new HttpEntity<>(headers), String.class).getStatusCode())
				.isEqualTo(HttpStatus.OK);

		// Second sender: the internal RestTemplate adds its own credentials, and the reply from
		// /props/internal lists settings such as the read timeout.
		assertThat(restTemplateSecurity.getRestTemplateSecurity("internal")
				.getForEntity("http://localhost:" + port + "/props/internal", String.class).getBody())
				.contains("rest.read.timeout", "cb.internal.failure.rate.threshold");
	}

	@Test
	void failuresAnswer401And503And408WithTheHandlersJson() throws Exception {
		assertFailure(rest.withBasicAuth("vendedor", "errada").getForEntity("/props", String.class), 401, "Usuário/Senha inválido.");
		assertFailure(rest.withBasicAuth("vendedor", "errada").getForEntity("/props/full/", String.class), 401, "Usuário/Senha inválido.");
		// This login times out in the call to api-db-acesso, and the handler answers that with
		// 408.
		assertFailure(rest.withBasicAuth("lento", "lento789").getForEntity("/props", String.class), 408,
				"Tempo excedido na comunicação com o serviço 'api-db-acesso'");
		// The valid login from the first test runs inside ServicoFora.durante, together with the
		// access client and the circuit breaker registry, and must get 503.
		assertFailure(ServicoFora.durante(dbAcesso, circuitBreakerRegistry, "api-db-acesso",
				() -> rest.withBasicAuth("vendedor", "vende123").getForEntity("/props", String.class)), 503, "O serviço 'api-db-acesso' não está disponível no momento.");
	}

	/**
	 * Checks the HTTP status, and that the handler's JSON repeats it in status next to the exact
	 * message.
	 */
	private static void assertFailure(ResponseEntity<String> answer, int status, String message) {
		assertThat(answer.getStatusCodeValue()).isEqualTo(status);
		JsonObject body = JsonParser.parseString(answer.getBody()).getAsJsonObject();
		assertThat(body.get("status").getAsInt()).isEqualTo(status);
		assertThat(body.get("message").getAsString()).isEqualTo(message);
	}
}
