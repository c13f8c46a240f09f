/*
 * Collects key/string pairs in insertion order for fluent chaining. The constructor flag decides
 * whether build returns the live map itself or an unmodifiable view of it.
 */
package br.com.lanbemex.api.query;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CustomScalarBuilder {
	
	private Map<String, String> map;
	
	private boolean immutable = false;
    
	public CustomScalarBuilder(boolean immutable) {
				
		this.immutable = immutable;		
		this.map =  new LinkedHashMap<String, String>();
	}
	
	/**
	 * Stores value.toString(), so a null value throws NullPointerException. A repeated key
	 * replaces the earlier value but keeps its first position in the order.
	 */
	public CustomScalarBuilder addScalar(String key, Object value) {
		this.map.put(key, value.toString());
        return this;
    }

	public Map<String, String> build() {
		if (this.immutable) {
			return Collections.unmodifiableMap(map);	
		} else {
			return map;
		}				
	}

}
