/*
 * Counts db.readmode.exception.empresa events per tenant, registering a counter tagged
 * empresa=<tenant> on a tenant's first call and caching it in a concurrent map.
 */
package br.com.lanbemex.api.micrometer;

import io.micrometer.core.instrument.Counter;
import io.micrometer.core.instrument.MeterRegistry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

@Component
public class DBReadModeExceptionEmpresaCounter {

	private final MeterRegistry meterRegistry;
	private Map<String, Counter> counter;
	
	public DBReadModeExceptionEmpresaCounter(MeterRegistry meterRegistry) {
		this.counter = new ConcurrentHashMap<String, Counter>();
		this.meterRegistry = meterRegistry;
	}
	
	
	public void process (String tenant) {
		
		// A null tenant is counted under the tag value default.
		if (tenant == null) { tenant = "default"; }
		
		if (counter.containsKey(tenant) == false) {
			counter.put(tenant, meterRegistry.counter("db.readmode.exception.empresa", "empresa", tenant));
		}
		
		counter.get(tenant).increment();
	}
}
