/*
 * Holds a per-thread Boolean replica flag: getReplicaOption returns the raw value, which may be
 * null, while getReplicaInfo maps an unset or null flag to false.
 */
package br.com.lanbemex.api.query.forward.core;

import java.util.Optional;

public class ThreadLocalForwardQuery {
	
	private static ThreadLocal<Boolean> replica = new ThreadLocal<>();
	
	public static void setReplicaOption(Boolean replicaOption) {
		replica.set(replicaOption);
	}
	
	public static Boolean getReplicaOption() {
		return replica.get();
	}
	
	public static Boolean getReplicaInfo() {
		Optional<Boolean> value = Optional.ofNullable(getReplicaOption());
		return value.orElse(Boolean.FALSE);
	}

}
