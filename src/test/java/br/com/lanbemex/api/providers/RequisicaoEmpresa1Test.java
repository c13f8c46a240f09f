package br.com.lanbemex.api.providers;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.slf4j.MDC;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import br.com.lanbemex.api.ProgramTest;

/** The providers' tests run each call inside a request of company 1, as a service built on the program does. */
abstract class RequisicaoEmpresa1Test extends ProgramTest {

	@BeforeEach
	void requisicaoDaEmpresa1() {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/");
		request.addHeader("x-tenant-id", "1");
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
		MDC.put("correlationId", "corr-venda");
	}

	@AfterEach
	void fimDaRequisicao() {
		RequestContextHolder.resetRequestAttributes();
		MDC.remove("correlationId");
	}
}
