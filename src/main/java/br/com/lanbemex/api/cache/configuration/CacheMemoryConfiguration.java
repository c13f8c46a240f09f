/*
 * Active whenever the "redis" profile is off, this configuration turns off Spring Boot's Redis
 * auto-configuration so the application can start without a Redis connection.
 */
package br.com.lanbemex.api.cache.configuration;

import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.data.redis.RedisAutoConfiguration;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;

@Profile("!redis")
@Configuration
@EnableAutoConfiguration(exclude = {RedisAutoConfiguration.class})
public class CacheMemoryConfiguration {
	
}
