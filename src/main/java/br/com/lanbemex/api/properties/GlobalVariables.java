/*
 * Contract for a named configuration entry with its default value and description.
 */
package br.com.lanbemex.api.properties;

public interface GlobalVariables {
	String getName();
	Object getValue();
	String getDescription();
}
