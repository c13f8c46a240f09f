/*
 * Counts outbound request activity in a Micrometer MeterRegistry, both as three untagged totals
 * and as counters tagged by tenant ("empresa"), host, error code, endpoint or exception. The
 * untagged counters are registered once in the constructor. Each tagged counter is created the
 * first time its tag values are seen, stored in a map under those values joined with underscores,
 * and then incremented. The methods that touch these maps are synchronized on the instance, so a
 * check-then-put on a shared HashMap cannot interleave with another. A Timer per tenant and method
 * is also handed to callers for recording durations.
 */
package br.com.lanbemex.api.utils.micrometer;

import io.micrometer.core.instrument.Counter;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Timer;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class XStreamMetrics {

	
	/**
	 * Registry that receives every counter and timer; the caches below only hold references to
	 * meters registered here.
	 */
	private final MeterRegistry meterRegistry;
	private final Counter requestsCounter;
	private final Counter exceptionCounter;
	private final Counter readtimeoutCounter;
	
	/**
	 * Plain HashMaps, read and written only inside synchronized methods of this class.
	 */
	private Map<String, Counter> requestsEmpresaCounter = new HashMap<String, Counter>();
	private Map<String, Counter> exceptionEmpresaCounter = new HashMap<String, Counter>();
	private Map<String, Counter> readtimeoutEmpresaCounter = new HashMap<String, Counter>();
	private Map<String, Counter> exceptionCodeCounter = new HashMap<String, Counter>();
	private Map<String, Counter> exceptionCodeEmpresaCounter = new HashMap<String, Counter>();
	private Map<String, Counter> exceptionEndpointCounter = new HashMap<String, Counter>();
	private Map<String, Counter> exceptionEndpointEmpresaCounter = new HashMap<String, Counter>();
	private Map<String, Counter> responseHostNameEmpresaCounter = new HashMap<String, Counter>();
	
	
	/**
	 * The empty tag arrays register each counter under its name alone. The three unsynchronized
	 * increment methods below touch only these fixed instances.
	 */
	public XStreamMetrics(MeterRegistry meterRegistry) {
		this.meterRegistry = meterRegistry;
		this.requestsCounter = this.meterRegistry.counter("xstream.requests", new String[]{});
		this.exceptionCounter = this.meterRegistry.counter("xstream.exception", new String[]{});
		this.readtimeoutCounter = this.meterRegistry.counter("xstream.readtimeout", new String[]{});
    	
	}
	
	 public void processRequestsCounter() {
	        requestsCounter.increment();
    }
	 
	 public void processExceptionCounter() {
		 exceptionCounter.increment();
	 }
	 
	 public void processReadTimeOutCounter() {
		 readtimeoutCounter.increment();
	 }
	 
	 
	 /**
	  * The tenant string itself is the key. The first call with "acme" registers
	  * xstream.requests.empresa{empresa=acme} and leaves it at 1; a second call finds the cached
	  * counter and raises it to 2.
	  */
	 public synchronized void processRequestsEmpresaCounter(String tenant) {
		 
		 if (!requestsEmpresaCounter.containsKey(tenant)) {
			 requestsEmpresaCounter.put(tenant, meterRegistry.counter("xstream.requests.empresa", new String[]{ "empresa", tenant}));
	        }
		 
		 requestsEmpresaCounter.get(tenant).increment();

	 }
	 
	 
	 public synchronized void processResponseHostNameEmpresaCounter(String tenant, String hostname, String hostaddress) {
		 
		 String key = tenant + "_" + hostname + "_" + hostaddress;
		 
		 if (!responseHostNameEmpresaCounter.containsKey(key)) {
			 responseHostNameEmpresaCounter.put(key, meterRegistry.counter("xstream.response.hostname.empresa", new String[]{"empresa", tenant, "hostname", hostname, "hostaddress", hostaddress}));
			}
		 	responseHostNameEmpresaCounter.get(key).increment();
	 }
	 
	 
	 /**
	  * Per-host exception count. It does not move the untagged exceptionCounter, which changes
	  * only through processExceptionCounter.
	  */
	 public synchronized void processExceptionEmpresaCounter(String tenant, String hostname, String hostaddress) {
		 
		 String key = tenant + "_" + hostname + "_" + hostaddress;
		  
	        if (!exceptionEmpresaCounter.containsKey(key)) {
	        	exceptionEmpresaCounter.put(key, meterRegistry.counter("xstream.exception.empresa", new String[]{ "empresa", tenant, "hostname", hostname, "hostaddress", hostaddress}));
	        }
	        
	        exceptionEmpresaCounter.get(key).increment();

	        
	 }
	 
	 /**
	  * Same lazy pattern for read timeouts, keyed and tagged by tenant, hostname and address.
	  */
	 public synchronized void processReadTimeOutEmpresaCounter(String tenant, String hostname, String hostaddress) {
		 
		 String key = tenant + "_" + hostname + "_" + hostaddress;
		 
		 if (!readtimeoutEmpresaCounter.containsKey(key)) {
			 readtimeoutEmpresaCounter.put(key, meterRegistry.counter("xstream.readtimeout.empresa", new String[]{"empresa", tenant, "hostname", hostname, "hostaddress", hostaddress}));
			}
		 	readtimeoutEmpresaCounter.get(key).increment();
	 }
	 
	    
	 /**
	  * A new builder is made on each call. Micrometer's register returns the meter already
	  * registered under the same name and tags, so repeated calls for one tenant and method share
	  * a single timer without a local cache.
	  */
	 public Timer createTimeRecord(final String tenant, final String method) {
		 
	        return Timer.builder("xstream.time")
	                    .tags("method", method, "empresa", tenant)
	                    .register(meterRegistry);
	    }

	 
	 
	 /**
	  * The code is converted to a string for both key and tag; 504 yields key "504" and tag
	  * code=504. A null code throws NullPointerException before any counter is registered.
	  */
	 public synchronized void processExceptionCodeCounter(Integer code) {
		 
	        if (!exceptionCodeCounter.containsKey(code.toString())) {
	        	exceptionCodeCounter.put(code.toString(), meterRegistry.counter("xstream.exception.code", new String[]{"code", code.toString()}));
	        }
	        
	        exceptionCodeCounter.get(code.toString()).increment();

	        
	 }
	 
	 
	 /**
	  * The code sits second in the key: tenant "t", code 500, host "h", address "a" give
	  * "t_500_h_a".
	  */
	 public synchronized void processExceptionCodeEmpresaCounter(String tenant, Integer code, String hostname, String hostaddress) {
		 
		 String key = tenant + "_" + code.toString() + "_" + hostname + "_" + hostaddress;
		  
	        if (!exceptionCodeEmpresaCounter.containsKey(key)) {
	        	exceptionCodeEmpresaCounter.put(key, meterRegistry.counter("xstream.exception.code.empresa", new String[]{ "empresa", tenant, "code", code.toString(), "hostname", hostname, "hostaddress", hostaddress}));
	        }
	        
	        exceptionCodeEmpresaCounter.get(key).increment();

	        
	 }
	 
	 /**
	  * Not scoped by tenant: one counter per endpoint and exception pair, keyed
	  * "endpoint_exception".
	  */
	 public synchronized void processExceptionEndPointCounter(String endpoint, String exception) {
		 
		 String key = endpoint + "_" + exception;
		 
	        if (!exceptionEndpointCounter.containsKey(key)) {
	        	exceptionEndpointCounter.put(key, meterRegistry.counter("xstream.exception.endpoint", new String[]{"endpoint", endpoint, "exception", exception}));
	        }
	        
	        exceptionEndpointCounter.get(key).increment();

	        
	 }
	 
	 /**
	  * Five-part key, and the counter carries all five values as tags.
	  */
	 public synchronized void processExceptionEndPointEmpresaCounter(String tenant, String endpoint, String exception, String hostname, String hostaddress) {
		 
		 String key = tenant + "_" + endpoint + "_" + exception + "_" + hostname + "_" + hostaddress;
		  
	        if (!exceptionEndpointEmpresaCounter.containsKey(key)) {
	        	exceptionEndpointEmpresaCounter.put(key, meterRegistry.counter("xstream.exception.endpoint.empresa", new String[]{ "empresa", tenant, "endpoint", endpoint, "exception", exception, "hostname", hostname, "hostaddress", hostaddress}));
	        }
	        
	        exceptionEndpointEmpresaCounter.get(key).increment();

	        
	 }
	 

	
}
