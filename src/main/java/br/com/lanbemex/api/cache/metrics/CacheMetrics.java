/*
 * Publishes Micrometer timers and counters for cache lookups, tagged by tenant, key prefix, cache
 * tier and state. Without a MeterRegistry bean every method does nothing: createTimerRecord
 * returns null and finishTimerRecord skips null timers. On the first call for a tenant-prefix
 * pair, counterRecord registers one counter for each of the twelve state and source pairs. It
 * keeps them in a map and increments the one matching the call.
 */
package br.com.lanbemex.api.cache.metrics;

import br.com.lanbemex.api.cache.impl.enums.CacheSource;
import br.com.lanbemex.api.cache.impl.enums.CacheState;

import io.micrometer.core.instrument.Counter;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Timer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CacheMetrics {

    private static final Logger log = LoggerFactory.getLogger(CacheMetrics.class);

    private final MeterRegistry meterRegistry;
    /**
     * Outer key is tenant-prefix such as default-p; inner keys are State-Source such as Cached-L1,
     * built the same way in counterRecord and buildStateSourceCounter.
     */
    private Map<String, Map<String, Counter>> counter = new ConcurrentHashMap<String, Map<String, Counter>>();

    public CacheMetrics(@Autowired(required = false) MeterRegistry meterRegistry) {
        this.meterRegistry = meterRegistry;
        if (meterRegistry == null)
            log.warn("[--] Meter Registry não carregado");
    }

    /**
     * Uses none as the extra tag so timers without an extra value still share one tag set.
     */
    public Timer createTimerRecord(final String tenant, final String prefix, final CacheSource source) {
        return createTimerRecord(tenant, prefix, source, "none");
    }

    /**
     * Tagged by tenant (a null tenant as "default", like counterRecord), prefix, source and extra.
     * Micrometer returns the already registered timer for an identical name and tag set.
     */
    public Timer createTimerRecord(final String tenant, final String prefix, final CacheSource source,
            final String extra) {

        // Percentiles 0.3, 0.5 and 0.95 plus a histogram are published, so each distinct tag set
        // adds several series.
        if (meterRegistry != null)
            return Timer.builder("cache.process.time")
                    .tags(new String[] { "empresa", tenant == null ? "default" : tenant, "prefix", prefix, "source", source.name(), "extra", extra })
                    .publishPercentiles(0.3, 0.5, 0.95).publishPercentileHistogram().register(meterRegistry);
        else
            return null;
    }

    /**
     * Takes a duration in milliseconds measured by the caller; a null timer, as returned without a
     * registry, is skipped.
     */
    public void finishTimerRecord(final Timer timer, final long millis) {
        if (timer != null)
            timer.record(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * Synchronized so the check and registration of a new tenant-prefix map happen once per key,
     * even under concurrent calls.
     */
    public synchronized void counterRecord(String tenant, String prefix, CacheState state, CacheSource source,
            String correlationId) {
        if (meterRegistry != null) {
            String empresa = tenant;

            if (empresa == null)
                empresa = "default";

            // Example: tenant null, prefix p, state Cached, source L1 gives key default-p and
            // process Cached-L1.
            String key = empresa.concat("-").concat(prefix);
            String process = state.name().concat("-").concat(source.name());
            try {
                if (!counter.containsKey(key)) {

                    Map<String, Counter> map = new HashMap<String, Counter>();

                    // All six states are registered for both sources up front, so every current
                    // enum pair finds its counter. A new enum value would find none, and the
                    // resulting NullPointerException is caught and only logged.
                    buildStateSourceCounter(map, CacheState.Cached, CacheSource.L1, empresa, prefix);
                    buildStateSourceCounter(map, CacheState.Dirty, CacheSource.L1, empresa, prefix);
                    buildStateSourceCounter(map, CacheState.InProcess, CacheSource.L1, empresa, prefix);
                    buildStateSourceCounter(map, CacheState.NotFound, CacheSource.L1, empresa, prefix);
                    buildStateSourceCounter(map, CacheState.CachedUpdate, CacheSource.L1, empresa, prefix);
                    buildStateSourceCounter(map, CacheState.CachedWaitUpdate, CacheSource.L1, empresa, prefix);

                    buildStateSourceCounter(map, CacheState.Cached, CacheSource.L2, empresa, prefix);
                    buildStateSourceCounter(map, CacheState.Dirty, CacheSource.L2, empresa, prefix);
                    buildStateSourceCounter(map, CacheState.InProcess, CacheSource.L2, empresa, prefix);
                    buildStateSourceCounter(map, CacheState.NotFound, CacheSource.L2, empresa, prefix);
                    buildStateSourceCounter(map, CacheState.CachedUpdate, CacheSource.L2, empresa, prefix);
                    buildStateSourceCounter(map, CacheState.CachedWaitUpdate, CacheSource.L2, empresa, prefix);

                    counter.put(key, map);
                }

                Map<String, Counter> c = counter.get(key);
                c.get(process).increment();
            } catch (Exception e) {
                log.error("[{}] Erro ao gerar métricas: {}", correlationId, e.toString());
            }
        }
    }

    /**
     * Called only from counterRecord after its registry null check; the map key format matches the
     * process string built there.
     */
    private void buildStateSourceCounter(Map<String, Counter> map, CacheState state, CacheSource source, String tenant,
            String prefix) {
        map.put(state.name().concat("-").concat(source.name()),
                meterRegistry.counter("cache.process.counter", new String[] { "state", state.name(), "source",
                        source.name(), "empresa", tenant, "prefix", prefix }));
    }
}
