/*
 * Sends seat-related requests to the sales server and turns its XML replies into transport
 * objects. Each public method builds an array of "name=value" strings and logs it. It then posts
 * the array through RequisicionHttpToXML to the sales URL from ConfiguracaoService plus a fixed
 * action path, tagged with the current correlation id. Finally it configures a fresh XStream for
 * the expected reply types and deserializes the response stream. A ConnectException from the call
 * becomes VentaOfflineException, while any other failure, including parse errors, reaches the
 * caller unchanged.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.enums.EnumTipoVenda;
import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.LocalDateTimeHelper;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.autobus.DatosAutoBus;
import com.lanbemex.ventaboletos.transporte.autobus.ItemAsiento;
import com.lanbemex.ventaboletos.transporte.carrito.CarritoCompra;
import com.lanbemex.ventaboletos.transporte.corrida.ItemAsistCard;
import com.lanbemex.ventaboletos.transporte.corrida.ItemCompra;
import com.lanbemex.ventaboletos.transporte.corrida.ItemServicioCorrida;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.ConnectException;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * Spring keeps one shared instance. It holds only injected collaborators, and each call reads the
 * correlation id from CorrelationUUID at the moment it sends.
 */
@Service
@Scope("singleton")
public class BloqueioPoltronaProvider {

    Logger log = LoggerFactory.getLogger(BloqueioPoltronaProvider.class);

    @Autowired
    private ConfiguracaoService configuracaoService;

    @Autowired
    private RequisicionHttpToXML requisicionHttpToXML;

    @Autowired
    private CorrelationUUID correlationSession;

    @Autowired
    private LogUtil logUtil;

