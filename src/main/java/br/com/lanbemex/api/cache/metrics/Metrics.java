package br.com.lanbemex.api.cache.metrics;

import br.com.lanbemex.api.cache.impl.CacheSource;
import br.com.lanbemex.api.cache.impl.CacheState;

import io.micrometer.core.instrument.Meter;
import io.micrometer.core.instrument.Tags;
import io.micrometer.core.instrument.Timer;
import io.micrometer.core.instrument.noop.NoopTimer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Métricas da geração anterior do cache (Cache/CacheRedis), com os enums de cache.impl. Registra
 * nos mesmos medidores de CacheMetrics. O Timer nunca é nulo, pois os chamadores o usam direto.
 */
@Component("metricsCache")
public class Metrics {

	@Autowired
	private CacheMetrics cacheMetrics;

	public Timer createTimerRecord(final String tenant, final String prefix, final CacheSource source) {
		Timer timer = cacheMetrics.createTimerRecord(tenant, prefix,
				br.com.lanbemex.api.cache.impl.enums.CacheSource.valueOf(source.name()));
		return timer != null ? timer
				: new NoopTimer(new Meter.Id("cache.process.time", Tags.empty(), null, null, Meter.Type.TIMER));
	}

	public void counterRecord(final String tenant, final String prefix, final CacheState state,
			final CacheSource source, final String correlationId) {
		cacheMetrics.counterRecord(tenant, prefix,
				br.com.lanbemex.api.cache.impl.enums.CacheState.valueOf(state.name()),
				br.com.lanbemex.api.cache.impl.enums.CacheSource.valueOf(source.name()), correlationId);
	}

}
