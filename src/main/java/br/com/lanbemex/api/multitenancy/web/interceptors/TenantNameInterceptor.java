/*
 * Takes the tenant id from the x-tenant-id header before a handler runs and stores it in
 * ThreadLocalStorage for the request's thread, then clears the tenant and replica option once the
 * request completes. In MULTI mode a request with a blank header is rejected unless its path is
 * root, error, actuator, props or a Swagger resource.
 */
package br.com.lanbemex.api.multitenancy.web.interceptors;

import br.com.lanbemex.api.multitenancy.core.ThreadLocalStorage;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.HandlerInterceptor;

public class TenantNameInterceptor implements HandlerInterceptor {

	private Logger log = LoggerFactory.getLogger(this.getClass());
	private String artifact = null;
	private String controleEmpresa = null;

	public TenantNameInterceptor(final String artifact, final String controleEmpresa) {
		this.artifact = artifact;
		this.controleEmpresa = controleEmpresa;
	}

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {

		String tenantName = request.getHeader("x-tenant-id");
		String correlationId = request.getHeader("x-correlation-id");
		String app = "";
		if (artifact != null) {
			app = "/".concat(artifact);
		}

		String url = request.getRequestURI().toString();
		try {
			// Cuts everything before the third slash, e.g. "/ctx/app/clientes" becomes
			// "/clientes"; with fewer than three slashes ordinalIndexOf returns -1, substring
			// throws, and the URI is used unchanged.
			url = url.substring(StringUtils.ordinalIndexOf(url, "/", 3), url.length());
		} catch (Exception e) {
			log.debug("[--] Erro ao formatar a request URI '{}' ({})", url, e.toString());
		}

		// When artifact is null, app is empty, so the app-prefixed checks reduce to "/", "/error"
		// and "/actuator".
		if (!"api-flyway".equals(artifact) //
				&& !url.equals("/") //
				&& !url.equals(app.concat("/")) //
				&& !url.startsWith(app.concat("/error")) //
				&& !url.startsWith(app.concat("/actuator")) //
				&& !url.startsWith("/actuator") //
				&& !url.startsWith("/props") //
				&& !url.startsWith("/error") //
				&& !url.startsWith("/swagger-ui.html") //
				&& !url.startsWith("/swagger-ui") //
				&& !url.startsWith("/v2/api-docs") //
				&& !url.startsWith("/api/v2/api-docs") //
				&& !url.startsWith("/configuration/ui") //
				&& !url.startsWith("/configuration/security") //
				&& !url.startsWith("/csrf") //
				&& !url.startsWith("/webjars/springfox-swagger-ui") //
				&& !url.startsWith("/swagger-resources")) {
			// Throwing stops the request before the handler runs; a missing correlation id is
			// logged as ND.
			if (controleEmpresa.equals("MULTI") && StringUtils.isBlank(tenantName)) {
				log.warn("[{}] O ID da empresa deve ser informado. ({})", StringUtils.isBlank(correlationId) ? "ND" : correlationId, url);
				throw new Exception("O ID da empresa deve ser informado.");
			}
		}

		// Also runs for exempt paths and non-MULTI mode, so the stored tenant may be null or
		// blank.
		ThreadLocalStorage.setTenantName(tenantName);

		return true;
	}

	@Override
	public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) throws Exception {
		// Servlet threads are reused, so without this reset the next request on this thread would
		// inherit this tenant and replica option.
		ThreadLocalStorage.setTenantName(null);
		ThreadLocalStorage.setReplicaOption(null);
	}

}
