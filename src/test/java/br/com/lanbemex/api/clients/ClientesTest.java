/*
 * Base class for the client tests. Before each test it binds a mock GET request carrying Basic
 * credentials and tenant 1 to the thread, puts a correlation id in the MDC, and logs the user in
 * through the program's authentication. After each test it removes both the request binding and
 * the MDC entry, so nothing is left on the thread for the next test.
 */
package br.com.lanbemex.api.clients;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import br.com.lanbemex.api.ProgramTest;
import br.com.lanbemex.api.auth.TotalbusAuthentication;

/**
 * The clients run inside a request of a logged-in user (vendedor, company 1): the request's
 * headers, correlation id and the user's session, filled by the program's login.
 */
abstract class ClientesTest extends ProgramTest {

	/**
	 * Shared with the subclasses, which pass it again wherever a client call takes the
	 * authorization explicitly.
	 */
	static final String AUTH = "Basic " + Base64.getEncoder().encodeToString("vendedor:vende123".getBytes(StandardCharsets.UTF_8));

	@Autowired
	TotalbusAuthentication totalbusAuthentication;

	@BeforeEach
	void usuarioLogado() {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/vendas");
		request.addHeader("Authorization", AUTH);
		request.addHeader("x-tenant-id", "1");
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
		MDC.put("correlationId", "corr-clientes");
		totalbusAuthentication.authenticate("vendedor", "vende123");
	}

	@AfterEach
	void fimDaRequisicao() {
		RequestContextHolder.resetRequestAttributes();
		MDC.remove("correlationId");
	}
}
