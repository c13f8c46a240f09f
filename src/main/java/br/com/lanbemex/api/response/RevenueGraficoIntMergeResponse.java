/*
 * Holds four int counts, one for each pairing of aceitou/negou with baixou/aumentou, plus soma.
 * Any field left unset stays zero because the fields are primitives.
 */
package br.com.lanbemex.api.response;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PUBLIC)
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@Builder
public class RevenueGraficoIntMergeResponse {
    private int aceitoubaixou;
    private int aceitouaumentou;
    private int negoubaixou;
    private int negouaumentou;
    private int soma;
}
