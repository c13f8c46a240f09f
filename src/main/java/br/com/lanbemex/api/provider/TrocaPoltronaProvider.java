/*
 * Asks the sales server to move a ticket to another seat and returns the ticket print data from
 * the reply. Ticket, station, user, point of sale and the new seat go out as request parameters,
 * and the request and decoded response are both logged. A refused connection becomes
 * VentaOfflineException. The XML reply is mapped to BoletoAImprimir with its nested boarding-fee
 * object.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.TaxaEmbarqueW2IImprimir;
import com.lanbemex.ventaboletos.transporte.boleto.BoletoAImprimir;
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
public class TrocaPoltronaProvider {

    Logger log = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private ConfiguracaoService configuracaoService;

    @Autowired
    private RequisicionHttpToXML requisicionHttpToXML;

    @Autowired
    private CorrelationUUID correlationSession;

    @Autowired
    private LogUtil logUtil;

    public BoletoAImprimir trocarPoltrona(Long estacionId, Long usuarioId, Long puntoVentaId, Long boletoId, String poltrona) throws Exception {

        String miAction = "/Boleto/TrocarPoltrona.do";

        String urlVenta = configuracaoService.getURLVenta();

        // Values are concatenated as they are, so a null id or seat goes out as the text null,
        // e.g. "poltrona=null".
        String[] params = new String[] { "boletoId=" + boletoId, "estacionId=" + estacionId, "usuarioId=" + usuarioId, "puntoVentaId=" + puntoVentaId, "poltrona=" + poltrona };

        logUtil.logString(String.format("REQUEST 'trocarPoltrona -> %s'", urlVenta + miAction), Arrays.toString(params));

        InputStream response = null;

        try {
            response = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, params);
        } catch (ConnectException e) {
            throw new VentaOfflineException("Servidor de Venda");
        }

        XStream x = XStreamSCO.newXStream();
        // The ticket class and the nested boarding-fee class are both permitted so the whole reply
        // graph can decode.
        x.allowTypes(new Class[] { BoletoAImprimir.class, TaxaEmbarqueW2IImprimir.class });
        x.processAnnotations(BoletoAImprimir.class);
        x.alias("BoletoAImprimir", BoletoAImprimir.class);
        x.alias("TaxaEmbarqueW2IImprimir", TaxaEmbarqueW2IImprimir.class);
        // A TaxaEmbarqueW2IImprimir child element fills the taxaEmbarqueImprimir field of
        // BoletoAImprimir.
        x.aliasField("TaxaEmbarqueW2IImprimir", BoletoAImprimir.class, "taxaEmbarqueImprimir");

        // The cast assumes the root element is BoletoAImprimir; any other root fails here with
        // ClassCastException before the response is logged.
        BoletoAImprimir respuesta = (BoletoAImprimir) x.fromXML(response);

        logUtil.logObject(String.format("RESPONSE 'trocarPoltrona -> %s'", urlVenta + miAction), respuesta);

        return respuesta;

    }

}
