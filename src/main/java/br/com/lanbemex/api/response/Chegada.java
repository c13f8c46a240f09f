package br.com.lanbemex.api.response;

/** Arrival of a trip; no field of it is read here. */
public class Chegada {
}
