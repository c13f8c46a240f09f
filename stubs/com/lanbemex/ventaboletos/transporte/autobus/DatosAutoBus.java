package com.lanbemex.ventaboletos.transporte.autobus;

import com.lanbemex.ventaboletos.transporte.corrida.ItemCompra;
import com.lanbemex.ventaboletos.transporte.corrida.ItemCorrida;
import com.lanbemex.ventaboletos.transporte.corrida.ItemServicioCorrida;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the legacy sales server's transport class of the same name (outside library in no
 * registry): only the members the project uses; field names are the server's XML names.
 */
@Getter
@Setter
public class DatosAutoBus implements Serializable {

	private static final long serialVersionUID = 1L;

	private ItemCorrida itemCorrida;
	private String tipoVenta;
	private String msgNFO;
	private String cantaParados;
	private String direccionRed;
	private String tarjetaEmitida;
	private String corridaEnTiempo;
	private Integer cantAsientos;
	private Integer seguroOpcionalId;
	private BigDecimal seguroOpcionalValor;
	private Long seguroOpcionalKm;
	private String indtipo;
	private List<ItemAsiento> itensAsientos;
	private List<ItemCompra> itensCompras;
	private List<ItemServicioCorrida> itensServicioCorrida;
}
