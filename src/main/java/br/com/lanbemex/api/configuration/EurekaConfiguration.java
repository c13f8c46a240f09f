/*
 * Builds the HTTP clients and resilience4j registries for calls between services, reading every
 * timeout and threshold from properties whose keys and defaults match GlobalVariablesEureka. Each
 * bean is refresh-scoped, so after a configuration refresh it is rebuilt with the new property
 * values. The RestTemplate beans differ in routing and timeouts, and @Primary decides which one an
 * unqualified injection receives. The circuit breaker and retry registries use overlapping
 * exception lists, so socket read timeouts and business errors neither trip the breaker nor
 * trigger a retry.
 */
package br.com.lanbemex.api.configuration;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.InCacheException;
import br.com.lanbemex.api.exception.InternalErrorException;
import br.com.lanbemex.api.exception.ServiceNotAvailableException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;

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
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.web.client.RestTemplate;

@RefreshScope
@Configuration
public class EurekaConfiguration {
	
	Logger log = LoggerFactory.getLogger(this.getClass());
	
	/**
	 * Timeouts are in milliseconds and converted with Duration.ofMillis; the literal after the
	 * colon is the default used when the property is absent.
	 */
	@Value("${rest.connect.timeout:2000}")
	private Integer restConnectTimeout;
	
	@Value("${rest.read.timeout:10000}")
	private Integer restReadTimeout;
	
	/**
	 * Read only by the restTemplateCacheTimeout bean, which lets cache calls wait longer to
	 * connect than other calls (5000 versus 2000 ms by default).
	 */
	@Value("${cache.rest.connect.timeout:5000}")
	private Integer restConnectCacheTimeout;

	@Value("${cache.rest.read.timeout:10000}")
	private Integer restReadCacheTimeout;
	
	@Value("${cb.internal.failure.rate.threshold:50}")
	private Integer failureRateThreshold;
	
	@Value("${cb.internal.wait.duration.in.openstate:8000}")
	private Integer waitDurationInOpenState;
	
	@Value("${cb.internal.permitted.number.of.calls.in.half.openstate:2}")
	private Integer permittedNumberOfCallsInHalfOpenState;
	
	@Value("${cb.internal.sliding.window.size:10}")
	private Integer slidingWindowSize;
	
	@Value("${cb.internal.minimum.number.of.calls:5}")
	private Integer minimumNumberOfCalls;
	
	@Value("${rt.max.attempts:3}")
	private Integer maxAttempts;

	
	@RefreshScope
	@LoadBalanced
	@Bean
	RestTemplate loadBalanced(RestTemplateBuilder builder) {
		log.info("[**] Eureka Config LoadBalance :: ConnectTimeout ({}) ReadTimeout ({})", restConnectTimeout, restReadTimeout);
		return builder
				.setConnectTimeout(Duration.ofMillis(restConnectTimeout))
				.setReadTimeout(Duration.ofMillis(restReadTimeout))
				.build();
	}
	
	@RefreshScope
	@Primary
	@Bean
	RestTemplate restTemplate() {
		return new RestTemplate();
	}	
	
	@RefreshScope
	@Bean(name = "restTemplateTimeout")
	RestTemplate restTemplate(RestTemplateBuilder builder) {
		log.info("[**] Eureka Config RestTemplate :: ConnectTimeout ({}) ReadTimeout ({})", restConnectTimeout, restReadTimeout);
		return builder
				.setConnectTimeout(Duration.ofMillis(restConnectTimeout))
				.setReadTimeout(Duration.ofMillis(restReadTimeout))
				.build();
	}
	
	@RefreshScope
	@Bean(name = "restTemplateCacheTimeout")
	RestTemplate restTemplateCache(RestTemplateBuilder builder) {
		log.info("[**] Eureka Config RestTemplate Cache :: ConnectTimeout ({}) ReadTimeout ({})", restConnectCacheTimeout, restReadCacheTimeout);
		return builder
				.setConnectTimeout(Duration.ofMillis(restConnectCacheTimeout))
				.setReadTimeout(Duration.ofMillis(restReadCacheTimeout))
				.build();
	}	
	
	@RefreshScope
	@Primary
	@Bean
	CircuitBreakerRegistry createCircuitBreakerRegistry() {
		log.info("[**] Eureka Config CircuitBreaker :: failureRateThreshold ({}) waitDurationInOpenState ({}) permittedNumberOfCallsInHalfOpenState ({}) "
					+ "slidingWindowSize ({}) minimumNumberOfCalls ({})", failureRateThreshold, waitDurationInOpenState, permittedNumberOfCallsInHalfOpenState
					, slidingWindowSize, minimumNumberOfCalls);
		// With the defaults, once at least 5 calls of the last 10 are recorded, a failure rate of
		// 50% or more (for example 3 failures in 5 calls) opens the breaker for 8000 ms, after
		// which 2 trial calls decide whether it closes. Only the recorded classes and their
		// subclasses count as failures. SocketTimeoutException extends IOException, but ignored
		// classes take precedence, so read timeouts count neither as failures nor as successes.
		@SuppressWarnings("unchecked")		
		CircuitBreakerConfig circuitBreakerConfig = CircuitBreakerConfig.custom()
				.failureRateThreshold(failureRateThreshold)
				.waitDurationInOpenState(Duration.ofMillis(waitDurationInOpenState))
				.permittedNumberOfCallsInHalfOpenState(permittedNumberOfCallsInHalfOpenState)
				.slidingWindowSize(slidingWindowSize)
				.minimumNumberOfCalls(minimumNumberOfCalls)
				.recordExceptions(IOException.class
						, TimeoutException.class
						, ServiceNotAvailableException.class
						, DiscoveryException.class)
				.ignoreExceptions(BusinessException.class
						, InternalErrorException.class
						, InCacheException.class
						, SocketTimeoutException.class)
				.build();
		return CircuitBreakerRegistry.of(circuitBreakerConfig);
	}
	
	@RefreshScope
	@Primary
	@Bean
	RetryRegistry createRetryRegistry() {
		log.info("[**] Eureka Config Retry :: maxAttempts ({})", maxAttempts);
		// maxAttempts includes the first call, so the default 3 means one call plus up to two
		// retries. TimeoutException is ignored here although the breaker records it, and
		// SocketTimeoutException is ignored even though it is an IOException.
		@SuppressWarnings("unchecked")
		RetryConfig config = RetryConfig.custom()
			.maxAttempts(maxAttempts)
			.retryExceptions(IOException.class
					, ServiceNotAvailableException.class
					, UnableAcquireConnectionException.class
					, DiscoveryException.class)
			.ignoreExceptions(BusinessException.class
					, InternalErrorException.class
					, InCacheException.class
					, TimeoutException.class
					, SocketTimeoutException.class)
			.build();
		
		return RetryRegistry.of(config);
	}
}
