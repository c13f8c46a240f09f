/*
 * Defines a Retry registry bean named RetryRegistryJDBC whose default config retries calls that
 * fail with database connection or transaction-start exceptions, and does not retry timeouts.
 */
package br.com.lanbemex.api.configuration;

import io.github.resilience4j.retry.RetryConfig;
import io.github.resilience4j.retry.RetryRegistry;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import org.hibernate.exception.JDBCConnectionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.dao.DataAccessResourceFailureException;
import org.springframework.transaction.CannotCreateTransactionException;

@RefreshScope
@Configuration
public class Resilience4jConfiguration {

	private static final Logger log = LoggerFactory.getLogger(Resilience4jConfiguration.class);

	/**
	 * Read from rt.max.attempts, with 3 when the property is absent.
	 */
	@Value("${rt.max.attempts:3}")
	private Integer maxAttempts;

	/**
	 * Refresh scope rebuilds this registry with the current maxAttempts after a configuration
	 * refresh.
	 */
	@RefreshScope
	@Bean(name = "RetryRegistryJDBC")
	RetryRegistry createRetryRegistryJDBC() {

		log.info("[**] Eureka Config Retry :: maxAttempts ({})", maxAttempts);

		// In Resilience4j maxAttempts counts the first call, so the default of 3 gives one call
		// plus up to two retries.
		RetryConfig config = RetryConfig.custom()
				.maxAttempts(maxAttempts)
				.retryExceptions(JDBCConnectionException.class, DataAccessResourceFailureException.class,
						CannotCreateTransactionException.class)
				.ignoreExceptions(TimeoutException.class, SocketTimeoutException.class).build();

		return RetryRegistry.of(config);

	}

}
