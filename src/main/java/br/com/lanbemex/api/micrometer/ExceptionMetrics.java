/*
 * Counts exceptions per tenant and exception name with Micrometer counters named
 * general.exception.empresa. Each counter is created on first use and cached under the key
 * tenant_exception.
 */
package br.com.lanbemex.api.micrometer;

import io.micrometer.core.instrument.Counter;
import io.micrometer.core.instrument.MeterRegistry;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class ExceptionMetrics {

	private final MeterRegistry meterRegistry;
	private Map<String, Counter> tenantExceptionCounter = new HashMap<>();

	public ExceptionMetrics(MeterRegistry meterRegistry) {
		this.meterRegistry = meterRegistry;
	}

	/**
	 * synchronized guards the plain HashMap, so concurrent first calls for one key cache a single
	 * counter.
	 */
	public synchronized void processExceptionCounter(String tenant, String exception) {
		String key = tenant + "_" + exception;
		if (!tenantExceptionCounter.containsKey(key)) {
			 tenantExceptionCounter.put(key, meterRegistry.counter("general.exception.empresa", "empresa", tenant, "exception", exception));
		}
		tenantExceptionCounter.get(key).increment();
	}
	
}
