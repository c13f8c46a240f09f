/*
 * Three constants naming the kinds of pricing-change report.
 */
package br.com.lanbemex.api.request;

public enum TipoRelatorioMudancasPricing {
    PricingNormal,
    PricingRapido,
    Tarifa,
}
