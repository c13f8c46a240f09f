/*
 * Builds the payment-form parameters for a sales server request and classifies payment forms.
 * adicionarDadosFormaPagamento copies the given parameters and appends numbered key=value entries
 * for each payment form, with extra fields for card forms. The is... predicates test a form id or
 * type code against FormaPagoIdEnum, TipoFormapago and TipoCarteiraDigital values.
 */
package br.com.lanbemex.api.provider.utils;

import br.com.lanbemex.api.constante.Constantes;
import br.com.lanbemex.api.provider.enums.FormaPagoIdEnum;
import br.com.lanbemex.api.provider.enums.TipoCarteiraDigital;
import br.com.lanbemex.api.provider.enums.TipoFormapago;
import br.com.lanbemex.api.response.override.FormaPagamento;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FormaPagamentoUtils {

	/**
	 * Holds codes 3 and 2. formasTarjeta adds 37, so RioCard also receives the card fields.
	 */
	public static List<Integer> formasCreditoDebito = Arrays.asList(FormaPagoIdEnum.DEBITO.getValor(), FormaPagoIdEnum.CREDITO.getValor());
	
	public static List<Integer> formasTarjeta = Arrays.asList(
			FormaPagoIdEnum.DEBITO.getValor(), 
			FormaPagoIdEnum.CREDITO.getValor(), 
			FormaPagoIdEnum.RIOCARD.getValor());

	/**
	 * Example: start with ["a=1"], valorFormaPago "80", and two forms, credit (id 2, value 50)
	 * then id 1 with no value. The card fields get suffix 1, then formaPago1_id=2 and
	 * valorFormaPago1=50, then formaPago2_id=1 and valorFormaPago2=80. An empty list adds nothing.
	 */
	public static String[] adicionarDadosFormaPagamento(String[] paramsConsulta,
			List<FormaPagamento> formaPagamentoList, String valorFormaPago) {
		// The suffix starts at 1 and grows once per form, card or not. A form's card keys and
		// formaPago keys therefore share one suffix.
		Integer indicePosicion = 1;
		// The array is copied into an ArrayList because the list from Arrays.asList has a fixed
		// size and cannot be added to.
		List<String> todosParametros = new ArrayList<String>(Arrays.asList(paramsConsulta));
		if (formaPagamentoList != null) {
			for (FormaPagamento fP : formaPagamentoList) {
				String strSufixo = indicePosicion.toString();
				// Card fields are added only for the card payment forms of formasTarjeta. Key casing
				// varies (Tarjeta... and tarjeta...), and each key must stay exactly as written.
				if (formasTarjeta.contains(fP.getFormaPagamentoId())) {
					String tarjetaCreditoNombTitutar = fP.getNomeTitularCartao() != null ? fP.getNomeTitularCartao() : "";
					todosParametros.add("TarjetaCreditoNombTitutar" + strSufixo + "=" + tarjetaCreditoNombTitutar);
					String tarjetaCreditoNumAutorizacion = fP.getNumAutorizacao() != null ? fP.getNumAutorizacao() : "";
					todosParametros.add("TarjetaCreditoNumAutorizacion" + strSufixo + "=" + tarjetaCreditoNumAutorizacion);
					String tarjetaCreditoNumTarjeta = fP.getNumCartao() != null ? fP.getNumCartao() : "";
					todosParametros.add("TarjetaCreditoNumTarjeta" + strSufixo + "=" + tarjetaCreditoNumTarjeta);
					String tarjetaCreditoTipoTarjeta = getTipoTarjeta(fP);
					todosParametros.add("TarjetaCreditoTipoTarjeta" + strSufixo + "=" + tarjetaCreditoTipoTarjeta);
					String tarjetaCreditoNSU = fP.getNsu() != null ? fP.getNsu() : "";
					todosParametros.add("tarjetaCreditoNSU" + strSufixo + "=" + tarjetaCreditoNSU);
					String tarjetaCreditoNSUHost = fP.getNsuHost() != null ? fP.getNsuHost() : "";
					todosParametros.add("tarjetaCreditoNSUHost" + strSufixo + "=" + tarjetaCreditoNSUHost);
					// A form with no value of its own falls back to the whole valorFormaPago. Each
					// such form gets that full amount.
					String tarjetaCreditoImporte = fP.getValorFormaPagamento() != null
							? fP.getValorFormaPagamento().toString()
							: valorFormaPago;
					todosParametros.add("tarjetaCreditoImporte" + strSufixo + "=" + tarjetaCreditoImporte);
					String tarjetaCantParcelas = fP.getQtdeParcelas() != null ? fP.getQtdeParcelas().toString() : "";
					todosParametros.add("tarjetaCantParcelas" + strSufixo + "=" + tarjetaCantParcelas);
					// Voucher text may contain '=', which getVoucher turns into '#', so the only
					// '=' in each entry is the one after its key.
					String tarjetaCreditoVoucherCliente = getVoucher(fP.getVoucherCliente());
					todosParametros
							.add("TarjetaCreditoVoucherCliente" + strSufixo + "=" + tarjetaCreditoVoucherCliente);
					String tarjetaCreditoVoucherComercio = getVoucher(fP.getVoucherComercio());
					todosParametros
							.add("TarjetaCreditoVoucherComercio" + strSufixo + "=" + tarjetaCreditoVoucherComercio);
					// Repeats the form's position as a value, e.g. tarjetaCreditoIndiceFP2=2.
					todosParametros.add("tarjetaCreditoIndiceFP" + strSufixo + "=" + indicePosicion.toString());
				}
				String valorFormaPagoAux = fP.getValorFormaPagamento() != null ? fP.getValorFormaPagamento().toString() : valorFormaPago;
				String formaPagamento = fP.getFormaPagamentoId() != null ? fP.getFormaPagamentoId().toString() : "";
				todosParametros.add("formaPago" + strSufixo + "_id=" + formaPagamento);
				todosParametros.add("valorFormaPago" + strSufixo + "=" + valorFormaPagoAux);
				indicePosicion++;
			}
		} else {
			// A null list is sent as one form with the Constantes.FORMA_PAGO_EFECTIVO code
			// carrying the whole amount.
			todosParametros.add("formaPago1_id=" + Constantes.FORMA_PAGO_EFECTIVO.toString());
			todosParametros.add("valorFormaPago1=" + valorFormaPago);
		}
		return todosParametros.toArray(new String[todosParametros.size()]);
	}

	private static String getVoucher(String tarjetaCreditoVoucher) {
		tarjetaCreditoVoucher = (tarjetaCreditoVoucher != null) ? tarjetaCreditoVoucher.replaceAll("=", "#") : "";
		return tarjetaCreditoVoucher;
	}

	/**
	 * Null gives "", and a description longer than 15 characters keeps only its first 15. A
	 * 20-character description therefore becomes 15 characters.
	 */
	private static String getTipoTarjeta(FormaPagamento fP) {
		String tarjetaCreditoTipoTarjeta = "";
		if (fP.getDescTipoPagamento() == null) {
			tarjetaCreditoTipoTarjeta = "";
		} else if (fP.getDescTipoPagamento().length() > 15) {
			tarjetaCreditoTipoTarjeta = fP.getDescTipoPagamento().substring(0, 15);
		} else {
			tarjetaCreditoTipoTarjeta = fP.getDescTipoPagamento();
		}
		return tarjetaCreditoTipoTarjeta;
	}
	
	 /**
	  * True when any of the four checks holds, Logpay included. Evaluation stops at the first true
	  * check.
	  */
	 public static Boolean isDebitoCreditoOrCarteiraDigitalTefOrSmartcard(
			 Integer formaPagoId, 
			 Integer tipoFormapago, 
			 String tipoCarteiraDigital) {
		 return FormaPagamentoUtils.isDebitoCredito(formaPagoId) ||
				 FormaPagamentoUtils.isCarteiraDigitalTef(tipoFormapago, tipoCarteiraDigital) ||
				 FormaPagamentoUtils.isSmartcard(tipoFormapago) ||
				 FormaPagamentoUtils.isLogpay(tipoFormapago);
	 }

	/**
	 * A null id returns false.
	 */
	public static Boolean isDebitoCredito(Integer formaPagoId) {
		if(formaPagoId != null && formasCreditoDebito.contains(formaPagoId))
			return true;
		return false;
	}
	
	/**
	 * TEF is compared case-sensitively, while PIX at isCarteiraDigitalPix ignores case, so "pix"
	 * matches but "tef" does not.
	 */
	public static boolean isCarteiraDigitalTef(Integer tipoFormapago, String tipoCarteiraDigital) {
		return TipoFormapago.CARTEIRA_DIGITAL.getValor().equals(tipoFormapago) && TipoCarteiraDigital.TEF.toString().equals(tipoCarteiraDigital);
	}
	
	public static boolean isCarteiraDigitalPix(Integer tipoFormapago, String tipoCarteiraDigital) {
		return TipoFormapago.CARTEIRA_DIGITAL.getValor().equals(tipoFormapago) && TipoCarteiraDigital.PIX.toString().equalsIgnoreCase(tipoCarteiraDigital);
	}

	public static boolean isCarteiraDigital(Integer tipoFormapago) {
		return TipoFormapago.CARTEIRA_DIGITAL.getValor().equals(tipoFormapago);
	}

	public static boolean isSmartcard(Integer tipoFormapago) {
		return TipoFormapago.SMART_CARD.getValor().equals(tipoFormapago);
	}
	
	public static boolean isLogpay(Integer tipoFormapago) {
		return TipoFormapago.LOGPAY.getValor().equals(tipoFormapago);
	}

	public static boolean isOrdenServicio(Integer tipoFormapago) {
		return TipoFormapago.ORDEM_SERVICO.getValor().equals(tipoFormapago);
	}
	
	public static boolean isEmbarqueJa(Integer tipoFormapago) {
		return TipoFormapago.EMBARQUE_JA.getValor().equals(tipoFormapago);
	}
	
	/**
	 * Same result as isSmartcard(t) || isEmbarqueJa(t).
	 */
	public static boolean isSmartcardOuIsEmbarqueJa(Integer tipoFormapago) {
		return TipoFormapago.SMART_CARD.getValor().equals(tipoFormapago) || TipoFormapago.EMBARQUE_JA.getValor().equals(tipoFormapago);
	}

}
