/*
 * The two constants whose names become the ambiente tag value on the usage counters.
 */
package br.com.lanbemex.api.micrometer;

public enum DBInfo {

	Producao, Replica
	
}
