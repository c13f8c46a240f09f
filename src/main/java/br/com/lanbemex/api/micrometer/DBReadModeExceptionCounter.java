/*
 * Registers one untagged db.readmode.exception counter at construction, and each process call adds
 * one to it.
 */
package br.com.lanbemex.api.micrometer;

import io.micrometer.core.instrument.Counter;
import io.micrometer.core.instrument.MeterRegistry;

import org.springframework.stereotype.Component;

@Component
public class DBReadModeExceptionCounter {

	private final Counter dbReadmodeException;
	
	public DBReadModeExceptionCounter(MeterRegistry meterRegistry) {
		dbReadmodeException = meterRegistry.counter("db.readmode.exception");
	}
	
	
	public void process () {
		dbReadmodeException.increment();
	}
}
