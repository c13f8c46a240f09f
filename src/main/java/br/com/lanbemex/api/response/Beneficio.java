package br.com.lanbemex.api.response;

/** Benefit of a benefit group; no field of it is read here. */
public class Beneficio {
}
