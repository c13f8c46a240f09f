/*
 * Sends form-encoded POST requests to a sales server and returns the decoded response body as an
 * InputStream. All overloads funnel into the seven-argument enviaRequisicao, which defaults the
 * tenant, turns "key=value" strings into form fields and times the call. executeRequest then adds
 * headers, executes through the client from ClienteRequisicionHttp, rejects bad status codes and
 * bodies, deserializes through Serializador and maps timeouts and refused connections to their own
 * exceptions. Outcomes are counted through xstreamMetrics per tenant, method and responding host,
 * and @RefreshScope lets a context refresh pick up changed properties.
 */
package br.com.lanbemex.api.utils;

import br.com.lanbemex.api.exception.ReadTimeOutException;
import br.com.lanbemex.api.exception.VentaOfflineException;
import br.com.lanbemex.api.exception.WAFBlockedException;
import br.com.lanbemex.api.utils.micrometer.XStreamMetrics;

import io.micrometer.core.instrument.Timer;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@RefreshScope
@Component
public class RequisicionHttpToXML { 
	Logger log = LoggerFactory.getLogger(this.getClass());
	
	@Autowired
	private ClienteRequisicionHttp clienteRequisicionHttp;
	
	@Autowired
	private Serializador serializador;
	
	@Autowired
	private XStreamMetrics xstreamMetrics;
	
	@Value("${spring.application.name}")
	private String applicationName;

	@Value("${api.tag:na}")
	private String apiTag;

	/**
	 * Used here only in the timeout log and the ReadTimeOutException message; nothing in this
	 * class applies it to the request.
	 */
	@Value("${xstream.read.timeout:0}")
	private Integer xstreamReadTimeout;
	
	/**
	 * Whole minutes: with the default 2, any call lasting 120000 ms or more is logged as slow.
	 */
	@Value("${xstream.exceeded.time.warning:2}")
	private Integer exceededTimeWarning;
	
	@Value("${waf.detect.enabled:true}")
	private Boolean wafDetectEnabled;

	/**
	 * Matched with String.contains, so one value can list several codes, e.g. "403,429" also
	 * matches a 429 response.
	 */
	@Value("${waf.detect.statuscode:403}")
	private String wafDetectStatusCode;
	
	/**
	 * Tenant comes from the current request's x-tenant-id header, the metric method name from the
	 * URL; no datasource and no extra headers are sent.
	 */
	public InputStream enviaRequisicao(String correlationId,  String unoHostWebService, String[] misParametros ) throws Exception
	{
		return enviaRequisicao(getTenant(), correlationId, null, unoHostWebService, misParametros, methodName(unoHostWebService), new HashMap<String, String>());
	}

	public InputStream enviaRequisicao(String tenant, String correlationId, String datasource,  String unoHostWebService, String[] misParametros ) throws Exception
	{
		return enviaRequisicao(tenant, correlationId, datasource, unoHostWebService, misParametros, methodName(unoHostWebService), new HashMap<String, String>());
	}	
	
	public InputStream enviaRequisicao(String tenant, String correlationId, String datasource, String unoHostWebService, String[] misParametros, Map<String, String> header ) throws Exception
	{
		return enviaRequisicao(tenant, correlationId, datasource, unoHostWebService, misParametros, methodName(unoHostWebService), header);
	}

	public String enviaRequisicaoToStr(String correlationId, String unoHostWebService, String[] misParametros ) throws Exception
	{
		return enviaRequisicaoToStr(correlationId, unoHostWebService, misParametros, methodName(unoHostWebService));
	}

	private String methodName(String unoHostWebService) {
		String method = unoHostWebService;
		String[] parts = unoHostWebService.split("/");
		// For "/" the split yields an empty array and parts[-1] throws, so the whole URL is kept
		// as the name.
		try {
			method = parts[parts.length-1];
			method = method.replace(".do", "");
		} catch (Exception e) {}
		return method;
	}
	
	public InputStream enviaRequisicao(String correlationId, String unoHostWebService, String[] misParametros, String method ) throws Exception
	{
		return enviaRequisicao(getTenant(), correlationId, null, unoHostWebService, misParametros, method, new HashMap<String, String>());
	}

