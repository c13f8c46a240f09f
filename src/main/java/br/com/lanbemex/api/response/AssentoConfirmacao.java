package br.com.lanbemex.api.response;

/** Seat of a sale confirmation; no field of it is read here. */
public class AssentoConfirmacao {
}
