package br.com.lanbemex.api.request;

import java.io.Serializable;

/** Service of an advance-booking request; no field of it is read here. */
public class CorridaAntecedenciaRequest implements Serializable {

	private static final long serialVersionUID = 1L;
}
