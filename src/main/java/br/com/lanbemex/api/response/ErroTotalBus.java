package br.com.lanbemex.api.response;

/** Error carried by a ticket of the sales server; same shape as {@link Erro}. */
public class ErroTotalBus extends Erro {
}
