/*
 * Bundles a list of revenue rows with four chart objects of different response types into one
 * response. Lombok supplies the builder, accessors, toString and both constructors, and no field
 * is required, so any of them may be null.
 */
package br.com.lanbemex.api.response;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Builder @Getter @Setter
@ToString
@AllArgsConstructor
public class RelatorioRevenueCompResponse {
	private List<RelatorioRevenueResponse> revenues;
	private RevenueGraficoIntResponse graficoIndicadores;
	private RevenueGraficoIntMergeResponse graficoMerge;
	private RevenueGraficoPorcentagemResponse graficoIndicadoresPorc;
	private RevenueGraficoPorcMergeResponse graficoMergePorc;

}
