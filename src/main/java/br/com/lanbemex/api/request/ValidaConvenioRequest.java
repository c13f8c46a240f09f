package br.com.lanbemex.api.request;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** Agreement (discount coupon) code to validate, with the sale it is meant for. */
@Getter
@Setter
@NoArgsConstructor
public class ValidaConvenioRequest {

	private String codigo;

	private Integer origemId;

	private Integer destinoId;

	private Integer usuarioId;

	private Integer puntoVentaId;

	private Integer marcaId;

	private Integer rutaId;

	private Integer claseServicioId;

	private Integer monedaId;

	private String dataViagem;

	private Integer corridaId;

	private Integer formaPagoId;

	private Integer categoriaId;

	private boolean validarNovosCampos;
}
