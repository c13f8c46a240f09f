/*
 * Holds a static, process-wide set of loaded data source ids, updated alongside the routing map;
 * list returns the set itself.
 */
package br.com.lanbemex.api.multitenancy.routing;

import java.util.HashSet;
import java.util.Set;

public class TenantInfo {

    private static Set<String> tenants = new HashSet<String>();
    
    public static void add(final String tenant) {
        tenants.add(tenant);
    }
    
    public static void remove(final String tenant) {
        tenants.remove(tenant);
    }
    
    public static Set<String> list() {
        return tenants;
    }
    
}
