/*
 * Queries a remote sales server for a list of records, posting form parameters to one of three
 * server actions and turning the XML reply into a Corridas object through XStream. The four public
 * consultar methods only choose the action path, a log label and the connection flags, then hand
 * everything to one private method. That method builds the parameter array, logs the request,
 * sends it with two extra headers, then parses and logs the reply. buscarDisponibilidadesCategoria
 * runs the same steps on its own, for a single category and with a smaller set of mapped types.
 * Each call builds its own parameter array and XStream instance, so the shared instance keeps no
 * per-request state beyond the injected helpers.
 */
package br.com.lanbemex.api.provider;

import br.com.lanbemex.api.provider.utils.ManejaXML;
import br.com.lanbemex.api.utils.LogUtil;
import br.com.lanbemex.api.utils.RequisicionHttpToXML;
import br.com.lanbemex.api.utils.xtream.XStreamSCO;

import com.lanbemex.ventaboletos.transporte.corrida.Corridas;
import com.lanbemex.ventaboletos.transporte.corrida.ItemBeneficio;
import com.lanbemex.ventaboletos.transporte.corrida.ItemCompra;
import com.lanbemex.ventaboletos.transporte.corrida.ItemCorrida;
import com.lanbemex.ventaboletos.transporte.corrida.ItemGrupoBeneficio;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.net.ConnectException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang3.StringUtils;
import org.jasypt.encryption.StringEncryptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * Spring keeps one shared instance. The request methods hold all working data in local variables,
 * so concurrent callers do not see each other's parameters or parsers.
 */
@Service
@Scope("singleton")
public class VentaConsultaCorridaProvider
{
    private Logger log = LoggerFactory.getLogger( this.getClass( ) );    

    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Sale-type id that buscarDisponibilidadesCategoria sends as unTipoVenta_id when the caller
     * passes no tipoVentaId. The main query path has no such fallback and sends whatever
     * tipoventaId it receives.
     */
    public static final Integer TPV_POR_INTERNET = 12;

    /**
     * Posts the form parameters, and optional headers, to the server and returns the raw response
     * stream that is parsed afterwards.
     */
    @Autowired
    private RequisicionHttpToXML requisicionHttpToXML;
    /**
     * Writes the request and response log lines under the correlation id. The calls that take a
     * StringEncryptor pass it along with the message.
     */
    @Autowired
    private LogUtil logUtil;

    /**
     * Plain query with no service, class or point-of-sale-type filter. Both connection flags are
     * left null, so they go out as -1. tipoventaId comes last here but moves ahead of
     * esViajeRedondo in the delegate call.
     */
    public Corridas consultarCorridasServidorVentaNormal( final String urlventa, final String dsventa, 
    		final StringEncryptor stringEncryptor, final String tenant, final String correlationId, 
    		List<Long> aEmpresasId, String aFechaCorrida, int aOrigenId, int unDestinoId, Integer puntoVentaId, 
    		Boolean esViajeRedondo, Long usuarioId, Long tipoventaId ) throws Exception {
    	String miAction = "/VentaNormal/InformarParametrosParaConsultarCorridas.do";
    	return consultarCorridasServidorVenta( "ConsultaCorridaNormal", urlventa, dsventa, stringEncryptor, tenant, correlationId, null, null, aEmpresasId, aFechaCorrida, aOrigenId, unDestinoId, puntoVentaId, tipoventaId, esViajeRedondo, usuarioId, miAction, null, null, null);
    }
    
    /**
     * Same action as the shorter overload, but it also forwards servicio, claseServicioId and
     * tipoptovtaId. A non-blank servicio also becomes the last segment of the x-consulta header.
     */
    public Corridas consultarCorridasServidorVentaNormal( final String urlventa, final String dsventa, 
    		final StringEncryptor stringEncryptor, final String tenant, final String correlationId, final String servicio, 
    		final Integer claseServicioId, final List<Long> aEmpresasId, final String aFechaCorrida, final int aOrigenId, 
    		final int unDestinoId, final Integer puntoVentaId, final Boolean esViajeRedondo, final Long usuarioId, 
    		Long tipoventaId, Integer tipoptovtaId ) throws Exception {
    	String miAction = "/VentaNormal/InformarParametrosParaConsultarCorridas.do";
    	return consultarCorridasServidorVenta( "ConsultaCorridaNormal", urlventa, dsventa, stringEncryptor, tenant, correlationId, servicio, claseServicioId, aEmpresasId, aFechaCorrida, aOrigenId, unDestinoId, puntoVentaId, tipoventaId, esViajeRedondo, usuarioId, miAction, null, null, tipoptovtaId);
    }
    
