/*
 * Names the cache tier a result came from, L1 or L2.
 */
package br.com.lanbemex.api.cache.impl.enums;

public enum CacheSource {
    L1, L2;
}
