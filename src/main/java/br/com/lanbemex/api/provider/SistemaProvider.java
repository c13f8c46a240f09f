/*
 * Groups small system queries against the sales server: the server version, the replica's version,
 * the database and current date-time as strings, and the category table. Each method builds a
 * parameter array and sends it with the current correlation id. Each turns a refused connection
 * into VentaOfflineException and decodes the XML reply with a fresh XStream that permits only the
 * expected type. The category lookup differs in receiving the reply as a String rather than a
 * stream.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.Categoria;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.net.ConnectException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("singleton")
public class SistemaProvider {

    Logger log = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private ConfiguracaoService configuracaoService;

    @Autowired
    private RequisicionHttpToXML requisicionHttpToXML;

    @Autowired
    private CorrelationUUID correlationSession;

    public String getVersaoVTA() throws Exception {

        String[] params = new String[] {};

        InputStream response = null;

        try {
            response = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), configuracaoService.getURLVenta() + "/Versao.do", params);
        } catch (ConnectException e) {
            throw new VentaOfflineException("Servidor de Venda");
        }

        XStream x = XStreamSCO.newXStream();
        // The decoded value is only used through toString, so the reply's content is returned as
        // text.
        x.allowTypes(new Class[] { Object.class });

        Object resposta = x.fromXML(response);

        // A reply that decodes to null is reported as "NA" rather than null.
        String retorno = resposta != null ? resposta.toString() : "NA";

        return retorno;
    }

    public String getVersaoVTAReplica() throws Exception {

        String[] params = new String[] {};

        InputStream response = null;

        try {

            // The replica setting is a comma-separated list, and only its first entry is
            // considered.
            String[] values = configuracaoService.getURLVentaReplica().split(",");

            String url = null;

            // Priorizando primeiro as urls que comecem com http
            if(values[0].startsWith("http")){
                url = values[0].toString();
            }

            if(url == null){
                url = configuracaoService.getURLVenta();
            }

            response = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), url + "/Versao.do", params);
        } catch (ConnectException e) {
            // This exception names the replica instead of the main sales server.
            throw new VentaOfflineException("Servidor de Venda Réplica");
        }

        XStream x = XStreamSCO.newXStream();
        x.allowTypes(new Class[] { Object.class });

        Object resposta = x.fromXML(response);

        String retorno = resposta != null ? resposta.toString() : "NA";

        return retorno;
    }

    public String getFechaHoraDB(Long puntovendaId) throws Exception {

        String miAction = "/VentaNormal/GetFechaHoraDB.do";
        // A null point of sale is sent explicitly as "puntoVentaId=null"; otherwise its decimal
        // value is sent, e.g. "puntoVentaId=12".
        String[] params = new String[] { "puntoVentaId=" + (puntovendaId == null ? "null" : puntovendaId.toString()) };

        InputStream response = null;

        try {
            response = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), configuracaoService.getURLVenta() + miAction, params);
        } catch (ConnectException e) {
            throw new VentaOfflineException("Servidor de Venda");
        }

        XStream x = XStreamSCO.newXStream();
        x.allowTypes(new Class[] { String.class });
        // The reply's root element is expected to be String; the alias maps it to java.lang.String
        // so the cast below holds.
        x.alias("String", String.class);

        String fecHorAct = (String) x.fromXML(response);

        return fecHorAct;
    }

    public String getFechaHoraActual() throws Exception {

        String miAction = "/VentaNormal/GetFechaHoraActual.do";
        // indDiferenciaHuso is fixed to false on every call; this is the only difference in
        // request shape from getFechaHoraDB besides the action.
        String[] params = new String[] { "indDiferenciaHuso=false" };

        InputStream response = null;

        try {
            response = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), configuracaoService.getURLVenta() + miAction, params);
        } catch (ConnectException e) {
            throw new VentaOfflineException("Servidor de Venda");
        }

        XStream x = XStreamSCO.newXStream();
        x.allowTypes(new Class[] { String.class });
        x.alias("String", String.class);

        String fecHorAct = (String) x.fromXML(response);

        return fecHorAct;
    }

    public List<Categoria> buscarTodasCategorias() throws Exception {

        String miAction = "/cargaTablas.do";
        // Asks for the CATEGORIA table, with FECHORACT fixed to 1.
        String[] params = new String[] { "TABLA=CATEGORIA", "FECHORACT=1" };

        String response = null;

        try {
            // The string variant of the request is used here; XStream's fromXML takes the String
            // directly.
            response = requisicionHttpToXML.enviaRequisicaoToStr(correlationSession.getCorrelationId(), configuracaoService.getURLVenta() + miAction, params);
        } catch (ConnectException e) {
            throw new VentaOfflineException("Servidor de Venda");
        }

        XStream xstream = XStreamSCO.newXStream();
        xstream.allowTypes(new Class[] { Categoria.class });
        xstream.alias("CATEGORIA", Categoria.class);
        // A root Tabla element decodes as a List and each CATEGORIA child as a Categoria; the cast
        // below is unchecked.
        xstream.alias("Tabla", List.class);

        List<Categoria> categorias = (List<Categoria>) xstream.fromXML(response);

        return categorias;

    }

}
