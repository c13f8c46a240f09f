/*
 * Counts requests per tenant per clock minute in Redis and decides whether each one may proceed.
 * isAllowed builds a key from the tenant, optionally the artifact, and the minute. It refuses at
 * once if an in-memory flag marks that key as over its limit; otherwise it reads the Redis count,
 * compares it with the tenant's limit from maxPermits, and increments the count with a two-minute
 * expiry. maxPermits caches limits taken from RateLimiterEmpresaHandler. Three scheduled jobs,
 * each running every minute by default, clear the limit cache, clear the refusal flags and
 * metrics, and refresh the handler's settings.
 */
package br.com.lanbemex.api.ratelimiter;

import static java.lang.Boolean.TRUE;

import br.com.lanbemex.api.ratelimiter.metrics.CustomMetrics;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.info.BuildProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Profile;
import org.springframework.core.env.Environment;
import org.springframework.dao.DataAccessException;
import org.springframework.data.redis.core.RedisOperations;
import org.springframework.data.redis.core.SessionCallback;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.core.ValueOperations;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * The bean exists only under the ratelimiter profile, which is why the interceptor injects it as
 * optional.
 */
@RefreshScope
@Profile("ratelimiter")
@Component
public class RedisRateLimiter {

	Logger log = LoggerFactory.getLogger(this.getClass());
	
	@Autowired
	@Qualifier("ratelimiterStringRedisTemplate")
	private StringRedisTemplate redisRLTemplate;
	
	@Autowired
	private RateLimiterEmpresaHandler rateLimiterEmpresaHandler;
	
	@Autowired
    private BuildProperties buildProperties;
	
	@Autowired
	private CustomMetrics metrics;
	
	@Value("${rate-ratelimiter.limit.minute:50}")
	private int limitMinute;
	
	@Value("${rate-ratelimiter.global:false}")
	private Boolean globalLimit;
	
	@Value("${rate-ratelimiter.enabled:false}")
	private Boolean enabledLimit;
	
	@Value("${rate-ratelimiter.k8s.update.enabled:true}")
	private Boolean enabledKubernetesConfigUpdate;
	
	@Autowired
	private Environment environment;
	
	// Validação interna
	private Map<String, Boolean> internalRateLimiterExcedido = new ConcurrentHashMap<>();
	/**
	 * Maps a tenant to its cached limit, where -1 means unlimited; executorCleanMaxPermits empties
	 * it, so new settings apply within about a minute.
	 */
	private Map<String, Integer> internalMaxPermits = new ConcurrentHashMap<>();
	
	/**
	 * Every tenant seen since startup, used only to reset its metrics; access goes through
	 * synchronized blocks because HashSet is not thread-safe.
	 */
	private HashSet<String> tenants = new HashSet<>();
	
	private Boolean k8s = null;
	
	/**
	 * Checks once whether the jar-k8s profile is active and caches the answer.
	 */
	private boolean isK8S() {
		if (k8s == null) {
			k8s = Arrays.asList(environment.getActiveProfiles()).contains("jar-k8s");
		}
		return k8s.booleanValue();
	}
	
	public boolean isAllowed(final String tenantId) {
		// When disabled there is no tracking, no Redis access and no metrics.
		if (!enabledLimit.booleanValue()) {
			return true;
		}
		synchronized (tenants) {
			tenants.add(tenantId);
		}
		final int minute = LocalDateTime.now().getMinute();
		// Example: tenant t1, artifact svc and minute 7 give t1:svc:7, or t1:7 with the global
		// limit. Minute values repeat every hour, and the two-minute expiry removes the old key
		// before its minute comes back.
		final String key = tenantId + ":" + (!globalLimit.booleanValue() ? buildProperties.get("artifact") + ":" : "") + minute;
		
		// A key already over its limit is refused without calling Redis until executorClean
		// empties the flags.
		if (internalRateLimiterExcedido.containsKey(key) && 
				internalRateLimiterExcedido.containsKey(key) && internalRateLimiterExcedido.get(key).booleanValue()) {
			metrics.processRateLimitExcedido(tenantId);
			log.debug("Rate Limiter exceeded");
			return false;
		}
		
		int maxPermits = maxPermits(tenantId);
		
		// -1 marks a tenant whose limiting is switched off.
		if (maxPermits == -1) {
			return true;
		}
		
		ValueOperations<String, String> operations = redisRLTemplate.opsForValue();
		
		// The count is read before it is incremented: with a limit of 50, a stored 49 is allowed
		// and becomes 50, and the next request sees 50 and is refused. Refused requests are not
		// counted.
		final String requests = operations.get(key);
		
		// Verifica se excedeu o limite do minuto
		if (StringUtils.isNotBlank(requests) && Integer.parseInt(requests) >= maxPermits) {
			
			metrics.processRateLimitExcedido(tenantId);
			internalRateLimiterExcedido.put(key, TRUE);
			log.debug("Defined Rate Limiter exceeded");
			
			return false;
		}
		
		metrics.processRateLimit(tenantId);
		
		// INCR and EXPIRE run in one MULTI/EXEC transaction, so the counter is always written
		// together with its expiry, and each allowed request renews the two minutes. The new count
		// is only logged.
		Long current = redisRLTemplate.execute(new SessionCallback<Long>() {

			@Override
			public <K, V> Long execute(RedisOperations<K, V> operations)
					throws DataAccessException {
				
				// The cast holds because the callback receives the StringRedisTemplate it was
				// executed on.
				StringRedisTemplate redisTemplate = (StringRedisTemplate) operations;
				
				ValueOperations<String, String> valueOperations = redisTemplate.opsForValue();
				
				operations.multi();
				
				valueOperations.increment(key);
				
				redisTemplate.expire(key, 2, TimeUnit.MINUTES);
				
				List<Object> values = operations.exec();
				
				// EXEC returns one result per queued command, in order, so index 0 is the INCR
				// value.
				return (Long) values.get(0);
				
			}
			
		});
		
		log.debug("Requests: {}/{} ({})", current, maxPermits, tenantId);
	
		return true;
		
	}
	
