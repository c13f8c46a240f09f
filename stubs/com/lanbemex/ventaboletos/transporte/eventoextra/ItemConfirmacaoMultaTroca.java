package com.lanbemex.ventaboletos.transporte.eventoextra;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the legacy sales server's transport class of the same name (outside library in no
 * registry): only the members the project uses; field names are the server's XML names.
 */
@Getter
@Setter
public class ItemConfirmacaoMultaTroca implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean existeMulta;
	private BigDecimal valor;
}
