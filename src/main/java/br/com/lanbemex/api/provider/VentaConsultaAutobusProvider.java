/*
 * Queries the sales server for a trip's seat availability and for its boarding or alighting stops,
 * turning the XML replies into DatosAutoBus or lists of the API Parada. The availability overloads
 * chain down to one method that takes an explicit URL and data-source name; the shorter ones fill
 * in the URL from ServicosExternoService and pass null for dsventa and, in the shortest, for
 * isContingencia. The stop lookup has a short form that takes the URL, correlation id and user id
 * from the session, and a full form that hands the call and deserialization to ProviderImpl. Two
 * deprecated lookups call the server directly and return an empty list on any error instead of
 * throwing.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.provider.impl.ProviderImpl;
import br.com.lanbemex.api.response.Parada;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.service.ServicosExternoService;
import br.com.lanbemex.api.service.ServicosExternoService.URLType;
import br.com.lanbemex.api.session.UsuarioSession;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.ManejaFecha;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.autobus.DatosAutoBus;
import com.lanbemex.ventaboletos.transporte.autobus.ItemAsiento;
import com.lanbemex.ventaboletos.transporte.corrida.ItemAsistCard;
import com.lanbemex.ventaboletos.transporte.corrida.ItemBeneficio;
import com.lanbemex.ventaboletos.transporte.corrida.ItemCompra;
import com.lanbemex.ventaboletos.transporte.corrida.ItemCorrida;
import com.lanbemex.ventaboletos.transporte.corrida.ItemGrupoBeneficio;
import com.lanbemex.ventaboletos.transporte.corrida.ItemServicioCorrida;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.jasypt.encryption.StringEncryptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("singleton")
public class VentaConsultaAutobusProvider {
	Logger log = LoggerFactory.getLogger(this.getClass());

	@Autowired private ProviderImpl provider;
	@Autowired private ConfiguracaoService configuracaoService;
	@Autowired private ServicosExternoService servicosExternoService;
	@Autowired private RequisicionHttpToXML requisicionHttpToXML;
	@Autowired private CorrelationUUID correlationSession;
	@Autowired private LogUtil logUtil;
	@Autowired private UsuarioSession usuarioSession;

    
	/**
	 * Passes null as isContingencia, which getValueParameter sends as an empty "contingencia="
	 * value.
	 */
	public DatosAutoBus consultarDisponibilidadeCorrida(int aCorridaId, String aFechaCorrida, Long aOrigenId, Long aDestinoId, Long puntoVentaId, Boolean esViajeRedondo, Integer conexionCtrlId, Integer conexionGrupo, Integer secuencia,Long tipoventaId, Long usuarioId) throws Exception {
		return consultarDisponibilidadeCorrida(aCorridaId, aFechaCorrida, aOrigenId, aDestinoId, puntoVentaId, esViajeRedondo, conexionCtrlId, conexionGrupo, secuencia, tipoventaId, null, usuarioId);	
	}
	
	public DatosAutoBus consultarDisponibilidadeCorrida(int aCorridaId, String aFechaCorrida, Long aOrigenId, Long aDestinoId, Long puntoVentaId, Boolean esViajeRedondo, Integer conexionCtrlId, Integer conexionGrupo, Integer secuencia,Long tipoventaId, Boolean isContingencia, Long usuarioId) throws Exception {
		// The URL comes from the map returned by urlServidorVenda under URLType.URL, not from
		// ConfiguracaoService. A null dsventa makes the logs label the source "sco".
		String urlVenta= (String)this.servicosExternoService.urlServidorVenda().get(URLType.URL);
		return consultarDisponibilidadeCorrida(urlVenta, null, aCorridaId, aFechaCorrida, aOrigenId, aDestinoId, puntoVentaId, esViajeRedondo, conexionCtrlId, conexionGrupo, secuencia, tipoventaId, isContingencia, usuarioId);
	}
	
	/**
	 * Values wrapped in getValueParameter go out empty when null, while puntoVentaId,
	 * esViajeRedondo, tipoventaId and usuarioId are concatenated directly. For example, a null
	 * conexionCtrlId gives "conexionCtrlId=", but a null tipoventaId gives "unTipoVenta_id=null".
	 * diferenciaHuso is always 0.
	 */
	public DatosAutoBus consultarDisponibilidadeCorrida(final String urlVenta, final String dsventa, int aCorridaId, String aFechaCorrida, Long aOrigenId, Long aDestinoId, Long puntoVentaId, Boolean esViajeRedondo, Integer conexionCtrlId, Integer conexionGrupo, Integer secuencia,Long tipoventaId, Boolean isContingencia,  Long usuarioId) throws Exception {
    	String miAction = "/VentaNormal/ConsultarDisponibilidadCorrida.do";
    	String[] paramsConsulta = {
    		"unaFecCorrida=" + getValueParameter(aFechaCorrida),
    		"unOrigen_id=" + getValueParameter(aOrigenId),
    		"unDestino_id=" + getValueParameter(aDestinoId),
    		"unaCorrida_id=" + getValueParameter(Integer.valueOf(aCorridaId)),
    		"unPuntoVenta_id=" + puntoVentaId,
    		"esViajeRedondo=" + esViajeRedondo,
    		"unTipoVenta_id=" + tipoventaId,
    		"diferenciaHuso=0",
    		"conexionCtrlId=" + getValueParameter(conexionCtrlId),
    		"conexionGrupo=" + getValueParameter(conexionGrupo),
    		"secuencia=" + getValueParameter(secuencia),
    		"contingencia=" + getValueParameter(isContingencia),
    		"usuarioId=" + usuarioId
    	};
    	logUtil.logString(String.format("REQUEST 'consultarDisponibilidadeCorrida -> %s (%s)'", urlVenta + miAction, dsventa == null ? "sco" : dsventa), Arrays.toString(paramsConsulta));
		// This call passes the tenant and dsventa and has no ConnectException handling, so a
		// refused connection propagates as the raw exception rather than VentaOfflineException.
		InputStream miResponse = requisicionHttpToXML.enviaRequisicao(requisicionHttpToXML.getTenant(), correlationSession.getCorrelationId(), dsventa, urlVenta + miAction, paramsConsulta);

    	XStream xstream = XStreamSCO.newXStream();
    	// Every class in the availability reply tree must be in this allow-list, and most are also
    	// aliased below. Extending the reply means adding the class in both places.
    	xstream.allowTypes(new Class[] { DatosAutoBus.class, ItemAsiento.class, ItemCompra.class, ItemServicioCorrida.class,ItemAsistCard.class, ItemCorrida.class, ItemGrupoBeneficio.class, ItemBeneficio.class});
		// Classes named in the XML are resolved through the class loader that loaded this
		// provider.
		xstream.setClassLoader(getClass().getClassLoader());
		// Annotations on the transport classes are read as each class is met during parsing, on
		// top of the explicit aliases below.
		xstream.autodetectAnnotations(true);
		xstream.aliasField("ItemCorrida", DatosAutoBus.class, "itemCorrida");

		xstream.alias("ItemGrupoBeneficio", ItemGrupoBeneficio.class);
		xstream.alias("ItemBeneficio", ItemBeneficio.class);
		
		xstream.alias("ItemAsiento", ItemAsiento.class);
		xstream.alias("ItemCompra", ItemCompra.class);
		xstream.alias("DatosAutoBus", DatosAutoBus.class);
		xstream.alias("ItemServicioCorrida", ItemServicioCorrida.class);
		xstream.alias("ItemAsistCard", ItemAsistCard.class);

		// Inside an ItemAsistCard, a child element also named ItemAsistCard fills the field
		// listAsistCard.
		xstream.aliasField("ItemAsistCard", ItemAsistCard.class, "listAsistCard");
		
		// These DatosAutoBus fields are read from attributes of the root element rather than from
		// child elements. A field moved between the two forms in the reply needs this list
		// updated.
		xstream.useAttributeFor(DatosAutoBus.class, "tipoVenta");
		xstream.useAttributeFor(DatosAutoBus.class, "msgNFO");
		xstream.useAttributeFor(DatosAutoBus.class, "cantaParados");
		xstream.useAttributeFor(DatosAutoBus.class, "direccionRed");
		xstream.useAttributeFor(DatosAutoBus.class, "tarjetaEmitida");
		xstream.useAttributeFor(DatosAutoBus.class, "corridaEnTiempo");
		xstream.useAttributeFor(DatosAutoBus.class, "cantAsientos");
		xstream.useAttributeFor(DatosAutoBus.class, "seguroOpcionalId");
		xstream.useAttributeFor(DatosAutoBus.class, "seguroOpcionalValor");
		xstream.useAttributeFor(DatosAutoBus.class, "seguroOpcionalKm");
		xstream.useAttributeFor(DatosAutoBus.class, "indtipo");

		// Implicit collections gather repeated child elements into the named list with no wrapper
		// element. For example, three ItemAsiento elements directly under DatosAutoBus become
		// three entries in itensAsientos.
		xstream.addImplicitCollection(DatosAutoBus.class, "itensAsientos", ItemAsiento.class);
		xstream.addImplicitCollection(DatosAutoBus.class, "itensCompras", ItemCompra.class);
		xstream.addImplicitCollection(DatosAutoBus.class, "itensServicioCorrida", ItemServicioCorrida.class);
		xstream.addImplicitCollection(ItemServicioCorrida.class, "itensAsistCard", ItemAsistCard.class);
		xstream.addImplicitCollection(ItemCorrida.class, "grupoBeneficios", ItemGrupoBeneficio.class);
		xstream.addImplicitCollection(ItemGrupoBeneficio.class, "beneficios", ItemBeneficio.class);
		      	  
		DatosAutoBus datosAutoBus = (DatosAutoBus)xstream.fromXML(miResponse);
		// The reply is logged with the correlation id before it is returned.
		logUtil.logPlanObject(String.format("RESPONSE 'consultarDisponibilidadeCorrida -> %s (%s)'", urlVenta + miAction, dsventa == null ? "sco" : dsventa), correlationSession.getCorrelationId(), datosAutoBus);
		
		return datosAutoBus;
	}
    
	public List<Parada> buscarEmbarqueDesembarquePorCorrida(String corridaId, String data, boolean embarque, boolean desembarque, Integer origenId, Integer destinoId) throws Exception {
		// Short form: dsventa, the encryptor and the tenant are passed as null, and the
		// correlation id and user id come from the current session beans.
		return buscarEmbarqueDesembarquePorCorrida((String)this.servicosExternoService.urlServidorVenda().get(URLType.URL), null, null, null, correlationSession.getCorrelationId(), corridaId, data, embarque, desembarque, origenId, destinoId, usuarioSession.getUsuarioId());
	}
	
	public List<Parada> buscarEmbarqueDesembarquePorCorrida(final String urlventa, final String dsventa , final StringEncryptor stringEncryptor, final String tenant, final String correlationId, String corridaId, String data, boolean embarque, boolean desembarque, Integer origenId, Integer destinoId,Long usuarioId) throws Exception {
		// The incoming date string is parsed by ManejaFecha and sent again in the dd/MM/yyyy
		// pattern.
		Date aFechaCorrida = ManejaFecha.stringToDate(data);	
		String action = "/Paradas/BuscarEmbarqueDesembarquePorCorrida.do";
		// origenId and destinoId use toString(), so a null throws NullPointerException. A null
		// corridaId or usuarioId is sent as "null".
		String[] parametros = {
			"corridaId=" + corridaId,
			"embarque=" + (embarque ?"true":"false"),
			"desembarque=" + (desembarque?"true":"false"),
			"fecCorrida="+ new SimpleDateFormat("dd/MM/yyyy").format(aFechaCorrida),
			"origen_id=" + origenId.toString(),
			"destino_id=" + destinoId.toString(),
			"usuarioId=" + usuarioId
		};
		
		XStream stream = XStreamSCO.newXStream();
		stream.allowTypes(new Class[] { com.lanbemex.ventaboletos.transporte.Parada.class });
        // PARADA elements map to the transport Parada class. This method does no request logging
        // of its own.
        stream.alias("PARADA", com.lanbemex.ventaboletos.transporte.Parada.class);
        
		// ProviderImpl performs the request and parsing. The result is cast without checks, so a
		// reply that is not a List fails here with ClassCastException.
		Object value = this.provider.executeServidorVenda(stream, stringEncryptor, correlationId, tenant, urlventa, dsventa, action, parametros);
		
		List<com.lanbemex.ventaboletos.transporte.Parada> paradasBase = (List<com.lanbemex.ventaboletos.transporte.Parada>)value;
		// Each transport stop is copied into the API Parada, with its id cast to long along with
		// its description and code.
		return paradasBase.stream().map(p ->{
				return new Parada((long)p.getParadaId(), p.getDescparada(), p.getCveparada());	
		}).collect(Collectors.toList());
	}

	/**
	 * Any exception inside the try, including a parsing failure, is logged with the correlation id
	 * and swallowed, and a null response also yields an empty list. Callers cannot tell an error
	 * from a trip with no stops. The log text names buscarEmbarqueDesembarquePorCorrida, not this
	 * method.
	 */
	@Deprecated
	public List<Parada> buscarEmbarquePorCorrida(String corridaId, String data) throws Exception {
		String miAction =  "/Paradas/BuscarEmbarqueDesembarquePorCorrida.do";
		String urlVenta = configuracaoService.getURLVenta();
		Date aFechaCorrida = ManejaFecha.stringToDate(data);		
		// Unlike the current lookup, no origin, destination or user parameters are sent.
		String[] parametros = {
			"corridaId=" + corridaId,
			"embarque=true",
			"desembarque=false",
			"fecCorrida="+ new SimpleDateFormat("dd/MM/yyyy").format(aFechaCorrida)
		};
		logUtil.logString(String.format("REQUEST 'buscarEmbarquePorCorrida -> %s'", urlVenta +  miAction), Arrays.toString(parametros));
		
		try {
			InputStream miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, parametros);;

			if (miResponse != null) {
				XStream stream = XStreamSCO.newXStream();
				stream.allowTypes(new Class[] { com.lanbemex.ventaboletos.transporte.Parada.class });
		        stream.alias("PARADA", com.lanbemex.ventaboletos.transporte.Parada.class);
		        
		        List<com.lanbemex.ventaboletos.transporte.Parada> paradasBase = (List<com.lanbemex.ventaboletos.transporte.Parada>) stream.fromXML(miResponse);
		        logUtil.logObject(String.format("RESPONSE 'buscarEmbarquePorCorrida -> %s'", urlVenta +  miAction), paradasBase);

		        return paradasBase.stream().map(p ->{
		        		return new Parada((long)p.getParadaId(), p.getDescparada(), p.getCveparada());	
		        }).collect(Collectors.toList());
			}
		} catch (Exception e) {
			log.error(String.format("[%s] Erro buscarEmbarqueDesembarquePorCorrida: %s", correlationSession.getCorrelationId(), e.getMessage()), e);		
		}
		
		return Collections.emptyList();
	}
	
	/**
	 * Same swallow-and-empty-list handling as buscarEmbarquePorCorrida. Here no trip date is sent
	 * at all, only the trip id and the two flags.
	 */
	@Deprecated
	public List<Parada> buscarDesembarquePorCorrida(String corridaId) throws Exception {
		String miAction = "/Paradas/BuscarEmbarqueDesembarquePorCorrida.do";
		String urlVenta = configuracaoService.getURLVenta();
		String[] parametros = {
				"corridaId=" + corridaId,
				"embarque=false",
				"desembarque=true"
		};
		logUtil.logString(String.format("REQUEST 'buscarDesembarquePorCorrida -> %s'", urlVenta + miAction), Arrays.toString(parametros));
		
		try {
			InputStream miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, parametros);
			
			if (miResponse != null) {
				XStream stream = XStreamSCO.newXStream();
				stream.allowTypes(new Class[] { com.lanbemex.ventaboletos.transporte.Parada.class });
		        stream.alias("PARADA", com.lanbemex.ventaboletos.transporte.Parada.class);
		        
		        List<com.lanbemex.ventaboletos.transporte.Parada> paradasBase = (List<com.lanbemex.ventaboletos.transporte.Parada>) stream.fromXML(miResponse);
		        logUtil.logObject(String.format("RESPONSE 'buscarDesembarquePorCorrida -> %s'", urlVenta + miAction), paradasBase);

		        return paradasBase.stream().map(p ->{
		        		return new Parada((long)p.getParadaId(), p.getDescparada(), p.getCveparada());	
		        }).collect(Collectors.toList());
			}
		} catch (Exception e) {
			log.error(String.format("[%s] Erro buscarEmbarqueDesembarquePorCorrida: %s", correlationSession.getCorrelationId(), e.getMessage()), e);
		}
		return Collections.emptyList();
	}
	

	/**
	 * Turns null into an empty string, so the parameter is sent as "name=" rather than
	 * "name=null". Other values are concatenated through their toString; for example, Boolean.TRUE
	 * gives "contingencia=true".
	 */
	protected Object getValueParameter(Object o) {
		return o == null ? "" : o;
	}
}
