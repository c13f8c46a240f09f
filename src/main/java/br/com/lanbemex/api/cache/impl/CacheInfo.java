/*
 * Records cache diagnostics for each thread in an insertion-ordered map of label to value. Callers
 * add entries with addInfo and read them singly through get, getPrefix or getException. getInfo
 * renders every entry except prefix and exception as "label=value" pairs and then empties the map,
 * so each report covers what was added since the last report.
 */
package br.com.lanbemex.api.cache.impl;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import org.springframework.stereotype.Component;

@Component
public class CacheInfo {
	
	/**
	 * An instance field, but ThreadLocal still gives each thread its own map.
	 */
	private ThreadLocal<Map<String, String>> info = new ThreadLocal<>();
	
	/**
	 * Each constant's description is the map key used for storage and in the getInfo output.
	 */
	public static enum CacheInfoDescription {
		CachePrefix("prefix"),
		CacheSource("source"),
		CacheProcess("process"),
		CacheThread("thread"),
		CacheState("state"), 
		CacheKey("key"),
		CacheRetention("time-retention-min"),
		CacheStatus("time-status-ms"),
		CacheChecked("time-checked-ms"),
		CacheExecuted("time-executed-ms"),
		CacheException("exception");
		
		String description;
		
		CacheInfoDescription(String description) {
			this.description = description;
		}
		
		String getDescription() {
			return description;
		}
	}
	
	/**
	 * Adding the same label again replaces the value, and the label keeps its first position in
	 * the order.
	 */
	public synchronized void addInfo(CacheInfoDescription key, String value) {
		if(info.get() == null) info.set(new LinkedHashMap<>());
		info.get().put(key.getDescription(), value);
	}
	
	/**
	 * An absent label gives an empty Optional, and the map is created if it is missing.
	 */
	public Optional<String> get(CacheInfoDescription key) {
		if(info.get() == null) info.set(new LinkedHashMap<>());
		return Optional.ofNullable(info.get().get(key.getDescription()));
	}
	
	public String getPrefix() {
		if(info.get() != null) {
			if(info.get().containsKey(CacheInfoDescription.CachePrefix.getDescription()))
				return info.get().get(CacheInfoDescription.CachePrefix.getDescription());
		}
		// Returns "nd" when no map exists or no prefix has been added.
		return "nd";
	}
	
	/**
	 * Map keys are unique, so at most one exception entry exists: the result is its value plus a
	 * space, or an empty string.
	 */
	public String getException() {
		StringBuilder sb = new StringBuilder();
		if(info.get() != null) {
			info.get().entrySet().stream()
				.filter(k -> k.getKey().equals(CacheInfoDescription.CacheException.getDescription()))
				.map(Map.Entry::getValue).forEach(v -> sb.append(v).append(" "));
		} 
		return sb.toString();
	}	
	
	/**
	 * With source=redis then key=a, the result is "source=redis key=a"; with nothing to render,
	 * the result is "ND".
	 */
	public String getInfo() {
		StringBuilder sb = new StringBuilder();
		if(info.get() != null) {
			info.get().forEach((k, v) -> {
				if(!k.equals(CacheInfoDescription.CachePrefix.getDescription()) 
						&& !k.equals(CacheInfoDescription.CacheException.getDescription())) {
					if(sb.length() > 0) sb.append(" ");
					sb.append(k).append("=").append(v);
				}
			});
		}
		if(sb.length() == 0) sb.append("ND");
		// The map is replaced even when it was empty, so the prefix and exception entries are
		// cleared as well, and a second call returns "ND".
		info.set(new LinkedHashMap<>());
		return sb.toString();
	}
}
