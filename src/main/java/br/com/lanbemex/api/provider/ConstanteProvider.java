/*
 * Queries the remote sales server for constants in two ways. The first fetches the whole table and
 * keeps the entries with a non-blank name, tagging the request with the correlation id from the
 * CorrelationUUID bean. The second asks a separate endpoint for the value of a single constant by
 * name and reads back a single "Cadena" string. Both build a fresh XStream for each call, allowing
 * only the types they expect.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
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
public class ConstanteProvider {
	
	@Autowired
	private RequisicionHttpToXML requisicionHttpToXML;
	
	@Autowired
	private CorrelationUUID correlationSession;
	
	@SuppressWarnings("unchecked")
	public List<Constante> buscarConstantes(final String urlVTA ) throws Exception {
		
		InputStream miResponse = null;
		try {
			// A refused connection becomes VentaOfflineException; other failures propagate as
			// thrown.
			miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(),urlVTA + "/Tablas/Constantes.do", new String[] {});
		}
        catch (ConnectException e) {
        	throw new VentaOfflineException("Servidor de Venda");
        }
		
		
		XStream xstream = XStreamSCO.newXStream();
        XStream.setupDefaultSecurity(xstream);
		xstream.allowTypes(new Class[] { Constante.class });
		xstream.autodetectAnnotations(true);
		xstream.alias("Constante", Constante.class);
		
		List<Constante> constantesBase = (List<Constante>)xstream.fromXML(miResponse);
		
		List<Constante> constantes = new ArrayList<Constante>();
		// Entries with a null or whitespace-only name are dropped, and each kept entry is copied
		// from its name and value only.
		constantesBase.stream().forEach(c->{
			if(c.getNombre() != null && !c.getNombre().trim().isEmpty()) {
				constantes.add(new Constante(c.getNombre(), c.getValor()));
			}
		});
		
		return constantes;
	}
	
	/**
	 * Unlike buscarConstantes, any failure of this request, including a refused connection,
	 * reaches the caller as thrown. The extra "buscaConstante" argument is handed to the request
	 * helper along with the parameters.
	 */
	public String buscaConstante(final String urlVTA, final Integer usuarioId, final String nomeConstante,String correlationId) throws Exception{
		String valorConstante = null;
		
		String miAction = "/ConstanteBD/CargarConstante.do";

		// With nomeConstante "X" and a null usuarioId the parameters are {"nombConstante=X",
		// "usuarioId=0"}, so a missing user is sent as 0.
		String[] paramsConsulta = { "nombConstante=" + nomeConstante, "usuarioId=" + (usuarioId == null ? "0" : usuarioId.toString()) };
		InputStream miResponse = requisicionHttpToXML.enviaRequisicao(correlationId,urlVTA + miAction, paramsConsulta, "buscaConstante");

		XStream xstream = XStreamSCO.newXStream();
        XStream.setupDefaultSecurity(xstream);
		// Only String is whitelisted, and the reply's "Cadena" root element is read as a plain
		// String.
		xstream.allowTypes(new Class[] { String.class });
		xstream.alias("Cadena", String.class);

		valorConstante = (String) xstream.fromXML(miResponse);

		return valorConstante;
		
	}
	
	

}
