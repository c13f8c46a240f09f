package br.com.lanbemex.api.cache;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

import br.com.lanbemex.api.cache.impl.CacheHashImpl;
import br.com.lanbemex.api.cache.impl.CacheInfo;
import br.com.lanbemex.api.cache.impl.CacheInfo.CacheInfoDescription;
import br.com.lanbemex.api.cache.impl.CacheMemory;
import br.com.lanbemex.api.cache.impl.CacheValueImpl;
import br.com.lanbemex.api.cache.impl.callback.ConsultaCallback;
import br.com.lanbemex.api.cache.impl.enums.CacheSource;
import br.com.lanbemex.api.cache.impl.enums.CacheState;
import br.com.lanbemex.api.cache.metrics.CacheMetrics;
import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.ReadTimeOutException;
import br.com.lanbemex.api.utils.CompletableFutureCacheAPI;

import ch.qos.logback.core.util.Duration;

import io.micrometer.core.instrument.Timer;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.cloud.sleuth.instrument.async.TraceableExecutorService;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Profile("redis")
@RefreshScope
@Component
public class CacheConsultaRedis<T> {

	private static final Logger log = LoggerFactory.getLogger(CacheConsultaRedis.class);

	private final ExecutorService executor = Executors.newCachedThreadPool();

	@Autowired
	private BeanFactory beanFactory;
	@Autowired(required = false)
	private CacheHashImpl<T> cacheHash;
	@Autowired(required = false)
	private CacheHashImpl<Long> check;
	@Autowired(required = false)
	private CacheValueImpl<Long> cacheValue;
	@Autowired
	private CacheMemory<T> cacheHelper;
	@Autowired
	private CacheInfo cacheInfo;
	@Autowired
	private CacheMetrics metrics;
	/**
	 * Defaults: 15000 ms to wait for another process's result. Expiration 0 minutes, which turns
	 * forced refresh off. 500 ms between polls and semaphore refreshes. Centralized true, meaning
	 * the semaphore lives in Redis and is shared by instances.
	 */
	@Value("${cache.read.timeout: 15000}")
	private Integer readTimeout;
	@Value("${cache.expiration: 0}")
	private Integer cacheExpiration;
	@Value("${cache.time.check: 500}")
	private Integer timeCheck;
	@Value("${cache.process.centralized: true}")
	private Boolean centralized;

