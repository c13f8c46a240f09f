package br.com.lanbemex.api.request;

/** Body of the category query sent to api-db-categoria; no field of it is read here. */
public class ConsultarCategoria {
}
