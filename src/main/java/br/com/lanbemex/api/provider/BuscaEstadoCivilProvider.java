/*
 * Looks up a marital status by its description on the sales server. It sends the description,
 * tagged with the current correlation id, to the configured sales URL plus a fixed action path,
 * then turns the XML reply into an EstadoCivil. Request and response are logged. A refused
 * connection becomes VentaOfflineException; any other failure is logged and yields null.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.EstadoCivil;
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
public class BuscaEstadoCivilProvider {

	private static final Logger log = LoggerFactory.getLogger(BuscaEstadoCivilProvider.class);

	@Autowired
	private ConfiguracaoService configuracaoService;
	@Autowired
	private RequisicionHttpToXML requisicionHttpToXML;
	@Autowired
	private CorrelationUUID correlationSession;
	@Autowired
	private LogUtil logUtil;
	
	
	public EstadoCivil getEstadoCivilByDesc(String descEstadoCivil) 
			throws Exception{
		final String miAction = "/EstadoCivil/BuscaEstadoCivil.do";
		final String urlVenta = configuracaoService.getURLVenta();
		
		try {
			// The value is appended as-is, so a null description is sent as the text
			// "descEstadoCivil=null".
			final String[] misParametros = new String[]{"descEstadoCivil=" + descEstadoCivil};

			logUtil.logString(String.format("REQUEST 'buscarBoleto -> %s'", urlVenta + miAction), Arrays.toString(misParametros));
			
			final InputStream miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, misParametros);
			
			final XStream x = XStreamSCO.newXStream();           

			// Only EstadoCivil may be built from the reply, and the alias maps its root element
			// name to that class.
			x.allowTypes(new Class[]{EstadoCivil.class});

			x.alias("EstadoCivil", EstadoCivil.class);
			final EstadoCivil estadoCivil = (EstadoCivil) x.fromXML(miResponse);
			
			logUtil.logObject(String.format("RESPONSE 'BuscaEstadoCivil -> %s'", urlVenta + miAction), estadoCivil);

			return estadoCivil;
		} catch (ConnectException e) {
			// Caught before the generic handler, which would otherwise turn an offline server into
			// a null result.
			throw new VentaOfflineException("Servidor de Venda");
		} catch (Exception e) {
			log.error(String.format("[%s] %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			// Callers must treat null as a lookup that failed.
			return null;
		}
	
	
	}
}
