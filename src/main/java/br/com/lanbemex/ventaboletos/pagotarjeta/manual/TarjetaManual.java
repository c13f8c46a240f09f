/*
 * Holds the data of one manually entered card payment behind the Tarjeta interface, as mutable
 * fields with plain getters and setters that store and return values without validation or
 * conversion. Fields start as null, or false for indCarteiraDigital, until a setter runs, and no
 * order of calls is needed. Only two methods do more than read or write a field:
 * getVoucherComercio may answer with the client voucher, and toString builds a log-style text
 * through mascarar, which hides all but the last four characters of both card numbers.
 */
package br.com.lanbemex.ventaboletos.pagotarjeta.manual;

import br.com.lanbemex.ventaboletos.pagotarjeta.Tarjeta;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;

public class TarjetaManual implements Tarjeta {
	
	private String tipoOperacion;
	/**
	 * Kept in full as given; nothing here masks or trims it, so getNumTarjeta returns the complete
	 * number and only toString hides it.
	 */
	private String numTarjeta;
	/**
	 * Stored independently of numTarjeta; setting one never updates the other.
	 */
	private String numTarjetaFormatado;
	private String tipoTarjeta;
	/**
	 * No scale, rounding or sign rule is enforced here, so the value keeps whatever scale the
	 * caller passed in.
	 */
	private BigDecimal importe;
	private String autorizacion;
	private String nombre;
	private String voucherCliente;
	private String voucherComercio;
	private String nsuHost;
	private String nsu;
	private String fechaValidadTarjeta;
	private String numTerminal;
	private String vendaParceladaPor;
	/**
	 * Held as text, so any parsing into a number and its failures are left to whoever reads it.
	 */
	private String cantParcelas;
	private String descFormaPago;
	private Integer formapagoId;
	private Integer empresaId;
	private String descoperadoracartao;
	/**
	 * Stored apart from fechaValidadTarjeta, and neither setter updates the other.
	 */
	private String mesAno;
	/**
	 * Held in plain text and returned unchanged by its getter; only toString replaces it.
	 */
	private String codigoSeguranca;
	private String fechaOperacion;
	/**
	 * Three states: null means not set, which is distinct from false.
	 */
	private Boolean isCompraSemJuros;
	private String carteiraDigital;
	private Integer indiceFP;
	/**
	 * Kept apart from carteiraDigital; nothing here keeps the flag and the text in step.
	 */
	private boolean indCarteiraDigital;
	private String serie;
	private String subSerie;
	private String numeroFormaPagamento;
	/**
	 * A BigDecimal like importe, stored without any check against it.
	 */
	private BigDecimal saldo;
	private String txId;
	
	@Override
	public String getTipoOperacion() {
		return tipoOperacion;
	}
	public void setTipoOperacion(String tipoOperacion) {
		this.tipoOperacion = tipoOperacion;
	}

	/**
	 * Numero do cartao
	 */
	@Override
	public String getNumTarjeta() {
		return numTarjeta;
	}
	public void setNumTarjeta(String numTarjeta) {
		this.numTarjeta = numTarjeta;
	}

	public void setNumTarjetaFormatado(String numTarjetaFormatado) {
		this.numTarjetaFormatado = numTarjetaFormatado;
	}

	/**
	 * VISA, MASTER, AMEX ...
	 */
	@Override
	public String getTipoTarjeta() {
		return tipoTarjeta;
	}
	public void setTipoTarjeta(String tipoTarjeta) {
		this.tipoTarjeta = tipoTarjeta;
	}

	@Override
	public BigDecimal getImporte() {
		return importe;
	}
	public void setImporte(BigDecimal importe) {
		this.importe = importe;
	}

	@Override
	public String getAutorizacion() {
		return autorizacion;
	}
	public void setAutorizacion(String autorizacion) {
		this.autorizacion = autorizacion;
	}

