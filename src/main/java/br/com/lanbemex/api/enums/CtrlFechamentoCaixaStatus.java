/*
 * Three plain states with no fields, told apart only by name and declaration order.
 */
package br.com.lanbemex.api.enums;

public enum CtrlFechamentoCaixaStatus {

    LIBERADO_RETENCAO_COMISSAO,
    RETENCAO_COMISSAO_EM_ANDAMENTO,
    RETENCAO_COMISSAO_CONCLUIDA
}