    /**
     * Asks the sales server to validate and lock one seat and returns the resulting cart. When
     * aNumOperacion starts with "RESERVA", the call switches to the reservation sale type and
     * takes the client and reservation time from that string instead. aUsuarioId and aPuntoVentaId
     * must not be null, because their toString() is called directly.
     */
    public CarritoCompra validarBloqueoAsiento(Long clienteId, final Long aUsuarioId, final Long aPuntoVentaId, final Long aCorridaId,
            final String aFechaCorrida, final String aAsiento, final Integer aCategoriaId, final Long aOrigenId, final Long aDestinoId,
            String aNumOperacion, final BigDecimal importetaxaembarque, final BigDecimal importepedagio, final BigDecimal importeoutros,
            final BigDecimal importeseguro, final String pricingAplicado, final BigDecimal porcPricingAsiento, final BigDecimal importeTarifa,
            final BigDecimal precioPricing, final Integer aRutaId, final Boolean esViajeRedondo, final Long estacionId,
            final Integer tipoVenta, final Integer pricingEspecifico, final Float porcDescuento, final String imei, Date datahoraEmbarque,
            final Boolean isContingencia) throws Exception {

        final String miAction = "/VentaNormal/InformarAsientoValidarBloqueo.do";
        final String urlVenta = configuracaoService.getURLVenta();

        // A null tipoVenta falls back to the id of TPV_POR_INTERNET; the reservation branch below
        // may still overwrite it.
        String tipoVentaString = tipoVenta != null ? tipoVenta.toString() : EnumTipoVenda.TPV_POR_INTERNET.getId().toString();

        String tempoReserva = null;

        if (aNumOperacion != null && aNumOperacion.startsWith("RESERVA")) {

            log.info(String.format("[%s] RESERVA TOTALBUS - %s", correlationSession.getCorrelationId(), aNumOperacion));

            tipoVentaString = EnumTipoVenda.TPV_RESERVA_POR_INTERNET.getId().toString();

            // Expects at least three "|"-separated parts: index 1 is a numeric client id and index
            // 2 the reservation time. Fewer parts raise ArrayIndexOutOfBoundsException, and a
            // non-numeric id raises NumberFormatException.
            String[] paramsReserva = aNumOperacion.split("\\|");

            // Cleared so that unNumeOperacion goes out empty; the reservation marker is not
            // forwarded as an operation number.
            aNumOperacion = null;
            // For example, "RESERVA|0|30" gives clienteId null and tempoReserva "30", while
            // "RESERVA|15|30" gives clienteId 15. This replaces whatever clienteId the caller
            // passed.
            clienteId = paramsReserva[1] != null && paramsReserva[1].equals("0") ? null : Long.valueOf(paramsReserva[1]);
            tempoReserva = paramsReserva[2];
        }

        // Optional parameters become an empty string when absent. The empty entry stays in the
        // array rather than being removed.
        String imeiParam = imei == null ? "" : "imei=" + imei;
        String datahoraEmbarqueParam = datahoraEmbarque == null ? ""
                : "embarcadaDataHoraVenda=" + LocalDateTimeHelper.datetimeToStringBR(datahoraEmbarque);
        String isContingenciaParam = isContingencia == null ? "" : "contingencia=" + isContingencia;

        // Most values pass through getValueParameter, so null is sent as an empty value.
        // unCliente_id is left out when clienteId is null or -1. estacionId is concatenated
        // directly, so a null becomes "estacionId=null". pricingEspecifico, porcDescuento and
        // tempoReserva are sent only when present.
        final String[] paramsConsulta = new String[] { "unTipoVenta_id=" + tipoVentaString,
                "unUsuario_id=" + aUsuarioId.toString(),
                "unPuntoVenta_id=" + aPuntoVentaId.toString(),
                "unaCorrida_id=" + getValueParameter(aCorridaId),
                "unaFecCorrida=" + getValueParameter(aFechaCorrida),
                "unAsientoSelec=" + getValueParameter(aAsiento),
                clienteId != null && clienteId.intValue() != -1 ? "unCliente_id=" + clienteId : "",
                "unaCategoria_id=" + getValueParameter(aCategoriaId),
                "unOrigen_id=" + getValueParameter(aOrigenId),
                "unNumeOperacion=" + getValueParameter(aNumOperacion),
                "unDestino_id=" + getValueParameter(aDestinoId),
                "importeTaxaEmbarque=" + getValueParameter(importetaxaembarque),
                "importeSeguro=" + getValueParameter(importeseguro),
                "importePedagio=" + getValueParameter(importepedagio),
                "importeOutros=" + getValueParameter(importeoutros),
                "pricingAplicado=" + getValueParameter(pricingAplicado),
                "porcPricingAsiento=" + getValueParameter(porcPricingAsiento),
                pricingEspecifico != null ? "pricingEspecifico=" + pricingEspecifico : "",
                "unPricingTar=" + getValueParameter(precioPricing),
                porcDescuento != null ? "porcDescuento=" + porcDescuento : "",
                "esViajeRedondo=" + getValueParameter(esViajeRedondo),
                "rutaId=" + getValueParameter(aRutaId),
                tempoReserva == null ? "" : "tempoReserva=" + tempoReserva,
                "estacionId=" + estacionId, imeiParam, datahoraEmbarqueParam, isContingenciaParam };

        // Logs the full URL and every parameter before sending, so the request is recorded even if
        // the call fails.
        logUtil.logString(
                String.format("REQUEST 'validarBloqueoAsiento -> %s'", urlVenta + miAction),
                Arrays.toString(paramsConsulta));

        InputStream miResponse = null;
        try {
            // Only a refused connection is mapped to VentaOfflineException; other I/O exceptions
            // propagate as they are.
            miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, paramsConsulta);
        }
        catch (ConnectException e) {
            throw new VentaOfflineException("Servidor de Venda");
        }

        // A new XStream is built per call, so the configuration below never leaks between methods
        // or threads. CarritoCompra is added to the types this instance may create.
        final XStream xstream = XStreamSCO.newXStream();
        xstream.allowTypes(new Class[] { CarritoCompra.class });

