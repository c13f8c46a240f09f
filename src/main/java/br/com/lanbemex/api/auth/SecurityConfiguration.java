/*
 * Builds the one security filter chain. Every request must authenticate through HTTP Basic against
 * the TotalbusAuthentication provider, and no session is kept between requests.
 */
package br.com.lanbemex.api.auth;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.web.SecurityFilterChain;

/**
 * HTTP Basic on every route, checked by TotalbusAuthentication; failures are answered by
 * AuthFailureHandler. Stateless, without CSRF, so Basic-auth POST routes work.
 */
@Configuration
public class SecurityConfiguration {

	@Bean
	public SecurityFilterChain securityFilterChain(HttpSecurity http, TotalbusAuthentication totalbusAuthentication) throws Exception {
		// A single handler serves as entry point for two cases: the Basic filter, when credentials
		// are rejected, and exception handling, when a request arrives with no credentials. So
		// both failures get the same kind of answer.
		AuthFailureHandler authFailureHandler = new AuthFailureHandler();
		http.csrf().disable()
				.sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS)
				.and().authenticationProvider(totalbusAuthentication)
				.authorizeRequests().anyRequest().authenticated()
				.and().httpBasic().authenticationEntryPoint(authFailureHandler)
				.and().exceptionHandling().authenticationEntryPoint(authFailureHandler);
		return http.build();
	}
}