	/**
	 * Consultar redis.
	 */
	public T consultar(
			final ConsultaCallback<T> callback, 
			final Map<String, Object> params,
			final String tenant, 
			final String prefix, 
			final String key, 
			final Integer retention, 
			final String correlationId)
			throws Exception {
		// Executar limpeza prévia do cache
		cacheHash.clean();
		// Buscar dados do cache L2
		CacheState state = null;
		// Verificar se existe algum processo ocorrendo
		if (!availablePermits(key)) {
			// A held permit takes precedence over the stored status, so a value being recomputed
			// is waited for instead of read.
			state = CacheState.InProcess;
		} else {
			state = cacheHash.status(key.concat(":").concat("value"));
		}
		// Incrementar a métrica de controle cache. Referente às consultas em processamento, realizadas e das falhas.
		metrics.counterRecord(tenant, prefix, state, CacheSource.L2, correlationId);
		// Adicionar informações ao controle de logging
		cacheInfo.addInfo(CacheInfoDescription.CacheKey, key);
		cacheInfo.addInfo(CacheInfoDescription.CacheState, state.name());
		cacheInfo.addInfo(CacheInfoDescription.CacheRetention, String.valueOf(retention));
		log.debug("[{}] Status Cache '{}' (Chave: {})", correlationId, state.toString(), key);
		// Retorno da informação
		T value = null;
		// Controle de invalidação de localidade de processo
		switch (state) {
		// This request did not start the run. In centralized mode the result is polled from Redis;
		// otherwise it is read through the local memory helper.
		case InProcess:
			log.debug("[CACHE-{}-L2] Busca em processamento ({})", correlationId, key);
			cacheInfo.addInfo(CacheInfoDescription.CacheThread, "slave");
			// Caso esteja em processo, aguardar a finalização e devolber o valor
			value = inspect(correlationId, key, false);
			break;
		case NotFound:
			log.info("[CACHE-{}-L2] Cache não encontrado ({})", correlationId, key);
			boolean acquired = false;
			// Only the permit holder starts the callback. acquired tells inspect whether the run
			// belongs to this process.
			if (tryAcquire(key)) {
				// Processar a consulta
				processarCache(callback, params, tenant, prefix, key, retention, correlationId);
				acquired = true;
			}
			// Aguardar o resultado da consulta
			value = inspect(correlationId, key, acquired);
			break;
		// A refresh is started if the permit is free, but the stored value is returned now without
		// waiting.
		case Dirty:
			if (tryAcquire(key)) {
				// Processar a consulta
				processarCache(callback, params, tenant, prefix, key, retention, correlationId);
			}
			long start_time_dirty = System.currentTimeMillis();
			// Se já está inserido no cache
			value = cacheHash.object(key.concat(":").concat("value"));
			cacheInfo.addInfo(CacheInfoDescription.CacheExecuted, String.valueOf((System.currentTimeMillis() - start_time_dirty)));
			break;
		case Cached:
			long start_time_cached = System.currentTimeMillis();
			value = cacheHash.object(key.concat(":").concat("value"));
			cacheInfo.addInfo(CacheInfoDescription.CacheExecuted, String.valueOf((System.currentTimeMillis() - start_time_cached)));
			// Realizar verificação de cache desatualizado.
			long start_time_check = System.currentTimeMillis();
			Long updated = cacheUpdated(key);
			cacheInfo.addInfo(CacheInfoDescription.CacheChecked, String.valueOf((System.currentTimeMillis() - start_time_check)));
			// Forçar atualização se a última atualização é mais antiga que a expiração configurada
			boolean forceUpdate = false;
			// Forced refresh happens only when a timestamp exists and 0 < cacheExpiration <
			// retention. For example, with expiration 5 and retention 30, a value written more
			// than 300000 ms ago is refreshed in the background while the current value is still
			// returned.
			if (updated != null && cacheExpiration  > 0 && retention > 0 && cacheExpiration  < retention) {
				Duration expiration = Duration.buildByMinutes(cacheExpiration);
				long time = System.currentTimeMillis() - updated;
				if (time > expiration.getMilliseconds()) {
					forceUpdate = true;
				}
			}
			if (updated == null || forceUpdate) {
				log.warn("[{}] Forçando atualização (Chave: {})", correlationId, key);
				boolean tryAcquire = false;
				if (tryAcquire(key)) {
					// registerException is !forceUpdate. A failed background refresh of a
					// still-cached value stores no error, so the old value is not overwritten. A
					// refresh caused by a missing timestamp does store the error.
					processarCache(callback, params, tenant, prefix, key, retention, !forceUpdate, correlationId);
					tryAcquire = true;
				}
				// Se for para realizar atualização, apenas registrar a métrika
				if (forceUpdate) {
					metrics.counterRecord(tenant, prefix, CacheState.CachedUpdate, CacheSource.L2, correlationId);
				} else {
					metrics.counterRecord(tenant, prefix, CacheState.CachedWaitUpdate, CacheSource.L2, correlationId);
					// With no timestamp, the value just read is discarded and the request waits
					// for the new run.
					value = inspect(correlationId, key, tryAcquire);
				}
			} else {
				// Atualizar a memória L1
				cacheHelper.memory().put(key, value);
				cacheHelper.check().put(key, updated);
			}
			break;
		default:
			break;
		}
		return value;
	}
	
	/**
	 * Verificar se há permissões disponíveis no semaforo da chave. Caso seja centralizado, a utilização
	 * do semaforo é feita com uso do redis para gerenciar instâncias diferentes do
	 * mesmo processo. Caso o cache não seja centralizado, a utilização do semaforo é feita
	 * na memória do processo.
	 */
	private boolean availablePermits(final String key) {
		// Controle de semaforo centralizado no redis
		if (centralized) {
			cacheInfo.addInfo(CacheInfoDescription.CacheProcess, "centralized");
			return cacheValue.availablePermits(key.concat(":").concat("semaphore"));
		} else {
			cacheInfo.addInfo(CacheInfoDescription.CacheProcess, "single");
			// Zero permits on the local semaphore means a run for this key is in progress in this
			// process.
			return cacheHelper.semaphore(key).availablePermits() != 0;
		}
	}
	
	/**
	 * Obter o semaforo da chave. Caso o cache não seja centralizado, a utilização do semaforo é feita
	 * na memória do processo.
	 */
	private boolean tryAcquire(final String key) {
		// Controle de semaforo centralizado no redis
		if (centralized) {
			boolean acquire = cacheValue.tryAcquire(key.concat(":").concat("semaphore"));
			cacheInfo.addInfo(CacheInfoDescription.CacheThread, acquire ? "master" : "slave");
			return acquire;
		} else {
			return cacheHelper.semaphore(key).tryAcquire();
		}
	}
	
