/*
 * Registers a new AuthMessageInterceptor with Spring MVC's interceptor registry. No path patterns
 * are given, so it runs for every handler Spring MVC maps.
 */
package br.com.lanbemex.api.auth.interceptors.configuration;

import br.com.lanbemex.api.auth.interceptors.AuthMessageInterceptor;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class AuthMessageConfiguration implements WebMvcConfigurer {

	@Override
	public void addInterceptors(final InterceptorRegistry registry) {
		registry.addInterceptor(new AuthMessageInterceptor());
	}
}
