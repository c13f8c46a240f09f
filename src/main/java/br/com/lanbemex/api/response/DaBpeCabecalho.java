package br.com.lanbemex.api.response;

/** Header (agency or issuer) of a DaBpe; same data as {@link BpeCabecalho}. */
public class DaBpeCabecalho extends BpeCabecalho {
}
