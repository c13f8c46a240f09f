/*
 * Registers ConfigTenantInterceptor with Spring MVC so the per-thread configuration holders are
 * reset around every handled request.
 */
package br.com.lanbemex.api.threadlocal.configuration;

import br.com.lanbemex.api.threadlocal.interceptors.ConfigTenantInterceptor;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Registra o interceptador do ThreadLocal da Empresa
 */
@Configuration
public class WebMvcConfigEmpresa implements WebMvcConfigurer {

	 @Override
	 public void addInterceptors(InterceptorRegistry registry) {
        // The interceptor is built with new here, so the container does not manage it or inject
        // into it.
        registry.addInterceptor(new ConfigTenantInterceptor());
	 }
}
