/*
 * Queries the sales service for payment-form data: validarRestricaoFormapago checks one ticket's
 * payment restriction, and getFormasPago loads the FORMA_PAGO table. Both send key=value
 * parameters through requisicionHttpToXML under the correlation id and turn a ConnectException
 * into VentaOfflineException. Each decodes the XML reply with an XStream that may build only the
 * expected type.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.FormaPago;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.net.ConnectException;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("singleton")
public class FormapagoProvider {

	Logger log = LoggerFactory.getLogger(getClass());

	@Autowired
	private RequisicionHttpToXML requisicionHttpToXML;

	@Autowired
	private ConfiguracaoService configuracaoService;

	@Autowired
	private CorrelationUUID correlationSession;

	@Autowired
	private LogUtil logUtil;

	/**
	 * A null boletoId is sent as an empty value. The reply's root element String is decoded to
	 * text, and a null result is returned as an empty string, so a successful call never yields
	 * null.
	 */
	public String validarRestricaoFormapago(Long boletoId) throws Exception {
		final String action = "/Boleto/ValidarRestricaoFormapago.do";
		final String urlVenta = configuracaoService.getURLVenta();

		final String[] params = { "boletoId=" + getValueParameter(boletoId) };

		this.logUtil.logString(String.format("REQUEST 'validarRestricaoFormapago -> %s'", urlVenta + action),
				Arrays.toString(params));
		InputStream response = null;
		try {
			response = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(),
					urlVenta + action, params);
		} catch (ConnectException e) {
			throw new VentaOfflineException("Servidor de Venda");
		}

		XStream x = XStreamSCO.newXStream();
		x.allowTypes(new Class[] { String.class });
		x.alias("String", String.class);

		String resposta = (String) x.fromXML(response);
		String retorno = resposta != null ? resposta : "";
		this.logUtil.logObject(String.format("RESPONSE 'validarRestricaoFormapago -> %s'", urlVenta + action),
				retorno);
		return retorno;
	}

	public List<FormaPago> getFormasPago() throws Exception {

		final String miAction = "/cargaTablas.do";
		// The table name is sent together with a fixed FECHORACT=1. The reply's Tabla root becomes
		// a List, and each FORMA_PAGO child becomes a FormaPago mapped through the class
		// annotations.
		final String[] paramsConsulta = { "TABLA=FORMA_PAGO", "FECHORACT=1" };
		InputStream miResponse = null;

		try {
			miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(),
					configuracaoService.getURLVenta() + miAction, paramsConsulta);
		} catch (ConnectException e) {
			throw new VentaOfflineException("Eventos Extra");
		}

		XStream xstream = XStreamSCO.newXStream();
		xstream.allowTypes(new Class[] { FormaPago.class });
		xstream.autodetectAnnotations(true);
		xstream.alias("FORMA_PAGO", FormaPago.class);
		xstream.alias("Tabla", List.class);

		// The cast is unchecked, and the decoded list is returned without logging.
		List<FormaPago> list = (List<FormaPago>) xstream.fromXML(miResponse);

		return list;

	}

	private Object getValueParameter(Object value) {
		return value == null ? "" : value;
	}

}
