/*
 * Outside the "redis" profile, excludes Spring Boot's Redis auto-configuration so no Redis beans
 * are created.
 */
package br.com.lanbemex.api.configuration;

import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.data.redis.RedisAutoConfiguration;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;

@EnableAutoConfiguration(exclude = { RedisAutoConfiguration.class })
@Profile("!redis")
@Configuration
public class DisableCacheConfiguration {}
