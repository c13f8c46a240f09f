package br.com.lanbemex.api.response;

/** Ticket of a ticket status list; no field of it is read here. */
public class Bilhete {
}
