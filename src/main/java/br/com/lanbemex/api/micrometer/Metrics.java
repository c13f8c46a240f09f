/*
 * Keeps per-key counters in a shared map and exposes each one as a Micrometer gauge. The public
 * method builds two keys and tag sets from a non-blank service (the service alone, and
 * tenant:service) and passes both to the private method, which adjusts the counter and then
 * registers a gauge that reads it.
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
public class Metrics {

	private final MeterRegistry meterRegistry;
	/**
	 * One AtomicLong per key; it is created on first use and shared by every later call with that
	 * key.
	 */
	private Map<String, AtomicLong> serviceGauge = new ConcurrentHashMap<>();

	public enum InternalGaugeOption {
		Inc, Dec
	};

	public Metrics(MeterRegistry meterRegistry) {
		this.meterRegistry = meterRegistry;
	}

	public void processGaugeService(InternalGaugeOption option, String tenant, String service) {
		String key;
		List<Tag> tags;

		// A null or blank service leaves all counters unchanged.
		if (StringUtils.isNotBlank(service)) {
			key = service;
			tags = ImmutableList.of(Tag.of("service", service));
			processGaugeService(option, "request.service", key, tags);

			key = tenant + ":" + service;
			tags = ImmutableList.of(Tag.of("empresa", tenant), Tag.of("service", service));
			processGaugeService(option, "request.service.empresa", key, tags);
		}
	}

	private void processGaugeService(InternalGaugeOption option, String name, String key, List<Tag> tags) {

		serviceGauge.computeIfAbsent(key, k -> new AtomicLong(0));

		if (option.equals(InternalGaugeOption.Inc))
			serviceGauge.get(key).incrementAndGet();
		else {
			// The count never goes below zero: a Dec on a zero counter returns before gauge
			// registration.
			if (serviceGauge.get(key).get() <= 0)
				return;

			serviceGauge.get(key).decrementAndGet();
		}

		// Registering the same name and tags again returns the existing gauge; strongReference
		// keeps the counter from being garbage collected.
		Gauge.builder(name,serviceGauge.get(key), AtomicLong::get)
				.tags(tags)
				.strongReference(true)
				.register(meterRegistry);
	}

}
