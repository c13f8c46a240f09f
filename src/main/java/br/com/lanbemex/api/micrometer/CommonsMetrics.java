/*
 * Keeps up/down counters per service and per tenant-and-service, and publishes each one as a
 * Micrometer gauge that reads its AtomicLong live. Each public call moves two counters, one keyed
 * by artifact and one keyed by tenant:artifact. Callers pair Inc with Dec, and a Dec on zero is
 * ignored so values never go negative.
 */
package br.com.lanbemex.api.micrometer;

import com.google.common.collect.ImmutableList;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class CommonsMetrics {

	private final MeterRegistry meterRegistry;
	/**
	 * Shared across threads. Each AtomicLong is the object its gauge reads, so an entry must not
	 * be replaced once it has been created.
	 */
	private Map<String, AtomicLong> serviceGauge = new ConcurrentHashMap<>();
	
	public enum InternalGaugeOption {
		Inc, Dec
	}

	public CommonsMetrics(MeterRegistry meterRegistry) {
		this.meterRegistry = meterRegistry;
	}
	
	public void processGaugeService(InternalGaugeOption option, String tenant, String artifact) {
		if (StringUtils.isNotBlank(artifact)) {
			processGaugeService(option, "request.service", artifact, ImmutableList.of(Tag.of("service",artifact)));
			// Example: tenant "t1" and artifact "orders" move key "orders" under request.service
			// and key "t1:orders" under request.service.empresa.
			processGaugeService(option, "request.service.empresa", tenant+":"+artifact, ImmutableList.of(Tag.of("empresa", tenant),Tag.of("service",artifact)));
		}
	}
	
	private void processGaugeService(InternalGaugeOption option, String name, String key, List<Tag> tags) {
			
			// putIfAbsent keeps the first AtomicLong if two threads pass the containsKey check at
			// the same time.
			if (!serviceGauge.containsKey(key)) {
				serviceGauge.putIfAbsent(key, new AtomicLong(0));
			}
			
			if (option.equals(InternalGaugeOption.Inc)) {
				serviceGauge.get(key).incrementAndGet();
			} else {
				if (serviceGauge.get(key).get() > 0) {
					serviceGauge.get(key).decrementAndGet();
				} else {
					// ignora o descremoto se não há item na gauge
					return;
				}
			}
			
			if (meterRegistry != null) {
				// Registering again after each change returns the existing gauge with the same
				// name and tags. strongReference(true) stops the AtomicLong from being collected
				// while the gauge reads it.
				Gauge.builder(name, serviceGauge.get(key), AtomicLong::get).tags(tags).strongReference(true).register(meterRegistry);
			}
	}
}