	@Override
	public String getNombre() {
		return nombre;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	@Override
	public String getFechaOperacion() {
		return fechaOperacion;
	}
	public void setFechaOperacion(String fechaOperacion) {
		this.fechaOperacion = fechaOperacion;
	}

	@Override
	public String getVoucherCliente() {
		return voucherCliente;
	}
	/**
	 * While voucherComercio is null, this value is also what getVoucherComercio returns.
	 */
	public void setVoucherCliente(String voucherCliente) {
		this.voucherCliente = voucherCliente;
	}

	/**
	 * Retorna o voucher do cliente quando nao ha voucher do comercio
	 */
	@Override
	public String getVoucherComercio() {
		// Only null triggers the fallback, and an empty voucherComercio is returned as is. When
		// both vouchers are null the result is null.
		return voucherComercio != null ? voucherComercio : voucherCliente;
	}
	public void setNSU(String nsu) {
		this.nsu = nsu;
	}

	@Override
	public String getNSU() {
		return nsu;
	}

	@Override
	public String getNSUHost() {
		return nsuHost;
	}
	public void setNSUHost(String nsuHost) {
		this.nsuHost = nsuHost;
	}

	@Override
	public String getFechaValidadTarjeta() {
		return fechaValidadTarjeta;
	}
	public void setFechaValidadTarjeta(String fechaValidadTarjeta) {
		this.fechaValidadTarjeta = fechaValidadTarjeta;
	}

	@Override
	public String getNumTerminal() {
		return numTerminal;
	}
	public void setNumTerminal(String numTerminal) {
		this.numTerminal = numTerminal;
	}

	@Override
	public String getVendaParceladaPor() {
		return vendaParceladaPor;
	}
	public void setVendaParceladaPor(String vendaParceladaPor) {
		this.vendaParceladaPor = vendaParceladaPor;
	}

	@Override
	public String getCantParcelas() {
		return cantParcelas;
	}
	public void setCantParcelas(String cantParcelas) {
		this.cantParcelas = cantParcelas;
	}

	@Override
	public String getDescFormaPago() {
		return descFormaPago;
	}
	public void setDescFormaPago(String descFormaPago) {
		this.descFormaPago = descFormaPago;
	}

	@Override
	public Integer getFormapagoId(){
		return formapagoId;
	}
	public void setFormapagoId(Integer formapagoId) {
		this.formapagoId = formapagoId;
	}

	@Override
	public Integer getEmpresaId(){
		return empresaId;
	}
	@Override
	public void setEmpresaId(Integer empresaId) {
		this.empresaId = empresaId;
	}
	
	@Override
	public void setDescoperadoracartao(String nomeoperadoracartao) {
		this.descoperadoracartao = nomeoperadoracartao;
	}
	
	@Override
	public String getDescoperadoracartao() {
		return this.descoperadoracartao;
	}

	@Override
	public String getMesAno() {
		return mesAno;
	}
	
	@Override
	public void setMesAno(String mesAno) {
		this.mesAno = mesAno;
	}
	
	@Override
	public String getCodigoSeguranca() {
		return codigoSeguranca;
	}
	
	@Override
	public void setCodigoSeguranca(String codigoSeguranca) {
		this.codigoSeguranca = codigoSeguranca;
	}

	/**
	 * Passing null here makes getVoucherComercio fall back to voucherCliente again.
	 */
	public void setVoucherComercio(String voucherComercio) {
		this.voucherComercio = voucherComercio;
	}

	@Override
	public Boolean isCompraSemJuros() {
		return isCompraSemJuros;
	}

	@Override
	public void setIsCompraSemJuros(Boolean isCompraSemJuros) {
		this.isCompraSemJuros = isCompraSemJuros;
	}

	@Override
	public String getCarteiraDigital() {
		return carteiraDigital;
	}

	public void setCarteiraDigital(String carteiraDigital) {
		this.carteiraDigital = carteiraDigital;
	}

	@Override
	public Integer getIndiceFP() {
		return indiceFP;
	}

	@Override
	public void setIndiceFP(Integer indiceFP) {
		this.indiceFP = indiceFP;
	}

	@Override
	public boolean isIndCarteiraDigital() {
		return indCarteiraDigital;
	}

	public void setIndCarteiraDigital(boolean indCarteiraDigital) {
		this.indCarteiraDigital = indCarteiraDigital;
	}

	@Override
	public String getSerie() {
		return serie;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	@Override
	public String getSubSerie() {
		return subSerie;
	}

	public void setSubSerie(String subSerie) {
		this.subSerie = subSerie;
	}

	@Override
	public BigDecimal getSaldo() {
		return saldo;
	}
	
	public void setSaldo(BigDecimal saldo) {
		this.saldo = saldo;
	}

	@Override
	public String getNumTarjetaFormatado() {
		// Returns the stored text unmasked; its masking applies only inside toString.
		return numTarjetaFormatado;
	}

	@Override
	public String getNumeroFormaPagamento() {
		return numeroFormaPagamento;
	}

	public void setNumeroFormaPagamento(String numeroFormaPagamento) {
		this.numeroFormaPagamento = numeroFormaPagamento;
	}

	@Override
	public String getTxId() {
		return txId;
	}

	public void setTxId(String txId) {
		this.txId = txId;
	}
	
	/**
	 * An unset security code prints as null, while any set value, even an empty one, prints as
	 * ***.
	 */
	@Override
	public String toString() {
		// Prints raw fields, so voucherComercio shows null even where getVoucherComercio falls
		// back to the client voucher. numeroFormaPagamento and txId are not printed. The card
		// numbers show only their last four digits, and the security code is hidden.
		return "TarjetaManual [tipoOperacion=" + tipoOperacion + ", numTarjeta=" + mascarar(numTarjeta)
				+ ", numTarjetaFormatado=" + mascarar(numTarjetaFormatado) + ", tipoTarjeta=" + tipoTarjeta + ", importe="
				+ importe + ", autorizacion=" + autorizacion + ", nombre=" + nombre + ", voucherCliente="
				+ voucherCliente + ", voucherComercio=" + voucherComercio + ", nsuHost=" + nsuHost + ", nsu=" + nsu
				+ ", fechaValidadTarjeta=" + fechaValidadTarjeta + ", numTerminal=" + numTerminal
				+ ", vendaParceladaPor=" + vendaParceladaPor + ", cantParcelas=" + cantParcelas + ", descFormaPago="
				+ descFormaPago + ", formapagoId=" + formapagoId + ", empresaId=" + empresaId
				+ ", descoperadoracartao=" + descoperadoracartao + ", mesAno=" + mesAno + ", codigoSeguranca="
				+ (codigoSeguranca == null ? null : "***") + ", fechaOperacion=" + fechaOperacion + ", isCompraSemJuros=" + isCompraSemJuros
				+ ", carteiraDigital=" + carteiraDigital+ ", indiceFP=" + indiceFP
				+ ", indCarteiraDigital=" + indCarteiraDigital + ", serie=" + serie
				+ ", subSerie=" + subSerie + ", saldo=" + saldo + "]";
	}

	/**
	 * Keeps the last four characters and left-pads them with '*' back to the input's length, so
	 * the output is as long as the input; for example, a 16-digit number becomes twelve stars
	 * followed by its last four digits. Separators count as characters too, so the 19-character
	 * form with spaces becomes fifteen stars and the last four digits. Input of four characters or
	 * fewer comes back unchanged, an empty string stays empty, and null stays null.
	 */
	private static String mascarar(String numero) {
		return numero == null ? null : StringUtils.leftPad(StringUtils.right(numero, 4), numero.length(), '*');
	}

}
