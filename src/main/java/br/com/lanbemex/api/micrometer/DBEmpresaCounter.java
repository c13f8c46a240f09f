/*
 * Counts database usage per tenant and environment, building a pair of db.utilizacao.empresa
 * counters tagged ambiente and empresa on a tenant's first call and caching the pair by tenant.
 */
package br.com.lanbemex.api.micrometer;

import io.micrometer.core.instrument.Counter;
import io.micrometer.core.instrument.MeterRegistry;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

@Component
public class DBEmpresaCounter {

	private final MeterRegistry meterRegistry;
	private Map<String, Map<DBInfo, Counter>> counter;
	
	public DBEmpresaCounter(MeterRegistry meterRegistry) {
		this.counter = new ConcurrentHashMap<String, Map<DBInfo, Counter>>(); 
		this.meterRegistry = meterRegistry;
	}
	
	
	public void process (final DBInfo state, String tenant) {
		
		// Null tenants are counted under the tag value default.
		if (tenant == null) { tenant = "default"; }
		
		// If two threads both build a map here, they get the same counters, since the registry
		// returns the existing meter for an identical name and tags.
		if (counter.containsKey(tenant) == false) {
			final String empresa = tenant;
			Map<DBInfo, Counter> map = new HashMap<DBInfo, Counter>();
			map.put(DBInfo.Producao, meterRegistry.counter("db.utilizacao.empresa", "ambiente", DBInfo.Producao.name(), "empresa", empresa));
			map.put(DBInfo.Replica,  meterRegistry.counter("db.utilizacao.empresa", "ambiente", DBInfo.Replica.name(),  "empresa", empresa));
			counter.put(tenant, map);
		}
		
		
		final Map<DBInfo, Counter> c = counter.get(tenant);
		// A null state has no entry in the map, so this call fails.
		c.get(state).increment();
	}
}
