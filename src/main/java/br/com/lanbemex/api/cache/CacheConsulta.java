package br.com.lanbemex.api.cache;

import br.com.lanbemex.api.cache.impl.CacheInfo;
import br.com.lanbemex.api.cache.impl.CacheInfo.CacheInfoDescription;
import br.com.lanbemex.api.cache.impl.CacheMemory;
import br.com.lanbemex.api.cache.impl.callback.ConsultaCallback;
import br.com.lanbemex.api.cache.impl.enums.CacheSource;
import br.com.lanbemex.api.cache.impl.enums.CacheState;
import br.com.lanbemex.api.cache.metrics.CacheMetrics;
import br.com.lanbemex.api.utils.CompletableFutureCacheAPI;

import ch.qos.logback.core.util.Duration;

import io.micrometer.core.instrument.Timer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.sleuth.instrument.async.TraceableExecutorService;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * Entry point for cached lookups. The in-process map (L1) is checked first. When Redis is the
 * second level, the lookup goes to CacheConsultaRedis. Otherwise the callback runs once per key,
 * and concurrent callers wait for that run.
 */
@Component
public class CacheConsulta<T> {

	private static final Logger log = LoggerFactory.getLogger(CacheConsulta.class);

	private final ExecutorService executor = Executors.newCachedThreadPool();

	@Autowired
	private BeanFactory beanFactory;
	@Autowired(required = false)
	private CacheConsultaRedis<T> cacheRedis;
	@Autowired
	private CacheMemory<T> cacheHelper;
	@Autowired
	private CacheInfo cacheInfo;
	@Autowired
	private CacheMetrics metrics;

