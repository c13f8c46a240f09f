/*
 * Single field-less constant identifying the anti-fraud type, with no code mapping.
 */
package br.com.lanbemex.api.enums;

public enum TipoAntifraude {
	KONDUTO
}
