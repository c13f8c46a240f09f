/*
 * Cancels a sold ticket, registers card refund data and cancels a BP-e migration by posting form
 * parameters to actions on the sales server, whose base URL comes from ConfiguracaoService, and
 * reading each XML reply with XStream. cancelarBoleto makes two calls in order. The first looks up
 * the ticket and its cancellation policy. Only if that ticket passes the checks in puedeCancelar
 * is the second, confirming call sent, carrying values copied from the first reply. Refusals found
 * along the way come back as a DevolucaoBilhete with status false, code "-1" and fine "0" instead
 * of being thrown, and every request and reply is logged with the correlation id from
 * CorrelationUUID.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.constante.Constantes;
import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.request.DadosEstorno;
import br.com.lanbemex.api.response.DevolucaoBilhete;
import br.com.lanbemex.api.response.Erro;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.ManejaFecha;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.BoletoCancelado;
import com.lanbemex.ventaboletos.transporte.CajaCancelacion;
import com.lanbemex.ventaboletos.transporte.boleto.ItemBoleto;
import com.lanbemex.ventaboletos.transporte.cancelacion.ItemBpeMigracao;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.ConnectException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * Singleton scope means one instance and its injected collaborators are shared by all callers, so
 * each method keeps its working data in local variables.
 */
@Service
@Scope(value = BeanDefinition.SCOPE_SINGLETON)
@Deprecated
public class CancelarVendaProvider {

	Logger log = LoggerFactory.getLogger(CancelarVendaProvider.class);

	@Autowired
	private ConfiguracaoService configuracaoService;

	@Autowired
	private RequisicionHttpToXML requisicionHttpToXML;

	@Autowired
	private CorrelationUUID correlationSession;

	@Autowired
	private LogUtil logUtil;

	/**
	 * Returns status true only when the confirming call answers without an error message;
	 * otherwise status is false with an Erro. cancelaJ3 picks which parameter set the confirmation
	 * sends, validarMulta decides whether the ticket's penalty is sent and returned as multa, and
	 * validaCancelacionEntrega refuses tickets with the internet-print payment form. Exceptions
	 * from the HTTP helper or XStream are not caught here and propagate to the caller.
	 */
	public DevolucaoBilhete cancelarBoleto(Long origenId, Long destinoId, String numAsiento, Long corridaId,
			Date fecViaje, Long puntoVentaId, Long usuarioId, Long estacionId, Long boletoId, Boolean cancelaJ3,
			Boolean validarMulta, Boolean validaCancelacionEntrega) throws Exception {

		String miAction;
		String urlVenta = this.configuracaoService.getURLVenta();

		// A null date stays null, so string concatenation later sends the text null for fecViaje
		// and fecCorrida.
		String strFecViaje = fecViaje == null ? null
				: ManejaFecha.getFechaHoraFormatada(Constantes.FORMATO_DATE, fecViaje);

		miAction = "/Cancelacion/InformarParametrosDeLosBoletosVerificaPolitica.do";
		// First request, to the policy-check action. numeFolio1 is sent empty, while stops, run,
		// date, seat and boletoId identify the ticket.
		String[] misParametros = new String[] { "numeFolio1=", "usuarioReg_id=" + usuarioId,
				"puntoVentaReg_id=" + puntoVentaId, "esCancelacion=" + Boolean.TRUE.toString(),
				"esTransferencia=" + Boolean.FALSE.toString(), "direccionRed=" + null, "cboOrigen=" + origenId,
				"cboDestino=" + destinoId, "foliosPromocion=", "tipoVenta_id=" + Constantes.TPV_POR_INTERNET,
				"puntoVentaId=" + puntoVentaId, "corridaId=" + corridaId, "fecViaje=" + strFecViaje,
				"asiento=" + numAsiento, "idBoleto=" + boletoId, "isCancelacionInternet=true" };

		// The request is logged before it is sent, so it appears in the log even when the call
		// throws.
		logUtil.logString(String.format("REQUEST 'cancelarBoleto -> %s'", urlVenta + miAction),
				Arrays.toString(misParametros));

		InputStream miResponse = requisicionHttpToXML
				.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, misParametros);

