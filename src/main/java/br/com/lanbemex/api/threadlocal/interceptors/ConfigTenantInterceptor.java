/*
 * Clears both ThreadLocalConfig holders before a handler runs and after the request completes, so
 * a reused thread does not carry a previous request's configuration forward.
 */
package br.com.lanbemex.api.threadlocal.interceptors;

import br.com.lanbemex.api.threadlocal.core.ThreadLocalConfig;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.HandlerInterceptor;

/**
 * Interceptador que limpa os dados globais da thread no início e no fim da requisição
 *
 */
public class ConfigTenantInterceptor implements HandlerInterceptor {
	
	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		ThreadLocalConfig.setConfig(null);    
		ThreadLocalConfig.setConfigEmpresa(null);
        // Returning true always lets the request continue to its handler.
        return true;
	}
	
	@Override
	public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex)
			throws Exception {
		// Spring calls afterCompletion when preHandle returned true, even if the handler threw, so
		// the values are reset on the error path too.
		ThreadLocalConfig.setConfig(null);
		ThreadLocalConfig.setConfigEmpresa(null);
	}
	
}
