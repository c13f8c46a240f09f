/*
 * Fetches the full list of granting bodies from the sales server. The configured sales base URL is
 * joined with a fixed action path, and the request is sent with no parameters and the current
 * correlation id. The XML reply is then decoded into OrgaoConcedente objects by an XStream
 * instance built for this call.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.OrgaoConcedente;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.net.ConnectException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * A single shared instance serves every caller, so all per-call state, including the XStream
 * configuration, lives in local variables.
 */
@Service
@Scope("singleton")
public class OrgaoConcedenteProvider {

    Logger log = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private ConfiguracaoService configuracaoService;

    @Autowired
    private RequisicionHttpToXML requisicionHttpToXML;

    @Autowired
    private CorrelationUUID correlationSession;

    public List<OrgaoConcedente> buscarTodosOrgaosConcedentes() throws Exception {

        String action = "/Tablas/OrgaosConcedentes.do";
        String urlVenta = configuracaoService.getURLVenta();

        InputStream response = null;

        try {
            response = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + action, new String[] {});
        } catch (ConnectException e) {
            // A refused connection surfaces as VentaOfflineException; any other failure from the
            // request propagates unchanged.
            throw new VentaOfflineException("Servidor de Venda");
        }

        XStream xstream = XStreamSCO.newXStream();
        // OrgaoConcedente is the only type named in the allowed list; the alias below maps its XML
        // element name to that class.
        xstream.allowTypes(new Class[] { OrgaoConcedente.class });
        xstream.autodetectAnnotations(true);
        xstream.alias("OrgaoConcedente", OrgaoConcedente.class);

        // Unchecked cast: the reply's root element decides what is decoded, so a non-list reply
        // fails here with ClassCastException.
        List<OrgaoConcedente> list = (List<OrgaoConcedente>) xstream.fromXML(response);

        return list;

    }
}