		DevolucaoBilhete dev = new DevolucaoBilhete();

		// The type whitelist admits only BoletoCancelado and ItemBoleto. The aliases map the root
		// and nested element names, and the four useAttributeFor calls read those fields from
		// attributes of the root element rather than from child elements.
		XStream xstream = XStreamSCO.newXStream();
		xstream.allowTypes(new Class[] { BoletoCancelado.class, ItemBoleto.class });
		xstream.processAnnotations(BoletoCancelado.class);
		xstream.alias("BoletoCancelado", BoletoCancelado.class);
		xstream.alias("ItemBoleto", ItemBoleto.class);

		xstream.aliasField("ItemBoleto", BoletoCancelado.class, "itemBoleto");

		xstream.useAttributeFor(BoletoCancelado.class, "direccionRed");
		xstream.useAttributeFor(BoletoCancelado.class, "politicaValida");
		xstream.useAttributeFor(BoletoCancelado.class, "tiempoValido");
		xstream.useAttributeFor(BoletoCancelado.class, "razonNoCancela");

		BoletoCancelado boletoCancelado = (BoletoCancelado) xstream.fromXML(miResponse);

		logUtil.logObject(String.format("RESPONSE 'cancelarBoleto -> %s'", urlVenta + miAction), boletoCancelado);

		// A missing reply object or a reply without an ItemBoleto is reported as a ticket not
		// found, before any field of the item is read.
		if (boletoCancelado == null || boletoCancelado.getItemBoleto() == null) {

			log.error(String.format("[%s] No fue encontrado el boleto informado", correlationSession.getCorrelationId()));

			Erro erro = new Erro();
			erro.setCodigo("-1");
			erro.setMensagem("Bilhete nao encontrado");

			dev.setErro(erro);
			dev.setStatus(false);
			dev.setMulta("0");

			return dev;
		}

		// A reply ticket whose id differs from boletoId is accepted only when
		// isCancelacionInternetPosAgrupacion is true, and a null flag counts as false. Example:
		// boletoId 10, reply id 11, flag null gives "Bilhete diferente do cancelado". When
		// boletoId is null the check is skipped.
		if (boletoId != null && !boletoCancelado.getItemBoleto().getBoleto_id().equals(boletoId)
				&& (boletoCancelado.getItemBoleto().getIsCancelacionInternetPosAgrupacion() == null
						|| !boletoCancelado.getItemBoleto().getIsCancelacionInternetPosAgrupacion())) {

			log.error(String.format("[%s] %d - boletoId nao e igual ao boleto cancelado", correlationSession.getCorrelationId(), boletoId));

			Erro erro = new Erro();
			erro.setCodigo("-1");
			erro.setMensagem("Bilhete diferente do cancelado");

			dev.setErro(erro);
			dev.setStatus(false);
			dev.setMulta("0");

			return dev;
		}

		// Both sides go through intValue so the numbers are compared by value rather than
		// comparing object references.
		if (validaCancelacionEntrega && boletoCancelado.getItemBoleto().getFormaPago1_id().intValue() == Constantes.FORMA_IMPRESION_INTERNET.intValue()) {

			log.error(String.format("[%s] %d - el boleto se ha imprimido", correlationSession.getCorrelationId(), boletoId));

			Erro erro = new Erro();
			erro.setCodigo("-1");
			erro.setMensagem("Bilhete ja impresso");

			dev.setErro(erro);
			dev.setStatus(false);
			dev.setMulta("0");

			return dev;
		}