	/**
	 * Realizar a consulta no cache, memória ou redis.
	 * 
	 * @param callback         - Consulta
	 * @param params           - Parâmetros
	 * @param key              - Chave
	 * @param retention        - Tempo (minutos)
	 */
	public T consultar(
			final ConsultaCallback<T> callback, 
			final Map<String, Object> params, 
			final String tenant, 
			final String prefix, 
			final String key, 
			Integer retention,
			final String correlationId) throws Exception {
		// The prefix is recorded before branching, so every path reports it.
		cacheInfo.addInfo(CacheInfoDescription.CachePrefix, prefix);
		// Buscar valor no cache de memória
		T cached = cacheHelper.memory().get(key);
		if (cached != null) {
			log.debug("[**][{}] Chave na memória '{}'", correlationId, key);
			metrics.counterRecord(tenant, prefix, CacheState.Cached, CacheSource.L1, correlationId);
			cacheInfo.addInfo(CacheInfoDescription.CacheSource, "L1");
			cacheInfo.addInfo(CacheInfoDescription.CacheKey, key);
			cacheInfo.addInfo(CacheInfoDescription.CacheState, CacheState.Cached.name());
			return cached;
		} else if (cacheHelper.isRedisL2()) {
			// Caso o redis esteja configurado, executar cache em duas etapas
			// 1) Buscar no redis
			// 2) Caso não encontre, inserir o valor na memória e realizar a consulta
			log.debug("[{}] Busca no Redis (Chave: {})", correlationId, key);
			cacheInfo.addInfo(CacheInfoDescription.CacheSource, "L2");
			// State, key and metrics for this branch are recorded inside
			// CacheConsultaRedis.consultar.
			return cacheRedis.consultar(callback, params, tenant, prefix, key, retention, correlationId);
		}
		// Cache na memória
		cacheInfo.addInfo(CacheInfoDescription.CacheSource, "L1");
		cacheInfo.addInfo(CacheInfoDescription.CacheKey, key);
		// Verificar se está tendo uma consulta concorrente no momento. Caso sim, se
		// aguardar o retorno.
		if (cacheHelper.semaphore(key).tryAcquire()) {
			// Realiza a consulta
			metrics.counterRecord(tenant, prefix, CacheState.NotFound, CacheSource.L1, correlationId);
			cacheInfo.addInfo(CacheInfoDescription.CacheState, CacheState.NotFound.name());
			// Limpar exception que possa ter ocorrido
			cacheHelper.exception().remove(key);
			// Only the caller that got the key's semaphore reaches here. The callback runs on a
			// new cached thread pool, traced when Zipkin is enabled. This thread does not wait on
			// the future; it falls through to inspect below.
			CompletableFutureCacheAPI.supplyAsync(() -> {
				try {
					// Instrumentar a métrica de tempo da consulta
					Timer timer = metrics.createTimerRecord(tenant, prefix, CacheSource.L1);
					// Executar a consulta
					long start_time = System.currentTimeMillis();
					T value = callback.execute(correlationId, params);
					long millis = System.currentTimeMillis() - start_time;
					log.debug("[{}] Cache Process: {}ms", correlationId, millis);
					metrics.finishTimerRecord(timer, millis);
					// The value is put into memory before the permit is returned in finally.
					cacheHelper.memory().put(key, value);
					log.debug("[{}] Valor adicionado ao cache L1 (Chave: {})", correlationId, key);
				} catch (Exception e) {
					// The exception is stored per key rather than rethrown, because the caller is
					// on another thread. It was cleared before the run started, so an earlier
					// failure is not reported for this run.
					cacheHelper.exception().put(key, e);
					log.error("[CACHE-{}] Erro ao buscar a chave '{}' ({})", correlationId, key, e.toString(), e);
				} finally {
					// Released in finally so a failing callback still frees the key. Without it,
					// every later request for that key would stay InProcess.
					cacheHelper.semaphore(key).release();
				}
				return true;
			}, cacheHelper.isZipkin() ? 
					new TraceableExecutorService(beanFactory, executor)
					: executor);
		} else {
			// Another request holds the key's permit, so this one only records InProcess and waits
			// for that run's result.
			log.debug("[**][{}] Busca em processamento '{}'", correlationId, key);
			metrics.counterRecord(tenant, prefix, CacheState.InProcess, CacheSource.L1, correlationId);
			cacheInfo.addInfo(CacheInfoDescription.CacheState, CacheState.InProcess.name());
		}
		// Caso o cache ainda não tenha sido encontrado, aguardar o término da consulta para devolver a informação
		return cacheHelper.inspect(correlationId, key);
	}

	/**
	 * Retornar Mapa com valores em memória.
	 */
	public Map<String, T> memory() {
		return cacheHelper.memory();
	}

	/**
	 * Invalida todos os valores em memória.
	 */
	public void cleanMemory() {
		log.debug("[**] Clean memory");
		cacheHelper.cleanCacheAuto();
	}

	/**
	 * Atualizar o timestamp do cache com sobrevida.
	 */
	public void expire(final String key, final Integer retention) {
		boolean redisL2 = cacheHelper.isRedisL2();
		// Acts only when Redis L2 is configured; otherwise this method does nothing. Retention is
		// in minutes, so retention 5 is compared as 300000 ms.
		if (redisL2 && cacheRedis.getExpire(key) > Duration.buildByMinutes(retention).getMilliseconds()) {
			cacheRedis.expire(key, retention);
		}
	}
	
