package com.lanbemex.ventaboletos.transporte.corrida;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the legacy sales server's transport class of the same name (outside library in no
 * registry): the members the project uses and the fields that carry the stand-in server's data;
 * field names are the server's XML names.
 */
@Getter
@Setter
public class ItemCorrida implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<ItemCompra> itensCategorias;
	private List<ItemGrupoBeneficio> grupoBeneficios;
	private Integer corridaId;
	private String fecHorSalida;
	private Integer origenId;
	private Integer destinoId;
	private Integer empresaId;
	private Integer rutaId;
	private Integer cantDisponibles;
	private Integer conexionCtrlId;
	private Integer secuencia;
}
