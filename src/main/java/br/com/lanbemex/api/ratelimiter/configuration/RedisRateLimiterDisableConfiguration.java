/*
 * When the ratelimiter profile is not active, this excludes Spring Boot's Redis
 * auto-configuration, so Boot does not create a Redis connection factory or templates.
 */
package br.com.lanbemex.api.ratelimiter.configuration;

import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.data.redis.RedisAutoConfiguration;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;

@Profile("!ratelimiter")
@Configuration
@EnableAutoConfiguration(exclude={RedisAutoConfiguration.class})
public class RedisRateLimiterDisableConfiguration {

}
