/*
 * Queries the remote sale server for three things: a client by loyalty number, a passenger's valid
 * discount categories, and a trip's seat availability. Each public method builds "name=value"
 * parameter strings and logs the request. It sends them through requisicionHttpToXML with the
 * current correlation id and turns a ConnectException into VentaOfflineException. It then decodes
 * the XML reply with a fresh XStream that admits only the expected types, and wraps the result in
 * an Optional that is logged only when present. The bean keeps no mutable state of its own beyond
 * the injected collaborators.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.service.ConfiguracaoService;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.autobus.DatosAutoBus;
import com.lanbemex.ventaboletos.transporte.autobus.ItemAsiento;
import com.lanbemex.ventaboletos.transporte.corrida.ItemAsistCard;
import com.lanbemex.ventaboletos.transporte.corrida.ItemCompra;
import com.lanbemex.ventaboletos.transporte.corrida.ItemServicioCorrida;
import com.lanbemex.ventaboletos.transporte.pasajerofrecuente.ClienteDescuento;
import com.lanbemex.ventaboletos.transporte.pasajerofrecuente.ItemCliente;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.net.ConnectException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("singleton")
public class CategoriaProvider {


	@Autowired
	private ConfiguracaoService configuracaoService;
	
	@Autowired
	private RequisicionHttpToXML requisicionHttpToXML;
	
	@Autowired
	private CorrelationUUID correlationSession;
	
	@Autowired
	private LogUtil logUtil;
	
	// quantidade de clientes enviada na validacao de descontos
	private final int ID_QTDE_CLIENTE_VENDA_EXTERNA = 1;
	
	/**
	 * Sent as unTipoVenta_id in every availability query; the shorter validaEstudanteVendaExterna
	 * overload passes the literal 12, the same value.
	 */
	private final int ID_TIPO_VENDA_INTERNET = 12;
	
	/**
	 * busca o cliente pelo numero de fidelidade
	 * @param numFidelidade
	 * @param empresaId
	 * @return
	 * @throws Exception
	 */
	public Optional<ItemCliente> bsucarClientePorNumeroFidelidade(String numFidelidade, Long empresaId) throws Exception {
		
		
		String miAction = "/Cliente/BuscarClientePorNumFidelidade.do";
		String urlVenta = configuracaoService.getURLVenta();
		// getValueParameter turns a null into an empty value, so a missing empresaId is sent as
		// "empresaId=" rather than "empresaId=null".
		final String[] params = { "numFidelidade=" + getValueParameter(numFidelidade), //
								 "empresaId=" + getValueParameter(empresaId)};
		
		logUtil.logString(String.format("REQUEST 'bsucarClientePorNumeroFidelidade -> %s'", urlVenta + miAction), Arrays.toString(params));
		
		InputStream miResponse = null;
		// Only a refused connection becomes VentaOfflineException; other I/O or parsing failures
		// propagate to the caller through the declared throws clause.
		try {
		miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, params);
		}catch(ConnectException e) {
			throw new VentaOfflineException("Servidor de Venda");
		}
		
		XStream xstream = XStreamSCO.newXStream();
        // Only ItemCliente may be instantiated from the reply, and the alias maps the root element
        // name ItemCliente onto that class.
        xstream.allowTypes(new Class[] {ItemCliente.class});        
        xstream.alias("ItemCliente", ItemCliente.class);

        
        // A null decode gives an empty Optional; a root of any other type fails the cast with
        // ClassCastException instead.
        Optional<ItemCliente>item = Optional.ofNullable((ItemCliente) xstream.fromXML(miResponse));
        item.ifPresent( i -> logUtil.logObject(String.format("RESPONSE 'bsucarClientePorNumeroFidelidade -> %s'", urlVenta + miAction), i));
        return item;
		
	}	
	
	
	/** Valida a categoria dos passageiros e retorna as categorias validas para realizar o desconto
	 * que o cliente tenha em outras rotas  
	 * @param clienteId
	 * @param rutaId
	 * @param fecCorrida
	 * @param origemId
	 * @param destinoId
	 * @param corridaId
	 * @param numeroFidelidade
	 * @return Optional<List<ClienteDescuento>>
	 */
	public Optional<List<ClienteDescuento>> validaEstudanteVendaExterna(Integer clienteId, //
												   Long rutaId, //
												   String fecCorrida, //
												   Long origemId, //
												   Long destinoId, //
												   Long corridaId,//
												   String numeroFidelidade) throws Exception {
		
	
	// Delegates with sale type 12; callers needing another sale type use the eight-argument
	// overload directly.
	return validaEstudanteVendaExterna( clienteId,  rutaId,  fecCorrida,  origemId, destinoId,  corridaId,  numeroFidelidade, 12);

}
	
	
	public Optional<List<ClienteDescuento>> validaEstudanteVendaExterna(Integer clienteId, //
										    	   Long rutaId, //
										    	   String fecCorrida, //
										    	   Long origemId, //
										    	   Long destinoId, //
										    	   Long corridaId,//
										    	   String numeroFidelidade, //
										    	   Integer tipovenda) throws Exception {
		
		
		String miAction = "/Cliente/ValidarClienteDescuentos.do";
		String urlVenta = configuracaoService.getURLVenta();
		// The first parameter packs one client's fields into a single value, with "-" between each
		// name and value and commas between pairs, for example "idCli0=5,origId-10,destId-20,...".
		// These fields skip getValueParameter, so a null is sent as the text "null". fecCreacion
		// is always today's date, not a caller value.
		String[] params = {	
				"idCli0=" + clienteId //
				+ ",origId-" + origemId //
				+ ",destId-" + destinoId //
				+ ",rutaId-" + rutaId //
				+ ",fecCreacion-" + retornarfecCreacion() //
				+ ",fecViaje-" + fecCorrida //
				+ ",corridaId-" + corridaId //
				+ ",numFidelidad-" + numeroFidelidade,
				"qtd=" + ID_QTDE_CLIENTE_VENDA_EXTERNA, //
				"tipoVenta=" + tipovenda
			};
		
		logUtil.logString(String.format("REQUEST 'validaEstudanteVendaExterna -> %s'", urlVenta + miAction), Arrays.toString(params));
		
		InputStream miResponse = null;
		try {
		miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, params);
		}catch(ConnectException e) {
			throw new VentaOfflineException("Servidor de Venda");
		}
		
		XStream xstream = buildXStremLsClienteDescuento();
		
        // The cast is unchecked, so the list elements are not verified to be ClienteDescuento
        // until a caller reads them.
        Optional<List<ClienteDescuento>>item = Optional.ofNullable((List<ClienteDescuento>) xstream.fromXML(miResponse));
        item.ifPresent( i -> logUtil.logObject(String.format("RESPONSE 'validaEstudanteVendaExterna -> %s'", urlVenta + miAction), i));
        return item;
		

		
	}

	/**
	 * Builds a decoder for a root element named List holding ClienteDescuento entries, also
	 * honouring any XStream annotations found on the decoded classes.
	 */
	private XStream buildXStremLsClienteDescuento() {
		XStream xstream = XStreamSCO.newXStream();
		xstream.allowTypes(new Class[] {ClienteDescuento.class});
		xstream.autodetectAnnotations(true);
		xstream.alias("ClienteDescuento", ClienteDescuento.class);
		xstream.alias("List", List.class);
		return xstream;
	}
	

	
	/**
	 * Any non-null value is concatenated through its toString; protected so a subclass can change
	 * how absent values are sent.
	 */
	protected Object getValueParameter(Object o) {
		return (o == null) ? "" : o;
	}
	
	/**
	 * consulta a disponibilidade da corrida
	 * @param aCorridaId
	 * @param aFechaCorrida
	 * @param aOrigenId
	 * @param aDestinoId
	 * @param puntoVentaId
	 * @param esViajeRedondo
	 * @param conexionCtrlId
	 * @param conexionGrupo
	 * @param secuencia
	 * @param usuarioId
	 * @return
	 * @throws Exception
	 */
	public Optional<DatosAutoBus> consultarDisponibilidadeCorrida(Long aCorridaId, String aFechaCorrida, Long aOrigenId, Long aDestinoId, Long puntoVentaId, Boolean esViajeRedondo, Integer conexionCtrlId, Integer conexionGrupo, Integer secuencia, Long usuarioId) throws Exception {
		
		String miAction = "/VentaNormal/ConsultarDisponibilidadCorrida.do";
		String urlVenta = configuracaoService.getURLVenta();
		// puntoVentaId, esViajeRedondo and usuarioId are not passed through getValueParameter, so
		// a null among them is sent as "null"; diferenciaHuso is always sent as 0.
		final String[] paramsConsulta = { "unaFecCorrida=" + getValueParameter(aFechaCorrida),
						"unOrigen_id=" + getValueParameter(aOrigenId),
						"unDestino_id=" + getValueParameter(aDestinoId),
						"unaCorrida_id=" + getValueParameter(aCorridaId),
						"unPuntoVenta_id=" + puntoVentaId,
						"esViajeRedondo=" + esViajeRedondo,
						"unTipoVenta_id=" + ID_TIPO_VENDA_INTERNET,
						"diferenciaHuso=0",
						"conexionCtrlId=" + getValueParameter(conexionCtrlId),
						"conexionGrupo=" + getValueParameter(conexionGrupo),
						"secuencia=" + getValueParameter(secuencia),
						"usuarioId=" + usuarioId
						}; // tipo venda internet
				
		logUtil.logString(String.format("REQUEST 'consultarDisponibilidadeCorrida -> %s'", urlVenta + miAction), Arrays.toString(paramsConsulta));
		InputStream miResponse = null;
		try {
			miResponse = requisicionHttpToXML.enviaRequisicao(correlationSession.getCorrelationId(), urlVenta + miAction, paramsConsulta);
		}catch(ConnectException e) {
			throw new VentaOfflineException("Servidor de Venda");
		}
		
		// The decoder is rebuilt on each call, so its alias and attribute setup stays local to
		// this request.
		XStream xstream = buildXStreamDatosAutoBus();
		 
		Optional<DatosAutoBus>item= Optional.ofNullable((DatosAutoBus)xstream.fromXML(miResponse)); 

        item.ifPresent( i -> logUtil.logObject(String.format("RESPONSE 'consultarDisponibilidadeCorrida -> %s'", urlVenta + miAction), i));
              
        return item;
		
	}

	private XStream buildXStreamDatosAutoBus() {
		XStream xstream = XStreamSCO.newXStream();
		// These five classes make up the nested availability reply; any other type in the XML is
		// rejected by XStream's type permissions.
		xstream.allowTypes(new Class[] {DatosAutoBus.class, ItemAsiento.class, ItemCompra.class, ItemServicioCorrida.class, ItemAsistCard.class});
		
		
		// Classes named in the XML are resolved through this provider's own class loader.
		xstream.setClassLoader(this.getClass().getClassLoader());
		
		xstream.autodetectAnnotations(true);
		// An ItemCorrida child element of DatosAutoBus fills the field itemCorrida.
		xstream.aliasField("ItemCorrida", DatosAutoBus.class, "itemCorrida");
		xstream.alias("ItemAsiento", ItemAsiento.class);
		xstream.alias("ItemCompra", ItemCompra.class);
		xstream.alias("DatosAutoBus", DatosAutoBus.class);
		xstream.alias("ItemServicioCorrida", ItemServicioCorrida.class);
		xstream.alias("ItemAsistCard", ItemAsistCard.class);
		
		// Inside ItemAsistCard, elements named ItemAsistCard map to the field listAsistCard.
		xstream.aliasField("ItemAsistCard", ItemAsistCard.class, "listAsistCard");
		
		// These DatosAutoBus fields are read from attributes on the DatosAutoBus element, not from
		// child elements; renaming a field here breaks its decoding.
		xstream.useAttributeFor(DatosAutoBus.class, "tipoVenta");//atributo
		xstream.useAttributeFor(DatosAutoBus.class, "msgNFO");//atributo
		xstream.useAttributeFor(DatosAutoBus.class, "cantaParados");//atributo
		xstream.useAttributeFor(DatosAutoBus.class, "direccionRed");//atributo
		xstream.useAttributeFor(DatosAutoBus.class, "tarjetaEmitida");//atributo
		xstream.useAttributeFor(DatosAutoBus.class, "corridaEnTiempo");//atributo
		xstream.useAttributeFor(DatosAutoBus.class, "cantAsientos");//atributo
		xstream.useAttributeFor(DatosAutoBus.class, "seguroOpcionalId");//atributo
		xstream.useAttributeFor(DatosAutoBus.class, "seguroOpcionalValor");//atributo
		xstream.useAttributeFor(DatosAutoBus.class, "seguroOpcionalKm");//atributo
		xstream.useAttributeFor(DatosAutoBus.class, "indtipo");//atributo

		// Implicit collections let repeated ItemAsiento, ItemCompra and ItemServicioCorrida
		// children sit directly under DatosAutoBus with no wrapper element, each gathered into its
		// named list. ItemAsistCard entries are gathered the same way under ItemServicioCorrida.
		xstream.addImplicitCollection(DatosAutoBus.class, "itensAsientos", ItemAsiento.class);//elemento
		xstream.addImplicitCollection(DatosAutoBus.class, "itensCompras", ItemCompra.class); //elemento
		xstream.addImplicitCollection(DatosAutoBus.class, "itensServicioCorrida", ItemServicioCorrida.class); //elemento
		xstream.addImplicitCollection(ItemServicioCorrida.class, "itensAsistCard", ItemAsistCard.class);
        return xstream;
	}
	
	/**
	 * Formats the current date as day/month/four-digit year in the JVM default time zone. A new
	 * SimpleDateFormat is created per call because instances of that class must not be shared
	 * across concurrent requests to this singleton.
	 */
	private String retornarfecCreacion() {
		DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		Date date = new Date();
		return dateFormat.format(date);
	}
	
}
