/*
 * Fetches the full itinerary of one run from the sales server. It builds name=value parameters,
 * logs them, and sends them through RequisicionHttpToXML to the configured sales URL, tagged with
 * the current correlation id. The XML reply is then read into a list of ItemItinerario and logged.
 * Each call builds its own XStream instance, so calls share no parsing state.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.enums.EnumTipoVenda;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.provider.utils.ManejaXML;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.ItemItinerario;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("singleton")
public class ConsultarItinerarioProvider {
	
	@Autowired
	private ConfiguracaoService configuracaoService;
	@Autowired
	private RequisicionHttpToXML requisicionHttpToXML;
	@Autowired
	private CorrelationUUID correlationSession;
	@Autowired
	private LogUtil logUtil;

	public List<ItemItinerario> consultarItinerario(Long corridaId, String fecCorrida, Integer puntoVentaId, Integer usuarioId) throws Exception {

		String miAction = "/Itinerario/ConsultaItinerarioCompleto.do";
		String urlVenta = this.configuracaoService.getURLVenta();
		// cambiarFecLlegada is always false and tipoVentaId is always the internet sale type. A
		// null argument becomes the literal text "null" through string concatenation.
		String[] misParametros = {
				"corridaId"+ "="+ corridaId, 
				"fecCorrida"+ "="+ fecCorrida,
				"cambiarFecLlegada"+ "="+ false,
				"usuarioId"+ "="+ usuarioId,
				"puntoVentaId"+ "="+ puntoVentaId, 
				"tipoVentaId"+ "="+ EnumTipoVenda.TPV_POR_INTERNET.getId()

		};

		logUtil.logString(String.format("REQUEST 'consultarItinerario -> %s'", urlVenta + miAction), Arrays.toString(misParametros));

		InputStream miResponse = requisicionHttpToXML.enviaRequisicao(this.correlationSession.getCorrelationId(), urlVenta + miAction, misParametros);

		ManejaXML.print(miResponse);

		XStream x = XStreamSCO.newXStream();
		x.allowTypes(new Class[] { ItemItinerario.class });
		// These aliases let the reply use the short element names "ItemItinerario" and "list".
		// Without them, XStream expects fully qualified class names.
		x.alias("ItemItinerario", ItemItinerario.class);
		x.alias("list", List.class);

		// The cast is unchecked, so the element types are not verified here. A mismatch surfaces
		// only when an element is read as ItemItinerario.
		List<ItemItinerario> result = (List<ItemItinerario>) x.fromXML(miResponse);
		
		logUtil.logObject(String.format("RESPONSE 'consultarItinerario -> %s'", urlVenta + miAction), result);
		
		return result;

	}

}
