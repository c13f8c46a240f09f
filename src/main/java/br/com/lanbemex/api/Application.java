/*
 * Boots the Spring application with scheduled and asynchronous methods turned on. It also defines
 * two named executors, both built by one helper that differs only in the thread-name prefix.
 */
package br.com.lanbemex.api;

import java.util.concurrent.Executor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/** Start of the service: scans every part under br.com.lanbemex.api. */
@SpringBootApplication(scanBasePackages = "br.com.lanbemex.api")
@EnableScheduling
@EnableAsync
public class Application {

	public static void main(String[] args) {
		SpringApplication.run(Application.class, args);
	}

	/** Worker of the async tokens (async.AsyncService). */
	@Bean
	public Executor inventoryExecutor() {
		return executor("inventory-");
	}

	/** Worker of the rate limiter's scheduled resets (ratelimiter.RedisRateLimiter). */
	@Bean
	public Executor ratelimiterExecutor() {
		return executor("ratelimiter-");
	}

	/**
	 * Only the core size is set. With the library's default queue, which has no limit, at most two
	 * threads run and further tasks wait in the queue. initialize builds the underlying pool, so
	 * the executor takes tasks as soon as it is returned.
	 */
	private static Executor executor(String prefix) {
		ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
		executor.setCorePoolSize(2);
		executor.setThreadNamePrefix(prefix);
		executor.initialize();
		return executor;
	}
}
