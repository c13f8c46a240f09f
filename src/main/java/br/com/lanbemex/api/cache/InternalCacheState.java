/*
 * The states InternalCacheHelper.status reports for a key; ConfigEmpresaL2Cache handles each one.
 */
package br.com.lanbemex.api.cache;

public enum InternalCacheState {
		NotFound
	,	InProcess
	,	Dirty
	,	Cached
}
