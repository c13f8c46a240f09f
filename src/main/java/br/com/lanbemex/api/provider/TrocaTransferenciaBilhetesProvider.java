/*
 * Forwards ticket exchange, transfer, cancellation-policy, card-refund and extra-event operations
 * to remote HTTP services and turns their XML replies into transport objects. Each public method
 * follows the same path. It builds an array of "name=value" strings, logs the request, and posts
 * it through requisicionHttpToXML with the correlation id of the current session. A
 * ConnectException becomes a VentaOfflineException naming the unreachable service, and the reply
 * stream is decoded by an XStream instance that only allows the expected types. The private
 * helpers append card, multi-card, holder-change and deposit parameters to an existing array and
 * return a new one, so callers must reassign the result.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.constante.Constantes;
import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.provider.utils.FormaPagamentoUtils;
import br.com.lanbemex.api.response.FormaPagamento;
import br.com.lanbemex.api.response.Tarjeta;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.service.EurekaClientDBFormaPagamento;
import br.com.lanbemex.api.service.ServicosExternoService;
import br.com.lanbemex.api.utils.DateUtil;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.ManejaFecha;
import br.com.lanbemex.api.utils.MoneyHelper;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.BoletoCancelado;
import com.lanbemex.ventaboletos.transporte.CajaDetDepositoPago;
import com.lanbemex.ventaboletos.transporte.InformacoesRemarcacaoANTT;
import com.lanbemex.ventaboletos.transporte.SeguroOpcionalImprimir;
import com.lanbemex.ventaboletos.transporte.TaxaEmbarqueW2IImprimir;
import com.lanbemex.ventaboletos.transporte.boleto.BoletoAImprimir;
import com.lanbemex.ventaboletos.transporte.boleto.DatosPagoTarjeta;
import com.lanbemex.ventaboletos.transporte.boleto.ItemBoleto;
import com.lanbemex.ventaboletos.transporte.cancelacion.ItemEstornoCartao;
import com.lanbemex.ventaboletos.transporte.corrida.ItemCambioTitularidad;
import com.lanbemex.ventaboletos.transporte.corrida.ItemCompra;
import com.lanbemex.ventaboletos.transporte.eventoextra.ItemConfirmacaoMultaTroca;
import com.lanbemex.ventaboletos.transporte.eventoextra.ItemLoadEventoExtra;
import com.lanbemex.ventaboletos.transporte.eventoextra.ItemTipoEventoExtra;
import com.lanbemex.ventaboletos.transporte.ocd.ItemOCDParam;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.ConnectException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * A single Spring-managed instance serves every caller, so per-request data travels only through
 * method arguments and the injected correlation holder, never through instance fields.
 */
@Service
@Scope("singleton")
public class TrocaTransferenciaBilhetesProvider {

	/**
	 * Each request and response is logged through logUtil; this logger is used only by the helpers
	 * that catch and swallow exceptions.
	 */
	Logger log = LoggerFactory.getLogger(this.getClass());

	/**
	 * Supplies the base URL of the sales server, used by every operation except the extra-event
	 * ones.
	 */
	@Autowired
	private ConfiguracaoService configuracaoService;

	/**
	 * Supplies the base URL of the extra-event service, used by buscarDatosSeguroOpcional,
	 * buscarTipoEventoExtraPorTotalizador and insertarEvento.
	 */
	@Autowired
	private ServicosExternoService servicosExternoService;

	/**
	 * Performs the HTTP call. It receives the correlation id, the full URL and the parameter
	 * array, and returns the reply body as an InputStream.
	 */
	@Autowired
	private RequisicionHttpToXML requisicionHttpToXML;

	/**
	 * Provides the correlation id that is sent with every request and written into the error logs,
	 * so one operation can be traced across services.
	 */
	@Autowired
	private CorrelationUUID correlationSession;

	/**
	 * Looks up payment methods by id when isDebitoCreditoSmartCardCarteiraDigital cannot decide
	 * from the local debit/credit list.
	 */
	@Autowired
	private EurekaClientDBFormaPagamento eurekaClientDBFormaPagamento;

	@Autowired
	private LogUtil logUtil;

	/**
	 * Asks the sales server whether a ticket may be cancelled or transferred under the current
	 * policy. The reply carries the validity flags and the reason for a refusal as XML attributes.
	 * Wrapper arguments go through getValueParameter, so a null is sent as an empty value.
	 */
	public BoletoCancelado informarParametrosDeLosBoletosVerificaPolitica(String numeroFolio, Long usuarioRegId,
			Long puntoVentaRegId, Boolean esCancelacion, Boolean esTransferencia, String direccionRed, Long origemId,
			Long destinoId, Boolean foliosPromocion, Integer tipoVentaId, String buscaAbierto, boolean quedado,
			boolean extraviado, Long corridaId, String numAsiento, Date fecViaje, String numoperacion,
			String numAsientoVinculado, Integer categoriaIdGratuidadeNino, Long boletoId, Date fecVenta) throws Exception {

		String miAction = "/Cancelacion/InformarParametrosDeLosBoletosVerificaPolitica.do";
		String urlVenta = configuracaoService.getURLVenta();

		// The two dates are formatted with Constantes.FORMATO_DATE, and a null date is sent as an
		// empty value. buscaAbierto, numAsiento, numoperacion, numAsientoVinculado and boletoId
		// are concatenated directly, so a null one reaches the server as the text "null".
		String[] paramsConsulta = {
				"numeFolio1=" + this.getValueParameter(numeroFolio),
				"usuarioReg_id=" + this.getValueParameter(usuarioRegId),
				"puntoVentaReg_id=" + this.getValueParameter(puntoVentaRegId),
				"esCancelacion=" + this.getValueParameter(esCancelacion),
				"esTransferencia=" + this.getValueParameter(esTransferencia),
				"direccionRed=" + this.getValueParameter(direccionRed),
				"cboOrigen=" + this.getValueParameter(origemId),
				"cboDestino=" + this.getValueParameter(destinoId),
				"foliosPromocion=" + this.getValueParameter(foliosPromocion),
				"tipoVenta_id=" + this.getValueParameter(tipoVentaId),
				"buscaAbierto=" + buscaAbierto,
				"quedado=" + Boolean.toString(quedado),
				"extraviado=" + Boolean.toString(extraviado),
				"corridaId=" + this.getValueParameter(corridaId),
				"fecViaje=" + (fecViaje == null ? "" : ManejaFecha.getFechaHoraFormatada(Constantes.FORMATO_DATE, fecViaje)),
				"asiento=" + numAsiento,
				"numoperacion=" + numoperacion,
				"asientoVinculado=" + numAsientoVinculado,
				"categoriaIdGratuidadeNino=" + (categoriaIdGratuidadeNino != null ? categoriaIdGratuidadeNino : ""),
				"idBoleto=" + boletoId,
				"fecVenta=" + (fecVenta == null ? "" : ManejaFecha.getFechaHoraFormatada(Constantes.FORMATO_DATE, fecVenta))
		};

		logUtil.logString(String.format("REQUEST 'informarParametrosDeLosBoletosVerificaPolitica -> %s'", (urlVenta + miAction)), Arrays.toString(paramsConsulta));

		// The stream stays null only if enviaRequisicao returns null. A refused connection is
		// translated below, and any other exception propagates to the caller unchanged.
		InputStream response = null;
		try {
			response = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, paramsConsulta);
		} catch (ConnectException e) {
			// The label names the server that could not be reached, so the caller can report which
			// backend is offline.
			throw new VentaOfflineException("Servidor de Venda");
		}

		// XStreamSCO.newXStream() gives a fresh instance per call. The allow-list and aliases
		// below apply only to this decode, and instances are never shared between threads.
		XStream xstream = XStreamSCO.newXStream();

		// XStream refuses to build any class outside this list. A reply naming another type fails
		// here instead of creating an unexpected object.
		xstream.allowTypes(new Class[] { BoletoCancelado.class, ItemBoleto.class, ItemCompra.class });
		xstream.processAnnotations(BoletoCancelado.class);
		xstream.alias("BoletoCancelado", BoletoCancelado.class);
		xstream.alias("ItemBoleto", ItemBoleto.class);
		xstream.aliasField("ItemBoleto", BoletoCancelado.class, "itemBoleto");
		// These four fields are read from attributes of the BoletoCancelado element rather than
		// from child elements. A reply that sends them as elements would not map onto these
		// fields.
		xstream.useAttributeFor(BoletoCancelado.class, "direccionRed");
		xstream.useAttributeFor(BoletoCancelado.class, "politicaValida");
		xstream.useAttributeFor(BoletoCancelado.class, "tiempoValido");
		xstream.useAttributeFor(BoletoCancelado.class, "razonNoCancela");

