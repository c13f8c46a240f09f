/*
 * Contract for reading card payment data: number in raw and formatted form, amount and balance as
 * BigDecimal, authorization, vouchers, NSU codes, instalment data, and wallet indicators. Most
 * members are getters. Only empresaId, card operator description, mesAno, security code, the
 * interest-free flag and indiceFP can be changed through it.
 */
package br.com.lanbemex.ventaboletos.pagotarjeta;

import java.math.BigDecimal;

public interface Tarjeta {
	
	String getTipoOperacion();
	
	String getNumTarjeta();
	
	String getNumTarjetaFormatado();

	String getTipoTarjeta();

	BigDecimal getImporte();

	String getAutorizacion();

	String getNombre();

	String getFechaOperacion();

	String getVoucherCliente();
	
	String getVoucherComercio();

	String getNSU();

	String getNSUHost();

	String getFechaValidadTarjeta();

	String getNumTerminal();

	String getVendaParceladaPor();
	
	String getCantParcelas();

	String getDescFormaPago();
	
	Integer getFormapagoId();
	
	Integer getEmpresaId();
	
	void setEmpresaId(Integer empresaId);
	
	void setDescoperadoracartao(String descoperadoracartao);
	
	String getDescoperadoracartao();
	
	String getMesAno();
	
	void setMesAno(String mesAno);
	
	String getCodigoSeguranca();
	
	void setCodigoSeguranca(String codigoSeguranca);
	
	/**
	 * Returns a boxed Boolean, so callers must allow null, unlike the primitive
	 * isIndCarteiraDigital.
	 */
	Boolean isCompraSemJuros();
	
	void setIsCompraSemJuros(Boolean isCompraSemJuros);
	
	String getCarteiraDigital();
	
	Integer getIndiceFP ();
	
	void setIndiceFP (Integer indiceFP);
	
	boolean isIndCarteiraDigital();
	
	BigDecimal getSaldo();

	String getSubSerie();

	String getSerie();

	String getNumeroFormaPagamento();

	String getTxId();
}
