/*
 * Holds int counts for direction (baixou, aumentou) and status (aceito, negou), each group with
 * its own sum field. Unset fields stay zero.
 */
package br.com.lanbemex.api.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class RevenueGraficoIntResponse {
    private int baixou;
    private int aumentou;
    private int aceito;
    private int negou;
    private int somaIndicador;
    private int somaStatus;
}
