/*
 * Lookup states a cache can report, used as metric tag values.
 */
package br.com.lanbemex.api.cache.impl.enums;

public enum CacheState {
    NotFound, InProcess, Dirty, Cached, CachedUpdate, CachedWaitUpdate;
}
