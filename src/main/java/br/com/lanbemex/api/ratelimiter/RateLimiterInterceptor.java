/*
 * Spring MVC interceptor that checks the Redis-backed per-tenant limit before each handler, but
 * only when a RedisRateLimiter bean exists. Root, health, Prometheus, error and Swagger paths pass
 * without a check, as do requests whose decoded Basic credentials start with 'internal:'. Every
 * other request asks isAllowed for the current tenant. A refusal throws APIException with status
 * 429 and a message that names the tenant unless the tenant is null or 'default'.
 */
package br.com.lanbemex.api.ratelimiter;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

import br.com.lanbemex.api.exception.APIException;
import br.com.lanbemex.api.utils.TenantHelper;

import java.util.Base64;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.info.BuildProperties;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

@Component
public class RateLimiterInterceptor implements HandlerInterceptor {
	
	private Logger log = LoggerFactory.getLogger(this.getClass());
	
	@Autowired
	private BuildProperties buildProperties;
	
	/**
	 * Optional because RedisRateLimiter exists only under the ratelimiter profile; when it is
	 * null, every request passes.
	 */
	@Autowired(required = false)
	private RedisRateLimiter redisRateLimiter;
	
	@Autowired
	private TenantHelper tenantHelper;
	
	@Override
	public boolean preHandle(final HttpServletRequest request, final HttpServletResponse response, final
			Object handler) throws Exception {

		if (redisRateLimiter != null) {
			final String tenant = tenantHelper.getTenant();
			final String artifact = buildProperties.get("artifact");
			
			log.debug("[**] tenant [{}] artifact [{}] RequestURI [{}] ServletPath [{}]", tenant, artifact, request.getRequestURI().toString(), request.getServletPath().toString());
			
			if (request.getServletPath().equals("/")
					|| request.getRequestURI().equals("/")
					|| request.getRequestURI().equals("/actuator/prometheus")
					|| request.getRequestURI().equals("/actuator/health")
					|| request.getRequestURI().equals("/error")) {
				return true;
			}
			
			if (isSwagger(artifact, request.getRequestURI().toString())) {
				return true;
			}
			
			try {
				final String header = request.getHeader(HttpHeaders.AUTHORIZATION);
		        // A missing or non-Base64 header throws here, and the error is logged; the request
		        // then goes on to the limit check.
		        byte[] bytes = Base64.getDecoder().decode(header.replace("Basic ", ""));
		        String decoded = new String(bytes);
		        if (decoded.startsWith("internal:")) {
		        	log.debug("[{}] Chamada interna", tenant);
		        	return true;
		        }
			} catch (Exception e) { 
				log.error("[--] Erro: {}", e.toString());
			}
			
			if (!redisRateLimiter.isAllowed(tenant)) {
				
				String message = "Empresa extrapolou a quantidade de requisições por minuto.";
				
				if (tenant != null && !tenant.equals("default")) {
					message = String.format("Empresa '%s' extrapolou a quantidade de requisições por minuto.", tenant);
				}
				
				throw new APIException(HttpStatus.TOO_MANY_REQUESTS, message);
			}
		}
		
		return true;
	}
	
	/**
	 * With war packing the artifact is the context path, so for artifact 'svc' the URI
	 * '/svc/swagger-ui' matches; any packing matches through contains anywhere in the URI.
	 */
	private Boolean isSwagger(final String artifact, final String requestURI) {
		String packing = buildProperties.get("packing");
		String extra = "";
		if (packing.equals("war")) {
			extra = "/".concat(artifact);
		}
		if (requestURI.contains(extra.concat("/swagger-ui")) || 
				requestURI.contains(extra.concat("/webjars/springfox-swagger-ui/")) || 
				requestURI.contains(extra.concat("/swagger-resources")) ||
				requestURI.contains(extra.concat("/v2/api-docs")) ||
				requestURI.contains(extra.concat("/v3/api-docs")) ||
				requestURI.contains(extra.concat("/configuration/ui")) ||
				requestURI.contains(extra.concat("/configuration/security")) ||
				requestURI.contains(extra.concat("/csrf")) ||
				requestURI.contains(extra.concat("/swagger-config"))
				) {
			return TRUE;
		}
		return FALSE;
	}
	
}