	public InputStream enviaRequisicao(String tenant, String correlationId, String datasource, String unoHostWebService, String[] misParametros, String method ) throws Exception
	{
		return enviaRequisicao(tenant, correlationId, datasource, unoHostWebService, misParametros, method, new HashMap<String, String>());
	}

	/**
	 * misParametros must not be null, since the loop reads its length. A null or blank tenant
	 * becomes "default" so every metric gets a tenant tag.
	 */
	public InputStream enviaRequisicao(String tenant, String correlationId, String datasource, String unoHostWebService, String[] misParametros, String method, Map<String, String> header) throws Exception
	{
		if (tenant == null || tenant.trim().isEmpty()) {
			tenant = "default";
		}
		
		Parameters parameters = new Parameters();
		parameters.setHttpSite( unoHostWebService );
		
		int miI;
		String[] miString;		
		Hashtable<String, Object> misParametrosHash = new Hashtable<String, Object>();
		for(miI=0 ; miI < misParametros.length ; miI++ )
		{
			// Splits on the first '=' only, so "obs=a=b" stores key obs with value "a=b"; "flag"
			// and "flag=" store the literal text "null". A repeated key keeps its last value.
			miString = misParametros[miI].split("=", 2);
			
			if(miString.length > 1 && !miString[1].isEmpty())
			{
				misParametrosHash.put(miString[0], miString[1]);
			}
			else
				misParametrosHash.put(miString[0], "null");
		}

		//
		// preenche o printLog.
		//
		if( Session.getInstace() != null ) {
			// Added after the caller's pairs, so it replaces any printLog entry passed in
			// misParametros.
			misParametrosHash.put("printLog", Session.getInstace().getLogParameters());
		}		
		
		
		InputStream is = null;

		Timer timer = xstreamMetrics.createTimeRecord(tenant, method);	
		long start = System.currentTimeMillis();
		
		// The finally block records the duration even when executeRequest throws, so failures and
		// timeouts also reach the timer and the slow warning.
		try {
			is = executeRequest(tenant, correlationId, datasource, unoHostWebService, misParametrosHash, parameters, method, header);			
		} finally {
			long millis = System.currentTimeMillis() - start;
			timer.record(millis, TimeUnit.MILLISECONDS);
			
			long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
			
			// Example: 150000 ms gives minutes = 2, the remaining 30000 ms gives seconds = 30,
			// logged as 00:02:30.
			if (minutes >= exceededTimeWarning) {
				millis -= TimeUnit.MINUTES.toMillis(minutes);
				long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
				
				log.warn("[{}] [{}] Alerta de comunicação lenta para o endpoint '{}' ({})", correlationId, Thread.currentThread().getName(), unoHostWebService, String.format("00:%02d:%02d", minutes, seconds));
			}
		}
		
		return is;

	}

