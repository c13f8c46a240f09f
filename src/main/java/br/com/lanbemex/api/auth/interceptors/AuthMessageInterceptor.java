package br.com.lanbemex.api.auth.interceptors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.HandlerInterceptor;

import br.com.lanbemex.api.auth.AuthMessage;

/** Releases the login failure message of the request's thread once the request is done. */
public class AuthMessageInterceptor implements HandlerInterceptor {

	@Override
	public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
		AuthMessage.release();
	}
}
