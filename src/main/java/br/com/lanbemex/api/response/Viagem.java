package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** Trip returned by api-consulta-onibus; no field of it is read here. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Viagem {
}