	/**
	 * Iniciar task assincrona para atualizar o tempo de expiração do valor na chave
	 * do semaforo.
	 */
	private void refresh(final String key, final String correlationId, AtomicBoolean interrupt) {
		// Se requer sincronismo entre instâncias para controle de processamento do cache
		if (centralized) {
			// While the callback runs, the Redis semaphore key is refreshed every timeCheck ms so
			// it does not expire under a long query. The loop always refreshes at least once and
			// stops when processarCache sets interrupt.
			CompletableFutureCacheAPI.supplyAsync(() -> {
				do {
					// Atualizar a validade do semaforo a cada intervalo de checagem
					cacheValue.refresh(key.concat(":").concat("semaphore"));
					try {
						Thread.sleep(timeCheck);
					} catch (InterruptedException e) {
						// The interrupt flag is restored, but the loop keeps going until interrupt
						// is set.
						Thread.currentThread().interrupt();
					}
					log.debug("[{}] Refresh semaphore", correlationId);
				} while (!interrupt.get());
				log.debug("[{}] Refresh interrupt", correlationId);
				return true;
			}, executor);
		}
	}
	
	/**
	 * Liberar semaforo da memória do processo ou do cache.
	 */
	private void release(final String key) {
		// Controle de semaforo centralizado no redis
		if (centralized) {
			cacheValue.release(key.concat(":").concat("semaphore"));
		} else {
			cacheHelper.semaphore(key).release();
		}
	}

	public void processarCache(
			final ConsultaCallback<T> callback, 
			final Map<String, Object> params,
			final String tenant,
			final String prefix, 
			final String key, 
			final Integer retention, 
			final String correlationId) throws Exception {
		processarCache(callback, params, tenant, prefix, key, retention, true, correlationId);
	}
	
	public void processarCache(
			final ConsultaCallback<T> callback, 
			final Map<String, Object> params,
			final String tenant, 
			final String prefix, 
			final String key, 
			final Integer retention, 
			final boolean registerException,
			final String correlationId) throws Exception {
		log.info("[CACHE-{}-L2] Iniciando cache para a chave '{}'", correlationId, key);
		// Limpar exception
		cacheHelper.exception().remove(key);
		CompletableFutureCacheAPI.supplyAsync(() -> {
			AtomicBoolean interrupt = new AtomicBoolean(FALSE);
			try {
				// Atualizar o tempo de expiração da chave do semáforo
				refresh(key, correlationId, interrupt);
				// Instrumentar a métrica de tempo da consulta
				Timer timer = metrics.createTimerRecord(tenant, prefix, CacheSource.L2);
				// Executar a consulta
				long start_time = System.currentTimeMillis();
				T value = callback.execute(correlationId, params);
				long millis = System.currentTimeMillis() - start_time;
				log.debug("[{}] Cache Process: {}ms", correlationId, millis);
				metrics.finishTimerRecord(timer, millis);
				// Retenção zerada registra o timestamp zerado
				Long updated = retention == 0 ? 0L : System.currentTimeMillis();
				// Cria objeto de valor com TTL
				cacheHash.addObjectTTL(key.concat(":").concat("value"), value, retention - 1);
				// Registrar informação do timestamp para controlar que foi atualizado
				check.addObjectTTL(key.concat(":").concat("check"), updated, retention - 1);
				// Atualizar a memória L1
				cacheHelper.memory().put(key, value);
				cacheHelper.check().put(key, updated);
				log.info("[CACHE-{}-L2] Adicionando cache para a chave '{}'", correlationId, key);
			} catch (Exception e) {
				if (registerException) {
					cacheHash.addError(key.concat(":").concat("value"), e.getMessage(), e.getClass().getName(), retention - 1);
					cacheHelper.exception().put(key, e);
				}
				log.error("[CACHE-{}] Erro ao buscar a chave '{}' ({})", correlationId, key, e.toString(), e);
			} finally {
				// Interrupt is set before release so the refresh loop stops at its next check
				// instead of extending a released semaphore.
				interrupt.set(TRUE);
				release(key);
			}
			return true;
		}, cacheHelper.isZipkin() ? 
				new TraceableExecutorService(beanFactory, executor)
				: executor);
	}
	
