package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** Connection of a service; no field of it is read here. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Conexao {
}
