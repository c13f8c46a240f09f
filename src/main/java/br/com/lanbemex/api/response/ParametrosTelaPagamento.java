/*
 * Payment-screen settings, either built field by field or read from a string map of named
 * parameters.
 */
package br.com.lanbemex.api.response;

import java.util.Map;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
public class ParametrosTelaPagamento {
	private Double taxaConveniencia;
	private Double valorMinimoTotalParcelamento;
	private Integer qtdMaximaParcelas;

	/**
	 * Missing keys leave the installment count and minimum total null, but set the fee to 0.0. A
	 * present value must parse: "12" gives 12, while "abc" throws NumberFormatException. A null
	 * map throws NullPointerException.
	 */
	public ParametrosTelaPagamento(Map<String, String> parametros) {
		this.qtdMaximaParcelas = Objects.isNull(parametros.get("QTD_PARCELAS")) ? null : Integer.parseInt(parametros.get("QTD_PARCELAS"));
		this.valorMinimoTotalParcelamento = Objects.isNull(parametros.get("VALOR_TOTAL_MIN_PARCELAS")) ? null : Double.parseDouble(parametros.get("VALOR_TOTAL_MIN_PARCELAS"));
		this.taxaConveniencia = Objects.isNull(parametros.get("VALOR_TAXA_CONVENIENCIA_ECOMERCE")) ? 0.0 : Double.parseDouble(parametros.get("VALOR_TAXA_CONVENIENCIA_ECOMERCE"));
	}
}
