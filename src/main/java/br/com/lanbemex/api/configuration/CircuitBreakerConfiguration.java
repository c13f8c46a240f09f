/*
 * Builds the registry published as the "circuitBreakerProvider" bean, whose default breaker
 * settings come from the cb.provider.* properties, with the fallbacks shown in each @Value.
 * Breakers created from this registry count IOException, the timeout exceptions,
 * DiscoveryException and WAFBlockedException as failures. BusinessException and InCacheException
 * are ignored and do not move the failure rate.
 */
package br.com.lanbemex.api.configuration;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InCacheException;
import br.com.lanbemex.api.exception.WAFBlockedException;

import io.github.resilience4j.circuitbreaker.CircuitBreakerConfig;
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.time.Duration;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@RefreshScope
@Configuration
public class CircuitBreakerConfiguration {

	Logger log = LoggerFactory.getLogger(this.getClass());

	@Value("${cb.provider.failure.rate.threshold:50}")
	private Integer failureRateThreshold;

	@Value("${cb.provider.wait.duration.in.openstate:8000}")
	private Integer waitDurationInOpenState;

	@Value("${cb.provider.permitted.number.of.calls.in.half.openstate:2}")
	private Integer permittedNumberOfCallsInHalfOpenState;

	@Value("${cb.provider.sliding.window.size:10}")
	private Integer slidingWindowSize;

	@Value("${cb.provider.minimum.number.of.calls:5}")
	private Integer minimumNumberOfCalls;

	@SuppressWarnings("unchecked")
	@Bean(name = "circuitBreakerProvider")
	CircuitBreakerRegistry createCircuitBreakerRegistry() {
		log.info(
				"[**] Provider Configuration CircuitBreaker :: failureRateThreshold ({}) waitDurationInOpenState ({}) permittedNumberOfCallsInHalfOpenState ({}) slidingWindowSize ({}) minimumNumberOfCalls ({})",
				failureRateThreshold, waitDurationInOpenState, permittedNumberOfCallsInHalfOpenState, slidingWindowSize,
				minimumNumberOfCalls);
		// With the defaults, the count-based window keeps the last 10 calls and no rate is
		// computed before 5 calls. If 3 of those 5 fail, the rate is 60%, which reaches the 50%
		// threshold, so the breaker opens and rejects calls for 8000 ms. It then lets 2 trial
		// calls through half-open. Exceptions in neither list count as successes.
		CircuitBreakerConfig circuitBreakerConfig = CircuitBreakerConfig.custom()
				.failureRateThreshold(failureRateThreshold)
				.waitDurationInOpenState(Duration.ofMillis(waitDurationInOpenState))
				.permittedNumberOfCallsInHalfOpenState(permittedNumberOfCallsInHalfOpenState)
				.slidingWindowSize(slidingWindowSize).minimumNumberOfCalls(minimumNumberOfCalls)
				.recordExceptions(IOException.class, SocketTimeoutException.class, TimeoutException.class,
						DiscoveryException.class, WAFBlockedException.class)
				.ignoreExceptions(BusinessException.class, InCacheException.class).build();
		return CircuitBreakerRegistry.of(circuitBreakerConfig);
	}

}
