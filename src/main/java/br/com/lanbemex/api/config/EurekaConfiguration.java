/*
 * Builds the HTTP client and resilience beans, each from properties with built-in defaults. It
 * registers four RestTemplate beans: a load-balanced one, a plain @Primary one, and two named ones
 * whose timeouts come from separate property pairs. It also registers a circuit breaker registry
 * and a retry registry. The two registries classify the same project exceptions, so a failure type
 * may count against the breaker while being excluded from retry.
 */
package br.com.lanbemex.api.config;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InCacheException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;

import io.github.resilience4j.circuitbreaker.CircuitBreakerConfig;
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import io.github.resilience4j.retry.RetryConfig;
import io.github.resilience4j.retry.RetryRegistry;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.time.Duration;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.cloud.client.loadbalancer.LoadBalanced;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.web.client.RestTemplate;

@Configuration
public class EurekaConfiguration {

	Logger log = LoggerFactory.getLogger(getClass());
	
	/**
	 * Timeouts are in milliseconds and are turned into Durations below, so the default connect
	 * timeout is 2 s and the default read timeout is 10 s.
	 */
	@Value("${rest.connect.timeout:2000}")
	private Integer restConnectTimeout;
	@Value("${rest.read.timeout:10000}")
	private Integer restReadTimeout;
	
	@Value("${rest.connect.cache.timeout:5000}")
	private Integer restConnectCacheTimeout;
	@Value("${rest.read.cache.timeout:10000}")
	private Integer restReadCacheTimeout;
	
	@Value("${cb.failure.rate.threshold:50}")
	private Integer failureRateThreshold;
	@Value("${cb.wait.duration.in.openstate:8000}")
	private Integer waitDurationInOpenState;
	@Value("${cb.permitted.number.of.calls.in.half.openstate:2}")
	private Integer permittedNumberOfCallsInHalfOpenState;
	@Value("${cb.sliding.window.size:10}")
	private Integer slidingWindowSize;
	@Value("${cb.minimum.number.of.calls:5}")
	private Integer minimumNumberOfCalls;
	
	@Value("${rt.max.attempts:3}")
	private Integer maxAttempts;
	
	@LoadBalanced
	@Bean
	RestTemplate loadBalanced(RestTemplateBuilder builder) {
		log.info("[**] Eureka Config LoadBalance :: ConnectTimeout ({}) ReadTimeout ({})", restConnectTimeout, restReadTimeout);
		return builder.setConnectTimeout(Duration.ofMillis(restConnectTimeout)).setReadTimeout(Duration.ofMillis(restReadTimeout)).build();
	}
	
	/**
	 * Any injection point without a qualifier gets this template, which has no timeouts set.
	 */
	@Primary
	@Bean
	RestTemplate restTemplate() {
		return new RestTemplate();
	}
	
	@Bean(name="restTemplateTimeout")
	RestTemplate restTemplate(RestTemplateBuilder builder) {
		log.info("[**] Eureka Config RestTemplate :: ConnectTimeout ({}) ReadTimeout ({})", restConnectTimeout, restReadTimeout);
		return builder.setConnectTimeout(Duration.ofMillis(restConnectTimeout)).setReadTimeout(Duration.ofMillis(restReadTimeout)).build();
	}
	
	/**
	 * By default this allows a longer connect time than the other templates (5000 ms against 2000
	 * ms) and the same 10000 ms read time.
	 */
	@Bean(name="restTemplateCacheTimeout")
	RestTemplate restTemplateCache(RestTemplateBuilder builder) {
		log.info("[**] Eureka Config RestTemplate Cache :: ConnectTimeout ({}) ReadTimeout ({})", restConnectCacheTimeout, restReadCacheTimeout);
		return builder.setConnectTimeout(Duration.ofMillis(restConnectCacheTimeout)).setReadTimeout(Duration.ofMillis(restReadCacheTimeout)).build();
	}
	
	/**
	 * With the defaults, the breaker waits for at least 5 calls in a window of 10 before judging.
	 * For example, 3 failures out of 5 give 60%, which is above the 50 threshold, so it opens. It
	 * then rejects calls for 8000 ms and allows 2 trial calls in half-open state.
	 */
	@Primary
	@Bean
	public CircuitBreakerRegistry createCircuitBreakerRegistry() {
		log.info("[**] Eureka Config CircuitBreaker :: failureRateThreshold ({}) waitDurationInOpenState ({}) permittedNumberOfCallsInHalfOpenState ({}) slidingWindowSize ({}) minimumNumberOfCalls ({})", 
				failureRateThreshold, waitDurationInOpenState, permittedNumberOfCallsInHalfOpenState, slidingWindowSize, minimumNumberOfCalls);
		CircuitBreakerConfig circuitBreakerConfig = CircuitBreakerConfig
				.custom()
				.failureRateThreshold(failureRateThreshold)
				.waitDurationInOpenState(Duration.ofMillis(waitDurationInOpenState))
				.permittedNumberOfCallsInHalfOpenState(permittedNumberOfCallsInHalfOpenState)
				.slidingWindowSize(slidingWindowSize)
				.minimumNumberOfCalls(minimumNumberOfCalls)
				.recordExceptions(IOException.class, TimeoutException.class, ServiceNotAvailableException.class, DiscoveryException.class)
				.ignoreExceptions(BusinessException.class, InternalErrorException.class, InCacheException.class, SocketTimeoutException.class)
				.build();
		return CircuitBreakerRegistry.of(circuitBreakerConfig);
	}
	
	/**
	 * maxAttempts counts the first call, so the default of 3 means one call plus up to two
	 * retries.
	 */
	@Bean
	public RetryRegistry createRetryRegistry() {
		log.info("[**] Eureka Config Retry :: maxAttempts ({})", maxAttempts);
	    RetryConfig config = RetryConfig
	    		.custom()
	            .maxAttempts(maxAttempts)
	            .retryExceptions(IOException.class, ServiceNotAvailableException.class, DiscoveryException.class)
	            .ignoreExceptions(BusinessException.class, InternalErrorException.class, InCacheException.class, TimeoutException.class, SocketTimeoutException.class)
	            .build();
	    return RetryRegistry.of(config);
	}
}