        xstream.processAnnotations(CarritoCompra.class);
        // The XML element ItemCarrito fills the field itemCarrito, and the root element
        // CarritoCompra maps to the class.
        xstream.aliasField("ItemCarrito", CarritoCompra.class, "itemCarrito");
        xstream.alias("CarritoCompra", CarritoCompra.class);
        // These four fields are read from attributes of the CarritoCompra element, not from child
        // elements.
        xstream.useAttributeFor(CarritoCompra.class, "tipoVenta");
        xstream.useAttributeFor(CarritoCompra.class, "msgAvisoReservacion");
        xstream.useAttributeFor(CarritoCompra.class, "numeOperacion");
        xstream.useAttributeFor(CarritoCompra.class, "tempoMaxReservaMinutos");

        // If the root element is not CarritoCompra, XStream fails or the cast throws
        // ClassCastException.
        final CarritoCompra carritoCompra = (CarritoCompra) xstream.fromXML(miResponse);

        logUtil.logObject(String.format("RESPONSE 'validarBloqueoAsiento -> %s'", urlVenta + miAction), carritoCompra);

        return carritoCompra;
    }

    /**
     * Queries seat availability for one trip segment and returns the bus data with its seats,
     * purchase items and services. puntoVentaId and esViajeRedondo are concatenated directly, so a
     * null is sent as "null". The other ids go through getValueParameter and are sent empty.
     */
    public DatosAutoBus consultarDisponibilidadeCorrida(final Integer aCorridaId, final String aFechaCorrida,
            final Integer aOrigenId, final Integer aDestinoId, final Long puntoVentaId, final Boolean esViajeRedondo,
            final Integer conexionCtrlId, final Integer conexionGrupo,
            final Integer secuencia, final Integer usuarioId)
            throws Exception {

        final String miAction = "/VentaNormal/ConsultarDisponibilidadCorrida.do";
        final String urlVenta = configuracaoService.getURLVenta();

        // unTipoVenta_id and diferenciaHuso are fixed values sent on every call, whatever the
        // caller passes.
        final String[] paramsConsulta = new String[] {
                "unaFecCorrida=" + getValueParameter(aFechaCorrida), "unOrigen_id=" + getValueParameter(aOrigenId),
                "unDestino_id=" + getValueParameter(aDestinoId), "unaCorrida_id=" + getValueParameter(aCorridaId),
                "unPuntoVenta_id=" + puntoVentaId, "esViajeRedondo=" + esViajeRedondo, "unTipoVenta_id=12", "diferenciaHuso=0",
                "conexionCtrlId=" + getValueParameter(conexionCtrlId),
                "conexionGrupo=" + getValueParameter(conexionGrupo),
                "secuencia=" + getValueParameter(secuencia),
                "usuarioId=" + getValueParameter(usuarioId) };

        logUtil.logString(
                String.format("REQUEST 'consultarDisponibilidadeCorrida -> %s'", urlVenta + miAction),
                Arrays.toString(paramsConsulta));

        InputStream miResponse = null;
        try {
            miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, paramsConsulta);
        }
        catch (ConnectException e) {
            throw new VentaOfflineException("Servidor de Venda");
        }

        final XStream xstream = XStreamSCO.newXStream();
        // Allows every type that can appear in the reply tree: the root, its three item lists and
        // the AsistCard entries nested in services.
        xstream.allowTypes(new Class[] { DatosAutoBus.class, ItemAsiento.class, ItemCompra.class,
                ItemServicioCorrida.class, ItemAsistCard.class });

        // Classes are resolved through the loader that loaded this provider, and annotations on
        // those classes are honoured as each type is met while parsing.
        xstream.setClassLoader(this.getClass().getClassLoader());
        xstream.autodetectAnnotations(true);

        xstream.aliasField("ItemCorrida", DatosAutoBus.class, "itemCorrida");
        xstream.alias("ItemAsiento", ItemAsiento.class);
        xstream.alias("ItemCompra", ItemCompra.class);
        xstream.alias("DatosAutoBus", DatosAutoBus.class);
        xstream.alias("ItemServicioCorrida", ItemServicioCorrida.class);
        xstream.alias("ItemAsistCard", ItemAsistCard.class);
        // The field listAsistCard inside ItemAsistCard is also written as an ItemAsistCard
        // element.
        xstream.aliasField("ItemAsistCard", ItemAsistCard.class, "listAsistCard");

        // These fields arrive as attributes of the DatosAutoBus element.
        xstream.useAttributeFor(DatosAutoBus.class, "tipoVenta");
        xstream.useAttributeFor(DatosAutoBus.class, "msgNFO");
        xstream.useAttributeFor(DatosAutoBus.class, "cantaParados");
        xstream.useAttributeFor(DatosAutoBus.class, "direccionRed");
        xstream.useAttributeFor(DatosAutoBus.class, "tarjetaEmitida");
        xstream.useAttributeFor(DatosAutoBus.class, "corridaEnTiempo");
        xstream.useAttributeFor(DatosAutoBus.class, "cantAsientos");

        xstream.useAttributeFor(DatosAutoBus.class, "seguroOpcionalId");
        xstream.useAttributeFor(DatosAutoBus.class, "seguroOpcionalValor");
        xstream.useAttributeFor(DatosAutoBus.class, "seguroOpcionalKm");
        xstream.useAttributeFor(DatosAutoBus.class, "indtipo");

        // Repeated elements sit directly under their parent with no wrapper element. For example,
        // each ItemAsiento under DatosAutoBus is appended to itensAsientos, and each ItemAsistCard
        // under ItemServicioCorrida goes to itensAsistCard.
        xstream.addImplicitCollection(DatosAutoBus.class, "itensAsientos", ItemAsiento.class);
        xstream.addImplicitCollection(DatosAutoBus.class, "itensCompras", ItemCompra.class);
        xstream.addImplicitCollection(DatosAutoBus.class, "itensServicioCorrida", ItemServicioCorrida.class);
        xstream.addImplicitCollection(ItemServicioCorrida.class, "itensAsistCard", ItemAsistCard.class);

        final DatosAutoBus datosAutoBus = (DatosAutoBus) xstream.fromXML(miResponse);

        logUtil.logObject(String.format("RESPONSE 'consultarDisponibilidadeCorrida -> %s'", urlVenta + miAction), datosAutoBus);

        return datosAutoBus;
    }

    /**
     * Asks whether a seat on a trip was already sold under the child free-fare rule and returns
     * the server's Boolean as text. A reply of <Boolean>true</Boolean> yields "true", and a null
     * result yields null. Every parameter is concatenated directly, so a null is sent as "null".
     */
    public String verificarGratuidadeNinoVendidaAsiento(final String numeAsiento, final Long corridaId,
            final String fecCorrida, final Long origenId, final Long destinoId) throws Exception {

        final String miAction = "/GratuidadeNino/VerificarGratuidadeNinoVendidaAsiento.do";
        final String urlVenta = configuracaoService.getURLVenta();

        final String[] paramsConsulta = new String[] { "numeAsiento=" + numeAsiento, "corridaId=" + corridaId,
                "origenId=" + origenId, "destinoId=" + destinoId, "fecCorrida=" + fecCorrida };

        logUtil.logString(
                String.format("REQUEST 'verificarGratuidadeNinoVendidaAsiento -> %s'", urlVenta + miAction),
                Arrays.toString(paramsConsulta));

        InputStream miResponse = null;
        try {
            miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, paramsConsulta);
        }
        catch (ConnectException e) {
            throw new VentaOfflineException("Servidor de Venda");
        }

        final XStream x = XStreamSCO.newXStream();
        x.allowTypes(new Class[] { Boolean.class });
        x.alias("Boolean", Boolean.class);
        // Objects.toString with a null default keeps a null reply as null instead of the string
        // "null".
        String respuesta = Objects.toString(x.fromXML(miResponse), null);

        logUtil.logObject(
                String.format("RESPONSE 'verificarGratuidadeNinoVendidaAsiento -> %s'", urlVenta + miAction),
                respuesta);

        return respuesta;
    }

    /**
     * Turns null into an empty string, so a missing corridaId is sent as "unaCorrida_id=" rather
     * than "unaCorrida_id=null". Other values are concatenated through their toString().
     */
    private Object getValueParameter(final Object valor) {
        return valor == null ? "" : valor;
    }
}
