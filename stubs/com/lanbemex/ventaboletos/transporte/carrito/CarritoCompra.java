package com.lanbemex.ventaboletos.transporte.carrito;

import com.lanbemex.ventaboletos.transporte.corrida.ItemServicioCorrida;
import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the legacy sales server's transport class of the same name (outside library in no
 * registry): only the members the project uses; field names are the server's XML names.
 */
@Getter
@Setter
public class CarritoCompra implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Object> itemCarrito;
	private String tipoVenta;
	private String msgAvisoReservacion;
	private String numeOperacion;
	private Integer tempoMaxReservaMinutos;
	private List<ItemServicioCorrida> itensServicioCorrida;
}
