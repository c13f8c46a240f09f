/*
 * Two field-less constants that code tells apart only by identity or name.
 */
package br.com.lanbemex.api.enums;

public enum HorarioLiberacaoVendaPassagem {

    HORARIO_LIBERACAO_VENDA_ORIGEM,

    HORARIO_LIBERACAO_VENDA_TRECHO;
}