		// The cast assumes the root element is BoletoCancelado. Any other allowed root type would
		// throw a ClassCastException here.
		BoletoCancelado boletoCancelado = (BoletoCancelado) xstream.fromXML(response);
		logUtil.logObject(String.format("RESPONSE 'informarParametrosDeLosBoletosVerificaPolitica -> %s'", (urlVenta + miAction)), boletoCancelado);
		return boletoCancelado;

	}

	/**
	 * Fetches the optional-insurance data of a ticket from the extra-event service. Arguments are
	 * concatenated directly, so null values are sent as the text "null".
	 */
	public ItemLoadEventoExtra buscarDatosSeguroOpcional(Long boletoId, String numdocumento, Long puntoventaId) throws Exception {

		String miAction = "/EventoExtra/BuscarDatosSeguroOpcional.do";
		// This call uses the extra-event base URL, so a connection failure is reported as "Eventos
		// Extra" rather than as the sales server.
		String urlExtra = servicosExternoService.urlEventoExtra();
		String[] paramsConsulta = { "boletoId=" + boletoId, 
				"numdocumento=" + numdocumento, 
				"puntoventaId=" + puntoventaId };
		logUtil.logString(String.format("REQUEST 'buscarDatosSeguroOpcional -> %s'", (urlExtra + miAction)), Arrays.toString(paramsConsulta));
		InputStream miResponse = null;
		try {
			miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlExtra + miAction, paramsConsulta);
		} catch (ConnectException e) {
			throw new VentaOfflineException("Eventos Extra");
		}

		XStream xstream = XStreamSCO.newXStream();

		// Only ItemLoadEventoExtra is allowed, and the root element must carry that alias name.
		xstream.allowTypes(new Class[] { ItemLoadEventoExtra.class });
		xstream.alias("ItemLoadEventoExtra", ItemLoadEventoExtra.class);
		ItemLoadEventoExtra item = (ItemLoadEventoExtra) xstream.fromXML(miResponse);
		logUtil.logObject(String.format("RESPONSE 'buscarDatosSeguroOpcional -> %s'", (urlExtra + miAction)), item);
		return item;

	}

	/**
	 * Fetches the rebooking information for an original ticket of a company. It returns null when
	 * the HTTP helper yields no stream.
	 */
	public InformacoesRemarcacaoANTT buscarInformacoesRemarcacaoANTT(Integer empresaId, Long boletoOriginalId) throws Exception {

		String miAction = "/ANTT/BuscarInformacoesRemarcacaoANTT.do";
		String urlVenta = configuracaoService.getURLVenta();
		String[] paramsConsulta = { "empresaId=" + empresaId, "boletoOriginalId=" + boletoOriginalId };
		logUtil.logString(String.format("REQUEST 'buscarInformacoesRemarcacaoANTT -> %s'", (urlVenta + miAction)), Arrays.toString(paramsConsulta));

		InputStream miResponse = null;
		try {
			miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, paramsConsulta);
		} catch (ConnectException e) {
			throw new VentaOfflineException("Servidor de Venda");
		}

		if (miResponse != null) {
			// Unlike the other methods, this decode uses a plain XStream with no alias. The XML
			// must therefore name the class by its default XStream name, and allowTypeHierarchy
			// also admits subclasses of InformacoesRemarcacaoANTT.
			XStream stream = new XStream();
			stream.allowTypeHierarchy(InformacoesRemarcacaoANTT.class);
			InformacoesRemarcacaoANTT retorno = (InformacoesRemarcacaoANTT) stream.fromXML(miResponse);
			logUtil.logObject(String.format("RESPONSE 'buscarInformacoesRemarcacaoANTT -> %s'", (urlVenta + miAction)), retorno);
			return retorno;
		}
		return null;

	}

	/**
	 * Confirms a new or exchanged ticket on the sales server and returns the first ticket to
	 * print. Several request fields come from fixed local values rather than from arguments.
	 * valorPenalizacion, penalizacion, descuentoAmparado, precioFinal, importeTaxaEmbarque and
	 * importeSeguro must be non-null because setScale is called on them. estacionId, puntoventaId
	 * and usuarioId must also be non-null because toString is called on them.
	 */
	public BoletoAImprimir confirmarBoleto(Integer tipoVenda, Long boleto_id, String nombPasajero, Integer formaPago1_id, BigDecimal valorFormaPago1, Integer formaPago2_id, BigDecimal valorFormaPago2, BigDecimal valorPenalizacion, String pricingAplicado,
			Integer pricingEspecifico, BigDecimal penalizacion, boolean generaFolioPrepago, BigDecimal descuentoAmparado, Integer cantidadTransferencia, BigDecimal precioPricing, BigDecimal precioFinal, List<Tarjeta> listPagosTarjetas, List<Tarjeta> listPagosVariasTarjetas,
			Long boletoOriginal_id, String descTipoDoc, String descNumdoc, Integer rutaVentaAbiertoId, Integer empresaCorridaId, BigDecimal importeTaxaEmbarque, BigDecimal valorDevolver, Double icms, String numeAsientoVinculado, Boolean ocdTroca,
			boolean isVendaPorAgenciaVendaEmAberto, Long ocdId, BigDecimal valorLiquidarNotaCreditoOcd, List<CajaDetDepositoPago> cajaDetDepositoPagos, String ufOrigem, Double diferencaTrocaOperacionOCD, BigDecimal valorPago, BigDecimal troco,
			boolean isImpressoraSeguroTaxaEmbarqueOnline, boolean isVendaPorAgenciaBpe, BigDecimal importeSeguro, Boolean indEmiteSomenteCupomEmbarque, Long puntoventaId, Long estacionId, Long usuarioId, Integer taxPolCId, Long conexionctrlId) throws Exception {
		
		String miAction = "/VentaNormal/ConfirmarBoleto.do";
		String urlVenta = configuracaoService.getURLVenta();
		// These locals always carry the same values on every call: no preprinted folio, no
		// third-party charge, one currency with exchange rate 1, and the stock and AIDF checks
		// off.
		String folioPreimp = null;
		String seriePreimp = null;
		Integer usuarioRegCargoOtros = null;
		Integer ptoVtaRegCargoOtros = null;
		Integer empresaCargoOtrosId = null;
		Integer estacionCargoOtrosId = null;
		boolean indRemotoInverso = false;
		boolean indMotorista = false;
		boolean isEstoqueAutomatizado = false;
		boolean registraTipoCambio = true;
		BigDecimal tipoCambio = new BigDecimal(1);
		Integer moneda =1;
		boolean usaEstoqueCentralizado = false;
		boolean validaAidfUF = false;
		ufOrigem = null;
		
		// Money values are rounded to two places with HALF_EVEN. For example, 10.125 is sent as
		// 10.12 and 10.135 as 10.14. Values concatenated without getValueParameter, such as
		// pricingAplicado or icms, become the text "null" when absent. A null ocdTroca is sent as
		// false, and ehConsultaConexao at the end is true only when conexionctrlId is given.
		String[] paramsConsulta = { 
				"boleto_id=" + getValueParameter(boleto_id), 
				"nombPasajero=" + getValueParameter(nombPasajero), 
				"fecNacimiento=",
				"formaPago1_id=" + getValueParameter(formaPago1_id), 
				"valorFormaPago1=" + getValueParameter(valorFormaPago1),
				"formaPago2_id=" + getValueParameter(formaPago2_id), 
				"valorFormaPago2="+ getValueParameter(valorFormaPago2),
				"formaPago3_id=", 
				"valorFormaPago3=", 
				"numeDocumento=", 
				"serieOrdenServicio=", 
				"subSerieOrdenServicio=", 
				"entregaBoleto_id=", 
				"nombreRecibidor=", 
				"folioPreimp="+ folioPreimp,
				"seriePreimp=" + seriePreimp,
				"estacion_id="+ estacionId.toString(), 
				"usuarioCargoOtros=" + getValueParameter(usuarioRegCargoOtros), 
				"ptoVtaCargoOtros="+ getValueParameter(ptoVtaRegCargoOtros), 
				"empresaCargoOtrosId="	+ getValueParameter(empresaCargoOtrosId), 
				"estacionCargoOtrosId=" + getValueParameter(estacionCargoOtrosId),
				"indMotorista=" + getValueParameter(indMotorista), 
				"valorPenalizacion="+ valorPenalizacion.setScale(2, RoundingMode.HALF_EVEN), 
				"foliocortesiadireccion=null", 
				"tipocortesiadescuentoId=null", 
				"tipocortesiaId=null",
				"cortesiadireccionId=null", 
				"usoCortesia=null", 
				"tipoVentaReal=" + tipoVenda, 
				"cortesiabeneficiarioId=null", 
				"usoCortesiaRH=null", 
				"cortesiaId=null",
				"pricingAplicado=" + pricingAplicado, 
				"pricingEspecifico=" + pricingEspecifico, 
				"usoOrdenServicio=null",
				"infoServicios=null", 
				"secretariaId=null", 
				"registraTipoCambio=" + registraTipoCambio, 
				"tipoCambio=" + tipoCambio,
				"estacionId=" + estacionId.toString(), 
				"valorPenalizacion="+ penalizacion.setScale(2, RoundingMode.HALF_EVEN), 
				"generaFolioPrepago="+ generaFolioPrepago, 
				"tipoIdentificacion=null", 
				"numIdentificacion=null",
				"esViajeRedondo=false", 
				"folioExtraviado=", 
				"usuarioAutoriza=null", 
				"cantidadTransferencia="+ cantidadTransferencia, 				
				"descAmparado=" + descuentoAmparado.setScale(2, RoundingMode.HALF_EVEN), 
				"folioDescuento=null",
				"conveniodetId=null", 
				"precioPricing=" + precioPricing, 
				"porcDescuento=null", 
				"impDescuento=null", 
				"numeOperacionDiversos=null", 
				"formaPagoPenalizacion=null",
				"precioFinal=" + precioFinal.setScale(2, RoundingMode.HALF_EVEN), 
				"numAutorizacionCS=null", 
				"numCuentaCS=null", 
				"nomClienteCS=null", 
				"monedaId=" + moneda,
				"puntoVenta=" + puntoventaId.toString(), 
				"obsOrdenServicio=", 
				"precioBolAbierto=null", 
				"totMonedaExt=null", 
				"boletoOriginal_id="+ boletoOriginal_id, 
				"puntoVenta_id=" + puntoventaId.toString(),
				"descTipoDoc=" + descTipoDoc, 
				"descNumDoc=" + descNumdoc, 
				"descTipoDoc2=", 
				"descNumDoc2=", 
				"descOrgaoDoc=null", 
				"rutaVentaAbiertoId=" + rutaVentaAbiertoId, 
				"empresaCorridaId="	+ empresaCorridaId,
				"localEmbarque=null", 
				"numFidelidade=", 
				"ehConsultaConexao=false", 
				"levanteId=null", 
				"importeTaxaEmbarque=" + importeTaxaEmbarque.setScale(2, RoundingMode.HALF_EVEN),
				"importeSeguro=" + importeSeguro.setScale(2, RoundingMode.HALF_EVEN),
				"usaEstoqueCentralizado=" + usaEstoqueCentralizado, 
				"valorDevolver=" + getValueParameter(valorDevolver), 
				"trocaImpressaoPosterior=false",
				"seguroOpcionalId=", 
				"seguroOpcionalValor=", 
				"seguroOpcionalKm=", 
				"seguroOpcionalDataNascimento=", 
				"seguroOpcionalRG=null", 
				"seguroOpcionalCPF=null", 
				"seguroOpcionalSexo=null", 
				"seguroOpcionalTelefone=", 
				"descCorreo=null", 
				"descTelefono=null", 
				"fiscalSerieReduzida=null",
				"fiscalNumeroSerie20=null", 
				"descTotalizadoresFiscais=", 
				"clienteId=null", 
				"icms="	+ icms, 
				"ehVendaManualECF=false", 
				"numeAsientoVinculado=" + numeAsientoVinculado,
				"indRemotoInverso=" + indRemotoInverso, 
				"validaAidfUF=" + validaAidfUF, 
				"ehEmbarcada=false", 
				"puntoVentaOriginalEmbarcada=null",
				"ptovtaventaId=" + puntoventaId.toString(), 
				"usuarioId=" + usuarioId.toString(), 
				"ocdTroca=" + ((ocdTroca != null && ocdTroca == true) ? "true" : "false"),
				"boletoabiertoIdPagamento=null", 
				"isVendaPorAgenciaImpressaoPosterior=false", 
				"isVendaPorAgenciaVendaEmAberto=" + isVendaPorAgenciaVendaEmAberto, 
				"imprimeGratuidadeBoletoComum=false",
				"ocdId="	+ ocdId,
				"notacreditovendapacoteId=null", 
				"valorLiquidarNotaCreditoOcd=" + (valorLiquidarNotaCreditoOcd != null ? this.formatearNumero(valorLiquidarNotaCreditoOcd.doubleValue()): null),
				"multaAntt=null", 
				"indEncargoVenta=null", 
				"nacionalidad=", 
				"sexo=null",
				"estadoCivilId=null", 
				"fecventadigita=null", 
				"ufOrigem="	+ ufOrigem, 
				"embarqueId=null", 
				"desembarqueId=null", 
				"clienteCompradorId=null",
				"isEstoqueInformatizado=false", 
				"diferencaTrocaOperacionOCD=" + diferencaTrocaOperacionOCD, 
				"taxaEmbarqueConfId=" + this.getValueParameter(taxPolCId),
				"descAmparadoTaxaEmbarque=null", 
				"descAmparadoTarifa=null", 
				"descAmparadoSeguro=null", 
				"descAmparadoPedagio=null",
				"descAmparadoOutros=null", 
				"troco=" + troco, 
				"valorPago=" + valorPago, 
				"descEndereco=null", 
				"trocaCallCenter=false",
				"isEstoqueAutomatizado=" + this.getValueParameter(isEstoqueAutomatizado), 
				"tipoOcupacionId=null",
				"isImpressoraSeguroTaxaEmbarqueOnline=" + isImpressoraSeguroTaxaEmbarqueOnline, 
				"isVendaPorAgenciaBpe=" + isVendaPorAgenciaBpe,
				"indPcd=null", "infoPcd=null",
				"paisResidencia=null", "boletoReservacionId=null", "indEmiteSomenteCupomEmbarque=" + this.getValueParameter(indEmiteSomenteCupomEmbarque),
				"pagamentoIdTrocoSimples=null", "ehConsultaConexao=" + (conexionctrlId != null), "cpfTrocoSimples=null" };

		// Card data is appended only for a non-empty list. agregarDadosTarjeta ties each card to
		// whichever of slots 1 and 2 are card payments, and slot 3 is passed as null, so it never
		// counts.
		if (listPagosTarjetas != null && !listPagosTarjetas.isEmpty()) {
			paramsConsulta = agregarDadosTarjeta(paramsConsulta, listPagosTarjetas, formaPago1_id, formaPago2_id, null);
		}

		// Multi-card entries are keyed by the ticket id, so only cards whose autorizacion equals
		// boleto_id as text are added.
		if (listPagosVariasTarjetas != null && !listPagosVariasTarjetas.isEmpty()) {
			paramsConsulta = agregarDadosVariasTarjeta(paramsConsulta, listPagosVariasTarjetas, boleto_id);
		}

		// Deposit details are appended once per payment slot. A deposit entry is sent only when
		// both its indiceFP and its formapagoId match the slot. A null cajaDetDepositoPagos leaves
		// the array unchanged.
		paramsConsulta = carregarCajaDetDeposito(cajaDetDepositoPagos, paramsConsulta, 1, formaPago1_id);
		paramsConsulta = carregarCajaDetDeposito(cajaDetDepositoPagos, paramsConsulta, 2, formaPago2_id);
		paramsConsulta = carregarCajaDetDeposito(cajaDetDepositoPagos, paramsConsulta, 3, null);

		logUtil.logString(String.format("REQUEST 'confirmarBoleto -> %s'", (urlVenta + miAction)), Arrays.toString(paramsConsulta));

		InputStream miResponse = null;
		try {
			miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, paramsConsulta);
		} catch (ConnectException e) {
			throw new VentaOfflineException("Servidor de Venda");
		}

		XStream xstream = XStreamSCO.newXStream();

		xstream.allowTypes(new Class[] { BoletoAImprimir.class, DatosPagoTarjeta.class, SeguroOpcionalImprimir.class, TaxaEmbarqueW2IImprimir.class });
		xstream.processAnnotations(BoletoAImprimir.class);
		xstream.alias("BoletoAImprimir", BoletoAImprimir.class);
		// The reply root is a "Caja" element decoded as a List. Its BoletoAImprimir children
		// become the list elements.
		xstream.alias("Caja", List.class);
		xstream.alias("DatosTarjeta", DatosPagoTarjeta.class);
		xstream.alias("SeguroOpcionalImprimir", SeguroOpcionalImprimir.class);
		xstream.alias("TaxaEmbarqueW2IImprimir", TaxaEmbarqueW2IImprimir.class);
		xstream.aliasField("SeguroOpcionalImprimir", BoletoAImprimir.class, "seguroOpcionalImprimir");
		xstream.aliasField("TaxaEmbarqueW2IImprimir", BoletoAImprimir.class, "taxaEmbarqueImprimir");
		// DatosTarjeta elements sit directly inside BoletoAImprimir with no wrapper element, and
		// XStream collects them into listDatosPagoTarjeta.
		xstream.addImplicitCollection(BoletoAImprimir.class, "listDatosPagoTarjeta");

		// The cast is unchecked: the list is only known to hold BoletoAImprimir objects if the
		// reply contains nothing else.
		@SuppressWarnings("unchecked")
		List<BoletoAImprimir> listBoletoAImprimir = (List<BoletoAImprimir>) xstream.fromXML(miResponse);

		logUtil.logObject(String.format("RESPONSE 'confirmarBoleto -> %s'", (urlVenta + miAction)), listBoletoAImprimir);
		// Only the first ticket is returned. An empty Caja list throws IndexOutOfBoundsException
		// here.
		return listBoletoAImprimir.get(0);

	}

	/**
	 * Confirms the exchange of an original ticket for a new one, with a fee and an optional holder
	 * change, and returns the ticket to print. Most arguments are concatenated directly, so nulls
	 * are sent as "null". boletoIdGratuidadeCrianca and tipoVenta are the exceptions and are sent
	 * empty.
	 */
	public BoletoAImprimir confirmaBoletoTransferido(Long boletoOriginalId, Long boletoNvoId, String fiscalNumeroSerie20, String fiscalSerieReduzida, String tipoCancelamento, Integer formaPagoMultaId, BigDecimal multa, Integer estacionId, List<Tarjeta> listPagosTarjetas,
			boolean reativacaoCheckin, Long boletoIdGratuidadeCrianca, Integer tipoVenta, Boolean geraLancamentoDifMenor, ItemCambioTitularidad cambioTitularidad, Boolean cobraDiferecaMaiorMenor, Boolean gerarOcd, Integer puntoVentaId, Long usuarioId,
			boolean isImpressoraSeguroTaxaEmbarqueOnline) throws Exception {

		String miAction = "/Transferencia/ConfirmarCambioDeBoleto.do";
		String urlVenta = configuracaoService.getURLVenta();

		String[] paramsConsulta = { "boletoOriginalId=" + boletoOriginalId, "boletoNuevoId=" + boletoNvoId, "fiscalNumeroSerie20=" + fiscalNumeroSerie20, "fiscalSerieReduzida=" + fiscalSerieReduzida, "tipoCancelamento=" + tipoCancelamento, "multa=" + multa,
				"formaPagoMultaId=" + formaPagoMultaId, "estacionId=" + estacionId, "reativacaoCheckin=" + reativacaoCheckin, "boletoIdGratuidadeCrianca=" + (boletoIdGratuidadeCrianca != null ? boletoIdGratuidadeCrianca : ""), "tipoVenta=" + (tipoVenta != null ? tipoVenta : ""),
				"geraLancamentoDifMenor=" + geraLancamentoDifMenor, "cobraDiferecaMaiorMenor=" + cobraDiferecaMaiorMenor, "gerarOcd=" + gerarOcd, "puntoVentaId=" + puntoVentaId, "usuarioId=" + usuarioId, "isImpressoraSeguroTaxaEmbarqueOnline=" + isImpressoraSeguroTaxaEmbarqueOnline };

		// The fee payment method is the only slot passed, so at most the first card can receive a
		// non-zero tarjetaCreditoIndiceFP (1). That happens only when formaPagoMultaId is a
		// card-type method.
		if (listPagosTarjetas != null) {
			paramsConsulta = agregarDadosTarjeta(paramsConsulta, listPagosTarjetas, formaPagoMultaId, null, null);
		}

		// When cambioTitularidad is null, the array is returned as it was, and no holder-change
		// fields or cambiarTitularidad flag are sent.
		paramsConsulta = agregarDadosCambioTitularidad(paramsConsulta, cambioTitularidad);

		logUtil.logString(String.format("REQUEST 'confirmaBoletoTransferido -> %s'", (urlVenta + miAction)), Arrays.toString(paramsConsulta));

		InputStream miResponse = null;
		try {
			miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, paramsConsulta);
		} catch (ConnectException e) {
			throw new VentaOfflineException("Servidor de Venda");
		}

		XStream x = XStreamSCO.newXStream();
		x.allowTypes(new Class[] { BoletoAImprimir.class, TaxaEmbarqueW2IImprimir.class });
		x.processAnnotations(BoletoAImprimir.class);
		x.alias("BoletoAImprimir", BoletoAImprimir.class);
		x.alias("TaxaEmbarqueW2IImprimir", TaxaEmbarqueW2IImprimir.class);
		x.aliasField("TaxaEmbarqueW2IImprimir", BoletoAImprimir.class, "taxaEmbarqueImprimir");

		// Unlike confirmarBoleto, this reply is a single BoletoAImprimir root, not a list.
		BoletoAImprimir respuesta = (BoletoAImprimir) x.fromXML(miResponse);

		logUtil.logObject(String.format("RESPONSE 'confirmaBoletoTransferido -> %s'", (urlVenta + miAction)), respuesta);
		return respuesta;
	}

	/**
	 * Asks the sales server for the exchange fee of a ticket value on a given trip, date and
	 * company.
	 */
	public ItemConfirmacaoMultaTroca buscaValorMultaTroca(BigDecimal valorBoleto, Integer corridaId, String feccorrida, Integer empresaId, String horaViagem) throws Exception {
		// horaViagem is the only argument sent without getValueParameter, so it alone goes out as
		// "null" when absent.
		String[] param = { "valorBoleto=" + getValueParameter(valorBoleto), "corridaId=" + getValueParameter(corridaId), "feccorrida=" + getValueParameter(feccorrida), "empresaId=" + getValueParameter(empresaId), "horaViagem=" + horaViagem };
		String miAction = "/CambioBoleto/CalculaMultaCambio.do";
		String urlVenta = configuracaoService.getURLVenta();
		logUtil.logString(String.format("REQUEST 'buscaValorMultaTroca -> %s'", (urlVenta + miAction)), Arrays.toString(param));
		InputStream miResponse = null;
		try {
			miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, param);
		} catch (ConnectException e) {
			throw new VentaOfflineException("Servidor de Venda");
		}
		XStream xstream = XStreamSCO.newXStream();
		xstream.allowTypes(new Class[] { ItemConfirmacaoMultaTroca.class });
		xstream.alias("ItemConfirmacaoMultaTroca", ItemConfirmacaoMultaTroca.class);
		ItemConfirmacaoMultaTroca item = (ItemConfirmacaoMultaTroca) xstream.fromXML(miResponse);
		logUtil.logObject(String.format("RESPONSE 'buscaValorMultaTroca -> %s'", (urlVenta + miAction)), item);
		return item;
	}

	/**
	 * Fetches the OCD parameters of a company and granting body. The XML root element is named
	 * OCDParam, not by the class name.
	 */
	public ItemOCDParam isVerificaOCDParam(Integer empresaId, Integer orgaoConcedenteId) throws Exception {
		String miAction = "/Cancelacion/VerificaOCDParam.do";
		String urlVenta = configuracaoService.getURLVenta();
		String[] miParametros = { "empresaId=" + empresaId, "orgaoConcedenteId=" + orgaoConcedenteId };
		logUtil.logString(String.format("REQUEST 'isVerificaOCDParam -> %s'", (urlVenta + miAction)), Arrays.toString(miParametros));
		InputStream miResponse = null;
		try {
			miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, miParametros);
		} catch (ConnectException e) {
			throw new VentaOfflineException("Servidor de Venda");
		}
		XStream xstream = XStreamSCO.newXStream();
		xstream.allowTypes(new Class[] { ItemOCDParam.class });
		xstream.alias("OCDParam", ItemOCDParam.class);
		ItemOCDParam item = (ItemOCDParam) xstream.fromXML(miResponse);
		logUtil.logObject(String.format("RESPONSE 'isVerificaOCDParam -> %s'", (urlVenta + miAction)), item);
		return item;
	}

	/**
	 * Fetches the trip data needed for a card refund of the given ticket. The reply is decoded as
	 * a list of ItemEstornoCartao.
	 */
	public List<ItemEstornoCartao> obtenerDatosViagem(ItemBoleto itemTemp) throws Exception {
		String miAction = "/EstornoCartao/RecuperarDataViagem.do";
		String urlVenta = configuracaoService.getURLVenta();
		// All values come from getters of itemTemp, which must be non-null. Null getter results
		// are sent as "null".
		String[] parametros = { "numFolioSistema=" + itemTemp.getNumFolioSistema(), "numAsiento=" + itemTemp.getNumeAsiento(), "corridaId=" + itemTemp.getCorrida_id(), "fecCorrida=" + itemTemp.getFeccorrida(), "origenId=" + itemTemp.getOrigen_parada_id(),
				"destinoId=" + itemTemp.getDestino_parada_id(), "numOperacion=" + itemTemp.getNumeOperacion() };
		logUtil.logString(String.format("REQUEST 'obtenerDatosViagem -> %s'", (urlVenta + miAction)), Arrays.toString(parametros));
		InputStream miResponse = null;
		try {
			miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, parametros);
		} catch (ConnectException e) {
			throw new VentaOfflineException("Servidor de Venda");
		}
		XStream stream = XStreamSCO.newXStream();
		stream.allowTypes(new Class[] { ItemEstornoCartao.class });
		stream.alias("ItemEstornoCartao", ItemEstornoCartao.class);
		// The cast to List is unchecked, so its elements are trusted to be ItemEstornoCartao
		// because that is the only allowed item type.
		@SuppressWarnings("unchecked")
		List<ItemEstornoCartao> list = (List<ItemEstornoCartao>) stream.fromXML(miResponse);
		logUtil.logObject(String.format("RESPONSE 'obtenerDatosViagem -> %s'", (urlVenta + miAction)), list);
		return list;
	}

	/**
	 * Registers a card-refund request for a ticket. The server's Boolean reply is returned as a
	 * primitive.
	 */
	public boolean cadastrarDadosEstornoCartao(ItemEstornoCartao itemTemp, String numOperacion, Long usuarioId) throws Exception {
		String miAction = "/EstornoCartao/CadastrarDadosEstornoCartao.do";
		String urlVenta = configuracaoService.getURLVenta();
		// Trip and transaction dates use FORMATO_DATE_TIME, while fecCorrida uses FORMATO_DATE and
		// is sent as "null" when missing. gerarEventoExtra is always true.
		String[] parametros = { "numFolioSistema=" + itemTemp.getNumfoliosistema(), "origenId=" + itemTemp.getOrigenId(), "destinoId=" + itemTemp.getDestinoId(), "numOperacion=" + numOperacion, "nomeTitular=" + itemTemp.getNome(), "telefone=" + itemTemp.getTelefone(),
				"email=" + itemTemp.getEmail(), "docCPF=" + itemTemp.getCpf(), "numCartao=" + itemTemp.getNumCartao(), "dataViagem=" + ManejaFecha.getFechaHoraFormatada(Constantes.FORMATO_DATE_TIME, itemTemp.getFecViaje()),
				"dataTransacao=" + ManejaFecha.getFechaHoraFormatada(Constantes.FORMATO_DATE_TIME, itemTemp.getFecTransacao()), "nsu=" + itemTemp.getNsu(), "numAutorizacao=" + itemTemp.getNumAutorizacao(), "valorEstornar=" + itemTemp.getValorEstornar(),
				"valorPago=" + itemTemp.getValorPago(), "usuarioId=" + usuarioId, "puntoVentaId=" + itemTemp.getPuntoVentaId(), "marcaId=" + itemTemp.getMarcaId(), "tipoCartao=" + itemTemp.getDescPago(), "corridaId=" + itemTemp.getCorridaId(),
				"fecCorrida=" + (itemTemp.getFecCorrida() == null ? "null" : ManejaFecha.getFechaHoraFormatada(Constantes.FORMATO_DATE, itemTemp.getFecCorrida())), "gerarEventoExtra=" + true, "bilheteJ3=" + this.getValueParameter(itemTemp.getBilheteJ3()),
				"formaPagoId=" + this.getValueParameter(itemTemp.getFormaPagoId()) };
		logUtil.logString(String.format("REQUEST 'cadastrarDadosEstornoCartao -> %s'", (urlVenta + miAction)), Arrays.toString(parametros));
		InputStream miResponse = null;
		try {
			miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, parametros);
		} catch (ConnectException e) {
			throw new VentaOfflineException("Servidor de Venda");
		}
		XStream stream = XStreamSCO.newXStream();
		stream.allowTypes(new Class[] { Boolean.class });
		stream.alias("Boolean", Boolean.class);
		// The reply is unboxed into a primitive, so it must decode to a non-null Boolean or this
		// line throws.
		boolean cadastro = (Boolean) stream.fromXML(miResponse);
		logUtil.logString(String.format("RESPONSE 'cadastrarDadosEstornoCartao -> %s'", (urlVenta + miAction)), Boolean.toString(cadastro));
		return cadastro;
	}

	/**
	 * Cancels the boarding fee of a ticket for the cancelling user and shift closing, and returns
	 * the server's Boolean reply as an object.
	 */
	public Boolean cancelaTaxaEmbarque(Long boletoId, Long usuarioIdCanc, Integer corteTurnoId) throws Exception {

		String miAction = "/TaxaEmbarque/CancelaTaxaEmbarque.do";
		String urlVenta = configuracaoService.getURLVenta();
		String[] paramsConsulta = { "boletoId=" + boletoId, "usuarioIdCanc=" + usuarioIdCanc, "corteTurnoId=" + corteTurnoId };
		logUtil.logString(String.format("REQUEST 'cancelaTaxaEmbarque -> %s'", (urlVenta + miAction)), Arrays.toString(paramsConsulta));
		InputStream miResponse = null;
		try {
			miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, paramsConsulta);
		} catch (ConnectException e) {
			throw new VentaOfflineException("Servidor de Venda");
		}
		XStream xstream = XStreamSCO.newXStream();
		xstream.allowTypes(new Class[] { Boolean.class });
		xstream.alias("Boolean", Boolean.class);
		Boolean respuesta = (Boolean) xstream.fromXML(miResponse);
		logUtil.logObject(String.format("RESPONSE 'cancelaTaxaEmbarque -> %s'", (urlVenta + miAction)), respuesta);
		return respuesta;

	}

	/**
	 * Finds the extra-event type linked to a fiscal totalizer for a company, using the extra-event
	 * service.
	 */
	public ItemTipoEventoExtra buscarTipoEventoExtraPorTotalizador(String totalizador, Integer empresaId) throws Exception {

		String miAction = "/TipoEventoExtra/BuscarTipoEventoExtraPorTotalizador.do";
		// A failure to connect is reported as "Evento Extra", slightly different from the "Eventos
		// Extra" label used by buscarDatosSeguroOpcional.
		String urlExtra = servicosExternoService.urlEventoExtra();
		String[] paramsConsulta = { "empresaId=" + empresaId, "totalizador=" + totalizador };
		logUtil.logString(String.format("REQUEST 'buscarTipoEventoExtraPorTotalizador -> %s'", (urlExtra + miAction)), Arrays.toString(paramsConsulta));

		InputStream miResponse = null;
		try {
			miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlExtra + miAction, paramsConsulta);
		} catch (ConnectException e) {
			throw new VentaOfflineException("Evento Extra");
		}

		XStream xstream = XStreamSCO.newXStream();

		xstream.allowTypes(new Class[] { ItemTipoEventoExtra.class });
		xstream.alias("ItemTipoEventoExtra", ItemTipoEventoExtra.class);
		ItemTipoEventoExtra item = (ItemTipoEventoExtra) xstream.fromXML(miResponse);
		logUtil.logObject(String.format("RESPONSE 'buscarTipoEventoExtraPorTotalizador -> %s'", (urlExtra + miAction)), item);
		return item;

	}

	/**
	 * Records an extra event, such as a fee or a difference, on the extra-event service. It
	 * returns the server's message text. The parameters go into a list because the number of
	 * payment slots and card fields depends on the amounts and the payment method.
	 */
	public String insertarEvento(Integer tipoVentaActual, Integer tipoeventoextraId, Long boletoId, String numeroDocumento, Integer formapagoId, BigDecimal valor, BigDecimal valorEvento, Tarjeta cartao, Integer empresaPSId, Integer empresaId, Long puntoventaId,
			Long estacionId, Long usuarioId, boolean esCancelacion) throws Exception {

		String miAction = "/EventoExtra/InsertarEventoExtra.do";
		String urlExtra = servicosExternoService.urlEventoExtra();

		List<String> paramsList = new ArrayList<String>();
		paramsList.add("tipoVentaActual=" + tipoVentaActual);
		paramsList.add("tipoeventoextraId=" + tipoeventoextraId);
		paramsList.add("boletoId=" + boletoId);
		paramsList.add("numdocumento=" + numeroDocumento);
		// toPlainString keeps values out of exponent form. For example, new BigDecimal("1E+2") is
		// sent as 100 rather than 1E+2.
		paramsList.add("impingreso=" + valorEvento.toPlainString());
		paramsList.add("empresaPSId=" + empresaPSId);
		paramsList.add("empresaId=" + empresaId);
		paramsList.add("puntoventaId=" + puntoventaId);
		paramsList.add("estacionId=" + estacionId);
		paramsList.add("usuarioId=" + usuarioId);
		paramsList.add("esCancelacion=" + esCancelacion);
		// The tax amount is always sent as 0.
		paramsList.add("importeiva=0");

		// Payment slots are numbered from 1, so keys read formaPagoId1, formaPagoValor1, then
		// formaPagoId2 and so on.
		int prefixo = 1;

		// Amounts are compared by value, ignoring scale, so 30.0 and 30.00 count as equal here. When
		// the amounts differ, the value from MoneyHelper.subtrair(valorEvento, valor) takes slot 1
		// under MVO_CAN_BOL_TROCA_NORMAL, and the payment below moves to slot 2.
		if (valor == null || valorEvento.compareTo(valor) != 0) {
			BigDecimal valorTP = MoneyHelper.subtrair(valorEvento, valor);
			paramsList.add("formaPagoId" + prefixo + "=" + Constantes.MVO_CAN_BOL_TROCA_NORMAL.intValue());
			paramsList.add("formaPagoValor" + prefixo + "=" + valorTP.toPlainString());
			prefixo++;
		}
		// A payment method with a positive valor takes the next free slot. Example: valorEvento
		// 50.00, valor 30.00 and formapagoId 2 give slot 1 for the difference and formaPagoId2=2
		// with formaPagoValor2=30.00. With valor 50.00 the payment lands in formaPagoId1. A zero
		// valor adds no payment slot.
		if (formapagoId != null && valor.compareTo(BigDecimal.ZERO) > 0) {
			paramsList.add("formaPagoId" + prefixo + "=" + formapagoId);
			paramsList.add("formaPagoValor" + prefixo + "=" + valor.toPlainString());
			
			// Card fields are appended for every method except id 1. A null cartao adds nothing,
			// because getParamsTarjeta returns an empty list.
			if (formapagoId.intValue() != 1) {
				paramsList.addAll( getParamsTarjeta(cartao, valorEvento));
			}
		}

		String[] paramsConsulta = paramsList.toArray(new String[0]);

		logUtil.logString(String.format("REQUEST 'insertarEvento -> %s'", (urlExtra + miAction)), Arrays.toString(paramsConsulta));

		InputStream miResponse = null;
		try {
			miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlExtra + miAction, paramsConsulta);
		} catch (ConnectException e) {
			throw new VentaOfflineException("Evento Extra");
		}

		XStream xstream = XStreamSCO.newXStream();

		xstream.allowTypes(new Class[] { String.class });
		// The reply root is a Mensaje element holding plain text, which is returned as it is.
		xstream.alias("Mensaje", String.class);
		String msj = (String) xstream.fromXML(miResponse);
		logUtil.logObject(String.format("RESPONSE 'insertarEvento -> %s'", (urlExtra + miAction)), msj);
		return msj;
	}

	/**
	 * Builds the card fields for insertarEvento, each key prefixed with the number 1, for example
	 * "1tarjetaNSU=". It returns an empty list for a null card.
	 */
	private List<String> getParamsTarjeta(Tarjeta tarjeta, BigDecimal valorEvento) {
		List<String> params = new ArrayList<String>();

		if (tarjeta != null) {
			// The counter is read but never incremented, so every key carries the prefix 1. This
			// matches a single card tied to one payment.
			AtomicInteger prefixo = new AtomicInteger(1);
			params.add(prefixo.get() + "tarjetaAutorizacion=" + tarjeta.getAutorizacion());
			params.add(prefixo.get() + "tarjetaCantParcelas=" + tarjeta.getCantParcelas());
			params.add(prefixo.get() + "tarjetaFechaOperacion=" + tarjeta.getFechaOperacion());
			params.add(prefixo.get() + "tarjetaNombre=" + tarjeta.getNombre());
			params.add(prefixo.get() + "tarjetaNSU=" + tarjeta.getNsu());
			params.add(prefixo.get() + "tarjetaNSUHost=" + tarjeta.getNsuHost());
			params.add(prefixo.get() + "tarjetaNumTarjeta=" + tarjeta.getNumTarjeta());
			params.add(prefixo.get() + "tarjetaTipoOperacion=" + tarjeta.getTipoOperacion());
			params.add(prefixo.get() + "tarjetaTipoTarjeta=" + tarjeta.getTipoTarjeta());
			// The card amount sent is the full event value passed in, not the card payment amount.
			params.add(prefixo.get() + "tarjetaImporte=" + valorEvento.toPlainString());
			// txId is sent only when it has visible text. Blank or null ids are left out.
			if (tarjeta != null && StringUtils.isNotBlank(tarjeta.getTxId()))
				params.add(prefixo.get() + "txId=" + tarjeta.getTxId());
		}

		return params;
	}

	/**
	 * Appends the fields of up to three cards to the request. Each card is tied to the payment
	 * slot it covers. The first card's keys have no suffix, the second's end in 1 and the third's
	 * in 2.
	 */
	private String[] agregarDadosTarjeta(String[] paramsConsulta, List<Tarjeta> listTarjetas, Integer formaPago1Id, Integer formaPago2Id, Integer formaPago3Id) {
		// Holds, in order, the slot numbers (1 to 3) whose payment method is a card type. Unused
		// entries stay 0. The card list must hold at most three cards, because each card reads
		// this array at its own index.
		int[] posicionFpTarjeta = new int[3]; // maximo de 3 formas de pagamento
		Integer indicePosicion = 0;
		// Each non-null slot id may trigger a remote payment-method lookup through
		// isDebitoCreditoSmartCardCarteiraDigital. Example: slot 1 cash and slot 2 credit give [2,
		// 0, 0], so the first card is sent with tarjetaCreditoIndiceFP=2.
		if (formaPago1Id != null && isDebitoCreditoSmartCardCarteiraDigital(formaPago1Id)) {
			posicionFpTarjeta[indicePosicion] = 1;
			indicePosicion++;
		}
		if (formaPago2Id != null && isDebitoCreditoSmartCardCarteiraDigital(formaPago2Id)) {
			posicionFpTarjeta[indicePosicion] = 2;
			indicePosicion++;
		}
		if (formaPago3Id != null && isDebitoCreditoSmartCardCarteiraDigital(formaPago3Id)) {
			posicionFpTarjeta[indicePosicion] = 3;
			indicePosicion++;
		}
		// The counter is reused as the card index. It also picks the suffix and the entry of
		// posicionFpTarjeta, so the first card takes the first card slot found above.
		indicePosicion = 0; // agora passa a contar a posicao das tarjetas
		List<String> todosParametros = new ArrayList<String>(Arrays.asList(paramsConsulta));
		if (listTarjetas != null) {
			for (Tarjeta t : listTarjetas) {
				String strSufixo = (indicePosicion == 0) ? "" : indicePosicion.toString();
				String tarjetaCreditoDescOperacion = t.getTipoOperacion();
				String tarjetaCreditoNombTitutar = t.getNombre();
				String tarjetaCreditoNumAutorizacion = t.getAutorizacion();
				String tarjetaCreditoNumTarjeta = t.getNumTarjeta();
				// Card type names are cut to their first 15 characters, and a null type is sent
				// empty. A 19-character name keeps only characters 1 to 15.
				String tarjetaCreditoTipoTarjeta = (t.getTipoTarjeta() == null ? "" : t.getTipoTarjeta().length() > 15 ? t.getTipoTarjeta().substring(0, 15) : t.getTipoTarjeta());
				// Both voucher values start as null and are sent as the text "null".
				String tarjetaCreditoVoucherCliente = null;
				String tarjetaCreditoVoucherComercio = null;
				String tarjetaCreditoNSU = t.getNsu();
				String tarjetaCreditoNSUHost = t.getNsuHost();
				String tarjetaCreditoImporte = (t.getImporte() == null ? "" : t.getImporte().toString());
				String tarjetaCantParcelas = (t.getCantParcelas() == null ? "" : t.getCantParcelas().toString());
				String tarjetaDescoperadoracartao = "";
				tarjetaCreditoVoucherCliente = (tarjetaCreditoVoucherCliente != null ? tarjetaCreditoVoucherCliente.replaceAll("=", "#") : tarjetaCreditoVoucherCliente);
				tarjetaCreditoVoucherComercio = (tarjetaCreditoVoucherComercio != null ? tarjetaCreditoVoucherComercio.replaceAll("=", "#") : tarjetaCreditoVoucherComercio);
				todosParametros.add("TarjetaCreditoDescOperacion" + strSufixo + "=" + tarjetaCreditoDescOperacion);
				todosParametros.add("TarjetaCreditoNombTitutar" + strSufixo + "=" + tarjetaCreditoNombTitutar);
				todosParametros.add("TarjetaCreditoNumAutorizacion" + strSufixo + "=" + tarjetaCreditoNumAutorizacion);
				todosParametros.add("TarjetaCreditoNumTarjeta" + strSufixo + "=" + tarjetaCreditoNumTarjeta);
				todosParametros.add("TarjetaCreditoTipoTarjeta" + strSufixo + "=" + tarjetaCreditoTipoTarjeta);
				todosParametros.add("TarjetaCreditoVoucherCliente" + strSufixo + "=" + tarjetaCreditoVoucherCliente);
				todosParametros.add("TarjetaCreditoVoucherComercio" + strSufixo + "=" + tarjetaCreditoVoucherComercio);
				todosParametros.add("tarjetaCreditoNSU" + strSufixo + "=" + tarjetaCreditoNSU);
				todosParametros.add("tarjetaCreditoNSUHost" + strSufixo + "=" + tarjetaCreditoNSUHost);
				// A card with no matching card slot is sent with index 0.
				todosParametros.add("tarjetaCreditoIndiceFP" + strSufixo + "=" + posicionFpTarjeta[indicePosicion]);
				todosParametros.add("tarjetaCreditoImporte" + strSufixo + "=" + tarjetaCreditoImporte);
				todosParametros.add("tarjetaCantParcelas" + strSufixo + "=" + tarjetaCantParcelas);
				todosParametros.add("tarjetaDescoperadoracartao" + strSufixo + "=" + tarjetaDescoperadoracartao);
				todosParametros.add("numeroFormaPagamento" + strSufixo + "=" + t.getNumeroFormaPagamento());
				todosParametros.add("subserieFormaPagamento" + strSufixo + "=" + t.getSubSerieFormaPagamento());
				todosParametros.add("serieFormaPagamento" + strSufixo + "=" + t.getSerieFormaPagamento());
				indicePosicion++;
			}
		}
		return todosParametros.toArray(new String[todosParametros.size()]);
	}

	/**
	 * Adiciona aos parametros os dados das tarjetas (varias tarjetas) cuja autorizacao coincide com o id do boleto.
	 */
	private String[] agregarDadosVariasTarjeta(String[] paramsConsulta, List<Tarjeta> listPagosVariasTarjetas, Long boletoId) {
		// The card fields are appended to a copy of the incoming parameters, so the caller's array
		// is never modified.
		List<String> todosParametros = new ArrayList<String>(Arrays.asList(paramsConsulta));
		if (listPagosVariasTarjetas != null)
			try {
				for (Tarjeta t : listPagosVariasTarjetas) {
					String strSufixo = boletoId.toString();
					String tarjetaCreditoNumAutorizacion = t.getAutorizacion();
					// Only cards whose autorizacion equals the ticket id as a string are sent, and
					// the ticket id itself is the suffix. Example: ticket 123 gives
					// TarjetaVariasImporte123=. A card with a null autorizacion is skipped.
					if (strSufixo.equals(tarjetaCreditoNumAutorizacion)) {
						String tarjetaCreditoDescOperacion = t.getTipoOperacion();
						String tarjetaCreditoNombTitutar = t.getNombre();
						String tarjetaCreditoNumTarjeta = t.getNumTarjeta();
						String tarjetaCreditoTipoTarjeta = (t.getTipoTarjeta() == null ? "" : t.getTipoTarjeta().length() > 15 ? t.getTipoTarjeta().substring(0, 15) : t.getTipoTarjeta());
						String tarjetaCreditoVoucherCliente = null;
						String tarjetaCreditoVoucherComercio = null;
						String tarjetaCreditoNSU = t.getNsu();
						String tarjetaCreditoNSUHost = t.getNsuHost();
						String tarjetaCreditoImporte = (t.getImporte() == null ? "" : t.getImporte().toString());
						String tarjetaCantParcelas = (t.getCantParcelas() == null ? "" : t.getCantParcelas().toString());
						String tarjetaDescoperadoracartao = "";
						tarjetaCreditoVoucherCliente = (tarjetaCreditoVoucherCliente != null ? tarjetaCreditoVoucherCliente.replaceAll("=", "#") : tarjetaCreditoVoucherCliente);
						tarjetaCreditoVoucherComercio = (tarjetaCreditoVoucherComercio != null ? tarjetaCreditoVoucherComercio.replaceAll("=", "#") : tarjetaCreditoVoucherComercio);
						todosParametros.add("TarjetaVariasDescOperacion" + strSufixo + "=" + tarjetaCreditoDescOperacion);
						todosParametros.add("TarjetaVariasNombTitutar" + strSufixo + "=" + tarjetaCreditoNombTitutar);
						todosParametros.add("TarjetaVariasNumAutorizacion" + strSufixo + "=" + tarjetaCreditoNumAutorizacion);
						todosParametros.add("TarjetaVariasNumTarjeta" + strSufixo + "=" + tarjetaCreditoNumTarjeta);
						todosParametros.add("TarjetaVariasTipoTarjeta" + strSufixo + "=" + tarjetaCreditoTipoTarjeta);
						todosParametros.add("TarjetaVariasVoucherCliente" + strSufixo + "=" + tarjetaCreditoVoucherCliente);
						todosParametros.add("TarjetaVariasVoucherComercio" + strSufixo + "=" + tarjetaCreditoVoucherComercio);
						todosParametros.add("tarjetaVariasNSU" + strSufixo + "=" + tarjetaCreditoNSU);
						todosParametros.add("tarjetaVariasNSUHost" + strSufixo + "=" + tarjetaCreditoNSUHost);
						todosParametros.add("tarjetaVariasImporte" + strSufixo + "=" + tarjetaCreditoImporte);
						todosParametros.add("tarjetaCantVariasParcelas" + strSufixo + "=" + tarjetaCantParcelas);
						todosParametros.add("tarjetaVariasDescoperadoracartao" + strSufixo + "=" + tarjetaDescoperadoracartao);
					}
				}
			} catch (Exception e) {
				log.error(String.format("[%s] Erro: %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			}

		return todosParametros.toArray(new String[todosParametros.size()]);
	}

	/**
	 * Appends the new holder's data for a ticket exchange, turning each null field into an empty
	 * value. A null item returns the original array.
	 */
	private String[] agregarDadosCambioTitularidad(String[] paramsConsulta, ItemCambioTitularidad cambioTitularidad) {

		if (cambioTitularidad != null) {

			List<String> todosParametros = new ArrayList<String>(Arrays.asList(paramsConsulta));

			todosParametros.add("nombPasajero=" + (cambioTitularidad.getNombPasajero() != null ? cambioTitularidad.getNombPasajero() : ""));
			todosParametros.add("marcaid=" + (cambioTitularidad.getMarca_id() != null ? cambioTitularidad.getMarca_id().toString() : ""));
			todosParametros.add("puntoVentaid=" + (cambioTitularidad.getPuntoVenta_id() != null ? cambioTitularidad.getPuntoVenta_id().toString() : ""));
			todosParametros.add("descNumDoc=" + (cambioTitularidad.getDescNumDoc() != null ? cambioTitularidad.getDescNumDoc() : ""));
			todosParametros.add("descTipoDoc=" + (cambioTitularidad.getDescTipoDoc() != null ? cambioTitularidad.getDescTipoDoc() : ""));
			todosParametros.add("descTipoDoc2=" + (cambioTitularidad.getDesctipodoc2() != null ? cambioTitularidad.getDesctipodoc2() : ""));
			todosParametros.add("descnumdoc2=" + (cambioTitularidad.getDescnumdoc2() != null ? cambioTitularidad.getDescnumdoc2() : ""));
			todosParametros.add("numFidelidad=" + (cambioTitularidad.getNumFidelidad() != null ? cambioTitularidad.getNumFidelidad() : ""));
			todosParametros.add("embarqueId=" + (cambioTitularidad.getEmbarqueId() != null ? cambioTitularidad.getEmbarqueId() : ""));
			todosParametros.add("descorgaodoc=" + (cambioTitularidad.getDescorgaodoc() != null ? cambioTitularidad.getDescorgaodoc() : ""));
			todosParametros.add("descTelefono=" + (cambioTitularidad.getDescTelefono() != null ? cambioTitularidad.getDescTelefono() : ""));
			todosParametros.add("descCorreo=" + (cambioTitularidad.getDescCorreo() != null ? cambioTitularidad.getDescCorreo() : ""));
			// This flag is always true here, because the branch only runs for a non-null
			// cambioTitularidad.
			todosParametros.add("cambiarTitularidad=" + Boolean.toString(cambioTitularidad != null));

			return todosParametros.toArray(new String[todosParametros.size()]);
		}

		return paramsConsulta;
	}

	/**
	 * Appends the deposit identification, date and amount of every deposit entry that belongs to
	 * payment slot indiceFP and to method formapagoId. Keys look like importeCDDP1-0.
	 */
	private String[] carregarCajaDetDeposito(List<CajaDetDepositoPago> cajaDetDepositoPagos, String[] paramsConsulta, Integer indiceFP, Integer formapagoId) {

		if (cajaDetDepositoPagos != null) {

			List<String> todosParametros = new ArrayList<String>(Arrays.asList(paramsConsulta));

			// The position counts every entry in the list, not only the matching ones, so keys can
			// skip numbers. If entries 0 and 2 belong to slot 1 and entry 1 does not, the keys end
			// in 1-0 and 1-2.
			int posicao = 0;
			for (CajaDetDepositoPago cajaDetDepositoPago : cajaDetDepositoPagos) {
				// indiceFP is compared with equals, so a null slot index on an entry never
				// matches. getFormapagoId must be non-null on every entry, since equals is called
				// on it.
				if (indiceFP.equals(cajaDetDepositoPago.getIndiceFP()) && cajaDetDepositoPago.getFormapagoId().equals(formapagoId)) {
					todosParametros.add("identificacaoDepositoCDDP" + indiceFP + "-" + posicao + "=" + cajaDetDepositoPago.getIdentificacaoDeposito());
					// Deposit dates are sent as dd/MM/yyyy and amounts through formatearNumero, so
					// the receiving side must accept that layout.
					todosParametros.add("fecdepositoCDDP" + indiceFP + "-" + posicao + "=" + DateUtil.getStringDate(cajaDetDepositoPago.getFecdeposito(), "dd/MM/yyyy"));
					todosParametros.add("importeCDDP" + indiceFP + "-" + posicao + "=" + this.formatearNumero(cajaDetDepositoPago.getImporte().doubleValue()));
				}
				posicao++;
			}
			return todosParametros.toArray(new String[todosParametros.size()]);
		}

		// Without deposits, the same array instance is returned and nothing is copied.
		return paramsConsulta;
	}

	/**
	 * Formats a number with exactly two decimals using the JVM's default locale, including
	 * grouping. For example, 1234.5 becomes "1,234.50" under en-US and "1.234,50" under pt-BR, so
	 * the text sent depends on where the server runs.
	 */
	private String formatearNumero(Object d) {
		NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
		numberFormatter.setMinimumFractionDigits(2);
		numberFormatter.setMaximumFractionDigits(2);
		String amountOut = numberFormatter.format(d);
		return amountOut;
	}

	/**
	 * Ids taken from Constantes for debit and credit. These are answered locally, with no remote
	 * payment-method lookup.
	 */
	private List<Integer> formasCreditoDebito = Arrays.asList(Constantes.FORMA_PAGO_DEBITO.intValue(),
			Constantes.FORMA_PAGO_CREDITO.intValue());

	/**
	 * Tells whether a payment method is debit, credit, smart card or digital wallet. Debit and
	 * credit ids are answered from the local list. Any other id is looked up remotely and checked
	 * with FormaPagamentoUtils.
	 */
	public Boolean isDebitoCreditoSmartCardCarteiraDigital(Integer formaPagoId) {

		if (formaPagoId != null && formasCreditoDebito.contains(formaPagoId)) {
			return true;
		}

		// The three checked lookup failures are logged and treated as "not a card", so a failed
		// lookup yields false instead of an exception. A null id ends up here too, because
		// obterFormaPagamento rejects it. Runtime exceptions are not caught and reach the caller.
		FormaPagamento formaPagamento = null;
		try {
			formaPagamento = this.obterFormaPagamento(formaPagoId);
		} catch (BusinessException e) {
			log.error("Erro ao obter forma de pagamento", e);
		} catch (DiscoveryException e) {
			log.error("Erro ao obter forma de pagamento", e);
		} catch (ServiceTimeOutException e) {
			log.error("Erro ao obter forma de pagamento", e);
		}

		if (formaPagamento != null) {
			Boolean isSmartCard = FormaPagamentoUtils.isSmartcard(formaPagamento.getTipoPago())
					|| FormaPagamentoUtils.isCarteiraDigital(formaPagamento.getTipoPago());
			if (Boolean.TRUE.equals(isSmartCard)) {
				return true;
			}
		}

		// Reached for unknown ids, failed lookups and methods of any other payment type.
		return false;
	}

	/**
	 * Used while building parameters so that a null is sent as "key=" instead of "key=null", which
	 * plain string concatenation would produce.
	 */
	private Object getValueParameter(Object o) {
		return o == null ? "" : o;
	}

	/**
	 * Fetches a payment method by id and turns both a missing id and an unknown id into a
	 * BusinessException. Callers therefore never receive null.
	 */
	private FormaPagamento obterFormaPagamento(Integer idFormaPagamento)
			throws BusinessException, DiscoveryException, ServiceTimeOutException {

		FormaPagamento formaPagamento = null;

		if (idFormaPagamento == null) {
			throw new BusinessException("Id da forma de pagamento não informado");
		}

		// Discovery or timeout failures of the remote lookup propagate to the caller as the
		// declared exceptions.
		formaPagamento = eurekaClientDBFormaPagamento.buscarFormaDePagamentoPorId(idFormaPagamento);
		if (Objects.isNull(formaPagamento)) {
			throw new BusinessException("Não foi possível obter a forma de pagamento de acordo com o Id informado.");
		}

		return formaPagamento;
	}

}
