/*
 * Holds the same four aceitou/negou by baixou/aumentou pairings as the int merge response, but as
 * BigDecimal values. Unlike the int version, unset fields are null rather than zero.
 */
package br.com.lanbemex.api.response;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@ToString
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PUBLIC)
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@Builder
public class RevenueGraficoPorcMergeResponse {
    private BigDecimal aceitoubaixou;
    private BigDecimal aceitouaumentou;
    private BigDecimal negoubaixou;
    private BigDecimal negouaumentou;
}
