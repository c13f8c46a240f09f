/*
 * Asks the sales server whether a ticket has already been delivered and returns a plain boolean. A
 * refused connection is rethrown as VentaOfflineException. Any other error, including a parse
 * failure, is logged and answered with false, as is an empty (null) reply.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.net.ConnectException;
import java.util.Arrays;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("singleton")
public class EntregaBoletoProvider {	

	/**
	 * The logger category is ConfirmaVendaProvider, so this class's error entries appear under
	 * that name.
	 */
	Logger log = LoggerFactory.getLogger(ConfirmaVendaProvider.class);	
	
	@Autowired
	private ConfiguracaoService configuracaoService;
	
	@Autowired
	private RequisicionHttpToXML requisicionHttpToXML;
	
	@Autowired
	private CorrelationUUID correlationSession;
	
	@Autowired
	private LogUtil logUtil;	
	
	public boolean isBoletoEntregue(Long boletoId) throws Exception {
		
		String Action_is_boleto_entregue = "/Boleto/ValidarBoletoEntregue.do";
		String urlVenta = configuracaoService.getURLVenta();

		
		// A null boletoId is sent as -1 rather than empty, so the server receives a numeric id in
		// every case.
		String[] paramsConsulta = { 
				"boletoId" + "=" + ( Objects.isNull(boletoId)? "-1":boletoId.toString() ),				
		};
		
		logUtil.logString(String.format("REQUEST 'isBoletoEntregue -> %s'", urlVenta + Action_is_boleto_entregue), Arrays.toString(paramsConsulta));
		try {

			InputStream miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + Action_is_boleto_entregue, paramsConsulta);			

			XStream x = XStreamSCO.newXStream();
			x.allowTypes(new Class[] { Boolean.class });
			x.alias("Boolean", Boolean.class);
			
			Boolean respuesta =  (Boolean) x.fromXML(miResponse);
			
			logUtil.logObject(String.format("RESPONSE 'isBoletoEntregue -> %s'", urlVenta + Action_is_boleto_entregue), respuesta);		

			// A null Boolean from fromXML is treated as "not delivered".
			return  respuesta!=null?respuesta:false;
			
		} catch (ConnectException e) {
			throw new VentaOfflineException("Servidor de Venda");
		} catch (Exception e) {
			log.error(String.format("[%s] Erro: %s", correlationSession.getCorrelationId(), e.getMessage()), e);
			return false;
		}

	}
}