	/**
	 * Only the first call for a tenant after a cache clear does the lookup. Example:
	 * ratelimitCustom 'true' with ratelimitRequisicoes 80 gives 80; with custom 'false' the limit
	 * is limitMinute.
	 */
	private int maxPermits(final String tenantId) {
		
		if (!internalMaxPermits.containsKey(tenantId)) {
			
			int maxPermits = limitMinute;
			
			try {

				// On Kubernetes with updates disabled nothing is cached, and getOrDefault returns
				// limitMinute each time.
				if (enabledKubernetesConfigUpdate.booleanValue() || !isK8S()) {
					
					// Fetches on demand until the handler has applied settings once.
					if (!rateLimiterEmpresaHandler.getSynced().booleanValue()) {
						rateLimiterEmpresaHandler.requestRateLimit();
					}
					
					// A tenant missing from the settings throws here and ends in the catch, which
					// caches limitMinute.
					String ratelimitInativo = rateLimiterEmpresaHandler.getRatelimit().get(tenantId).get("ratelimitInativo");
					if (StringUtils.isNotBlank(ratelimitInativo) && ratelimitInativo.equals("true")) {
						log.debug("[--] Serviço não gerenciado '{}'", tenantId);
						internalMaxPermits.put(tenantId, -1);
						return -1;
					}
					
					String ratelimitCustom = rateLimiterEmpresaHandler.getRatelimit().get(tenantId).get("ratelimitCustom");
					if (StringUtils.isNotBlank(ratelimitCustom) && ratelimitCustom.equals("true")) {
						String ratelimitRequisicoes = rateLimiterEmpresaHandler.getRatelimit().get(tenantId).get("ratelimitRequisicoes");
						if (StringUtils.isNotBlank(ratelimitRequisicoes)) {
							// A non-numeric value throws and also ends in the catch with the
							// default.
							maxPermits = Integer.valueOf(ratelimitRequisicoes);
						}
					}
					
					internalMaxPermits.put(tenantId, maxPermits);
					
				}
				
			} catch (Exception e) {
				log.error("[--] Erro ao recuperar a quantidade de requisições para '{}' ({})", tenantId, e.getMessage(), e);
				internalMaxPermits.put(tenantId, maxPermits);
			}
			
		}
		
		return internalMaxPermits.getOrDefault(tenantId, limitMinute);
	}
	
	@Async("ratelimiterExecutor")
	@Scheduled(cron = "${cron.clean.ratelimiter.maxpermits:0 0/1 * * * *}")
	public void executorCleanMaxPermits() {
		if (enabledLimit.booleanValue()) {
			log.debug("Limpando max permits");
			internalMaxPermits.clear();
		}
	}
	
	@Async("ratelimiterExecutor")
	@Scheduled(cron = "${cron.clean.ratelimiter:0 0/1 * * * *}")
	public void executorClean() {
		if (enabledLimit.booleanValue()) {
			log.debug("Limpando o rate limiter interno");
			internalRateLimiterExcedido.clear();
			synchronized (tenants) {
				tenants.forEach(tenant -> {
					metrics.cleanRateLimit(tenant);
					metrics.cleanRateLimitExcedido(tenant);
				});
			}
		}
	}
	
	@Async("ratelimiterExecutor")
	@Scheduled(cron = "${cron.update.ratelimiter:0 0/1 * * * *}")
	public void executorUpdate() {
		if (enabledKubernetesConfigUpdate.booleanValue() || !isK8S()) {
			log.debug("Check rate limiter empresa");
			rateLimiterEmpresaHandler.requestRateLimit();
		}
	}
	
}
