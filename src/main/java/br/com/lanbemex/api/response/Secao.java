package br.com.lanbemex.api.response;

/** Section of a layout; no field of it is read here. */
public class Secao {
}
