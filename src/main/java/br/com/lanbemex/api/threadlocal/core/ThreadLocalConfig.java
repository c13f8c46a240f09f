/*
 * Static per-thread holders for the general Config and the current company's ConfigEmpresa,
 * letting code on the same thread read them without passing them along. A value set on one thread
 * is invisible to other threads, and on reused request threads it stays until it is overwritten or
 * cleared.
 */
package br.com.lanbemex.api.threadlocal.core;

import br.com.lanbemex.api.response.Config;
import br.com.lanbemex.api.response.ConfigEmpresa;

public class ThreadLocalConfig {
	
	private static ThreadLocal<Config> threadLocalConfig = new ThreadLocal<>();
	private static ThreadLocal<ConfigEmpresa> threadLocalConfigEmpresa = new ThreadLocal<>();

    public static void setConfig(Config value) {
    	threadLocalConfig.set(value);
    }

    public static Config getConfig() {
    	return threadLocalConfig.get();
    }
    
    /**
     * This is an instance method, unlike the setters and getters, so calling it needs an object of
     * this class. remove() drops the entry, whereas setConfig(null) keeps a null value.
     */
    public void deleteConfig() {
    	threadLocalConfig.remove();
    }
    
    // ----------------------------------------------------------------
    
    public static void setConfigEmpresa(ConfigEmpresa value) {
    	threadLocalConfigEmpresa.set(value);
    }

    public static ConfigEmpresa getConfigEmpresa() {
    	return threadLocalConfigEmpresa.get();
    }
    
    public void deleteConfigEmpresa() {
    	threadLocalConfigEmpresa.remove();
    }
    
}
