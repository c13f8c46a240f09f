/*
 * Holds card payment data returned by the API. Lombok generates the accessors, a builder, toString
 * and an all-arguments constructor, and Jackson leaves out every null field when serializing. The
 * fourteen-argument constructor fills only the payment subset of the fields and sends the card
 * number through formatarCartao. So numTarjeta holds a masked value only when it is set that way;
 * the setter and the builder store whatever they are given.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import org.apache.commons.lang3.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@ToString
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Tarjeta {
	private String empresa;
	private String sucursal;
	private String direccion;
	private String complemento;
	private String tipoOperacion;
	private String usuarioBancario;
	private String numTarjeta;
	private String vigencia;
	private String tipoTarjeta;
	private String status;
	private String importe;
	private String numOperacion;
	private String referencia;
	private String arqc;
	private String aid;
	private String autorizacion;
	private String nombre;
	private String banco;
	private String fechaOperacion;
	private Integer cantParcelas;
	private String nsu;
	private String nsuHost;
	private Integer idFormaPagamento;
    private String serieFormaPagamento;
    private String subSerieFormaPagamento;
    private String numeroFormaPagamento;
	private String tarjetaCarteiraDigital;
	private String txId;

	/**
	 * Leaves every field null and gives frameworks such as Jackson a no-argument way to create the
	 * object next to the generated all-arguments constructor.
	 */
	public Tarjeta() {}

	public Tarjeta(String autorizacao, String nsu, String nsuHost, Integer parcelas, String bandeiraCartao, 
        String formaPagamento, String titularCartao, String cartao, Integer idFormaPagamento, String serieFormaPagamento, String subSerieFormaPagamento, 
        String numeroFormaPagamento, String tarjetaCarteiraDigital, String txId) {
		
        this.autorizacion = autorizacao;
		this.nsu = nsu;
		this.nsuHost = nsuHost;
		this.cantParcelas = parcelas;
		this.tipoTarjeta = bandeiraCartao;
		this.tipoOperacion = formaPagamento;
		this.nombre = titularCartao;
		// Stores the masked form rather than the raw number passed in.
		this.numTarjeta = formatarCartao(cartao);
        this.idFormaPagamento = idFormaPagamento;
        this.serieFormaPagamento = serieFormaPagamento;
        this.subSerieFormaPagamento = subSerieFormaPagamento;
        this.numeroFormaPagamento = numeroFormaPagamento;
		this.tarjetaCarteiraDigital = tarjetaCarteiraDigital;
		this.txId = txId;
	}

	/**
	 * Masks a card number as its first six characters, six asterisks, then its last four. Null,
	 * blank or already masked input (any value containing '*') is returned unchanged. Other input
	 * is first forced to exactly 16 characters: shorter values are right-padded with '0' and
	 * longer ones are cut after 16. Example: "4111111111111111" gives "411111******1111", while
	 * "1234" becomes "1234000000000000" and then "123400******0000".
	 */
	private static String formatarCartao(String numCartao) {
		String numeroTarjetaCredito = numCartao;
		if (StringUtils.isNotBlank(numeroTarjetaCredito) && ! numeroTarjetaCredito.contains("*")) {
			StringBuilder sb = new StringBuilder();
			if (numeroTarjetaCredito.length() < 16) {
				numeroTarjetaCredito = numeroTarjetaCredito.concat(StringUtils.rightPad("", 
						16 - numeroTarjetaCredito.length(), "0")); 
			} else if (numeroTarjetaCredito.length() > 16) {
				numeroTarjetaCredito = numeroTarjetaCredito.substring(0, 16);
			}
			try {
				sb.append(numeroTarjetaCredito.substring(0, 6));
				sb.append(StringUtils.rightPad("", 6, "*"));				
				sb.append(numeroTarjetaCredito.substring(numeroTarjetaCredito.length() - 4));
			} catch (Exception e) {
				sb.append(StringUtils.rightPad("", 6, "0"));
				sb.append(StringUtils.rightPad("", 6, "*"));				
				sb.append(StringUtils.rightPad("", 4, "0"));
			}			
			numeroTarjetaCredito = sb.toString();
		}
		return numeroTarjetaCredito;
	}
}
