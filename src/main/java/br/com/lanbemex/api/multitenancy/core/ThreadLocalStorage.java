package br.com.lanbemex.api.multitenancy.core;

import java.util.Optional;

/**
 * Company (tenant) and replica choice of the current thread, read by the routing data source.
 */
public class ThreadLocalStorage {

	private static ThreadLocal<String> tenant = new ThreadLocal<>();

	private static ThreadLocal<Boolean> replica = new ThreadLocal<>();

	public static void setTenantName(String tenantName) {
		tenant.set(tenantName);
	}

	public static String getTenantName() {
		return tenant.get();
	}

	public static void setReplicaOption(Boolean replicaOption) {
		replica.set(replicaOption);
	}

	public static Boolean getReplicaOption() {
		return replica.get();
	}

	/**
	 * An unset option reads as FALSE.
	 */
	public static Boolean getReplicaInfo() {
		return Optional.ofNullable(getReplicaOption()).orElse(Boolean.FALSE);
	}

}
