/*
 * Checks that without the ratelimiter and redis profiles there is no limiter or Redis bean, no
 * limiter interceptor is mapped on /props, and an authenticated request there is answered
 * normally.
 */
package br.com.lanbemex.api.ratelimiter;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.http.HttpStatus;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

import br.com.lanbemex.api.ProgramTest;

/** Without the profiles ratelimiter and redis, nothing is limited and no Redis is used. */
class RateLimiterDesligadoTest extends ProgramTest {

	@Autowired
	ApplicationContext context;

	@Autowired
	@Qualifier("requestMappingHandlerMapping")
	RequestMappingHandlerMapping handlerMapping;

	@Test
	void withoutTheProfileNoRequestIsLimitedAndNoRedisIsUsed() throws Exception {
		assertThat(context.getBeansOfType(RedisRateLimiter.class)).isEmpty();
		assertThat(context.getBeansOfType(RedisConnectionFactory.class)).isEmpty();
		// Looks at the interceptor chain the handler mapping builds for GET /props, so the check
		// does not depend on sending many requests.
		assertThat(handlerMapping.getHandler(new MockHttpServletRequest("GET", "/props")).getInterceptorList())
				.noneMatch(i -> i instanceof RateLimiterInterceptor);
		assertThat(rest.withBasicAuth("vendedor", "vende123").getForEntity("/props", String.class).getStatusCode()).isEqualTo(HttpStatus.OK);
	}
}