	/**
	 * Builds and runs the POST, then turns the body into a stream; every failure path updates
	 * metrics before throwing.
	 */
	private InputStream executeRequest(String tenant, String correlationId, String ds, String unoHostWebService,
			                                        Hashtable<String, Object> misParametros, Parameters parameters, String method,
			                                        Map<String, String> header) throws Exception {
		
		if (correlationId == null) {
			correlationId = "NA";
		}		
		
		HttpPost post = new HttpPost( parameters.getHttpSite() );
		
		// The Datasource header is sent only when a datasource was given.
		if(ds!=null) {
			post.addHeader("Datasource",ds);
		}

		if(correlationId!=null)
				post.addHeader("x-correlation-id",correlationId);
		
		post.addHeader("x-api-tag",apiTag);
		post.addHeader("x-application-name",applicationName);
		
		// Caller headers go after the fixed ones; addHeader appends, so a repeated name sends both
		// values.
		header.forEach((k, v) -> post.addHeader(k, v));

		List <NameValuePair> urlParameters = new ArrayList <NameValuePair>();

		// Field order follows Hashtable iteration, not the order the caller passed the pairs in.
		misParametros.forEach((k, v) -> urlParameters.add(new BasicNameValuePair(k.toString(), v.toString())));
		
		// With no fields the POST is sent without a body.
		if (!urlParameters.isEmpty()) {
			post.setEntity( new UrlEncodedFormEntity( urlParameters ) );
		}

		// Counted before executing, so attempts that later time out or fail are included.
		xstreamMetrics.processRequestsCounter();
		xstreamMetrics.processRequestsEmpresaCounter(tenant);
		String hostname = "ND";
		String hostaddress = "ND";

		InputStream inflated = null;
		
		long init = System.currentTimeMillis();

		// Try-with-resources closes both the response and the client returned by getInstancia when
		// this call ends.
		try(CloseableHttpClient httpClient = clienteRequisicionHttp.getInstancia();
				CloseableHttpResponse response = httpClient.execute( post );) {
		
			// A failure reading headers is only logged; hostname and hostaddress then stay "ND"
			// for the metrics below.
			try {				
				List<Header> headers = Arrays.asList(response.getAllHeaders());
				Optional<Header> hostName = headers.stream().filter(h -> h.getName().equals("HOST_NAME")).findFirst();
				Optional<Header> hostAddress = headers.stream().filter(h -> h.getName().equals("HOST_ADDRESS")).findFirst();
				if (hostName.isPresent() || hostAddress.isPresent()) {
					hostname =  hostName.isPresent() ? hostName.get().getValue() : "ND";
		 			hostaddress = hostAddress.isPresent() ? hostAddress.get().getValue() : "ND";
					log.info("[{}] [{}] Request respondida pelo hostname '{}' em {} ms ({})", correlationId, Thread.currentThread().getName(), hostname, System.currentTimeMillis()-init, hostaddress);
				}
				
				
			}catch (Exception e) {
				log.error("[{}] [{}] Erro ao recuperar os headers ({})", correlationId, Thread.currentThread().getName(), e.getMessage());
			}
			xstreamMetrics.processResponseHostNameEmpresaCounter(tenant, hostname, hostaddress);
			
			// Any status other than 200, including other 2xx codes such as 204, is treated as an
			// error.
			if (response.getStatusLine().getStatusCode() != 200) {
				xstreamMetrics.processExceptionCodeCounter(response.getStatusLine().getStatusCode());
				xstreamMetrics.processExceptionCodeEmpresaCounter(tenant, response.getStatusLine().getStatusCode(), hostname, hostaddress);
				xstreamMetrics.processExceptionEndPointCounter(method, "StatusCode " + response.getStatusLine().getStatusCode());
				xstreamMetrics.processExceptionEndPointEmpresaCounter(tenant, method, "StatusCode " + response.getStatusLine().getStatusCode(), hostname, hostaddress);
				xstreamMetrics.processExceptionCounter();
				xstreamMetrics.processExceptionEmpresaCounter(tenant, hostname, hostaddress);
				
				log.error("[{}] [{}] O servidor de vendas retornou um erro - HTTP status code: "+response.getStatusLine().getStatusCode()+" (Endpoint: {})", correlationId, Thread.currentThread().getName(), unoHostWebService);
				
				// With WAF detection off, or a status not listed, a generic Exception carrying the
				// code is thrown instead.
				if (wafDetectEnabled && wafDetectStatusCode.contains(String.valueOf(response.getStatusLine().getStatusCode()))) {
					log.error("[{}] [{}] WAF detected", correlationId, Thread.currentThread().getName());
					throw new WAFBlockedException();
				} else {
					throw new Exception("O servidor de vendas retornou um erro (HTTP status code: "+response.getStatusLine().getStatusCode() +")");
				}	
				
			}

			HttpEntity entity = response.getEntity();
			// The whole body is read into memory before any check.
			byte[] res = EntityUtils.toByteArray( entity );
			Serializable objeto = null;

			// Decoded with the platform default charset; a body containing "exception" in any
			// letter case is rejected with the body as the message, before deserialization.
			String verificarResposta = new String(res);
			if (verificarResposta.toLowerCase().contains("exception")) {
				xstreamMetrics.processExceptionCounter();
				xstreamMetrics.processExceptionEmpresaCounter(tenant, hostname, hostaddress);
				xstreamMetrics.processExceptionEndPointCounter(method, "exception");
				xstreamMetrics.processExceptionEndPointEmpresaCounter(tenant, method, "exception", hostname, hostaddress);
				throw new Exception(verificarResposta);
			}

			try{
				objeto = (Serializable) serializador.byteArrToObj(res);
			}
			catch (Exception e) {
				
				xstreamMetrics.processExceptionCounter();
				xstreamMetrics.processExceptionEmpresaCounter(tenant, hostname, hostaddress);
				xstreamMetrics.processExceptionEndPointCounter(method, "exception");
				xstreamMetrics.processExceptionEndPointEmpresaCounter(tenant, method, "exception", hostname, hostaddress);
				
				log.error("[{}] [{}] Erro: {} (Endpoint: {})", correlationId, Thread.currentThread().getName(), e.getMessage(), unoHostWebService, e);
				throw new Exception("O servidor retornou um erro. Erro: " + e.toString());				
			}

			byte[] data=null;
			// A String result has tabs, line feeds, vertical tabs, form feeds and carriage returns
			// removed and is re-encoded as UTF-8; any other result is cast to byte[], and a
			// different type fails with ClassCastException.
			if( objeto instanceof String ) {
				String texto = (String) objeto;
				data = texto.replaceAll("[\\t\\n\\x0B\\f\\r]", "").getBytes(StandardCharsets.UTF_8);
			}
			else {
				data = (byte[]) objeto;
			}
			
			inflated = new ByteArrayInputStream( data );
		} catch (SocketTimeoutException | ConnectTimeoutException e) {
			
			// Timeouts are counted on their own counters; when no response arrived the host tags
			// are still "ND".
			xstreamMetrics.processReadTimeOutCounter();
			xstreamMetrics.processReadTimeOutEmpresaCounter(tenant, hostname, hostaddress);
			xstreamMetrics.processExceptionEndPointCounter(method,"ReadTimeOut");
			xstreamMetrics.processExceptionEndPointEmpresaCounter(tenant, method, "ReadTimeOut", hostname, hostaddress);
			
			log.error("[{}] [{}] Tempo de '{} ms' excedido. (Endpoint: {})", correlationId, Thread.currentThread().getName(), xstreamReadTimeout, unoHostWebService, e);
			
			throw new ReadTimeOutException(String.format("Tempo de '%d ms' excedido. (Endpoint: %s)", xstreamReadTimeout, unoHostWebService));
		} catch (ConnectException e) {
			
			// A refused or failed connection is reported as VentaOfflineException for the
			// endpoint.
			xstreamMetrics.processExceptionCounter();
			xstreamMetrics.processExceptionEmpresaCounter(tenant, hostname, hostaddress);
			xstreamMetrics.processExceptionEndPointCounter(method, "Sistema Offline");
			xstreamMetrics.processExceptionEndPointEmpresaCounter(tenant, method, "Sistema Offline", hostname, hostaddress);
			throw new VentaOfflineException(unoHostWebService);
			
		} catch (Exception e) {
			// Exceptions thrown inside the try block, such as the status and body errors above,
			// also pass through here and are logged again before being rethrown unchanged.
			log.error("[{}] [{}] Erro no processo de comunicação: {} (Endpoint: {})", correlationId, Thread.currentThread().getName(), e.toString(), unoHostWebService, e);
			throw e;
		}		
		return inflated;
	}

	
	/**
	 * Uses the tenant from the current request and no datasource.
	 */
	public String enviaRequisicaoToStr(String correlationId, String unoHostWebService, String[] misParametros, String method ) throws Exception
	{
		InputStream miIS = enviaRequisicao(correlationId, unoHostWebService, misParametros, method);
		BufferedReader miBr = new BufferedReader(new InputStreamReader(miIS, StandardCharsets.UTF_8)); 
		    
		StringBuilder miResponse = new StringBuilder( "" );
		String miStrIS= "";

		// readLine drops line breaks, so the lines are joined with no separator.
		while( (miStrIS = miBr.readLine()) != null )
		{
			miResponse.append( miStrIS ); 
		}

		miBr.close();
		// A response containing the marker "#NULL#" anywhere is returned as null.
		return (miResponse.toString().indexOf("#NULL#")==-1) ? miResponse.toString() : null;
	}
	
    /**
     * Outside a servlet request thread currentRequestAttributes throws, and the catch returns
     * "default"; a missing or blank header gives "default" too.
     */
    public String getTenant() {
    	try {
	    	ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
			String tenant = attr.getRequest().getHeader("x-tenant-id");
			if (tenant == null || tenant.trim().isEmpty()) {
				return "default";
			}
			return tenant;
    	} catch (Exception e) {
    		return "default";
    	}
    }
	
}
