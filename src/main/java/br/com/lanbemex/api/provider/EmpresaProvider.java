/*
 * Loads the company table from a sales server whose URL, data source, tenant and correlation id
 * all come from the caller, not from configuration or session. It uses the five-argument
 * enviaRequisicao overload and neither logs the request nor logs the reply.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.Empresa;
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
@Scope(value = "singleton")
public class EmpresaProvider {
	
	Logger log = LoggerFactory.getLogger(this.getClass());
	
	@Autowired
	private RequisicionHttpToXML requisicionHttpToXML;	
	
	public List<Empresa> getEmpresas(final String url, final String dsventa, final String tenant, final String correlationId) throws Exception {

		String miAction = "/cargaTablas.do";
		
		// The table name and FECHORACT value are fixed, so every call asks for the same table.
		String[] paramsConsulta = { 
				"TABLA" + "=" + "EMPRESA",
				"FECHORACT" + "=" + "1",
		};
		
		InputStream miResponse = null;
		try {
			miResponse = this.requisicionHttpToXML.enviaRequisicao(tenant, correlationId, dsventa, url + miAction, paramsConsulta);
		} catch (ConnectException e) {
			// A refused connection becomes VentaOfflineException. All other failures propagate.
			throw new VentaOfflineException("Eventos Extra");
		}
		
		XStream xstream = XStreamSCO.newXStream();
		xstream.allowTypes(new Class[]{Empresa.class});
		// The reply's root element "Tabla" is read as a List, and each "EMPRESA" child as an
		// Empresa. Annotations on Empresa are detected as it is read.
		xstream.autodetectAnnotations(true);
		xstream.alias("EMPRESA", Empresa.class);
		xstream.alias("Tabla", List.class);
		
		@SuppressWarnings("unchecked")
		List<Empresa> empresas = (List<Empresa>)xstream.fromXML(miResponse);
		
		return empresas;
		
	}
	
}
