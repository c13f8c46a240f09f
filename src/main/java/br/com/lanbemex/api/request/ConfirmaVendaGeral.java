package br.com.lanbemex.api.request;

/** Body of the sale confirmation sent to api-confirma-venda; no field of it is read here. */
public class ConfirmaVendaGeral {
}
