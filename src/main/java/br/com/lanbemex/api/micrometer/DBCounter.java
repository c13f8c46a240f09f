/*
 * Counts database usage by environment: the constructor registers two db.utilizacao counters
 * tagged ambiente=Producao and ambiente=Replica, and process increments the one matching the
 * DBInfo it gets.
 */
package br.com.lanbemex.api.micrometer;

import io.micrometer.core.instrument.Counter;
import io.micrometer.core.instrument.MeterRegistry;

import org.springframework.stereotype.Component;

@Component
public class DBCounter {

	private final Counter dbProducao;
	private final Counter dbReplica;
	
	public DBCounter(MeterRegistry meterRegistry) {
		this.dbProducao = meterRegistry.counter("db.utilizacao", "ambiente", DBInfo.Producao.name());
		this.dbReplica = meterRegistry.counter("db.utilizacao", "ambiente", DBInfo.Replica.name());
	}
	
	
	/**
	 * A null state throws NullPointerException from the switch.
	 */
	public void process (final DBInfo state) {
		switch (state) {
			case Producao:  dbProducao.increment(); break;
			case Replica:   dbReplica.increment(); break;
			default: break;
		}
	}
}
