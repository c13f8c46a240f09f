/*
 * Wraps a vavr CheckedFunction0 so that each call can be timed inside its own Brave span. The
 * active profiles are checked each time the wrapper runs, not when it is built: with the zipkin
 * profile and a Tracer bean, the call runs in a new span named rotulo; otherwise the supplier just
 * runs.
 */
package br.com.lanbemex.api.utils;

import brave.Span;
import brave.Tracer;

import io.vavr.CheckedFunction0;

import java.io.Serializable;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class TracerHelper {

	Logger log = LoggerFactory.getLogger(getClass());
	
	@Autowired
	private Environment env;
	
	/**
	 * Optional: with no Tracer bean the field stays null and calls run untraced.
	 */
	@Autowired(required=false)
   private Tracer tracer;
	
    public <T> CheckedFunction0<T> decorateCheckedTracer(final String rotulo, final String info, CheckedFunction0<T> supplier) {
    	// The intersection cast makes the returned lambda Serializable.
    	return (CheckedFunction0<T> & Serializable) () -> {
    		try {
    			long init;
    			T returnValue = null;
	    		if(Arrays.asList(env.getActiveProfiles()).contains("zipkin")) {
	    			
	    			if(tracer == null) {
	    				returnValue = supplier.apply();
	    			}else {
			    		  Span newSpan = this.tracer.nextSpan().name(rotulo);
						   // Tags, the annotation and the debug log are set only when the supplier
						   // returns; finish in finally closes the span even when it throws.
						   try (Tracer.SpanInScope ws = this.tracer.withSpanInScope(newSpan.start())) {
							    init = System.currentTimeMillis();
							    returnValue = supplier.apply();
							    String time = Long.valueOf(System.currentTimeMillis() - init).toString().concat(" ms");
							    newSpan.tag("time", time);
							    newSpan.tag("info", info);
							    newSpan.annotate(info);
							    log.debug( "[TIME] {} :: {} - {}", rotulo, info, time);
						   } finally {
						      newSpan.finish();
						   }
	    			}
	    		}else {
	    			returnValue = supplier.apply();
	    		}
	    		return returnValue;
    		}catch (Exception e) {
    			throw e;
    		}
    	};
    }
	
    
}