    /**
     * Calls the connections action with indConexionFixa=1 and indConexionRutaFixa=-1. Service,
     * class and point-of-sale type are sent as the text null.
     */
    public Corridas consultarCorridasServidorVentaConexaoFixa( final String urlventa, final String dsventa, 
    		final StringEncryptor stringEncryptor, final String tenant, final String correlationId, List<Long> aEmpresasId,
    		String aFechaCorrida, int aOrigenId, int unDestinoId, Integer puntoVentaId, Boolean esViajeRedondo, 
    		Long usuarioId, Long tipoventaId ) throws Exception {
    	String miAction = "/VentaNormal/BuscarConexiones.do";
    	return consultarCorridasServidorVenta( "ConsultaCorridaConexaoFixa", urlventa, dsventa, stringEncryptor, tenant, correlationId, null, null, aEmpresasId, aFechaCorrida, aOrigenId, unDestinoId, puntoVentaId, tipoventaId, esViajeRedondo, usuarioId, miAction, 1, null, null);
    }
    
    /**
     * Same connections action as the fixed-connection query, but with the flags swapped:
     * indConexionFixa=-1 and indConexionRutaFixa=1. The different label keeps these requests apart
     * in the logs.
     */
    public Corridas consultarCorridasServidorVentaConexaoRutaFixa( final String urlventa, final String dsventa, 
    		final StringEncryptor stringEncryptor, final String tenant, final String correlationId, List<Long> aEmpresasId,
    		String aFechaCorrida, int aOrigenId, int unDestinoId, Integer puntoVentaId, Boolean esViajeRedondo, 
    		Long usuarioId, Long tipoventaId ) throws Exception {
    	String miAction = "/VentaNormal/BuscarConexiones.do";
    	return consultarCorridasServidorVenta( "ConsultaCorridaConexaoRuta", urlventa, dsventa, stringEncryptor, tenant, correlationId, null, null, aEmpresasId, aFechaCorrida, aOrigenId, unDestinoId, puntoVentaId, tipoventaId, esViajeRedondo, usuarioId, miAction, null, 1, null);
    }
    