	/**
	 * Limpar o cache do padrão de chave informado.
	 */
	public void cleanCache(final String source, final String pattern) {
		boolean redisL2 = cacheHelper.isRedisL2();
		log.info("[CACHE] Clean cache {} '{}' ({})", redisL2 ? "L2" : "L1", pattern, source);
		// Verificar se redis está configurado
		if (redisL2) {
			// Limpar cache redis
			cacheRedis.cleanCache(pattern);
		} else {
			// Limpar memória
			synchronized (cacheHelper.memory()) {
				// Limpar memória e localidade invalidação
				List<String> keysMemory = cacheHelper.memory().keySet().stream()
						.filter(k -> k.startsWith(pattern))
						.collect(Collectors.toList());
				// Keys are collected first and removed afterwards, so a map is never modified
				// while its key set is being streamed. Matching is by prefix, so pattern "abc"
				// also clears "abcd".
				keysMemory.forEach(k -> cacheHelper.memory().remove(k));
				// Limpar Localidade de Processo
				List<String> keysCheck = cacheHelper.check().keySet().stream()
						.filter(k -> k.startsWith(pattern))
						.collect(Collectors.toList());
				// The removed timestamp is not used.
				keysCheck.forEach(k -> {
					Long l = cacheHelper.check().remove(k);
				});
				// Limpar Exceptions
				List<String> keysException = cacheHelper.exception().keySet().stream()
						.filter(k -> k.startsWith(pattern))
						.collect(Collectors.toList());
				keysException.forEach(k -> cacheHelper.exception().remove(k));
			}
		}
	}

	/**
	 * Executa verificação entre localidade de processo e valor do redis buscando encontrar
	 * chaves desatualizadas.
	 */
	@Scheduled(cron = "${cron.check.cache:0 0/1 * * * *}")
	public void checkCache() {
		// Verificar se redis está configurado
		if (cacheHelper.isRedisL2()) {
			// Runs on the cron schedule, every minute by default. A key with no Redis check
			// timestamp is dropped from both levels. A key whose Redis timestamp is newer than the
			// local one is also dropped. A key with no local timestamp is dropped too.
			cacheHelper.memory().keySet().forEach(k -> {
				Long updated = cacheRedis.cacheUpdated(k);
				// Verificar se a chave existe no Redis L2
				if (updated == null) {
					log.info("[CACHE] Cache L2 Inválido - Chave '{}' (cacheAtualizacao={}/cacheLocalidadeCheck={})",
							k,
							(updated == null ? "null" : updated),
							(cacheHelper.check().get(k) == null ? "null" : cacheHelper.check().get(k)));
					// Remover cache desatualizado do redis L2
					cacheRedis.cleanCache(k);
					// Remover cache desatualizado da memória L1
					log.info("[CACHE] Removendo L1 Cache '{}' (Cache check Redis não encontrado)...", k);
					cacheHelper.memory().remove(k);
					cacheHelper.check().remove(k);
				} else if (cacheHelper.check().containsKey(k) && cacheHelper.check().get(k) != null) {
					// A newer Redis timestamp means the value was rewritten after this process
					// cached it. For example, local 1000 against Redis 2000 triggers removal.
					if (updated > cacheHelper.check().get(k)) {
						log.info("[CACHE] Cache Desatualizado - Chave '{}' (cacheAtualizacao={}/cacheParadaCheck={})", 
								k, 
								updated, 
								cacheHelper.check().get(k));
						// Remover cache desatualizado do redis L2
						cacheRedis.cleanCache(k);
						// Remover cache de controle de localidade de processo
						cacheRedis.cleanCache(k.concat(":").concat("check"));
						// Remover cache desatualizado da memória L1
						log.info("[CACHE] Removendo L1 Cache '{}' (Cache desatualizado)...", k);
						cacheHelper.memory().remove(k);
						cacheHelper.check().remove(k);
					}
				} else {
					// Remover cache desatualizado do redis L2
					log.info("[CACHE] Cache L1 Inválido - Chave '{}' (cacheAtualizacao={}/cacheLocalidadeCheck={})",
							k,
							(updated == null ? "null" : updated),
							(cacheHelper.check().get(k) == null ? "null" : cacheHelper.check().get(k)));
					// Both the value key and its ":check" key are passed to cleanCache.
					cacheRedis.cleanCache(k);
					cacheRedis.cleanCache(k.concat(":").concat("check"));
					// Remover cache desatualizado da memória L1
					log.info("[CACHE] Removendo L1 Cache '{}' (Cache check Memory não encontrado)...", k);
					cacheHelper.memory().remove(k);
					cacheHelper.check().remove(k);
				}
			});
		}
	}
	
}
