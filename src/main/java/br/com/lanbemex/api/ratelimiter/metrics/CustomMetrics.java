/*
 * Keeps per-tenant counters and publishes them as Micrometer gauges tagged "empresa". There are
 * two families: "ratelimit" and "ratelimit.excedido". The process methods increment a tenant's
 * counter and the clean methods reset it to zero. Every call re-registers the gauge, and the
 * registry returns the existing meter for the same name and tag. The gauge therefore keeps reading
 * the counter first stored for that tenant, which the map never replaces.
 */
package br.com.lanbemex.api.ratelimiter.metrics;

import com.google.common.collect.ImmutableList;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.stereotype.Component;

@Component
public class CustomMetrics {
	
	/**
	 * All gauges are registered in this registry.
	 */
	private final MeterRegistry meterRegistry;
	/**
	 * Holds the counters behind the "ratelimit" gauges, keyed by tenant.
	 */
	private Map<String, AtomicLong> rateLimitGauge = new ConcurrentHashMap<String, AtomicLong>();
	/**
	 * Holds the counters behind the "ratelimit.excedido" gauges, kept separate from the first
	 * family.
	 */
	private Map<String, AtomicLong> rateLimitExcedidoGauge = new ConcurrentHashMap<String, AtomicLong>();
	
	public CustomMetrics(MeterRegistry meterRegistry) {
        this.meterRegistry = meterRegistry;
    }
	
	public void processRateLimit(String tenant) {
		// putIfAbsent makes the first caller's counter the only one, even under concurrent first
		// calls. Nothing here removes entries, so the get below is not null.
		rateLimitGauge.putIfAbsent(tenant, new AtomicLong(0));
		
		rateLimitGauge.get(tenant).incrementAndGet();
		ImmutableList<Tag> tags = ImmutableList.of(Tag.of("empresa", tenant));
		// With a strong reference, the registry keeps the counter alive itself instead of holding
		// it weakly, so the gauge does not stop reporting if the counter is otherwise
		// unreferenced.
		Gauge.builder("ratelimit", rateLimitGauge.get(tenant), AtomicLong::get).tags(tags).strongReference(true).register(meterRegistry);
	}
	
	public void cleanRateLimit(String tenant) {
		rateLimitGauge.putIfAbsent(tenant, new AtomicLong(0));
		
		// For example, after three process calls the gauge reads 3. This reset sets it to 0, and
		// the next process call makes it 1.
		rateLimitGauge.get(tenant).set(0);
		ImmutableList<Tag> tags = ImmutableList.of(Tag.of("empresa", tenant));
		Gauge.builder("ratelimit", rateLimitGauge.get(tenant), AtomicLong::get).tags(tags).strongReference(true).register(meterRegistry);
	}
	
	/**
	 * Follows the same steps as processRateLimit, but on the separate exceeded-limit counters.
	 */
	public void processRateLimitExcedido(String tenant) {
		rateLimitExcedidoGauge.putIfAbsent(tenant, new AtomicLong(0));
		
		rateLimitExcedidoGauge.get(tenant).incrementAndGet();
		ImmutableList<Tag> tags = ImmutableList.of(Tag.of("empresa", tenant));
		Gauge.builder("ratelimit.excedido", rateLimitExcedidoGauge.get(tenant), AtomicLong::get).tags(tags).strongReference(true).register(meterRegistry);
	}
	
	public void cleanRateLimitExcedido(String tenant) {
		rateLimitExcedidoGauge.putIfAbsent(tenant, new AtomicLong(0));
		
		rateLimitExcedidoGauge.get(tenant).set(0);
		ImmutableList<Tag> tags = ImmutableList.of(Tag.of("empresa", tenant));
		Gauge.builder("ratelimit.excedido", rateLimitExcedidoGauge.get(tenant), AtomicLong::get).tags(tags).strongReference(true).register(meterRegistry);
	}
}
