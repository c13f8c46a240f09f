package br.com.lanbemex.api.cache.configuration;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.connection.RedisStandaloneConfiguration;
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.serializer.RedisSerializer;

/**
 * Conexão e templates do cache L2 (profile "redis"), injetados pelos repositórios por nome e tipo.
 * A conexão é própria do cache: a auto-configuração do Redis fica excluída sem o profile
 * "ratelimiter", e com ele a conexão @Primary é a do rate limiter.
 */
@Profile("redis")
@Configuration
public class CacheRedisConfiguration {

	@Value("${spring.redis.host:localhost}")
	private String host;

	@Value("${spring.redis.port:6379}")
	private Integer port;

	@Bean(name = "redisCacheConnectionFactory")
	JedisConnectionFactory redisCacheConnectionFactory() {
		return new JedisConnectionFactory(new RedisStandaloneConfiguration(host, port));
	}

	/**
	 * Chaves em texto, para que keys(prefixo + "*") as encontre; valores (CacheDTO) serializados em
	 * Java.
	 */
	@Bean(name = "redisTemplate")
	RedisTemplate<String, Object> redisTemplate(@Qualifier("redisCacheConnectionFactory") RedisConnectionFactory cf) {
		RedisTemplate<String, Object> template = new RedisTemplate<>();
		template.setConnectionFactory(cf);
		template.setKeySerializer(RedisSerializer.string());
		template.setHashKeySerializer(RedisSerializer.string());
		return template;
	}

	@Bean(name = "stringRedisTemplate")
	StringRedisTemplate stringRedisTemplate(@Qualifier("redisCacheConnectionFactory") RedisConnectionFactory cf) {
		return new StringRedisTemplate(cf);
	}

}
