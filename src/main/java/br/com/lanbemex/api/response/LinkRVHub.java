package br.com.lanbemex.api.response;

/** Link of an RVHub transaction; no field of it is read here. */
public class LinkRVHub {
}
