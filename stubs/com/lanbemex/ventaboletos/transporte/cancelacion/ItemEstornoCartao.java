package com.lanbemex.ventaboletos.transporte.cancelacion;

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
public class ItemEstornoCartao implements Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean bilheteJ3;
	private Integer corridaId;
	private String cpf;
	private String descPago;
	private Long destinoId;
	private String email;
	private Date fecCorrida;
	private Date fecTransacao;
	private Date fecViaje;
	private Integer formaPagoId;
	private Integer marcaId;
	private String nome;
	private String nsu;
	private String numAutorizacao;
	private String numCartao;
	private String numfoliosistema;
	private Long origenId;
	private Integer puntoVentaId;
	private String telefone;
	private BigDecimal valorEstornar;
	private BigDecimal valorPago;
}
