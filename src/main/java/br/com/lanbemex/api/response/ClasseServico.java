package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** Service class of a trip; no field of it is read here. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClasseServico {
}
