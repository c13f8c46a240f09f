/*
 * Asks the sales server for the status of a ticket sale. It follows the usual sequence: read the
 * sales URL from configuration, log the request, send it with the correlation id, parse the XML
 * reply into a StatusVenda, log the result and return it. Exceptions from sending or parsing
 * propagate to the caller.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.StatusVenda;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope(value = "singleton")
public class ConsultarStatusProvider {

	Logger log = LoggerFactory.getLogger(this.getClass());

	@Autowired
	private ConfiguracaoService configuracaoService;

	@Autowired
	private RequisicionHttpToXML requisicionHttpToXML;

	@Autowired
	private CorrelationUUID correlationSession;

	@Autowired
	private LogUtil logUtil;

	public StatusVenda consultarStatusVenda(Long boletoId) throws Exception {

		String miAction = "/VentaNormal/ConsultarStatusVenda.do";
		String urlVenta = configuracaoService.getURLVenta();
		// A null boletoId is sent as an empty value ("boletoId=") instead of the text "null".
		String[] misParametros = { "boletoId=" + getValueParameter(boletoId) };

		logUtil.logString(String.format("REQUEST 'consultarStatusVenda -> %s'", urlVenta + miAction), Arrays.toString(misParametros));

		InputStream miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, misParametros);

		XStream x = XStreamSCO.newXStream();
		x.allowTypes(new Class[] { StatusVenda.class });
		// Maps the reply's root element "StatusVenda" to the class. fromXML then fails if the root
		// has any other name that XStream cannot resolve.
		x.alias("StatusVenda", StatusVenda.class);

		StatusVenda status = (StatusVenda) x.fromXML(miResponse);

		logUtil.logObject(String.format("RESPONSE 'consultarStatusVenda -> %s'", urlVenta + miAction), status);

		return status;
	}

	/**
	 * Replaces null with an empty string so that concatenation yields "key=" rather than
	 * "key=null". Any other value is returned as is and rendered by its toString.
	 */
	private Object getValueParameter(Object o) {
		return o == null ? "" : o;
	}

}
