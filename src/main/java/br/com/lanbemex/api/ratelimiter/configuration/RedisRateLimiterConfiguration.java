/*
 * Builds the Redis connection for the rate limiter when the ratelimiter profile is active, and
 * exposes two string-keyed templates that both use it. Each host, port and pool setting is
 * resolved in the same way. A value under the ratelimiter-specific property wins. When that
 * property is absent, it falls to a sentinel, and the matching general Redis property or its
 * built-in default is used instead. Both template beans select this factory by qualifier, so their
 * commands reach the same server and pool.
 */
package br.com.lanbemex.api.ratelimiter.configuration;

import java.time.Duration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.context.annotation.Profile;
import org.springframework.data.redis.RedisConnectionFailureException;
import org.springframework.data.redis.connection.RedisStandaloneConfiguration;
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.serializer.StringRedisSerializer;

@Profile("ratelimiter")
@Configuration
public class RedisRateLimiterConfiguration {
	
	Logger log = LoggerFactory.getLogger(this.getClass());
	
	/**
	 * When absent, this resolves to the literal text "null" rather than a Java null, and the
	 * factory tests for that text. The numeric settings below use -1 as their "unset" sentinel in
	 * the same way.
	 */
	@Value("${spring.redis-ratelimiter.host:null}")
	private String host;
	
	@Value("${spring.redis-ratelimiter.port:-1}")
	private Integer port;
	
	@Value("${redis-ratelimiter.pool.maxtotal:-1}")
	private Integer maxtotal;
	
	@Value("${redis-ratelimiter.pool.maxidle:-1}")
	private Integer maxidle;
	
	@Value("${redis-ratelimiter.pool.minidle:-1}")
	private Integer minidle;
	
	@Value("${redis-ratelimiter.pool.maxwaitmillis:-1}")
	private Integer maxwaitmillis;
	
	@Value("${redis-ratelimiter.pool.timebetweenevictionrunsmillis:-1}")
	private Integer timebetweenevictionrunsmillis;
	
	@Value("${redis-ratelimiter.pool.numtestsperevictionrun:-1}")
	private Integer numtestsperevictionrun;
	
	
	/**
	 * These are fallbacks, used whenever the specific setting is null or at its sentinel. For
	 * example, with neither host nor port configured anywhere, the connection goes to
	 * localhost:6379.
	 */
	@Value("${spring.redis.host:localhost}")
	private String defaulthost;
	
	@Value("${spring.redis.port:6379}")
	private Integer defaultport;
	
	@Value("${redis.pool.maxtotal:100}")
	private Integer defaultmaxtotal;
	
	@Value("${redis.pool.maxidle:50}")
	private Integer defaultmaxidle;
	
	@Value("${redis.pool.minidle:25}")
	private Integer defaultminidle;
	
	@Value("${redis.pool.maxwaitmillis:10000}")
	private Integer defaultmaxwaitmillis;
	
	@Value("${redis.pool.timebetweenevictionrunsmillis:30000}")
	private Integer defaulttimebetweenevictionrunsmillis;
	
	/**
	 * Unlike the other fallbacks, this one also defaults to -1. With nothing configured, the pool
	 * therefore receives -1.
	 */
	@Value("${redis.pool.numtestsperevictionrun:-1}")
	private Integer defaultnumtestsperevictionrun;
	