		ItemBoleto itemBoleto = boletoCancelado.getItemBoleto();
		log.info(String.format("[%s] %d - boleto encontrado = %d", correlationSession.getCorrelationId(), boletoId, itemBoleto.getBoleto_id()));
		// All four checks in puedeCancelar must pass; otherwise the result is "Devolucao nao
		// permitida" and no second request is made.
		if (this.puedeCancelar(itemBoleto)) {

			if (cancelaJ3) {

				// The J3 set always sends motive 32 and the ticket's penalty and tipoCancelamento.
				// It sends paridad, seriePreImpresa, kmViaje and the service lists empty, and has
				// no isTarjeta entry.
				misParametros = new String[] { "numeFolio1=" + itemBoleto.getNumFolioSistema(),
						"totalDevolver1=" + itemBoleto.getValorReembolso1(),
						"totalDevolver2=" + itemBoleto.getValorReembolso2(),
						"totalDevolver3=" + itemBoleto.getValorReembolso3(), "formaReembolso1=" + Constantes.FORMA_PAGO_CREDITO,
						"formaReembolso2=", "formaReembolso3=", "direccionRed=" + null,
						"numeOperacion=" + itemBoleto.getNumeOperacion(), "estacion_id=" + estacionId,
						"esCancelacion=" + Boolean.TRUE, "esTransferencia=" + Boolean.FALSE, "usuario_id=" + usuarioId,
						"puntoVenta_id=" + puntoVentaId, "tipoMov_id=" + 51,
						"claseServicio=" + itemBoleto.getClaseServicio_id(), "corrida_id=" + corridaId,
						"destino_id=" + destinoId, "fecCorrida=" + strFecViaje, 
						"fecHorViaje=" + itemBoleto.getFecHorViaje(), "marca_id=" + itemBoleto.getMarca_id(),
						"nombPasajero=" + itemBoleto.getNombPasajero(), "numeAsiento=" + itemBoleto.getNumeAsiento(),
						"numePreImpreso=" + itemBoleto.getNumePreimpreso(), "origen_id=" + origenId,
						"paridad=", "precio=" + itemBoleto.getPrecioBoleto(), "seriePreImpresa=",
						"categoria_id=" + itemBoleto.getCategoria_id(), "tipoVenta_id=" + itemBoleto.getTipoVenta_id(),
						"kmViaje=", "valorFormaPago1=" + itemBoleto.getValorFormaPago1(),
						"valorFormaPago2=" + itemBoleto.getValorFormaPago2(),
						"valorFormaPago3=" + itemBoleto.getValorFormaPago3(), "formaPago1_id=" + itemBoleto.getFormaPago1_id(),
						"formaPago2_id=" + itemBoleto.getFormaPago2_id(), "formaPago3_id=" + itemBoleto.getFormaPago3_id(),
						"tipoSistema=" + Constantes.TPO_SISTEMA.toString(), "promocion_id=", "usuarioAutoriza=" + usuarioId,
						"empresaCorridaId=" + itemBoleto.getEmpresaCorridaId(), "empresaPuntoVentaId=" + itemBoleto.getEmpresaPuntoVentaId(),
						"listServicios=", "listTarifasServ=", "listFPServ=" + null,
						"precioBase=" + itemBoleto.getPrecioBase(), "penalizacion=" + itemBoleto.getPenalizacion(),
						"valorRetonar=0.0", "boletoId=" + itemBoleto.getBoleto_id(),
						"cboMotivoCancelacion_id=32", "isOCD=false", 
						"tipoCancelamento=" + itemBoleto.getTipoCancelamento()};

			} else {
				// Defaults for when validarMulta is false: empty penalty, motive
				// MVO_CANCEL_CANCELACION, and an empty tipoCancelamento, which becomes an empty
				// entry in the array.
				String penalizacion = "";
				String cboMotivoCancelacion_id = String.valueOf(Constantes.MVO_CANCEL_CANCELACION);
				String tipoCancelamento = "";

				if (validarMulta) {

					cboMotivoCancelacion_id = String.valueOf(32);
					
					// The key is included in the value because the variable is placed in the array
					// as a whole entry, not appended to a key.
					tipoCancelamento = "tipoCancelamento=" + itemBoleto.getTipoCancelamento();

					// A null penalty leaves penalizacion empty, so "penalizacion=" is sent.
					if (itemBoleto.getPenalizacion() != null)
						penalizacion = itemBoleto.getPenalizacion().toString();
				}

				// Unlike the J3 set, this one copies paridad, series, km and the service lists
				// from the ticket and adds isTarjeta=true.
				misParametros = new String[] { "numeFolio1=" + itemBoleto.getNumFolioSistema(),
						"totalDevolver1=" + itemBoleto.getValorReembolso1(),
						"totalDevolver2=" + itemBoleto.getValorReembolso2(),
						"totalDevolver3=" + itemBoleto.getValorReembolso3(), "formaReembolso1=" + Constantes.FORMA_PAGO_CREDITO,
						"formaReembolso2=", "formaReembolso3=", "direccionRed=" + null,
						"numeOperacion=" + itemBoleto.getNumeOperacion(), "estacion_id=" + estacionId,
						"esCancelacion=" + Boolean.TRUE, "esTransferencia=" + Boolean.FALSE, "usuario_id=" + usuarioId,
						"puntoVenta_id=" + puntoVentaId, "tipoMov_id=" + 51,
						"claseServicio=" + itemBoleto.getClaseServicio_id(), "corrida_id=" + corridaId,
						"destino_id=" + destinoId, "fecCorrida=" + strFecViaje,
						"fecHorViaje=" + itemBoleto.getFecHorViaje(), "marca_id=" + itemBoleto.getMarca_id(),
						"nombPasajero=" + itemBoleto.getNombPasajero(), "numeAsiento=" + itemBoleto.getNumeAsiento(),
						"numePreImpreso=" + itemBoleto.getNumePreimpreso(), "origen_id=" + origenId,
						"paridad=" + itemBoleto.getParidad(), "precio=" + itemBoleto.getPrecioBoleto(),
						"seriePreImpresa=" + itemBoleto.getSeriePreimpresa(), "categoria_id=" + itemBoleto.getCategoria_id(),
						"tipoVenta_id=" + itemBoleto.getTipoVenta_id(), "kmViaje=" + itemBoleto.getKmsViaje(),
						"valorFormaPago1=" + itemBoleto.getValorFormaPago1(),
						"valorFormaPago2=" + itemBoleto.getValorFormaPago2(),
						"valorFormaPago3=" + itemBoleto.getValorFormaPago3(), "formaPago1_id=" + itemBoleto.getFormaPago1_id(),
						"formaPago2_id=" + itemBoleto.getFormaPago2_id(), "formaPago3_id=" + itemBoleto.getFormaPago3_id(),
						"tipoSistema=" + Constantes.TPO_SISTEMA.toString(), "promocion_id=", "usuarioAutoriza=" + usuarioId,
						"empresaCorridaId=" + itemBoleto.getEmpresaCorridaId(),
						"empresaPuntoVentaId=" + itemBoleto.getEmpresaPuntoVentaId(),
						"listServicios=" + itemBoleto.getListServicios(), "listTarifasServ=" + itemBoleto.getListTarifasServ(),
						"listFPServ=" + itemBoleto.getListFPServ(), "precioBase=" + itemBoleto.getPrecioBase(), "penalizacion=" + penalizacion,
						"valorRetonar=0.0", "isTarjeta=true", "boletoId=" + itemBoleto.getBoleto_id(),
						"cboMotivoCancelacion_id=" + cboMotivoCancelacion_id, tipoCancelamento };
			}

			// Second request, to the confirmation action; it reuses the misParametros and
			// miResponse variables from the lookup.
			miAction = "/Cancelacion/MostrarMensajeDeConfirmacionTarjetaBuscarBoleto.do";
			
			logUtil.logString(String.format("REQUEST 'cancelarBoleto -> %s'", urlVenta + miAction),
					Arrays.toString(misParametros));

			miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, misParametros);