	/**
	 * Aguarda o valor do cache: no redis quando centralizado e o semaforo não foi
	 * obtido por este processo, caso contrário na memória.
	 */
	public T inspect(final String correlationId, final String key, boolean acquired)
			throws Exception {
		// Only a non-owner in centralized mode polls Redis. The owner, or any request in single
		// mode, waits on the local memory helper that processarCache fills.
		if (!acquired && centralized) {
			return inspect(correlationId, key);
		}
		return cacheHelper.inspect(correlationId, key);
	}
	
	/**
	 * Verifica o cache a cada intervalo de checagem até que o cache retorne o valor ou
	 * estoure a leitura tempo esperado.
	 */
	public T inspect(final String correlationId, final String key) throws Exception {
		AtomicBoolean interrupt = new AtomicBoolean(FALSE);
		// Verificar se a chave está disponível no redis
		CompletableFuture<?> asyncCall = CompletableFuture.supplyAsync(() -> {
			do {
				try {
					Thread.sleep(timeCheck);
				} catch (InterruptedException e1) {
					Thread.currentThread().interrupt();
				}
				log.debug("[{}] Verificando valor para a chave '{}'", correlationId, key);
			} while (!(cacheHash.hasKey(key.concat(":").concat("value")) || interrupt.get()));
			// Se houve timeout, não devolver valores
			if (interrupt.get()) {
				return null;
			}
			// Obter o valor do redis
			try {
				// Exceptions are returned as values so the caller can rethrow them with their own
				// class instead of an ExecutionException.
				return cacheHash.object(key.concat(":").concat("value"), true);
			} catch (Exception e) {
				return e;
			}
		},  cacheHelper.isZipkin() ? 
				new TraceableExecutorService(beanFactory, executor, "check redis cache")
				: executor);
		long start_time = System.currentTimeMillis();
		try {
			// The wait is bounded by readTimeout. On timeout or interruption, interrupt stops the
			// polling thread and ReadTimeOutException is thrown.
			Object object = asyncCall.get(readTimeout, TimeUnit.MILLISECONDS);
			cacheInfo.addInfo(CacheInfoDescription.CacheExecuted, String.valueOf((System.currentTimeMillis() - start_time)));
			// Se o redis indicou timeout, devolver null
			if (object == null) {
				return null;
			} else if (object instanceof Throwable) {
				cacheInfo.addInfo(CacheInfoDescription.CacheException, ((Throwable) object).getMessage());
				throw (Exception) object;
			} else {
				return (T) object;
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			log.debug("[{}] Erro: {}", correlationId, e.toString(), e);
			interrupt.set(TRUE);
			cacheInfo.addInfo(CacheInfoDescription.CacheExecuted, String.valueOf((System.currentTimeMillis() - start_time)));
			cacheInfo.addInfo(CacheInfoDescription.CacheException, "Interrupted");
			throw new ReadTimeOutException("Tempo limite excedido");
		} catch (TimeoutException e) {
			log.debug("[{}] Erro: {}", correlationId, e.toString(), e);
			interrupt.set(TRUE);
			cacheInfo.addInfo(CacheInfoDescription.CacheExecuted, String.valueOf((System.currentTimeMillis() - start_time)));
			cacheInfo.addInfo(CacheInfoDescription.CacheException, "Timeout");
			throw new ReadTimeOutException("Tempo limite excedido");
		} catch (ExecutionException e) {
			log.error("[{}] Erro: {}", correlationId, e.toString(), e);
			interrupt.set(TRUE);
			cacheInfo.addInfo(CacheInfoDescription.CacheExecuted, String.valueOf((System.currentTimeMillis() - start_time)));
			cacheInfo.addInfo(CacheInfoDescription.CacheException, e.getMessage());
			throw new BusinessException(e.getMessage());
		}
	}

	/**
	 * Consulta o timestamp que foi efetuado o último cache.
	 */
	public Long cacheUpdated(final String key) {
		try {
			// A failed read becomes null, which callers treat like a missing timestamp. Consultar
			// forces a refresh, and checkCache drops the key.
			return check.object(key.concat(":").concat("check"), true);
		} catch (Exception e) {
			log.error("[CACHE-Check-L2] Erro na Checagem: {}", e.getMessage(), e);
			return null;
		}
	}
	
	public Long getExpire(final String key) {
		return cacheHash.getExpire(key.concat(":").concat("value"));
	}
	
	public void expire(final String key, final Integer retention) {
		cacheHash.expire(key.concat(":").concat("value"), retention);
	}

	/**
	 * Limpar chave do cache.
	 */
	public void cleanCache(final String pattern) {
		// The pattern is passed to flushAll unchanged.
		cacheHash.flushAll(pattern);		
	}

}
