package br.com.lanbemex.api.auth;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

import br.com.lanbemex.api.ProgramTest;
import br.com.lanbemex.api.query.forward.core.ThreadLocalForwardQuery;

/**
 * After each request the program's interceptors release the login failure message
 * and the forwarded queries' replica flag of the request's thread (MockMvc runs the request on the
 * test's own thread, through the program's registered interceptors).
 */
class LimpezaPorPedidoTest extends ProgramTest {

	@Autowired
	WebApplicationContext context;

	@Test
	void theRequestsThreadIsLeftWithoutFailureMessageOrReplicaFlag() throws Exception {
		MockMvc mvc = MockMvcBuilders.webAppContextSetup(context).build();
		AuthMessage.set(401, "mensagem de outro pedido");
		ThreadLocalForwardQuery.setReplicaOption(Boolean.TRUE);

		mvc.perform(MockMvcRequestBuilders.get("/").header("x-tenant-id", "1"));

		assertThat(AuthMessage.get()).isNull();
		assertThat(ThreadLocalForwardQuery.getReplicaOption()).isNull();
	}
}
