/*
 * Sends two document-based validation requests to the sales server, each returning the server's
 * DatosBoletoViaje reply. Both methods follow the same steps: read the sales URL from
 * ConfiguracaoService, build "key=value" parameters, log the request and send it with the current
 * correlation id. They then translate a refused connection into VentaOfflineException and
 * deserialize the XML with an XStream that allows only DatosBoletoViaje. They differ in the action
 * path, and the first also sends the trip date and time fields.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.boleto.DatosBoletoViaje;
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
public class ValidacaoProvider {
	Logger log = LoggerFactory.getLogger(BloqueioPoltronaProvider.class);
	
	@Autowired private ConfiguracaoService configuracaoService;
	@Autowired private RequisicionHttpToXML requisicionHttpToXML;
	@Autowired private CorrelationUUID correlationSession;
	@Autowired private LogUtil logUtil;

	/**
	 * Every argument is concatenated as is, so a null Integer or String is sent as the text
	 * "null". The date and time values are passed through as strings, so their format is whatever
	 * the caller supplies.
	 */
	public DatosBoletoViaje validarNaopermitevdamesmodocviagem(Integer empresacorridaId, Integer categoriaId, String desctipodoc, String descnumdoc, String fecNacimiento, String feccorrida, String fecHorViaje, String fecHorLle, String descnumdoc2,String desctipodoc2) throws Exception {
		String miAction = "/VentaBoleto/ValidarNaoPermiteVdaMesmoDocViagem.do";
		String urlVenta = configuracaoService.getURLVenta();
		String[] paramsConsulta = {
			"empresacorridaId=" + empresacorridaId,
			"categoriaId=" + categoriaId,
			"desctipodoc=" + desctipodoc,
			"descnumdoc=" + descnumdoc,
			"desctipodoc2=" + desctipodoc2,
			"descnumdoc2=" + descnumdoc2,
	   	    "fecNacimiento=" + fecNacimiento,
	   	    "feccorrida=" + feccorrida,
	   	    "fecHorViaje=" + fecHorViaje,
	   	    "fecHorLle=" + fecHorLle		
		};
    	// The request is logged before sending, so it is recorded even when the send then fails.
    	logUtil.logString(String.format("REQUEST 'validarNaopermitevdamesmodocviagem -> %s'", urlVenta + miAction), Arrays.toString(paramsConsulta));

		InputStream miResponse = null;
		try {
			// Only ConnectException is turned into VentaOfflineException. Other failures from the
			// send, and any parsing error from fromXML below, reach the caller.
			miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, paramsConsulta);
	   	} catch (ConnectException e) {
	   		throw new VentaOfflineException("Servidor de Venda");
	   	}
		XStream xstream = XStreamSCO.newXStream();
		// Only DatosBoletoViaje is allowed here. If the reply ever holds nested objects of other
		// classes, those classes must be added here, or XStream rejects them unless XStreamSCO
		// already permits them.
		xstream.allowTypes(new Class[] { DatosBoletoViaje.class });
		xstream.alias("DatosBoletoViaje", DatosBoletoViaje.class);
		
		// The cast assumes a DatosBoletoViaje root element. The caller receives the server's reply
		// object as is, with no checks made here.
		DatosBoletoViaje retorno =  (DatosBoletoViaje) xstream.fromXML(miResponse);
		logUtil.logObject(String.format("RESPONSE 'validarNaopermitevdamesmodocviagem -> %s'", urlVenta + miAction), retorno);
		return retorno;
	}
		
	/**
	 * Same flow as validarNaopermitevdamesmodocviagem but with a different action. The only date
	 * sent is fecNacimiento, and a null argument is again sent as "null".
	 */
	public DatosBoletoViaje validarNaoPermiteVendaDuasGrat(Integer empresacorridaId, Integer categoriaId, String desctipodoc, String descnumdoc, String fecNacimiento, String descnumdoc2,String desctipodoc2) throws Exception {
		String miAction = "/VentaBoleto/ValidarNaoPermiteVendaDuasGrat.do";
		String urlVenta = configuracaoService.getURLVenta();
		String[] paramsConsulta = {
			"empresacorridaId=" + empresacorridaId,
			"categoriaId=" + categoriaId,
			"desctipodoc=" + desctipodoc,
			"descnumdoc=" + descnumdoc,
			"desctipodoc2=" + desctipodoc2,
			"descnumdoc2=" + descnumdoc2,
	   	    "fecNacimiento=" + fecNacimiento
		};
    	logUtil.logString(String.format("REQUEST 'validarNaoPermiteVendaDuasGrat -> %s'", urlVenta + miAction), Arrays.toString(paramsConsulta));

		InputStream miResponse = null;
		try {
			miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, paramsConsulta);
	   	} catch (ConnectException e) {
	   		throw new VentaOfflineException("Servidor de Venda");
	   	}
		XStream xstream = XStreamSCO.newXStream();
		xstream.allowTypes(new Class[] { DatosBoletoViaje.class });
		xstream.alias("DatosBoletoViaje", DatosBoletoViaje.class);
		
		DatosBoletoViaje retorno =  (DatosBoletoViaje) xstream.fromXML(miResponse);
		logUtil.logObject(String.format("RESPONSE 'validarNaoPermiteVendaDuasGrat -> %s'", urlVenta + miAction), retorno);
		return retorno;
	}
}
