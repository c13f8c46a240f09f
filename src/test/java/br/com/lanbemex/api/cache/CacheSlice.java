package br.com.lanbemex.api.cache;

import br.com.lanbemex.api.cache.configuration.CacheRedisConfiguration;
import br.com.lanbemex.api.cache.domain.repository.impl.CacheRepositoryHashImpl;
import br.com.lanbemex.api.cache.domain.repository.impl.CacheRepositoryImpl;
import br.com.lanbemex.api.cache.domain.repository.impl.CacheRepositoryValueImpl;
import br.com.lanbemex.api.cache.impl.CacheHashImpl;
import br.com.lanbemex.api.cache.impl.CacheHelper;
import br.com.lanbemex.api.cache.impl.CacheImpl;
import br.com.lanbemex.api.cache.impl.CacheInfo;
import br.com.lanbemex.api.cache.impl.CacheMemory;
import br.com.lanbemex.api.cache.impl.CacheValueImpl;
import br.com.lanbemex.api.cache.metrics.CacheMetrics;
import br.com.lanbemex.api.cache.metrics.Metrics;
import br.com.lanbemex.api.utils.Profiles;
import br.com.lanbemex.api.utils.ProfilesUtil;

import org.springframework.boot.actuate.autoconfigure.metrics.MetricsAutoConfiguration;
import org.springframework.boot.actuate.autoconfigure.metrics.export.simple.SimpleMetricsExportAutoConfiguration;
import org.springframework.boot.autoconfigure.ImportAutoConfiguration;
import org.springframework.cloud.autoconfigure.RefreshAutoConfiguration;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * The program's 007 beans (both generations) with the Boot auto-configurations they need: a second
 * instance of the cache for CacheRedisTest.
 */
@Configuration
@Import({ CacheConsulta.class, CacheConsultaRedis.class, CacheNonBlockingConsulta.class,
		CacheNonBlockingConsultaRedis.class, CacheCounter.class, CacheCounterRedis.class, CacheString.class,
		CacheStringRedis.class, CacheMemory.class, CacheHashImpl.class, CacheValueImpl.class, CacheInfo.class,
		CacheMetrics.class, Profiles.class, CacheRepositoryHashImpl.class, CacheRepositoryValueImpl.class,
		CacheRedisConfiguration.class, Cache.class, CacheRedis.class, CacheHelper.class, CacheImpl.class,
		CacheRepositoryImpl.class, Metrics.class, ProfilesUtil.class })
@ImportAutoConfiguration({ RefreshAutoConfiguration.class, MetricsAutoConfiguration.class,
		SimpleMetricsExportAutoConfiguration.class })
public class CacheSlice {
}
