package br.com.lanbemex.api.query.forward.web.interceptors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.HandlerInterceptor;

import br.com.lanbemex.api.query.forward.core.ThreadLocalForwardQuery;

/** Clears the forwarded queries' replica flag of the request's thread once the request is done. */
public class EurekaInterceptor implements HandlerInterceptor {

	@Override
	public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
		ThreadLocalForwardQuery.setReplicaOption(null);
	}
}
