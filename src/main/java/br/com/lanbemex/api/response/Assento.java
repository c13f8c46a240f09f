package br.com.lanbemex.api.response;

/** Seat of a layout item; no field of it is read here. */
public class Assento {
}