    /**
     * Shared worker for all four public queries. identificacao is used only as a log label. The
     * last three Integer arguments are the two connection flags and the point-of-sale type, where
     * null selects the defaults written into the array below.
     */
    private Corridas consultarCorridasServidorVenta( final String identificacao, final String urlventa, final String dsventa, 
    		final StringEncryptor stringEncryptor, final String tenant, final String correlationId, final String servicio, 
    		final Integer claseServicioId, final List<Long> aEmpresasId, final String aFechaCorrida, final int aOrigenId, 
    		final int unDestinoId, final Integer puntoVentaId, final Long tipoVentaId, final Boolean esViajeRedondo, 
    		final Long usuarioId, final String miAction, Integer indConexionFixa, Integer indConexionRutaFixa, Integer tipoptovtaId ) throws Exception 
    {
        String empresasId = "";
        if ( aEmpresasId != null && !aEmpresasId.isEmpty( ) ) {
        	// Joins the non-null company ids with commas and no spaces, so [3, null, 7] gives
        	// "3,7". A null or empty list, or one holding only nulls, leaves the string empty.
        	for ( Long eId : aEmpresasId ) { if ( eId != null ) empresasId += ( ( empresasId.equals( "" ) ? "" + eId : "," + eId) ); }
        }
    	// Each entry is a complete key=value pair. Null Integer, Long or Boolean values are
    	// concatenated as the text null. categoriaId is 46 only when esViajeRedondo is TRUE. The
    	// array always has nineteen slots, and without company ids the listEmpresaId slot holds an
    	// empty string instead of being dropped.
    	String[ ] paramsConsulta = new String [ ] { 
					        				"categoriaId="                     	+ ( esViajeRedondo != null && esViajeRedondo ? 46 : null ),
					        				"unaFecCorrida="                 	+ aFechaCorrida,
					        				"unOrigen_id="                     	+ aOrigenId,
					        				"unDestino_id="                  	+ unDestinoId,
					        				"internet="                      	+ true,
					        				"unaHoraCorrida="                	+ "00:00",
					        				( empresasId.equals( "" ) ? "" : "listEmpresaId=" + empresasId ),
					        				"unTipoVenta_id="              		+ tipoVentaId,
					        				"unPuntoVenta_id="               	+ puntoVentaId,
					        				"esViajeRedondo="              		+ esViajeRedondo,
					        				"diferenciaHuso="                	+ 0,        				
					        				"ignorarSemDisponibilidade="     	+ true,
					        				"indConexionFixa="					+ ( indConexionFixa != null ? indConexionFixa : -1 ),
					        				"indConexionRutaFixa="				+ ( indConexionRutaFixa != null ? indConexionRutaFixa : -1 ),
					        				"verificaBPe="					 	+ true,
					        				"usuarioId="					 	+ usuarioId,
					        				"unaClaseServicio_id=" 				+ claseServicioId,
					        				"unServicio="					 	+ servicio,
					        				"tipoptovtaId="					 	+ tipoptovtaId
        								};
      
        // Logged before the request is sent, so a failing call still leaves the target URL, the
        // data source name and the parameters under the correlation id.
        logUtil.logString(stringEncryptor, String.format( "[%s] REQUEST '%s -> %s%s'", Thread.currentThread( ) .getName( ), identificacao, urlventa + miAction, dsventa == null ? "" : " [DS: " + dsventa + "]" ), correlationId, Arrays.toString( paramsConsulta ) );
        
        // Builds origin:destination:date:service, removing slashes from the date and using -1 for
        // a blank service. For example, origin 10, destination 20, date x/y/z and no service give
        // 10:20:xyz:-1. aFechaCorrida must not be null here, or replace throws.
        StringBuilder consulta = new StringBuilder( );
           consulta.append( String.valueOf( aOrigenId ) ).append( ":" );
           consulta.append( String.valueOf( unDestinoId ) ).append( ":" );
           consulta.append( aFechaCorrida.replace( "/", "" ) ).append( ":" );
           consulta.append( StringUtils.isBlank( servicio ) ? "-1" : servicio );
        
        // Both headers travel with the request. x-consulta carries the compact key built above,
        // and x-params carries the same text as the logged parameter array.
        Map< String, String > header = new HashMap< >( );
		   header.put( "x-consulta", consulta.toString( ) );
		   header.put( "x-params", Arrays.toString( paramsConsulta ) );
		
        // Any exception from the call reaches the caller unchanged, since the method declares
        // Exception.
        InputStream miResponse = requisicionHttpToXML.enviaRequisicao( tenant, correlationId, dsventa, urlventa + miAction, paramsConsulta, header );
        ManejaXML.print( correlationId, miResponse );

        // A new XStream is built for every call. allowTypes limits the objects the reply may
        // create to these five classes.
        XStream xstream = XStreamSCO.newXStream( );
        xstream.allowTypes( new Class [ ] { Corridas.class, ItemCorrida.class, ItemCompra.class, ItemGrupoBeneficio.class, ItemBeneficio.class } );
        xstream.autodetectAnnotations( true );
        // Maps the element names in the reply to their classes, so the XML does not need fully
        // qualified class names.
        xstream.alias( "ItemCorrida", ItemCorrida.class );
        xstream.alias( "Corridas", Corridas.class );
        xstream.alias( "ItemCompra", ItemCompra.class );
        xstream.alias( "ItemGrupoBeneficio", ItemGrupoBeneficio.class );
        xstream.alias( "ItemBeneficio", ItemBeneficio.class );
        // These three Corridas fields are read from attributes of the root element, not from child
        // elements.
        xstream.useAttributeFor( Corridas.class, "errorCode" );
        xstream.useAttributeFor( Corridas.class, "errorMessage" );
        xstream.useAttributeFor( Corridas.class, "bloqueiosDeTrecho" );
        // With implicit collections, repeated child elements fill the lists directly and no
        // wrapping list element is expected. The nesting runs from Corridas to ItemCorrida, then
        // to its categories and benefit groups, then to each group's benefits.
        xstream.addImplicitCollection( Corridas.class, "itensCorridas" );
        xstream.addImplicitCollection( ItemCorrida.class, "itensCategorias", ItemCompra.class );
        xstream.addImplicitCollection( ItemCorrida.class, "grupoBeneficios", ItemGrupoBeneficio.class );
        xstream.addImplicitCollection( ItemGrupoBeneficio.class, "beneficios", ItemBeneficio.class );
        // The cast expects the root element to map to Corridas; any other root type raises
        // ClassCastException. The parsed object is logged before it is returned.
        Corridas corridas = (Corridas) xstream.fromXML( miResponse );
        logUtil.logPlanObject( String.format( "[%s] RESPONSE '%s -> %s%s'", Thread.currentThread( ) .getName( ), identificacao, urlventa + miAction, dsventa == null ? "" : " [DS: " + dsventa + "]" ), correlationId, corridas );

        return corridas;
    }
    
