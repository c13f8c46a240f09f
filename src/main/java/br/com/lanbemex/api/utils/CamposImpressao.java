/*
 * Builds a map of printable ticket fields from a BoletoAImprimir. It reads every bean getter by
 * reflection, keyed by getter name, then adds a computed total paid and a set of derived or
 * aliased entries. The helpers that fill those entries read earlier map entries rather than the
 * bean itself. Insertion order therefore matters: each derived key must be put before any helper
 * that reads it. The map is filled only when the ticket carries at least one of its three
 * identifier numbers.
 */
package br.com.lanbemex.api.utils;

import br.com.lanbemex.api.exception.BusinessException;

import com.lanbemex.ventaboletos.transporte.boleto.BoletoAImprimir;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class CamposImpressao {

	/**
	 * Created on the first getInstance call and reused afterwards; the class keeps no other state,
	 * so every call works only on the map it builds.
	 */
	private static CamposImpressao INSTANCE;
	
	private CamposImpressao() {}
	
	public static CamposImpressao getInstance() {
		if(INSTANCE == null) {
			INSTANCE = new CamposImpressao();
		}
		return INSTANCE;
	}
	
	/**
	 * Returns an empty map when all three identifier numbers are blank, and fills nothing in that
	 * case. Keys are getter method names such as "getNumeFolio", and values are whatever the
	 * getter returns, null included. Reflection failures propagate to the caller.
	 */
	public Map<String, Object> retornaCamposImpressao(BoletoAImprimir boletoAImprimir) throws Exception {
		HashSet<String> camposIgnorados = new HashSet<>();
		camposIgnorados.add("getXmlRegular");
		Map<String,Object> camposImpressao = new HashMap<>();
		if(StringUtils.isNotBlank(boletoAImprimir.getNumSaftao()) || StringUtils.isNotBlank(boletoAImprimir.getNumFaturaSaftao()) || StringUtils.isNotBlank(boletoAImprimir.getNumFaturaVendaSaftao())) {
			for(PropertyDescriptor pd : Introspector.getBeanInfo(BoletoAImprimir.class).getPropertyDescriptors()) {
				String methodName = pd.getReadMethod().getName();
				// The "class" property comes from Object.getClass and is not ticket data;
				// "getXmlRegular" is skipped through camposIgnorados.
				if(Objects.nonNull(pd.getReadMethod()) && !"class".equals(pd.getName()) && !camposIgnorados.contains(methodName)) {
					camposImpressao.put(methodName, pd.getReadMethod().invoke(boletoAImprimir));
				}
			}
			// Must be put before adicionaCamposCustomizados, because getDescontoFormatado reads
			// "getPrecioTotalPago" back from the map.
			camposImpressao.put("getPrecioTotalPago", getPrecioTotalPago(boletoAImprimir));
			adicionaCamposCustomizados(camposImpressao);			
		}
		return camposImpressao;
	}

	/**
	 * The base price is required; insurance, boarding fee, other charges and toll are each added
	 * only when present. For example, 100 + 5.50 + 2 gives 107.50 before rounding. toPlainString
	 * avoids exponent notation. Any failure, including a null base price, is rethrown as a
	 * BusinessException carrying the original message.
	 */
	private String getPrecioTotalPago(BoletoAImprimir bo) throws BusinessException {
		try {
			BigDecimal total = new BigDecimal(bo.getPrecioBase().toString());

			if(Objects.nonNull(bo.getImporteSeguro())) {
				total = total.add(new BigDecimal(bo.getImporteSeguro().toString()));
			}

			if(Objects.nonNull(bo.getImporteTaxaEmbarque())) {
				total = total.add(new BigDecimal(bo.getImporteTaxaEmbarque().toString()));
			}

			if(Objects.nonNull(bo.getImporteOutros())) {
				total = total.add(new BigDecimal(bo.getImporteOutros().toString()));
			}

			if(Objects.nonNull(bo.getImportePedagio())) {
				total = total.add(new BigDecimal(bo.getImportePedagio().toString()));
			}

			total = MoneyHelper.arredondar(total);

			return total.toPlainString();
		} catch (Exception e) {
			throw new BusinessException(e.getMessage());
		}
	}

	/**
	 * Order matters. "getHoraEmissao" must exist before "getHoraEmissaoHifen" and "getHora".
	 * "getFechaVenta" must exist before "getFecha". "getValorTaxaEmbarque" must exist before its
	 * formatted copy. Several entries are plain aliases of bean getters under the names the print
	 * layout reads; the others are trimmed copies or computed strings, with "" used where the
	 * source is null.
	 */
	private void adicionaCamposCustomizados(Map<String, Object> camposImpressao) throws Exception {
		camposImpressao.put("gettPasaje",camposImpressao.get("getDescTipoBoleto"));
		camposImpressao.put("getCorrida",Objects.nonNull(camposImpressao.get("getCorrida_id")) ? camposImpressao.get("getCorrida_id").toString().trim() : "");
		camposImpressao.put("getFecCorrida",Objects.nonNull(camposImpressao.get("getDataServico")) ? camposImpressao.get("getDataServico").toString().trim() : "");
		camposImpressao.put("getFechaVenta",camposImpressao.get("getFecHorAct"));
		camposImpressao.put("getHoraEmbarque",Objects.nonNull(camposImpressao.get("getFecHorSal")) ? camposImpressao.get("getFecHorSal").toString().trim() : "");
		camposImpressao.put("getDiaSemana",getDiaSemana(camposImpressao));
		camposImpressao.put("getOrigen",camposImpressao.get("getDescOrigenCorrida"));
		camposImpressao.put("getDestino",camposImpressao.get("getDescDestinoCorrida"));
		camposImpressao.put("getAsiento",Objects.nonNull(camposImpressao.get("getNumeAsiento")) ? camposImpressao.get("getNumeAsiento").toString().trim() : "");
		camposImpressao.put("getFolio",camposImpressao.get("getNumeFolio"));
		camposImpressao.put("getDescFormasPago",descFormasPago(camposImpressao.get("getDescFormaPago1"),camposImpressao.get("getDescFormaPago2"),camposImpressao.get("getDescFormaPago3")));
		camposImpressao.put("getValorTaxaEmbarque",camposImpressao.get("getImporteTaxaEmbarque"));
		camposImpressao.put("getValorTotalTarifa",camposImpressao.get("getPrecioOriginalTarifa"));
		camposImpressao.put("getHoraEmissao",getHoraEmissao(camposImpressao));
		camposImpressao.put("getPasajero",camposImpressao.get("getNombPasajero"));
		camposImpressao.put("getCorridaUltimoCampo",getCorridaId(camposImpressao));
		camposImpressao.put("getHoraEmissaoHifen",getHoraEmissaoHifen(camposImpressao));
		camposImpressao.put("getDataEmissaoHifen",getDataEmissaoHifen(camposImpressao));
		camposImpressao.put("getFecha",camposImpressao.get("getFechaVenta"));
		camposImpressao.put("getHora",Objects.nonNull(camposImpressao.get("getHoraEmissao")) ? camposImpressao.get("getHoraEmissao").toString().trim() : "");
		camposImpressao.put("getValorTaxaEmbarqueFormatado",getValorTaxaEmbarqueFormatado(camposImpressao));
		camposImpressao.put("getValorPedagioFormatado",getValorPedagioFormatado(camposImpressao));
		camposImpressao.put("gettPago",camposImpressao.get("getDescFormaPago1"));
		camposImpressao.put("getTPago2",camposImpressao.get("getDescFormaPago2"));
		camposImpressao.put("getTPago3",camposImpressao.get("getDescFormaPago3"));
		camposImpressao.put("getNombre",camposImpressao.get("getNombPasajero"));
		camposImpressao.put("getDescTelefone",camposImpressao.get("getTelefonePassageiro"));
		camposImpressao.put("getHashReduzido",getHashReduzido(camposImpressao));
		camposImpressao.put("getDescontoFormatado",getDescontoFormatado(camposImpressao));		
	}

	/**
	 * Needs at least 31 characters so that charAt(30) is in range. It returns the four characters
	 * at positions 0, 10, 20 and 30 joined into one string; for a shorter or missing hash it
	 * returns null.
	 */
	private Object getHashReduzido(Map<String, Object> camposImpressao) {
		
		return Objects.nonNull(camposImpressao.get("getHash")) && camposImpressao.get("getHash").toString().length() > 30 ?
				Character.toString(camposImpressao.get("getHash").toString().charAt(0)) +
				Character.toString(camposImpressao.get("getHash").toString().charAt(10))+
				Character.toString(camposImpressao.get("getHash").toString().charAt(20))+
				Character.toString(camposImpressao.get("getHash").toString().charAt(30))
				:
				null;
	}

	/**
	 * A missing toll becomes "0" and formats as "0.00". DecimalFormat uses the default locale's
	 * symbols, so 1234.5 becomes "1,234.50" under English symbols. A non-numeric value throws
	 * NumberFormatException.
	 */
	private String getValorPedagioFormatado(Map<String, Object> camposImpressao) {
		return new DecimalFormat("#,##0.00").format(Double.valueOf(Objects.nonNull(camposImpressao.get("getImportePedagio")) ? camposImpressao.get("getImportePedagio").toString() : "0"));
	}

	private String getValorTaxaEmbarqueFormatado(Map<String, Object> camposImpressao) {
		return new DecimalFormat("#,##0.00").format(Double.valueOf(Objects.nonNull(camposImpressao.get("getValorTaxaEmbarque")) ? camposImpressao.get("getValorTaxaEmbarque").toString() : "0"));
	}

	/**
	 * Swaps every slash for a hyphen, so "25/12/2023" becomes "25-12-2023"; returns null when the
	 * date is absent.
	 */
	private Object getDataEmissaoHifen(Map<String, Object> camposImpressao) {
		return Objects.nonNull(camposImpressao.get("getDataEmissao")) ? camposImpressao.get("getDataEmissao").toString().replaceAll("/", "-") : null; 
	}

	private Object getHoraEmissaoHifen(Map<String, Object> camposImpressao) {
		return Objects.nonNull(camposImpressao.get("getHoraEmissao")) ? camposImpressao.get("getHoraEmissao").toString().replaceAll("/", "-") : null; 
	}

	/**
	 * Keeps only the last character of the trip id's string form: 10457 gives "7". A missing id
	 * gives "".
	 */
	private Object getCorridaId(Map<String, Object> camposImpressao) {
		return Objects.nonNull(camposImpressao.get("getCorrida_id")) ? new String(String.valueOf(camposImpressao.get("getCorrida_id").toString().charAt(camposImpressao.get("getCorrida_id").toString().length() -1))) : "";
	}

	private Object getHoraEmissao(Map<String, Object> camposImpressao) throws Exception {
		// The sale timestamp is passed through ManejaFecha twice, first with the "dd/MM/yyyy
		// HH:mm" pattern and then with "HH:mm", to get just the time. A missing timestamp yields
		// "".
		return Objects.nonNull(camposImpressao.get("getFecHorAct")) ? ManejaFecha.getFechaHoraFormatada("HH:mm", ManejaFecha.getFechaHoraFormatada("dd/MM/yyyy HH:mm",camposImpressao.get("getFecHorAct").toString())).trim() : "" ;
	}

	/**
	 * A missing or blank travel date returns "" without calling ManejaFecha; otherwise the trimmed
	 * value is turned into a weekday name.
	 */
	private String getDiaSemana(Map<String, Object> camposImpressao) throws ParseException {
		String diaSemana = Objects.nonNull(camposImpressao.get("getFecHorViaje")) ? camposImpressao.get("getFecHorViaje").toString().trim() : "";
		if(StringUtils.isNotBlank(diaSemana)) {
			diaSemana =  ManejaFecha.getNombreDiaSemana(diaSemana);			
		}
		return diaSemana;
	}

	/**
	 * Null or blank payment descriptions are skipped, and the rest are joined with "/". A trailing
	 * separator is cut, so ("CASH", "CARD", null) gives "CASH/CARD/" and then "CASH/CARD". When
	 * all three are empty, the result is "".
	 */
	private String descFormasPago(Object formaPago1, Object formaPago2, Object formaPago3) {
		StringBuilder dscPagos = new StringBuilder("");
		String separadorFormaPago = "/";
		if (formaPago1 != null && !formaPago1.toString().trim().equals("") ) {
			dscPagos.append(formaPago1).append(separadorFormaPago);
		}
		if (formaPago2 != null && !formaPago2.toString().trim().equals("") ) {
			dscPagos.append(formaPago2).append(separadorFormaPago);
		}
		if (formaPago3 != null && !formaPago3.toString().trim().equals("") ) {
			dscPagos.append(formaPago3);
		}
		
		if (dscPagos.toString().trim().isEmpty()) {
			return "";
		} else if (dscPagos.substring(dscPagos.length() - 1, dscPagos.length()).equals("/")) {
			return dscPagos.substring(0, dscPagos.length() -1).toString();
		} else {
			return dscPagos.toString();
		}		
	}
	
	/**
	 * "getPrecioOriginalTarifa", "getPrecioBase" and "getPrecioTotalPago" must all be present,
	 * since each is parsed without a null check. A missing "getDesconto" counts as zero.
	 */
	private String getDescontoFormatado(Map<String, Object> camposImpressao) {
		BigDecimal desconto = Objects.isNull(camposImpressao.get("getDesconto")) ? BigDecimal.ZERO : new BigDecimal(camposImpressao.get("getDesconto").toString());
		
		// When no explicit discount exists, the difference between the original fare and the base
		// price is used instead: an original fare of 100 and a base of 80 give a discount of 20.
		if(MoneyHelper.isMaior(new BigDecimal(camposImpressao.get("getPrecioOriginalTarifa").toString()),
				new BigDecimal(camposImpressao.get("getPrecioBase").toString()))
				&& MoneyHelper.isIgual(desconto, BigDecimal.ZERO)) {

			desconto = MoneyHelper.subtrair(new BigDecimal(camposImpressao.get("getPrecioOriginalTarifa").toString()), new BigDecimal(camposImpressao.get("getPrecioBase").toString()));
		}

		// The category discount is added only when a discount percentage exists, the pricing value
		// is negative, and the category percentage lies strictly between 0 and 100.
		if (Objects.nonNull(camposImpressao.get("getPorcDescuento")) &&
				Objects.nonNull(camposImpressao.get("getPrecioPricing")) && Float.parseFloat(camposImpressao.get("getPrecioPricing").toString()) < 0 &&
				Objects.nonNull(camposImpressao.get("getPorccategoria")) &&
				MoneyHelper.isMenor(new BigDecimal(camposImpressao.get("getPorccategoria").toString()), MoneyHelper.HUNDRED) &&
				MoneyHelper.isMaior(new BigDecimal(camposImpressao.get("getPorccategoria").toString()), BigDecimal.ZERO)) {

			BigDecimal valorComDescontoCategoria = MoneyHelper.getValorDescontadoPercentual(new BigDecimal(camposImpressao.get("getPrecioBase").toString()),
					new BigDecimal(camposImpressao.get("getPorccategoria").toString()));
			desconto = MoneyHelper.somar(desconto, valorComDescontoCategoria);
		}
		
		// A ticket with a total paid of zero shows its whole original fare as the discount,
		// replacing everything computed above.
		if(MoneyHelper.isIgual(new BigDecimal(camposImpressao.get("getPrecioTotalPago").toString()), BigDecimal.ZERO)) {
			desconto = new BigDecimal(camposImpressao.get("getPrecioOriginalTarifa").toString());
		}
		
		return new DecimalFormat("#,##0.00").format(desconto);		
	}	
}
