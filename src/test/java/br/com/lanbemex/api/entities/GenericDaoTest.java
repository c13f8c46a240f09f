/*
 * Runs the program's GenericDao against the two companies' databases, choosing the company the way
 * a web request does. A mock request carrying x-tenant-id is passed through the program's
 * TenantNameInterceptor.preHandle. One request object is reused for every switch, and
 * afterCompletion after each test closes that request on the interceptor.
 */
package br.com.lanbemex.api.entities;

import static org.assertj.core.api.Assertions.assertThat;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

import br.com.lanbemex.api.ProgramTest;
import br.com.lanbemex.api.dao.GenericDao;
import br.com.lanbemex.api.model.EsquemaOperacional;
import br.com.lanbemex.api.model.GP_PricingEmail;
import br.com.lanbemex.api.multitenancy.routing.TenantAwareRoutingSource;
import br.com.lanbemex.api.multitenancy.web.interceptors.TenantNameInterceptor;

/**
 * The program's GenericDao saves, reads, updates and deletes entities of its unit in the
 * database of the company named by x-tenant-id, whose tables come from its migrations (db/migration).
 */
class GenericDaoTest extends ProgramTest {

	@Autowired
	private GenericDao<EsquemaOperacional> esquemas;

	@Autowired
	private GenericDao<GP_PricingEmail> emails;

	@Autowired
	private DataSource dataSource;

	@Autowired
	@Qualifier("requestMappingHandlerMapping")
	private RequestMappingHandlerMapping handlerMapping;

	/**
	 * One shared request serves every company switch and the cleanup, so the interceptor sees the
	 * same object at the start and the end.
	 */
	private final MockHttpServletRequest request = new MockHttpServletRequest("GET", "/");

	@AfterEach
	void fimDaRequisicao() throws Exception {
		// Calls the interceptor's end-of-request step with no handler and no exception, pairing
		// with the preHandle calls made during the test.
		interceptor().afterCompletion(request, new MockHttpServletResponse(), null, null);
	}

	@Test
	void idaEVoltaDeDuasEntidadesNaEmpresaDoPedido() throws Exception {
		((TenantAwareRoutingSource) dataSource).migrateFlyway("1");
		((TenantAwareRoutingSource) dataSource).migrateFlyway("2");
		empresa("2");
		EsquemaOperacional esquema = new EsquemaOperacional();
		esquema.setActivo(Boolean.TRUE);
		esquemas.salvar(esquema);
		// salvar fills in the id, which is then reused for the lookups after switching to company
		// 1.
		Integer id = esquema.getEsquemaoperacionalId();
		assertThat(esquemas.buscar(EsquemaOperacional.class, id).getActivo()).isTrue();
		esquema.setUsuarioId(7);
		esquemas.atualizar(esquema);
		assertThat(esquemas.buscar(EsquemaOperacional.class, id).getUsuarioId()).isEqualTo(7);

		GP_PricingEmail email = new GP_PricingEmail();
		email.setAssunto("Novo pricing");
		emails.salvar(email);
		email.setAssunto("Pricing alterado");
		emails.atualizar(email);
		assertThat(emails.buscar(GP_PricingEmail.class, email.getPricingemailId()).getAssunto()).isEqualTo("Pricing alterado");

		empresa("1");
		// The same ids do not exist in company 1, which shows both entities were written only to
		// company 2's database.
		assertThat(esquemas.existe(EsquemaOperacional.class, id)).isFalse();
		assertThat(emails.existe(GP_PricingEmail.class, email.getPricingemailId())).isFalse();
		empresa("2");
		assertThat(esquemas.existe(EsquemaOperacional.class, id)).isTrue();
		emails.excluir(GP_PricingEmail.class, email.getPricingemailId());
		assertThat(emails.existe(GP_PricingEmail.class, email.getPricingemailId())).isFalse();
	}

	/** Picks the company as a request does: the program's own interceptor reads x-tenant-id. */
	private void empresa(String id) throws Exception {
		// addHeader appends a value, so the old header is removed first; otherwise the request
		// would carry both ids.
		request.removeHeader("x-tenant-id");
		request.addHeader("x-tenant-id", id);
		interceptor().preHandle(request, new MockHttpServletResponse(), null);
	}

	private HandlerInterceptor interceptor() throws Exception {
		// Takes the interceptor chain mapped for GET / and picks the TenantNameInterceptor; get()
		// fails if none is registered.
		return handlerMapping.getHandler(request).getInterceptorList().stream()
				.filter(i -> i instanceof TenantNameInterceptor).findFirst().get();
	}
}
