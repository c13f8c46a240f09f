/*
 * Holds one public static parameter key string whose value matches its name.
 */
package br.com.lanbemex.api.request;

public class ParametrosEcomerce {

	public static String ENDERECO_WEB_OLD = "ENDERECO_WEB_OLD";
	
}
