/*
 * Releases the block on a seat held by a ticket. It sends the ticket and user ids to the sales
 * server and parses the Reserva reply. The result is true only when the reply's status,
 * upper-cased, equals Reserva.STATUS_ELIMINADO. A failure while sending is logged and reported as
 * false. Parsing errors after a reply arrives still throw.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.Reserva;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("singleton")
public class DesbloqueioPoltronaProvider {

	Logger log = LoggerFactory.getLogger(DesbloqueioPoltronaProvider.class);

	@Autowired
	private ConfiguracaoService configuracaoService;

	@Autowired
	private RequisicionHttpToXML requisicionHttpToXML;

	@Autowired
	private CorrelationUUID correlationSession;

	@Autowired
	private LogUtil logUtil;

	public boolean desbloquearAsiento(Long boletoId, Integer usuarioId) throws Exception {

		String miAction = "/VentaNormal/DesbloqueoBoleto.do";
		String urlVenta = this.configuracaoService.getURLVenta();

		log.debug(String.format("[%s] Action=%s", correlationSession.getCorrelationId(), miAction));

		// Null ids are sent as empty values through getValueParameter.
		String[] paramsConsulta = { 
				"unBoleto_id" + "=" + getValueParameter(boletoId), 
				"unUsuario_id" + "=" + getValueParameter(usuarioId)

		};

		logUtil.logString(String.format("REQUEST 'desbloquearAsiento -> %s'", urlVenta + miAction), Arrays.toString(paramsConsulta));

		InputStream miResponse = null;

		// Catching every Exception here means any send failure, including a refused connection,
		// ends with false instead of an exception. The caller cannot tell "server down" apart from
		// "not released".
		try {

			miResponse = this.requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, paramsConsulta);

		} catch (Exception e) {

			// With %d, a null boletoId is printed as "null" and does not throw.
			log.error(String.format("[%s] Erro a liberar o boleto=%d", correlationSession.getCorrelationId(), boletoId), e);

			return false;

		}

		XStream xstream = XStreamSCO.newXStream();
		xstream.allowTypes(new Class[] { Reserva.class });
		// processAnnotations applies Reserva's own XStream annotations. aliasField then maps the
		// reply element "Status" onto the field status.
		xstream.processAnnotations(Reserva.class);
		xstream.alias("Reserva", Reserva.class);
		xstream.aliasField("Status", Reserva.class, "status");

		Reserva reserva = (Reserva) xstream.fromXML(miResponse);

		logUtil.logObject(String.format("RESPONSE 'desbloquearAsiento -> %s'", urlVenta + miAction), reserva);

		// Upper-casing the status before equals makes the match ignore the case the server uses,
		// as long as the constant itself is upper case.
		boolean ok = reserva.getStatus().toUpperCase().equals(Reserva.STATUS_ELIMINADO);

		return ok;

	}

	/**
	 * Turns null into an empty string for the request parameter. Other values are kept.
	 */
	private Object getValueParameter(Object o) {
		return o == null ? "" : o;
	}

}
