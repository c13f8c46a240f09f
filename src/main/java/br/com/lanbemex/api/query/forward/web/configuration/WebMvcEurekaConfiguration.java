/*
 * Registers a new EurekaInterceptor with Spring MVC. No path patterns are given, so the
 * interceptor applies to every request the dispatcher handles.
 */
package br.com.lanbemex.api.query.forward.web.configuration;

import br.com.lanbemex.api.query.forward.web.interceptors.EurekaInterceptor;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@SuppressWarnings("all")
@Configuration
public class WebMvcEurekaConfiguration implements WebMvcConfigurer {

	public void addInterceptors(InterceptorRegistry registry) {
		registry.addInterceptor(new EurekaInterceptor());
	}

}
