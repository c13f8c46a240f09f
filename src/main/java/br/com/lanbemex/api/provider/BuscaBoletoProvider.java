/*
 * Loads tickets from the sales server, either one ticket by id, a ticket ready for printing, or a
 * list of tickets matching search fields. Each method builds "name=value" parameters, logs them
 * and posts them through RequisicionHttpToXML to the sales URL plus an action path, tagged with
 * the correlation id. It then deserializes the XML reply with a freshly configured XStream. A
 * ConnectException becomes VentaOfflineException. Only buscarBoleto(Long) also catches every other
 * exception, logs it and returns null; the other methods let those failures propagate.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.Boletos;
import com.lanbemex.ventaboletos.transporte.ItemEntregaBoleto;
import com.lanbemex.ventaboletos.transporte.SeguroOpcionalImprimir;
import com.lanbemex.ventaboletos.transporte.TaxaEmbarqueW2IImprimir;
import com.lanbemex.ventaboletos.transporte.boleto.BoletoAImprimir;
import com.lanbemex.ventaboletos.transporte.boleto.ItemBoleto;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.net.ConnectException;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("singleton")
public class BuscaBoletoProvider {

    Logger log = LoggerFactory.getLogger(ConfirmaVendaProvider.class);

    @Autowired
    private ConfiguracaoService configuracaoService;

    @Autowired
    private RequisicionHttpToXML requisicionHttpToXML;

    @Autowired
    private CorrelationUUID correlationSession;

    @Autowired
    private LogUtil logUtil;

    /**
     * Loads one ticket item by id from CarregarBoletoId. Unlike the overloads, any failure other
     * than a refused connection (HTTP, XML or cast) is logged with the correlation id and yields
     * null, so callers must check for null.
     */
    public ItemBoleto buscarBoleto(final Long boletoId) throws Exception {
        final String miAction = "/Boleto/CarregarBoletoId.do";
        final String urlVenta = configuracaoService.getURLVenta();

        try {
            // A null boletoId is sent as "boletoId=null".
            final String misParametros[] = new String[] { "boletoId=" + boletoId };
            logUtil.logString(
                    String.format("REQUEST 'buscarBoleto -> %s'", urlVenta + miAction),
                    Arrays.toString(misParametros));

            final InputStream s = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta
                    + miAction, misParametros);

            final XStream x = XStreamSCO.newXStream();
            x.allowTypes(new Class[] { ItemBoleto.class });

            x.alias("ItemBoleto", ItemBoleto.class);

            ItemBoleto item = (ItemBoleto) x.fromXML(s);

            logUtil.logObject(String.format("RESPONSE 'buscarBoleto -> %s'", urlVenta + miAction), item);

            return item;
        }
        catch (final ConnectException e) {
            throw new VentaOfflineException("Servidor de Venda");
        }
        catch (Exception e) {
            log.error(
                    String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()),
                    e);
            return null;
        }
    }

    /**
     * Loads a printable ticket identified by company, state, and BPe series and folio number.
     * empresaId and estadoId must not be null, because their toString() is called directly. The
     * two String values are sent as "null" when null.
     */
    public BoletoAImprimir buscarBoleto(final Integer empresaId, final Integer estadoId,
            final String numeroSerieBpe, final String numeroFolioBpe)
            throws Exception {
        final String miAction = "/Boleto/CarregarBoletoAImprimir.do";
        final String urlVenta = configuracaoService.getURLVenta();

        final String[] paramsConsulta = new String[] { "empresaId=" + empresaId.toString(),
                "estadoId=" + estadoId.toString(),
                "numeroSerieBpe=" + numeroSerieBpe, "numeroFolioBpe=" + numeroFolioBpe };
        logUtil.logString(
                String.format("REQUEST 'buscarBoleto -> %s'", urlVenta + miAction),
                Arrays.toString(paramsConsulta));

        InputStream miResponse = null;
        try {
            miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, paramsConsulta);
        }
        catch (ConnectException e) {
            throw new VentaOfflineException("Servidor de Venda");
        }

        final XStream xstream = XStreamSCO.newXStream();
        xstream.allowTypes(new Class[] { BoletoAImprimir.class });

        // Reads XStream annotations on BoletoAImprimir before parsing, and the root element
        // BoletoAImprimir maps to that class.
        xstream.processAnnotations(BoletoAImprimir.class);
        xstream.alias("BoletoAImprimir", BoletoAImprimir.class);

        final BoletoAImprimir boleto = (BoletoAImprimir) xstream.fromXML(miResponse);

        logUtil.logObject(String.format("RESPONSE 'buscarBoleto -> %s'", urlVenta + miAction), boleto);

        return boleto;
    }

    /**
     * Loads a printable ticket by id from the same action as the overload above, adding the
     * isSegundaVia flag. The parser is also set up for the nested boarding-fee and
     * optional-insurance elements.
     */
    public BoletoAImprimir buscarBoleto(final Long boletoId, final Boolean isSegundaVia) throws Exception {

        final String miAction = "/Boleto/CarregarBoletoAImprimir.do";
        final String urlVenta = configuracaoService.getURLVenta();

        final String[] paramsConsulta = new String[] { "boletoId=" + boletoId,
                "isSegundaVia=" + isSegundaVia };
        logUtil.logString(
                String.format("REQUEST 'buscarBoleto -> %s'", urlVenta + miAction),
                Arrays.toString(paramsConsulta));

        InputStream miResponse = null;
        try {
            miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, paramsConsulta);
        }
        catch (ConnectException e) {
            throw new VentaOfflineException("Servidor de Venda");
        }

        final XStream xstream = XStreamSCO.newXStream();
        xstream.allowTypes(new Class[] { BoletoAImprimir.class });

        xstream.processAnnotations(BoletoAImprimir.class);
        xstream.alias("BoletoAImprimir", BoletoAImprimir.class);
        // Each nested element shares its class name with its field, so it is mapped both as a type
        // alias and as a field alias on BoletoAImprimir.
        xstream.alias("TaxaEmbarqueW2IImprimir", TaxaEmbarqueW2IImprimir.class);
        xstream.aliasField("TaxaEmbarqueW2IImprimir", BoletoAImprimir.class, "taxaEmbarqueImprimir");
        xstream.alias("SeguroOpcionalImprimir", SeguroOpcionalImprimir.class);
        xstream.aliasField("SeguroOpcionalImprimir", BoletoAImprimir.class, "seguroOpcionalImprimir");

        final BoletoAImprimir boleto = (BoletoAImprimir) xstream.fromXML(miResponse);

        logUtil.logObject(String.format("RESPONSE 'buscarBoleto -> %s'", urlVenta + miAction), boleto);

        return boleto;
    }

    /**
     * Searches tickets by operation, route, travel date and time, passenger, seat or original
     * operation, using the search type given in tipoBusqueda. Every value is concatenated
     * directly, so any null is sent as the text "null".
     */
    public Boletos buscarBoletos(final String tipoBusqueda, final String numeOperacion, final String origen_id, final String destino_id, final String fechaViaje, final String horaViaje, final String nombrePasajero, final String numeAsiento, final String numeroOperacionOriginal, final Long estacionId) throws Exception {

        final String Action_busca_boletos = "/EntregaBoleto/InformarParametrosBuscarBoletos.do";
        final String urlVenta = configuracaoService.getURLVenta();

        // buscaBoletoAbiertoPrePago is always sent as false, so this search never asks for open
        // prepaid tickets.
        final String[] paramsConsulta = new String[] { "buscaBoletoAbiertoPrePago=false",
                "tipoBusqueda=" + tipoBusqueda, "numeOperacion=" + numeOperacion,
                "origen_id=" + origen_id, "destino_id=" + destino_id, "fechaViaje=" + fechaViaje,
                "horaViaje=" + horaViaje, "nombrePasajero=" + nombrePasajero, "numeAsiento=" + numeAsiento,
                "numeOperacionOriginal=" + numeroOperacionOriginal, "estacionId=" + estacionId };
        logUtil.logString(
                String.format("REQUEST 'buscarBoletos -> %s'", urlVenta + Action_busca_boletos),
                Arrays.toString(paramsConsulta));

        InputStream miResponse = null;
        try {
            miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + Action_busca_boletos, paramsConsulta);
        }
        catch (ConnectException e) {
            throw new VentaOfflineException("Servidor de Venda");
        }

        final XStream xstream = XStreamSCO.newXStream();
        xstream.allowTypes(new Class[] { ItemEntregaBoleto.class, Boletos.class });

        // Annotations are detected while parsing, and both reply types are allowed and given
        // element names.
        xstream.autodetectAnnotations(true);

        xstream.alias("ItemEntregaBoleto", ItemEntregaBoleto.class);
        xstream.alias("Boletos", Boletos.class);

        // errorCode and errorMessage come from attributes of the Boletos element.
        xstream.useAttributeFor(Boletos.class, "errorCode");
        xstream.useAttributeFor(Boletos.class, "errorMessage");

        // No item type is given, so child elements of Boletos that match no other field are
        // collected into itensBoletos. This is how each ItemEntregaBoleto in the reply reaches the
        // list.
        xstream.addImplicitCollection(Boletos.class, "itensBoletos");

        final Boletos boletos = (Boletos) xstream.fromXML(miResponse);

        logUtil.logObject(String.format("RESPONSE 'buscarBoleto -> %s'", urlVenta + Action_busca_boletos), boletos);

        return boletos;
    }
}
