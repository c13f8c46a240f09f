/*
 * Fetches the remote constants table over HTTP, using a correlation id the caller passes in, and
 * turns the XML reply into Constante objects with XStream. It returns new copies of only the
 * entries whose name is not blank. A refused connection is reported as VentaOfflineException
 * instead of the raw ConnectException.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.Constante;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("singleton")
public class ConstanteAgrupamentoProvider {
	
	@Autowired
	private RequisicionHttpToXML requisicionHttpToXML;
	
	@SuppressWarnings("unchecked")
	public List<Constante> buscarConstantes(final String correlationId, final String urlVTA ) throws Exception {
		
		InputStream miResponse = null;
		try {
			// The empty array sends no request parameters. Only ConnectException is translated
			// here; any other failure from the request propagates unchanged.
			miResponse = requisicionHttpToXML.enviaRequisicao(correlationId,urlVTA + "/Tablas/Constantes.do", new String[] {});
		}
        catch (ConnectException e) {
        	throw new VentaOfflineException("Servidor de Venda");
        }
		
		XStream xstream = XStreamSCO.newXStream();
        // The allowTypes whitelist is added after the default security setup, so XStream may build
        // only Constante beyond the defaults; the alias maps each "Constante" element to that
        // class.
        XStream.setupDefaultSecurity(xstream);
		xstream.allowTypes(new Class[] { Constante.class });
		xstream.autodetectAnnotations(true);
		xstream.alias("Constante", Constante.class);
		
		// The unchecked cast assumes the root of the reply deserializes to a list.
		List<Constante> constantesBase = (List<Constante>)xstream.fromXML(miResponse);
		
		List<Constante> constantes = new ArrayList<Constante>();
		// For entries named "A", "  " and null, only "A" is kept, and the copy carries just the
		// name and the value.
		constantesBase.stream().forEach(c->{
			if(c.getNombre() != null && !c.getNombre().trim().isEmpty()) {
				constantes.add(new Constante(c.getNombre(), c.getValor()));
			}
		});
		
		return constantes;
	}		

}
