/*
 * Installment option pairing a count with its per-installment amount, kept as BigDecimal for exact
 * decimals.
 */
package br.com.lanbemex.api.response;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class ParcelasEcomerce {
	private Integer qtdParcelas;
	private BigDecimal valorParcela;
}
