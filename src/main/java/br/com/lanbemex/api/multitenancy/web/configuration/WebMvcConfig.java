/*
 * Registers a TenantNameInterceptor for handled requests, built from the build's artifact name and
 * the company-control mode returned by ConfiguracaoService.
 */
package br.com.lanbemex.api.multitenancy.web.configuration;

import br.com.lanbemex.api.multitenancy.web.interceptors.TenantNameInterceptor;
import br.com.lanbemex.api.service.ConfiguracaoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.info.BuildProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class WebMvcConfig implements WebMvcConfigurer {

	@Autowired
	private BuildProperties buildProperties;

	@Autowired
	private ConfiguracaoService configuracaoService;

	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		// Both values are read once, when Spring asks for interceptors, so a later change to the
		// control mode is not seen by this interceptor instance.
		registry.addInterceptor(new TenantNameInterceptor(buildProperties.get("artifact"), configuracaoService.getControleEmpresa()));
	}

}
