package com.lanbemex.ventaboletos.transporte;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the legacy sales server's transport class of the same name (outside library in no
 * registry): only the members the project uses; field names are the server's XML names.
 */
@Getter
@Setter
public class CajaDetDepositoPago implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer indiceFP;
	private Integer formapagoId;
	private String identificacaoDeposito;
	private Date fecdeposito;
	private BigDecimal importe;
}
