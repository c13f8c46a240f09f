/*
 * Looks up one route by id on the sales server. The id is sent as the rutaId parameter, and the
 * request is logged before sending. A refused connection becomes VentaOfflineException. The XML
 * reply, expected to be a list of Ruta elements, is logged and then reduced to its first entry.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.Ruta;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("singleton")
public class RutaProvider {

    Logger log = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private ConfiguracaoService configuracaoService;

    @Autowired
    private RequisicionHttpToXML requisicionHttpToXML;

    @Autowired
    private CorrelationUUID correlationSession;

    @Autowired
    private LogUtil logUtil;

    public Ruta buscarRutaPorId(Integer idRuta) throws Exception {

        String action = "/VentaBoleto/BuscarRutaPorId.do";

        String urlVenta = configuracaoService.getURLVenta();
        // A null id is sent as the text "rutaId=null".
        String[] parametros = new String[] { "rutaId=" + idRuta };

        InputStream response = null;

        logUtil.logString(String.format("REQUEST 'buscarRutaPorId -> %s'", urlVenta + action), Arrays.toString(parametros));

        try {
            response = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + action, parametros);
        } catch (ConnectException e) {
            // The offline exception replaces the ConnectException, so callers only see which
            // server was unreachable.
            throw new VentaOfflineException("Servidor de Venda");
        }

        XStream xstream = XStreamSCO.newXStream();
        xstream.allowTypes(new Class[] { Ruta.class });
        xstream.alias("Ruta", Ruta.class);
        // The list alias makes a root list element decode as an ArrayList whose Ruta children come
        // from the alias above.
        xstream.alias("list", ArrayList.class);

        List<Ruta> ruta = (List<Ruta>) xstream.fromXML(response);

        logUtil.logObject(String.format("RESPONSE 'buscarRutaPorId -> %s'", urlVenta + action), ruta);

        // Only the first route is returned; an empty reply list throws IndexOutOfBoundsException
        // here.
        return ruta.get(0);

    }
}