	/**
	 * Cria uma conexao a partir das propriedades definidas no applications.properties
	 */
	@Primary
	@Bean(name="redisRLConnectionFactory")
	JedisConnectionFactory jedisRLConnectionFactory() {
		// The bean is marked primary, so it is chosen when a JedisConnectionFactory is injected by
		// type without a qualifier. It is declared outside the try, so the method returns whatever
		// was built. If the exception is caught before construction, the method returns null.
		JedisConnectionFactory jedisConnectionFactory = null;
		
		// The logged address uses the same resolution as the configuration below. For example, if
		// port is -1 and spring.redis.port is 6380, both the log and the connection use 6380.
		log.info("[**] Criando conex\u00e3o para o Rate Limiter centralizado ({}:{})", (host!=null && !host.equals("null")?host:defaulthost), (port!=null&&port!=-1?port:defaultport));
		
		try {
			// Jedis
			RedisStandaloneConfiguration redisStandaloneConfiguration = new RedisStandaloneConfiguration(
					(host!=null && !host.equals("null")?host:defaulthost), (port!=null&&port!=-1?port:defaultport));
			jedisConnectionFactory = new JedisConnectionFactory(redisStandaloneConfiguration);
			// Each pool limit takes the specific value unless it is null or -1. For example, an
			// unset maxtotal yields 100, or redis.pool.maxtotal if that is set.
			jedisConnectionFactory.getPoolConfig().setMaxTotal(maxtotal!=null&&maxtotal!=-1?maxtotal:defaultmaxtotal);
			jedisConnectionFactory.getPoolConfig().setMaxIdle(maxidle!=null&&maxidle!=-1?maxidle:defaultmaxidle);
			jedisConnectionFactory.getPoolConfig().setMinIdle(minidle!=null&&minidle!=-1?minidle:defaultminidle);
			jedisConnectionFactory.getPoolConfig().setMaxWait(maxwaitmillis!=null&&maxwaitmillis!=-1?Duration.ofMillis(maxwaitmillis):Duration.ofMillis(defaultmaxwaitmillis));
			// With this flag on, the pool's evictor validates idle connections on each run, at the
			// interval set two lines below.
			jedisConnectionFactory.getPoolConfig().setTestWhileIdle(true);
			jedisConnectionFactory.getPoolConfig().setTimeBetweenEvictionRuns(timebetweenevictionrunsmillis!=null&&timebetweenevictionrunsmillis!=-1?Duration.ofMillis(timebetweenevictionrunsmillis):Duration.ofMillis(defaulttimebetweenevictionrunsmillis));
			jedisConnectionFactory.getPoolConfig().setNumTestsPerEvictionRun(numtestsperevictionrun!=null&&numtestsperevictionrun!=-1?numtestsperevictionrun:defaultnumtestsperevictionrun);
			
		} catch (RedisConnectionFailureException e) {
			// Only this exception type is handled here. Any other exception propagates and fails
			// bean creation.
			log.error("[**] Erro ao definir as configura\u00e7\u00f5es do Rate Limiter centralizado ({})", e.getMessage(), e);
		}
		
		return jedisConnectionFactory;
	}
	
	/**
     * StringRedisTemplate
     */
    @Bean(name="ratelimiterStringRedisTemplate")
    StringRedisTemplate redisRLTemplate(@Qualifier("redisRLConnectionFactory") JedisConnectionFactory cf) {
        // Keys and hash keys are serialized as plain strings.
        StringRedisTemplate redisTemplate = new StringRedisTemplate();
        redisTemplate.setConnectionFactory(cf);
        redisTemplate.setKeySerializer(new StringRedisSerializer());
        redisTemplate.setHashKeySerializer(new StringRedisSerializer());
        return redisTemplate;
    }
    
    /**
     * Retorna um RedisTemplate
     */
    @Bean(name="ratelimiterRedisTemplate")
    RedisTemplate<String, String> userRedisTemplate(@Qualifier("redisRLConnectionFactory") JedisConnectionFactory cf) {
        // This is built as a StringRedisTemplate and configured like the bean above, but it is
        // exposed under the generic RedisTemplate type with its own bean name.
        RedisTemplate<String, String> userTemplate = new StringRedisTemplate();
        ((StringRedisTemplate) userTemplate).setConnectionFactory(cf);
        ((StringRedisTemplate) userTemplate).setKeySerializer(new StringRedisSerializer());
        ((StringRedisTemplate) userTemplate).setHashKeySerializer(new StringRedisSerializer());
        return userTemplate;
    }
}
