/*
 * Confirms bus-ticket sales and marks tickets as delivered by sending form parameters to action
 * endpoints on a remote sales server, then turning the XML reply into BoletoAImprimir objects with
 * XStream. Each public method follows the same path. It builds a "name=value" string array, logs
 * it through logUtil, and sends it with requisicionHttpToXML under the current correlation id. It
 * then builds a fresh XStream with the allowed types and aliases, parses the stream and logs the
 * result. The only shared state is the injected collaborators. Nothing from one call is kept for
 * the next, so the singleton scope holds no per-request data.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.constante.Constantes;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.provider.utils.FormaPagamentoUtils;
import br.com.lanbemex.api.request.DescontoConfirmacao;
import br.com.lanbemex.api.response.Tarjeta;
import br.com.lanbemex.api.response.override.FormaPagamento;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.Base64;
import br.com.lanbemex.api.utils.LocalDateTimeHelper;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.ManejaFecha;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.Serializador;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.DadosFacturaSicfe;
import com.lanbemex.ventaboletos.transporte.ItemDetalle;
import com.lanbemex.ventaboletos.transporte.SeguroOpcionalImprimir;
import com.lanbemex.ventaboletos.transporte.TaxaEmbarqueW2IImprimir;
import com.lanbemex.ventaboletos.transporte.boleto.BoletoAImprimir;
import com.lanbemex.ventaboletos.transporte.boleto.DatosPagoTarjeta;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("singleton")
public class ConfirmaVendaProvider {
	/**
	 * Used only for the debit and blank-operation messages and for Base64 conversion errors.
	 * Request and response logging goes through logUtil instead.
	 */
	Logger log = LoggerFactory.getLogger(ConfirmaVendaProvider.class);
	
	/**
	 * Supplies the base sales URL. Each call reads it again, so a changed setting takes effect on
	 * the next request.
	 */
	@Autowired
	private ConfiguracaoService configuracaoService;
	
	@Autowired
	private RequisicionHttpToXML requisicionHttpToXML;
	
	@Autowired
	private Serializador serializador;
	
	/**
	 * Its correlation id is passed with each HTTP request and used as a prefix in log messages, so
	 * the entries of one call can be matched.
	 */
	@Autowired
	private CorrelationUUID correlationSession;
	@Autowired
	private LogUtil logUtil;
	
	/**
	 * Confirms a ticket through ConfirmarBoleto.do and returns every BoletoAImprimir in the reply.
	 * Optional groups (card, discount, linked seat) become empty-string entries instead of being
	 * left out, so the array keeps a fixed shape. tipoventaId must be non-null, because toString
	 * is called on it. Values passed through getValueParameter are sent as empty when null. Other
	 * values are concatenated directly, so a null becomes the text "null", for example
	 * "clienteId=null".
	 */
	public List<BoletoAImprimir> confirmarBoleto(Long tipoventaId, String aBoletoId, String aNombrePasajero, String valorFormaPago1, String aPrecio, Boolean esRedondo, String numDoc1, String tipoDoc1, String numFidelidad, BigDecimal precioPricing,
			String pricingAplicado, Tarjeta tarjeta, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numDoc2, String tipoDoc2, String porcDescuento, String formaPago, String aNumOperacion, String nacionalidade,
			String dataNascimento, String sexo, Integer estadoCivilId, String paisResidenciaPassageiro, String ocupacaoPassageiro, Long estacionId, 
			Integer puntoVentaId, Integer empresaCorridaId, Integer embarqueId, Integer desembarqueId, String numeAsientoVinculado, String indicadorPresenca, 
			Integer seguroOpcionalId, Long seguroOpcionalKm, BigDecimal seguroOpcionalValor, LocalDate seguroOpcionalDataNascimento, String seguroOpcionalRG, 
			String seguroOpcionalCPF, String seguroOpcionalSexo, String seguroOpcionalTelefone, String descCorreo, String telefone, String endereco, String valorTotalImporte,
			Integer rutaVentaAbiertoId, DescontoConfirmacao desconto, Integer taxaEmbarqueConfId, Long usuarioId, Long conexionctrlId, Integer idFormaPagamento2, String valorFormaPagamento2, Long clienteId, Long levanteId, 
			String numDoc3,String tipoDoc3) throws Exception {

		// Same endpoint as confirmarBoletoFormaPagoTarjeta. The two methods differ only in the
		// parameters they send and in the XStream mapping.
		final String miAction = "/VentaNormal/ConfirmarBoleto.do";
		// The full request URL is this base followed by miAction.
		final String urlVenta = configuracaoService.getURLVenta();

		// Montagem dos parâmetros
		String[] paramsConsulta = new String[] { "boleto_id=" + getValueParameter(aBoletoId), "nombPasajero=" + getValueParameter(aNombrePasajero), "isImpressoraSeguroTaxaEmbarqueOnline=true",
				"formaPago1_id=" + (tarjeta == null ? "" : tarjeta.getIdFormaPagamento()), "valorFormaPago1=" + getValueParameter(valorFormaPago1), 
				"formaPago2_id=" + getValueParameter(idFormaPagamento2), "valorFormaPago2=" + getValueParameter(valorFormaPagamento2),
				"formaPago3_id=", "valorFormaPago3=",
				"precioFinal=" + getValueParameter(aPrecio), "precioPricing=" + getValueParameter(precioPricing),
				"pricingAplicado=" + pricingAplicado, "estacionId=" + estacionId,
				"puntoVenta_id=" + puntoVentaId, "empresaCorridaId=" + empresaCorridaId, "tipoVentaReal=" + tipoventaId.toString(), 
				"esViajeRedondo=" + (esRedondo != null ? esRedondo : false),
				"descNumDoc=" + getValueParameter(numDoc1), 
				"descTipoDoc=" + getValueParameter(tipoDoc1), "descNumDoc2=" + getValueParameter(numDoc2), "descTipoDoc2="	+ getValueParameter(tipoDoc2),
				"descCorreo=" + getValueParameter(descCorreo), "descTelefono=" + getValueParameter(telefone), "descEndereco=" + getValueParameter(endereco),
				"porcDescuento=" + porcDescuento,
				tarjeta==null?"":"TarjetaCreditoDescOperacion=" + tarjeta.getTipoOperacion(),
				tarjeta==null?"":"TarjetaCreditoNombTitutar=" + tarjeta.getNombre(),
				tarjeta==null?"":"TarjetaCreditoNumAutorizacion=" + tarjeta.getAutorizacion(),
				tarjeta==null?"":"TarjetaCreditoNumTarjeta=" + tarjeta.getNumTarjeta(),
				tarjeta==null?"":"TarjetaCreditoTipoTarjeta=" + tarjeta.getTipoTarjeta(),
				tarjeta==null?"":"tarjetaCreditoNSU=" + tarjeta.getNsu(),
				tarjeta==null?"":"tarjetaCreditoNSUHost=" + tarjeta.getNsuHost(),
				tarjeta==null?"":"tarjetaCantParcelas=" + tarjeta.getCantParcelas(),
				tarjeta==null?"":"tarjetaCreditoIndiceFP=1",
				tarjeta==null?"":"tarjetaCreditoImporte=" + valorTotalImporte,
				tarjeta==null?"":"serieFormaPagamento="	+ tarjeta.getSerieFormaPagamento(),
				tarjeta==null?"":"subserieFormaPagamento=" + tarjeta.getSubSerieFormaPagamento(),
				tarjeta==null?"":"numeroFormaPagamento=" + tarjeta.getNumeroFormaPagamento(),
				tarjeta==null?"":"tarjetaCarteiraDigital=" + tarjeta.getTarjetaCarteiraDigital(),
				tarjeta==null?"":"txId=" + tarjeta.getTxId(),
				"seguroOpcionalId=" + seguroOpcionalId,
				"seguroOpcionalKm=" + seguroOpcionalKm, "seguroOpcionalValor=" + seguroOpcionalValor,
				"seguroOpcionalDataNascimento="	+ ManejaFecha.localDateToStringFormat(seguroOpcionalDataNascimento,	Constantes.FORMATO_DATE),
				"seguroOpcionalRG=" + seguroOpcionalRG,
				"seguroOpcionalCPF=" + seguroOpcionalCPF,
				"seguroOpcionalSexo=" + seguroOpcionalSexo, "seguroOpcionalTelefone=" + seguroOpcionalTelefone,
				"numFidelidade=" + getValueParameter(numFidelidad), "importeSeguro=" + getValueParameter(importeSeguro), "importeTaxaEmbarque=" + importeTaxaEmbarque,
				"unNumeOperacion=" + aNumOperacion, "estadoCivilId=" + estadoCivilId, "nacionalidad=" + nacionalidade,
				"sexo=" + (StringUtils.isBlank(sexo) ? null : sexo.substring(0, 1)), "fecNacimiento=" + getValueParameter(dataNascimento),
				"paisResidenciaPassageiro=" + paisResidenciaPassageiro, "ocupacaoPassageiro=" + ocupacaoPassageiro,
				"embarqueId=" + embarqueId, "desembarqueId=" + desembarqueId, 
				numeAsientoVinculado==null?"":"numeAsientoVinculado=" + numeAsientoVinculado,
				"indicadorPresenca=" + (indicadorPresenca == null ? "null" : indicadorPresenca), "rutaVentaAbiertoId=" + (rutaVentaAbiertoId==null?"null":rutaVentaAbiertoId),
				"usuarioId=" + usuarioId, "puntoVenta=" + puntoVentaId,
				"estacion_id=" + estacionId,
				desconto==null?"":"conveniodetId=" + getValueParameter(desconto.getDescontoId()),
				desconto==null?"":"folioDescuento=" + getValueParameter(desconto.getCodigoDesconto()),
				desconto==null?"":"descAmparado=" + getValueParameter(desconto.getTotalDescontoAplicado()),
				desconto==null?"":"descAmparadoTarifa=" + getValueParameter(desconto.getValorDescontoTarifa()),
				desconto==null?"":"descAmparadoSeguro=" + getValueParameter(desconto.getValorDescontoSeguro()),
				desconto==null?"":"descAmparadoPedagio=" + getValueParameter(desconto.getValorDescontoPedagio()),
				desconto==null?"":"descAmparadoOutros=" + getValueParameter(desconto.getValorDescontoOutros()),
				"ehConsultaConexao=" + (conexionctrlId!=null),
				"taxaEmbarqueConfId=" + taxaEmbarqueConfId,
				"clienteId="+clienteId,
				"levanteId="+levanteId,
				desconto==null?"":"valorDescuentoFormaPago=" + getValueParameter(desconto.getValorDescontoFormaPago()),
				"descNumDoc3=" + getValueParameter(numDoc3), 
				"descTipoDoc3=" + getValueParameter(tipoDoc3)
			};
		
		// Logs the full parameter list before sending, including the card fields when a Tarjeta is
		// present.
		logUtil.logString(String.format("REQUEST 'confirmarBoleto -> %s'", urlVenta + miAction), Arrays.toString(paramsConsulta));

		// Conexão
		InputStream miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(),urlVenta + miAction,paramsConsulta);

		// Configura parsing

		XStream xstream = XStreamSCO.newXStream();

		// Libera a desserialização de classes pelo XStream
		xstream.allowTypes(new Class[] { 
				BoletoAImprimir.class, 
				DatosPagoTarjeta.class,
				SeguroOpcionalImprimir.class, 
				TaxaEmbarqueW2IImprimir.class,
				DadosFacturaSicfe.class,
				ItemDetalle.class});
		// Reads the annotations on BoletoAImprimir before the explicit aliases below are added.
		xstream.processAnnotations(BoletoAImprimir.class);
		xstream.alias("BoletoAImprimir", BoletoAImprimir.class);
		// The reply's root element "Caja" is mapped to a List, which is what lets the result of
		// fromXML be cast to List<BoletoAImprimir>.
		xstream.alias("Caja", List.class);
		xstream.alias("DatosTarjeta", DatosPagoTarjeta.class);
		xstream.alias("SeguroOpcionalImprimir", SeguroOpcionalImprimir.class);
		xstream.alias("TaxaEmbarqueW2IImprimir", TaxaEmbarqueW2IImprimir.class);
		xstream.alias("ItemDetalle", ItemDetalle.class);
		// These field aliases map the capitalised child elements onto the lower-case fields of
		// BoletoAImprimir. Without them, those child elements would not match any field.
		xstream.aliasField("SeguroOpcionalImprimir", BoletoAImprimir.class,	"seguroOpcionalImprimir");
		xstream.aliasField("TaxaEmbarqueW2IImprimir", BoletoAImprimir.class,	"taxaEmbarqueImprimir");
		xstream.aliasField("DadosFacturaSicfe", BoletoAImprimir.class,	"dadosFacturaSicfe");
		// ItemDetalle elements directly inside DadosFacturaSicfe are gathered into listDetalles
		// without a wrapper element. This mapping and DadosFacturaSicfe appear only in this
		// method's parser.
		xstream.addImplicitCollection(DadosFacturaSicfe.class, "listDetalles", ItemDetalle.class);
		// DatosTarjeta elements placed directly under a BoletoAImprimir are collected into
		// listDatosPagoTarjeta without a wrapper element.
		xstream.addImplicitCollection(BoletoAImprimir.class, "listDatosPagoTarjeta");

		// Leitura

		List<BoletoAImprimir> list = (List<BoletoAImprimir>) xstream.fromXML(miResponse);
		// The parsed list is logged as-is and returned to the caller unchanged.
		logUtil.logObject(String.format("RESPONSE 'confirmarBoleto -> %s'", urlVenta + miAction), list);
		// Retorno

		return list;

	}

	
	/**
	 * Card-oriented variant of the confirmation. It masks the card number, chooses the first
	 * payment form id from the card's operation type, and adds fiscal fields (BPe series, folio,
	 * key, QR code, receipt date, contingency). It also appends the extra payment forms through
	 * FormaPagamentoUtils. Card fields are always sent, with empty values when there is no card.
	 * esViajeRedondo is sent as "S" or "N", not as true/false.
	 */
	public List<BoletoAImprimir> confirmarBoletoFormaPagoTarjeta(Long clienteId, String aBoletoId, String aNombrePasajero,
			String valorFormaPago1, String aPrecio, 
			Tarjeta tarjetaCredito, Boolean esRedondo,
			Integer tipoidentificaciondocId, String descNumdoc, String numFidelidad, 
			BigDecimal precioPricing, String pricingAplicado, 
			BigDecimal importeTaxaEmbarque, Integer levanteId, String descCorreo, 
			String descTelefono, Integer seguroOpcionalId, BigDecimal seguroOpcionalValor, 
			Long seguroOpcionalKm, String seguroOpcionalRG,
			String seguroOpcionalSexo, String seguroOpcionalTelefone, String seguroOpcionalCPF, Date seguroOpcionalDataNascimento,
			BigDecimal importeSeguro, Integer pontuacaoFraude,
			String sexo, String nacionalidad, String fecNacimiento, String estadoCivilId, String aNumOperacion,
			String tipoDoc2, String numDoc2, String numeroSerieBpe, String numeroFolioBpe, String cbp, String chaveBPe,
			String qrCode, Date dataRecibo, Boolean contingencia, String indicadorPresenca, String tipoVenta, 
			String estacionId, List<FormaPagamento> formaPagamentoList, Long dispositivoId, Long empresaId,
			Long estadoId, Long puntoVentaId, Integer taxaEmbarqueConfId, Long conexionctrlId,String tarjetaSerieSmartCard,
			String tarjetaSubSerieSmartCard, String tarjetaCarteiraDigital) throws Exception {

		final String miAction = "/VentaNormal/ConfirmarBoleto.do";
		final String urlVenta = configuracaoService.getURLVenta();
		
		// Mascara o número do cartão (últimos 4 dígitos, 16 posições) e define a forma de pagamento
		String numeroTarjetaCredito = null;
		// Default payment form id for a card. A debit card changes it to "3", and no card changes
		// it to the cash constant.
		String formaPago1_id = "2";
		// When a card is present, its number must be non-null, because contains and length are
		// called on it.
		if(tarjetaCredito != null) {
			numeroTarjetaCredito = tarjetaCredito.getNumTarjeta();
			// A number that already holds "*" is taken as masked and is sent unchanged.
			if (!numeroTarjetaCredito.contains("*")) {
				if (numeroTarjetaCredito.length() > 4) {
					// Keeps the last four digits. For example, "4111222233334444" becomes "4444".
					numeroTarjetaCredito = numeroTarjetaCredito.substring(numeroTarjetaCredito.length()-4);
				} else if (numeroTarjetaCredito.length() < 4) {
					// Left-pads short numbers with zeros up to four digits, so "12" becomes
					// "0012".
					while (numeroTarjetaCredito.length() < 4) {
						numeroTarjetaCredito = "0" + numeroTarjetaCredito;
					}
				}
				// Left-pads with asterisks to 16 characters, so "4444" becomes "************4444".
				// A number of exactly four digits skips both branches above and goes straight to
				// this padding.
				while (numeroTarjetaCredito.length() < 16) {
					numeroTarjetaCredito = "*" + numeroTarjetaCredito;
				}
			}
			// The comparison ignores case, so "debito" also selects form "3". Any other non-blank
			// operation keeps "2".
			if (StringUtils.isNotBlank(tarjetaCredito.getTipoOperacion()) && tarjetaCredito.getTipoOperacion().equalsIgnoreCase("DEBITO")) {
				log.info(String.format("[%s] FORMA PAGO DEBITO (3)", correlationSession.getCorrelationId()));
				formaPago1_id = "3";
			} else if (StringUtils.isBlank(tarjetaCredito.getTipoOperacion())) {
				// A blank operation type is only logged, and the card is still sent as form "2".
				log.info(String.format("[%s] >>> TIPO OPERACION NAO INFORMADO", correlationSession.getCorrelationId()));	
			}
		} else 
			formaPago1_id = Constantes.FORMA_PAGO_EFECTIVO.toString();
		
		// Montagem dos parâmetros
		String[] paramsConsulta = new String[] { "boleto_id=" + getValueParameter(aBoletoId),
			"nombPasajero=" + getValueParameter(aNombrePasajero),
			"formaPago1_id=" + formaPago1_id,
			"valorFormaPago1=" + getValueParameter(valorFormaPago1),
			"precioFinal=" + getValueParameter(aPrecio),
			"precioPricing=" + getValueParameter(precioPricing),
			"pricingAplicado=" + pricingAplicado,
			"importeTaxaEmbarque=" + importeTaxaEmbarque,
			"levanteId=" + levanteId,
					
			"TarjetaCreditoDescOperacion=" + (tarjetaCredito == null ? "" : tarjetaCredito.getTipoOperacion()),
			"TarjetaCreditoNombTitutar=" + (tarjetaCredito == null ? "" : tarjetaCredito.getNombre()),
			"TarjetaCreditoNumAutorizacion=" + (tarjetaCredito == null ? "" : tarjetaCredito.getAutorizacion()),
			"TarjetaCreditoNumTarjeta=" + (tarjetaCredito == null ? "" : numeroTarjetaCredito),
			"TarjetaCreditoTipoTarjeta=" + (tarjetaCredito == null ? "" : tarjetaCredito.getTipoTarjeta()),
			"tarjetaCreditoNSU=" + (tarjetaCredito == null ? "" : tarjetaCredito.getNsu()),
			"tarjetaCreditoNSUHost=" + (tarjetaCredito == null ? "" : tarjetaCredito.getNsuHost()),
			"tarjetaCantParcelas=" + (tarjetaCredito == null ? "" : tarjetaCredito.getCantParcelas()),
			"tarjetaCreditoIndiceFP=" + (tarjetaCredito == null ? "" : "1"),
			"tarjetaCreditoImporte=" + (tarjetaCredito == null ? "" : tarjetaCredito.getImporte()),
			"txId=" + (tarjetaCredito == null ? "" : tarjetaCredito.getTxId()),
			"estacion_id=" + (estacionId),
			"estacionId=" + (estacionId),
			"tipoVentaReal=" + tipoVenta,
			"pontuacaoFraude=" + pontuacaoFraude,		
					
			"esViajeRedondo=" + (esRedondo != null && esRedondo ? "S" : "N"),
			"descNumDoc=" + getValueParameter(descNumdoc),
			"descTipoDoc=RG",
			"descNumDoc2=" + getValueParameter(numDoc2),
			"descTipoDoc2="	+ tipoDoc2,
			"tipoidentificaciondocId=" + getValueParameter(tipoidentificaciondocId),
			"numFidelidade=" + getValueParameter(numFidelidad),
			"tipoVentaReal=" + tipoVenta,
			"descCorreo=" + descCorreo,
			"descTelefono=" + descTelefono,
			"seguroOpcionalId=" + seguroOpcionalId,
			"seguroOpcionalValor=" + seguroOpcionalValor,
			"seguroOpcionalKm=" + seguroOpcionalKm,
			"seguroOpcionalRG=" + seguroOpcionalRG,
			"seguroOpcionalSexo=" + seguroOpcionalSexo,
			"seguroOpcionalTelefone=" + seguroOpcionalTelefone,
			"seguroOpcionalCPF=" + seguroOpcionalCPF,
			"seguroOpcionalDataNascimento=" + (seguroOpcionalDataNascimento == null ? "null" : ManejaFecha.getFechaHoraFormatada("yyyy-MM-dd HH:mm:ss", seguroOpcionalDataNascimento)),
			"importeSeguro=" + getValueParameter(importeSeguro),
					
			"nacionalidad=" + nacionalidad,
			"sexo=" + (StringUtils.isBlank(sexo) ? null : sexo.substring(0, 1)),
			"fecNacimiento=" + getValueParameter(fecNacimiento),
			"estadoCivilId=" + estadoCivilId,
			"unNumeOperacion=" + aNumOperacion,
					
			"numeroSerieBpe=" + (numeroSerieBpe  == null ? "null" : numeroSerieBpe),
			"numeroFolioBpe=" + (numeroFolioBpe == null ? "null" : numeroFolioBpe),
			"cbp=" + (cbp == null ? "null" : cbp),
			"chaveBPe=" + (chaveBPe  == null ? "null" : chaveBPe),
			"qrCode=" + (qrCode == null ? "null" : converteBase64(qrCode)),
			"dataRecibo=" + (dataRecibo == null ? "null" : LocalDateTimeHelper.datetimeToStringNoSeparatorUS(dataRecibo)),
			"contingencia=" + (contingencia == null ? "false" : Boolean.toString(contingencia)),
			"indicadorPresenca=" + (indicadorPresenca == null ? "null" : indicadorPresenca),
			
			"dispositivoId=" + (dispositivoId == null ? "null" : dispositivoId.toString()),
			"empresaId=" + (empresaId == null ? "null" : empresaId.toString()),
			"empresaCorridaId=" + (empresaId == null ? "null" : empresaId.toString()),
			"puntoVenta_id=" + (puntoVentaId == null ? "null" : puntoVentaId.toString()),
			"taxaEmbarqueConfId=" + (taxaEmbarqueConfId == null ? "null" : taxaEmbarqueConfId.toString()),
			"ehConsultaConexao=" + (conexionctrlId!=null),
			"estadoId=" + (estadoId == null ? "null" : estadoId.toString()),
			"estadoId=" + (estadoId == null ? "null" : estadoId.toString()),
			"tarjetaSerieSmartCard="+tarjetaSerieSmartCard,
			"tarjetaSubSerieSmartCard="+tarjetaSubSerieSmartCard,
			"tarjetaCarteiraDigital="+tarjetaCarteiraDigital,
		};
		
		// Replaces the array with the one returned after the payment-form list is merged in. This
		// must happen before logging and sending, so that both the log and the request contain the
		// extra forms.
		paramsConsulta = FormaPagamentoUtils.adicionarDadosFormaPagamento(paramsConsulta, formaPagamentoList, valorFormaPago1);

		// Logs the merged parameters, where the card number appears already masked.
		logUtil.logString(String.format("REQUEST 'confirmarBoletoFormaPagoTarjeta -> %s'", urlVenta + miAction), Arrays.toString(paramsConsulta));

		// Conexão
		InputStream miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, paramsConsulta);

		// Configura parsing

		XStream xstream = XStreamSCO.newXStream();

		// Libera a desserialização de classes pelo XStream
		xstream.allowTypes(new Class[] { 
				BoletoAImprimir.class, 
				DatosPagoTarjeta.class,
				SeguroOpcionalImprimir.class, 
				TaxaEmbarqueW2IImprimir.class });
		// Unlike confirmarBoleto, the allowed types and aliases here leave out DadosFacturaSicfe
		// and ItemDetalle.
		xstream.processAnnotations(BoletoAImprimir.class);
		xstream.alias("BoletoAImprimir", BoletoAImprimir.class);
		xstream.alias("Caja", List.class);
		xstream.alias("DatosTarjeta", DatosPagoTarjeta.class);
		xstream.alias("SeguroOpcionalImprimir", SeguroOpcionalImprimir.class);
		xstream.alias("TaxaEmbarqueW2IImprimir", TaxaEmbarqueW2IImprimir.class);
		xstream.aliasField("SeguroOpcionalImprimir", BoletoAImprimir.class,	"seguroOpcionalImprimir");
		xstream.aliasField("TaxaEmbarqueW2IImprimir", BoletoAImprimir.class,"taxaEmbarqueImprimir");
		// DatosTarjeta children are gathered into listDatosPagoTarjeta without a wrapper element,
		// as in the other methods.
		xstream.addImplicitCollection(BoletoAImprimir.class, "listDatosPagoTarjeta");

		// Leitura

		List<BoletoAImprimir> list = (List<BoletoAImprimir>) xstream.fromXML(miResponse);
		// The whole list is logged and returned, not just its first element.
		logUtil.logObject(String.format("RESPONSE 'confirmarBoletoFormaPagoTarjeta -> %s'", urlVenta + miAction), list);
		// Retorno

		return list;

	}

	/**
	 * Marks a ticket as delivered through InformarBoletoActualizarEntregado.do and returns only
	 * the first BoletoAImprimir in the reply. The reply must hold at least one ticket, because
	 * get(0) throws IndexOutOfBoundsException on an empty list. isManual is always sent as false,
	 * and the print flags imprimeBoletoComum and isImpressaoEmbarcadaService are always sent as
	 * true.
	 */
	public BoletoAImprimir confirmarBoletoEntregado(String boleto_id, Long usuarioId, Long unPuntoVenta_id,
			Long estacion_id, String tipoIdentificacion, String numIdentificacion, Long tipoVentaReal,
			Long usuarioAutoriza, String numeOperacion, Integer empresaCorridaId, String serieImpFiscal, String fiscalNumeroSerie20, 
			String ufOrigem, boolean isImpressoraSeguroTaxaEmbarqueOnline) throws Exception {

		// Uses a different endpoint from the two confirmation methods on the same base URL.
		final String Action_Entrega_Boleto = "/EntregaBoleto/InformarBoletoActualizarEntregado.do";
		final String urlVenta = configuracaoService.getURLVenta();

		StringBuilder param = new StringBuilder();
		param.append("boleto_id= " + getValueParameter(boleto_id));
		param.append("\tusuario_id= " + getValueParameter(usuarioId));
		param.append("\tpuntoVenta_id= " + getValueParameter(unPuntoVenta_id));
		param.append("\testacion_id= " + getValueParameter(estacion_id));
		param.append("\ttipoIdentificacion= " + tipoIdentificacion);
		param.append("\tnumIdentificacion= " + numIdentificacion);
		param.append("\ttipoVentaReal= " + tipoVentaReal);
		param.append("\tusuarioAutoriza= " + usuarioAutoriza);
		param.append("\tnumeOperacion= " + numeOperacion);
		param.append("\tempresaCorridaId= " + empresaCorridaId);
		param.append("\tisManual= " + Boolean.FALSE);
		param.append("\tserieImpFiscal= " + getValueParameter(serieImpFiscal));
		param.append("\tfiscalNumeroSerie20= " + getValueParameter(fiscalNumeroSerie20));
		param.append("\timprimeBo= " + ufOrigem);
		param.append("\tisImpressaoEmbarcadaService=true");
		param.append("\tisImpressoraSeguroTaxaEmbarqueOnline= " + isImpressoraSeguroTaxaEmbarqueOnline);
		
		// This array is what is sent and logged. Only the identifiers and fiscal fields wrapped in
		// getValueParameter become empty when null.
		String[] paramsConsulta = new String[] {
				"boleto_id=" + getValueParameter(boleto_id),
				"usuario_id=" + getValueParameter(usuarioId),
				"puntoVenta_id=" + getValueParameter(unPuntoVenta_id),
				"estacion_id=" + getValueParameter(estacion_id),
				"tipoIdentificacion=" + tipoIdentificacion, "numIdentificacion=" + numIdentificacion,
				"tipoVentaReal=" + tipoVentaReal, "usuarioAutoriza=" + usuarioAutoriza,
				"numeOperacion=" + numeOperacion, "empresaCorridaId=" + empresaCorridaId,
				"isManual=" + Boolean.FALSE, "serieImpFiscal=" + getValueParameter(serieImpFiscal),
				"fiscalNumeroSerie20=" + getValueParameter(fiscalNumeroSerie20),
				"imprimeBoletoComum=true", 
				"ufOrigem=" + ufOrigem,
				"isImpressaoEmbarcadaService=true",
				"isImpressoraSeguroTaxaEmbarqueOnline=" + isImpressoraSeguroTaxaEmbarqueOnline
		};

		// Logs the request parameters under this method's name before the HTTP call.
		logUtil.logString(String.format("REQUEST 'confirmarBoletoEntregado -> %s'", urlVenta + Action_Entrega_Boleto), Arrays.toString(paramsConsulta));
		
		// Conexão
		InputStream miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(),
				urlVenta + Action_Entrega_Boleto, paramsConsulta);

		// Configura parsing
		XStream xstream = XStreamSCO.newXStream();

		// Libera a desserialização de classes pelo XStream
		xstream.allowTypes(new Class[] { 
				BoletoAImprimir.class, 
				DatosPagoTarjeta.class,
				SeguroOpcionalImprimir.class, 
				TaxaEmbarqueW2IImprimir.class });
		
		// Uses the same mapping as confirmarBoletoFormaPagoTarjeta: the root "Caja" becomes a
		// List, and the print sub-objects are aliased onto BoletoAImprimir fields.
		xstream.processAnnotations(BoletoAImprimir.class);
		xstream.alias("BoletoAImprimir", BoletoAImprimir.class);
		xstream.alias("Caja", List.class);
		xstream.alias("DatosTarjeta", DatosPagoTarjeta.class);
		xstream.alias("SeguroOpcionalImprimir", SeguroOpcionalImprimir.class);
		xstream.alias("TaxaEmbarqueW2IImprimir", TaxaEmbarqueW2IImprimir.class);
		xstream.aliasField("SeguroOpcionalImprimir", BoletoAImprimir.class, "seguroOpcionalImprimir");
		xstream.aliasField("TaxaEmbarqueW2IImprimir", BoletoAImprimir.class, "taxaEmbarqueImprimir");
		xstream.addImplicitCollection(BoletoAImprimir.class, "listDatosPagoTarjeta");

		// Leitura
		List<BoletoAImprimir> list = (List<BoletoAImprimir>) xstream.fromXML(miResponse);
		// The full parsed list is logged even though the method returns only its first element.
		logUtil.logObject(String.format("RESPONSE 'confirmarBoletoEntregado -> %s'", urlVenta + Action_Entrega_Boleto), list);
		// Retorno
		return list.get(0);

	}
	
	/**
	 * Turns null into an empty string, so the parameter is sent as "name=" instead of "name=null".
	 * Any other value is returned unchanged and relies on its toString during concatenation.
	 */
	private Object getValueParameter(Object o) {
		return o == null ? "" : o;
	}

	/**
	 * Encodes the QR code text for sending. The serializer output bytes are Base64-encoded, and
	 * each "=" is then replaced with "#", so "abc=" would become "abc#". When serialization or
	 * encoding throws, the error is logged and null is returned. The caller then concatenates that
	 * null and sends "qrCode=null".
	 */
	private String converteBase64(String valorConversao){
		String valorConvertido = null;

		// Any exception is caught here, so a failed QR conversion never aborts the confirmation
		// request.
		try{
			final byte[] array = serializador.ObjToByteArr(valorConversao);
			valorConversao = Base64.byteArrayToBase64(array);
			Base64.byteArrayToBase64(array);
			valorConvertido = valorConversao.replaceAll("=", "#");
		} catch(Exception e){
			log.error(String.format("[%s] Erro ao converter url qrcode para formato Base64", correlationSession.getCorrelationId()), e);
		}

		// Still null if the try block failed before assigning it.
		return valorConvertido;
	}

}
