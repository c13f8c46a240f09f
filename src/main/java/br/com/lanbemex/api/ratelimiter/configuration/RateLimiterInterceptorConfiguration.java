/*
 * Registers the rate-limiter interceptor with Spring MVC, but only when the ratelimiter profile is
 * active.
 */
package br.com.lanbemex.api.ratelimiter.configuration;

import br.com.lanbemex.api.ratelimiter.RateLimiterInterceptor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Profile("ratelimiter")
@Configuration
public class RateLimiterInterceptorConfiguration implements WebMvcConfigurer {

	/**
	 * Injected by type, and added below without path patterns.
	 */
	@Autowired
	RateLimiterInterceptor customInterceptor;
	
    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // No includes or excludes are set, so the interceptor is not narrowed to particular URL
        // paths.
        registry.addInterceptor(customInterceptor);
    }
	
}
