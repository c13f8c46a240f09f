/*
 * Loads the MOTIVO_CANCELACION table from the sales service's table-loading action and returns it
 * as a list of MotivoCancelacion. The request carries the correlation id, and a refused connection
 * becomes VentaOfflineException. XStream maps the Tabla root to a List and each row element to the
 * annotated class.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.MotivoCancelacion;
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
public class MotivoCancelacionProvider {

	Logger log = LoggerFactory.getLogger(getClass());

	@Autowired
	private RequisicionHttpToXML requisicionHttpToXML;

	@Autowired
	private ConfiguracaoService configuracaoService;

	@Autowired
	private CorrelationUUID correlationSession;

	/**
	 * Only ConnectException is translated; any other failure in the request or the decoding
	 * reaches the caller unchanged, and nothing is logged here.
	 */
	public List<MotivoCancelacion> getMotivosCancelamento() throws Exception {

		final String miAction = "/cargaTablas.do";
		final String[] paramsConsulta = { "TABLA=MOTIVO_CANCELACION", "FECHORACT=1" };
		InputStream miResponse = null;

		try {
			miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(),
					configuracaoService.getURLVenta() + miAction, paramsConsulta);
		} catch (ConnectException e) {
			throw new VentaOfflineException("Eventos Extra");
		}

		XStream xstream = XStreamSCO.newXStream();
		xstream.allowTypes(new Class[] { MotivoCancelacion.class });
		xstream.autodetectAnnotations(true);
		xstream.alias("MOTIVO_CANCELACION", MotivoCancelacion.class);
		xstream.alias("Tabla", List.class);

		List<MotivoCancelacion> list = (List<MotivoCancelacion>) xstream.fromXML(miResponse);

		return list;

	}

}