			// A null stream is reported with the same "Bilhete nao encontrado" message as a failed
			// lookup.
			if (miResponse != null) {

				// The reply root "Bolven" is read as a List whose "Caja" elements map to
				// CajaCancelacion; autodetectAnnotations applies that class's annotations when it
				// is first met.
				XStream x = XStreamSCO.newXStream();
				x.allowTypes(new Class[] { CajaCancelacion.class });
				x.autodetectAnnotations(true);
				x.alias("Caja", CajaCancelacion.class);
				x.alias("Bolven", List.class);
				@SuppressWarnings("unchecked")
				List<CajaCancelacion> list = (List<CajaCancelacion>) x.fromXML(miResponse);
				
				logUtil.logObject(String.format("RESPONSE 'cancelarBoleto -> %s'", urlVenta + miAction), list);

				// Only the first element's mensagemErro is checked. A null or empty list, or a
				// blank message, falls through as success.
				if (list != null && !list.isEmpty() && StringUtils.isNotBlank(list.get(0).getMensagemErro())) {

					log.info(String.format("[%s] %d - MsgErro: %s", correlationSession.getCorrelationId(), boletoId, list.get(0).getMensagemErro()));

					Erro erro = new Erro();
					erro.setCodigo("-1");
					erro.setMensagem(list.get(0).getMensagemErro());

					dev.setErro(erro);
					dev.setMulta("0");
					dev.setStatus(false);

					return dev;
				}

				// Example: validarMulta true with penalty 12.5 gives multa "12.5"; with a null
				// penalty it gives "0".
				if (validarMulta)
					dev.setMulta(itemBoleto.getPenalizacion() == null ? "0"
							: String.valueOf(itemBoleto.getPenalizacion()));
				else
					dev.setMulta("0");
				// This is the only place where status becomes true.
				dev.setStatus(true);

			} else {

				logUtil.logString(String.format("RESPONSE 'cancelarBoleto -> %s'", urlVenta + miAction), "null");

				Erro erro = new Erro();
				erro.setCodigo("-1");
				erro.setMensagem("Bilhete nao encontrado");

				dev.setErro(erro);
				dev.setStatus(false);
				dev.setMulta("0");
			}
		} else {

			Erro erro = new Erro();
			erro.setCodigo("-1");
			erro.setMensagem("Devolucao nao permitida");
			
			dev.setErro(erro);
			dev.setStatus(false);
			dev.setMulta("0");
		}

		return dev;

	}

	/**
	 * Returns false on the first condition met: the refusal reason equals the boarded message
	 * ignoring case, limiteSalRealValido is explicitly false, a cancelacion_id is present, or
	 * msgSalidaReal is not blank. Each refusal is logged at info with the correlation id.
	 */
	private boolean puedeCancelar(ItemBoleto itemBoleto) {

		if ("Cancelamento não permitido. Considerado embarcado.".equalsIgnoreCase(itemBoleto.getRazonNoCancelacion())) {
			log.info(String.format("[%s] Cancelamento não permitido. Considerado embarcado.", correlationSession.getCorrelationId()));
			return false;
		}

		// A null flag is treated as valid; only an explicit false refuses.
		if (itemBoleto.getLimiteSalRealValido() != null && itemBoleto.getLimiteSalRealValido() == false) {

			log.info(String.format("[%s] LimiteSalRealValido=false", correlationSession.getCorrelationId()));
			return false;
		}

		// Any non-null cancelacion_id refuses the cancellation.
		if (itemBoleto.getCancelacion_id() != null) {

			log.info(String.format("[%s] Cancelacion_id=%d", correlationSession.getCorrelationId(), itemBoleto.getCancelacion_id()));
			return false;
		}

		if (StringUtils.isNotBlank(itemBoleto.getMsgSalidaReal())) {

			log.info(String.format("[%s] msgSalidaReal=%s", correlationSession.getCorrelationId(), itemBoleto.getMsgSalidaReal()));
			return false;
		}

		return true;
	}

	/**
	 * Posts the cardholder's refund data for a ticket and returns the Boolean the server answers.
	 * Each ticket date passes through two ManejaFecha calls, the inner one with
	 * FORMATO_DATE_YMD_TIME and the outer one with the format that is sent. multa is used only
	 * when the ticket has no refund values, in which case it must parse as a decimal.
	 */
	public boolean cadastrarDadosEstornoCartao(DadosEstorno dadosEstorno, Long usuarioId, Long puntoVentaId, ItemBoleto itemBoleto,
			String multa) throws Exception {

		String miAction = "/EstornoCartao/CadastrarDadosEstornoCartao.do";
		String urlVenta = configuracaoService.getURLVenta();
		String[] parametros = new String[] { "numFolioSistema=" + itemBoleto.getNumFolioSistema(),
				"origenId=" + itemBoleto.getOrigen_parada_id(), "destinoId=" + itemBoleto.getDestino_parada_id(),
				"numOperacion=" + itemBoleto.getNumeOperacion(), "nomeTitular=" + dadosEstorno.getNome(),
				"telefone=" + dadosEstorno.getTelefone(), "email=" + dadosEstorno.getEmail(),
				"docCPF=" + dadosEstorno.getCpf(), "numCartao=" + dadosEstorno.getCartao(),
				"dataViagem="
						+ ManejaFecha.getFechaHoraFormatada(Constantes.FORMATO_DATE_TIME, ManejaFecha
								.getFechaHoraFormatada(Constantes.FORMATO_DATE_YMD_TIME, itemBoleto.getFecHorViaje())),
				"dataTransacao=" + ManejaFecha.getFechaHoraFormatada(Constantes.FORMATO_DATE_TIME,
						ManejaFecha.getFechaHoraFormatada(Constantes.FORMATO_DATE_YMD_TIME, itemBoleto.getFechorvta())),
				"nsu=" + dadosEstorno.getNsu(), "numAutorizacao=" + dadosEstorno.getAutorizacao(),
				"valorEstornar=" + getValorEstornar(itemBoleto, multa), "valorPago=" + getValorPago(itemBoleto),
				"formaPagoId=" + itemBoleto.getFormaPago1_id(), "usuarioId=" + usuarioId,
				"puntoVentaId=" + puntoVentaId, "marcaId=" + itemBoleto.getMarca_id(), "tipoCartao=" + null,
				"corridaId=" + itemBoleto.getCorrida_id(),
				"fecCorrida=" + ManejaFecha.getFechaHoraFormatada(Constantes.FORMATO_DATE, ManejaFecha
						.getFechaHoraFormatada(Constantes.FORMATO_DATE_YMD_TIME, itemBoleto.getFeccorrida())) };

		logUtil.logString(String.format("REQUEST 'cadastrarDadosEstornoCartao -> %s'", urlVenta + miAction),
				Arrays.toString(parametros));
		
		// Only ConnectException is turned into VentaOfflineException; other I/O errors propagate
		// unchanged.
		InputStream miResponse = null;
		try {
			miResponse = requisicionHttpToXML
					.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, parametros);
		} catch (ConnectException e) {
			throw new VentaOfflineException("Servidor de Venda");
		}

		XStream stream = XStreamSCO.newXStream();
		stream.allowTypes(new Class[] { Boolean.class });
		stream.alias("Boolean", Boolean.class);

		// The reply must be a single Boolean element. The cast unboxes it, so any other root type
		// makes the cast throw.
		boolean cadastro = (Boolean) stream.fromXML(miResponse);
		
		logUtil.logString(String.format("RESPONSE 'cadastrarDadosEstornoCartao -> %s'", urlVenta + miAction),
				Boolean.toString(cadastro));

		return cadastro;
	}

	/**
	 * Sums the three payment values, skipping nulls. All null gives "0". Example: 50 and 30 with a
	 * null third give "80.0".
	 */
	private String getValorPago(ItemBoleto itemBoleto) {
		// Each Float passes through Float.toString before becoming a BigDecimal, so the sum uses
		// the float's shortest decimal text. For example, 0.1f adds as 0.1 rather than its full
		// binary expansion.
		BigDecimal valorPago = BigDecimal.ZERO;
		if (Objects.nonNull(itemBoleto.getValorFormaPago1()))
			valorPago = valorPago.add(new BigDecimal(Float.toString(itemBoleto.getValorFormaPago1().floatValue())));
		if (Objects.nonNull(itemBoleto.getValorFormaPago2()))
			valorPago = valorPago.add(new BigDecimal(Float.toString(itemBoleto.getValorFormaPago2().floatValue())));
		if (Objects.nonNull(itemBoleto.getValorFormaPago3()))
			valorPago = valorPago.add(new BigDecimal(Float.toString(itemBoleto.getValorFormaPago3().floatValue())));
		return String.valueOf(valorPago);
	}

	/**
	 * When at least one refund value is present, the sum of the non-null refund values is returned
	 * and multa is ignored.
	 */
	private String getValorEstornar(ItemBoleto itemBoleto, String multa) {
		// Sem valores de reembolso: estorna o valor pago menos a multa
		if (Objects.isNull(itemBoleto.getValorReembolso1()) && Objects.isNull(itemBoleto.getValorReembolso2())
				&& Objects.isNull(itemBoleto.getValorReembolso3())) {
			// multa must be a decimal string such as "15.00", or BigDecimal throws
			// NumberFormatException. Example: paid 100 with multa "15" gives "85.0". The result can
			// be negative when multa is larger than the amount paid.
			BigDecimal valor = new BigDecimal(getValorPago(itemBoleto));
			return String.valueOf(valor.subtract(new BigDecimal(multa)));
		}

		// Example: refunds 40, null and 20 give "60.0", because each Float becomes "40.0" or
		// "20.0" before the sum.
		BigDecimal valorEstornar = BigDecimal.ZERO;
		if (itemBoleto.getValorReembolso1() != null)
			valorEstornar = valorEstornar.add(new BigDecimal(Float.toString(itemBoleto.getValorReembolso1().floatValue())));
		if (itemBoleto.getValorReembolso2() != null)
			valorEstornar = valorEstornar.add(new BigDecimal(Float.toString(itemBoleto.getValorReembolso2().floatValue())));
		if (itemBoleto.getValorReembolso3() != null)
			valorEstornar = valorEstornar.add(new BigDecimal(Float.toString(itemBoleto.getValorReembolso3().floatValue())));

		return String.valueOf(valorEstornar);
	}

	/**
	 * Sends the BP-e key and protocol number to the migration cancel action and returns the
	 * ItemBpeMigracao parsed from the reply.
	 */
	public ItemBpeMigracao cancelarBPeMigracao(Long usuarioId, Long puntoventaId, Long empresaId, Long origenId, Long estacionId, String chbpe, String numProtocolo) throws Exception {

		String miAction = "/Boleto/Cancelamento/CancelamentoBPeMigracao.do";
		String urlVenta = configuracaoService.getURLVenta();
		String[] paramsConsulta = new String[] {"usuarioId=" + usuarioId, "puntoventaId=" + puntoventaId, "empresaId=" + empresaId, "origenId=" + origenId, "estacionId=" + estacionId, "chbpe=" + chbpe, "numProtocolo=" + numProtocolo };

		logUtil.logString(String.format("REQUEST 'cancelarBPeMigracao -> %s'", urlVenta + miAction),
				Arrays.toString(paramsConsulta));
		
		InputStream response = null;
		// A connection refusal becomes VentaOfflineException before parsing starts, so it is not
		// wrapped by the catch below.
		try {
			response = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, paramsConsulta);
		} catch (ConnectException e) {
			throw new VentaOfflineException("Servidor de Venda");
		}

		// Any failure while parsing or logging the reply is logged with its cause and the
		// correlation id, then rethrown as a BusinessException with a fixed message, so callers
		// never receive the XStream exception itself.
		try {
			XStream xstream = XStreamSCO.newXStream();
			xstream.allowTypes(new Class[] {ItemBpeMigracao.class});
			xstream.alias("ItemBpeMigracao", ItemBpeMigracao.class);
			ItemBpeMigracao item = (ItemBpeMigracao) xstream.fromXML(response);

			logUtil.logObject(String.format("RESPONSE 'cancelarBPeMigracao -> %s'", urlVenta + miAction), item);

			return item;
		} catch (Exception e) {
			log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			throw new BusinessException("Não foi possível realizar o cancelamento do BP-e");
		}
	}


}
