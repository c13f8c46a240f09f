/*
 * Response envelope for an order: a success flag, a message, the order data and the elapsed time
 * in milliseconds, built through Lombok's builder.
 */
package br.com.lanbemex.api.request;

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
public class PedidoResponse {

	private boolean success;
	private String msg;
	private PedidoDTO data;
	private double time_ms;
}