    @SuppressWarnings( "unused" )
	private Corridas consultarCorridasServidorVentaAsync( final String urlVenta, final String dsVenta, final String tenant, final String correlationId,
        List<Long> aEmpresasId, String aFechaCorrida, int aOrigenId, int unDestinoId, Integer puntoVentaId, Boolean esViajeRedondo, String miAction ) throws Exception 
    {
        String empresasId = "";
        if ( aEmpresasId != null && !aEmpresasId.isEmpty( ) ) {
        	for ( Long eId : aEmpresasId ) { if ( eId != null ) empresasId += ( ( ( empresasId.equals( "" ) ? "" + eId : "," + eId ) ) ); }
        }
        String[ ] paramsConsulta = new String [ ] {
                                                "categoriaId="               	+ ( esViajeRedondo != null && esViajeRedondo ? 46 : null ),
                                                "unaFecCorrida="             	+ aFechaCorrida,
                                                "unOrigen_id="               	+ aOrigenId,
                                                "unDestino_id="              	+ unDestinoId,
                                                "internet="                  	+ true,
                                                "unaHoraCorrida="            	+ "00:00",
                                                ( empresasId.equals( "" ) ? "" : "listEmpresaId=" + empresasId ),
                                                "unTipoVenta_id="            	+ TPV_POR_INTERNET,
                                                "unPuntoVenta_id="           	+ puntoVentaId,
                                                "esViajeRedondo="            	+ esViajeRedondo,
                                                "diferenciaHuso="            	+ 0,
                                                "ignorarSemDisponibilidade=" 	+ true,
                                                "indConexionFixa="			 	+ 1,
                                                "verificaBPe="					+ true
                                                };

        AtomicReference< String > urlventa = new AtomicReference< String >( urlVenta ); 
        AtomicReference< String > dsventa = new AtomicReference< String >( dsVenta );
        
        logUtil.logString( String.format( "REQUEST 'consultarCorridasServidorVentaAsync -> %s%s'", urlVenta + miAction, dsVenta == null ? "" : " [DS: " + dsVenta + "]" ), correlationId, Arrays.toString( paramsConsulta ) );
        
        CompletableFuture< Corridas > result = CompletableFuture.supplyAsync( ( ) -> {
            log.info( "* [{}] {} Async CALL", correlationId, Thread.currentThread( ) .getName( ) );

            InputStream miResponse = null;
            try {
                miResponse = requisicionHttpToXML.enviaRequisicao( tenant, correlationId, dsventa.get( ), urlventa.get( ) + miAction, paramsConsulta );
            } catch ( Exception e1 ) {
                throw new CompletionException(e1);
            }
            
            XStream xstream = XStreamSCO.newXStream( );
            xstream.allowTypes( new Class [ ] { Corridas.class, ItemCorrida.class, ItemCompra.class } );
            xstream.autodetectAnnotations( true );
            xstream.alias( "ItemCorrida", ItemCorrida.class );
            xstream.alias( "Corridas", Corridas.class );
            xstream.alias( "ItemCompra", ItemCompra.class );
            xstream.alias( "ItemGrupoBeneficio", ItemGrupoBeneficio.class );
            xstream.alias( "ItemBeneficio", ItemBeneficio.class );
            xstream.useAttributeFor( Corridas.class, "errorCode" );
            xstream.useAttributeFor( Corridas.class, "errorMessage" );
            xstream.useAttributeFor( Corridas.class, "bloqueiosDeTrecho" );
            xstream.addImplicitCollection( Corridas.class, "itensCorridas" );
            xstream.addImplicitCollection( ItemCorrida.class, "itensCategorias", ItemCompra.class );
            xstream.addImplicitCollection( ItemCorrida.class, "grupoBeneficios", ItemGrupoBeneficio.class );
            xstream.addImplicitCollection( ItemGrupoBeneficio.class, "beneficios", ItemBeneficio.class );
            
            Corridas corridas1 = (Corridas) xstream.fromXML( miResponse );
            log.info( "* [{}] {} RESPONSE*Async 'consultarCorridasServidorVentaAsync'",correlationId, Thread.currentThread( ) .getName( ) );

            return corridas1;
        }, executor );

        Corridas corridas = null;
        try {
        	corridas = result.get( );
        } catch ( Exception e ) { 
        	if ( e.getCause( ) instanceof ConnectException )
                throw new ConnectException( e.getCause( ).getMessage( ) );
            else
                throw e;    
        }

        logUtil.logPlanObject( String.format( "RESPONSE 'consultarCorridasServidorVentaAsync -> %s%s'", urlVenta + miAction, dsVenta == null ? "" : " [DS: " + dsVenta + "]" ), correlationId, corridas );
        return corridas;
    }

    /**
     * Availability lookup for one category on its own action. Unlike the shared worker, it always
     * sends indConexionFixa=1 and leaves out indConexionRutaFixa and tipoptovtaId. It sends no
     * extra headers, and it falls back to TPV_POR_INTERNET when tipoVentaId is null.
     */
    public Corridas buscarDisponibilidadesCategoria( final int categoriaId, final String urlventa,
    		final String dsventa, final StringEncryptor stringEncryptor, final String tenant, final String correlationId,
    		final String servicio, final Integer claseServicioId, final List<Long> aEmpresasId, final String aFechaCorrida,
    		final int aOrigenId, final int unDestinoId, final Integer puntoVentaId, final Integer tipoVentaId, 
    		final Boolean esViajeRedondo, final Long usuarioId ) throws Exception 
    {
        final String miAction = "/VentaNormal/BuscarDisponibilidadeCategoria.do";
        String empresasId = "";
        if ( aEmpresasId != null && !aEmpresasId.isEmpty( ) ) {
        	// Same join rule as the main query: non-null ids separated by commas, and an empty
        	// string when no id is given.
        	for ( Long eId : aEmpresasId ) { if ( eId != null ) empresasId += ( ( ( empresasId.equals( "" ) ? "" + eId : "," + eId ) ) ); }
        }
    	// categoriaId is the caller's value here and does not depend on esViajeRedondo. The array
    	// has seventeen slots, and the listEmpresaId slot holds an empty string when no company id
    	// is given.
    	String[ ] paramsConsulta = new String [ ] {
				                                "categoriaId="                   			 + categoriaId,
				                                "unaFecCorrida="                 			 + aFechaCorrida,
				                                "unOrigen_id="                   			 + aOrigenId,
				                                "unDestino_id="                  			 + unDestinoId,
				                                "internet="                      			 + true,
				                                "unaHoraCorrida="                			 + "00:00",
				                                ( empresasId.equals( "" ) ? "" : "listEmpresaId=" + empresasId ),
				                                "unTipoVenta_id="                			 + ( tipoVentaId == null ? TPV_POR_INTERNET : tipoVentaId ),
				                                "unPuntoVenta_id="               			 + puntoVentaId,
				                                "esViajeRedondo="                			 + esViajeRedondo,
				                                "diferenciaHuso="                			 + 0,    	    		                                
				                                "ignorarSemDisponibilidade="     			 + true,
				                                "indConexionFixa="							 + 1,
				                                "verificaBPe="							  	 + true,
				                                "usuarioId="								 + usuarioId,
				                                "unaClaseServicio_id=" 						 + claseServicioId,
				                                "unServicio="					 	  		 + servicio
    										};
        
        // Logged before sending, so the parameters stay recorded even if the request or the parse
        // fails.
        logUtil.logString( stringEncryptor, String.format( "REQUEST 'buscarDisponibilidadesCategoriaServidorVenta -> %s%s'", urlventa + miAction, dsventa == null ? "" : " [DS: " + dsventa + "]" ), correlationId, Arrays.toString( paramsConsulta ) );
        
        // Sent without the x-consulta and x-params headers that the main query path adds.
        InputStream miResponse = requisicionHttpToXML.enviaRequisicao( tenant, correlationId, dsventa, urlventa + miAction, paramsConsulta );

        // Registers only Corridas, ItemCorrida and ItemCompra, reading errorCode and errorMessage
        // as attributes. No bloqueiosDeTrecho attribute and no benefit-group collections are
        // mapped here.
        XStream xstream = XStreamSCO.newXStream( );
        xstream.allowTypes( new Class [ ] { Corridas.class, ItemCorrida.class, ItemCompra.class } );
        xstream.autodetectAnnotations( true );
        xstream.alias( "Corridas", Corridas.class );
        xstream.alias( "ItemCorrida", ItemCorrida.class );
        xstream.alias( "ItemCompra", ItemCompra.class );
        xstream.useAttributeFor( Corridas.class, "errorCode" );
        xstream.useAttributeFor( Corridas.class, "errorMessage" );
        xstream.addImplicitCollection( Corridas.class, "itensCorridas" );
        xstream.addImplicitCollection( ItemCorrida.class, "itensCategorias", ItemCompra.class );
        // As in the main path, the cast expects a Corridas root, and parse errors propagate to the
        // caller.
        Corridas corridas = (Corridas) xstream.fromXML( miResponse );
        
        logUtil.logPlanObject( String.format( "RESPONSE 'buscarDisponibilidadesCategoriaServidorVenta -> %s%s'", urlventa + miAction, dsventa == null ? "" : " [DS: " + dsventa + "]" ), correlationId, corridas );
        return corridas;
    }
}
