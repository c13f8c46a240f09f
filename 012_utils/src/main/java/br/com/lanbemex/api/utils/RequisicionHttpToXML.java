/*
 * Sends a form-encoded POST to a web service and turns the reply into a stream. enviaRequisicao
 * parses "key=value" strings into a Hashtable, adds the session's log flag, and hands off to
 * executeRequest. executeRequest sets timeouts and credentials on the client from
 * ClienteRequisicionHttp, posts the parameters, and rejects replies that are not 200 or that
 * mention an exception. It then deserializes the body with Serializador and wraps the resulting
 * text or bytes in a ByteArrayInputStream. enviaRequisicaoToStr reads that stream back into one
 * string.
 */
package br.com.lanbemex.api.utils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.Hashtable;

import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.methods.PostMethod;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RequisicionHttpToXML {
	
	Logger log = LoggerFactory.getLogger(getClass());
	
	public static int TIME_OUT = 10000; 
	public static int RETRY_COUNT = 1;
	public static int TIME_OUT_RESPUESTA = 40000;
	public static Long usuarioAuditId = -1L;
	
	@Autowired
	private ClienteRequisicionHttp clienteRequisicionHttp;
	
	@Autowired
	private Serializador serializador; 

	public InputStream enviaRequisicao(String unoHostWebService, String[] misParametros) throws Exception{
		return enviaRequisicao(null, unoHostWebService, misParametros);
	}
	
	public InputStream enviaRequisicao(String datasource, String unoHostWebService, String[] misParametros) throws Exception{
		Parameters parameters = new Parameters();
		InputStream resposta = null;
		String[] miString;
		int cantMisParametros = misParametros.length;
		Hashtable<String, Object> misParametrosHash = new Hashtable<String, Object>();
		
		parameters.setHttpSite(unoHostWebService);
		
		// Cada parametro vem no formato "chave=valor"; sem valor, envia "null"
		for (int i = 0; i < cantMisParametros; i++){
			
			// A limit of 2 keeps any later '=' signs in the value, so "a=b=c" gives key "a" with
			// value "b=c". Both "a=" and "a" store the text "null". A repeated key keeps its last
			// value.
			miString = misParametros[i].split("=", 2);
		
			if(miString.length > 1 && !miString[1].isEmpty()){
				
				misParametrosHash.put(miString[0], miString[1]);
			
			}else{
				
				misParametrosHash.put(miString[0], "null");
			
			}
		}
		
		// The log flag is added only once a Session exists. A Session holding a null flag makes
		// Hashtable.put throw NullPointerException.
		if(Session.getInstace() != null) {
			misParametrosHash.put("printLog", Session.getInstace().getLogParameters());
		}
		
		resposta = executeRequest(datasource, unoHostWebService, misParametrosHash, parameters); 
		
		return resposta;
	}
	
	private InputStream executeRequest(String ds, String unoHostWebService,
			Hashtable<String, Object> misParametros, Parameters parameters) throws Exception {

		PostMethod post = new PostMethod(parameters.getHttpSite());
		HttpClient cliente = null;
		int status = 0;
		
		try {
			cliente = clienteRequisicionHttp.getInstancia();
			
			// The connect timeout is TIME_OUT milliseconds; a read timeout of 0 puts no limit on
			// waiting for the reply.
			cliente.setConnectionTimeout(TIME_OUT);
			cliente.setTimeout(0);
			
			UsernamePasswordCredentials miCred = parameters.getCredentials();
			
			if(miCred != null) {
			
				if(parameters.isProxied()) {
				
					HostConfiguration hc = new HostConfiguration();
				
					hc.setProxy(parameters.getProxy(),  parameters.getProxyPort());
					cliente.setHostConfiguration(hc);
					// With a null realm and host, the credentials answer any authentication
					// challenge: from the proxy in this branch, from the server in the other.
					cliente.getState().setProxyCredentials(null, null, miCred);
			
				}else {
					
					cliente.getState().setCredentials(null, null, miCred);
					
				
				}
			
			}
			
			// Hashtable iteration order is unspecified, so the form fields are not sent in
			// insertion order.
			misParametros.forEach((k, v) ->  post.addParameter(k.toString(), v.toString()));
			
			if(ds != null) {
				post.addRequestHeader("Datasource",ds);
			}
			
			status = cliente.executeMethod(post);
			
			// The body must be read before releaseConnection, which frees the connection and its
			// response stream.
			byte[] res = post.getResponseBody();
			
			post.releaseConnection();
			
			if(status != 200) {
				throw new Exception("O servidor retornou um erro (HTTP status code: " + status + ")");
			}else {
				Serializable objeto = null;
				String verificarResposta = new String(res);
				// The match is case-insensitive, anywhere in the body as decoded with the platform
				// charset, and the whole body becomes the exception message.
				if(verificarResposta.toLowerCase().contains("exception"))
					throw new Exception(verificarResposta);
				
				try{
					objeto = (Serializable) serializador.byteArrToObj(res);
				}catch (Exception e) {
					log.error(e.getMessage(), e);
					throw new Exception("O servidor retornou um erro. Erro: " + e.toString());
				}
				
				byte[] data = null;
				if(objeto instanceof String){
					String texto = (String) objeto;
					
					// This strips tab, newline, vertical tab, form feed and carriage return, so
					// "a\r\nb" becomes "ab". Any other deserialized type fails the byte[] cast,
					// and the outer catch logs and rethrows that error.
					data =  texto.replaceAll("[\\t\\n\\x0B\\f\\r]", "").getBytes();
					
				}else data = (byte[]) (byte[]) objeto;
				
				InputStream inflated = new ByteArrayInputStream(data);
				
				return inflated;
			}
		}catch(Exception e){
			log.error(e.getMessage(), e);
			throw e;
		}finally {
			post.releaseConnection();
		}
		
	}
	
	public String enviaRequisicaoToStr(String unoHostWebService, String[] misParametros) throws Exception{
		
		InputStream miIS = enviaRequisicao(unoHostWebService, misParametros);
		
		BufferedReader miBr = new BufferedReader(new InputStreamReader(miIS));
		String miStrIS = "";
		StringBuilder miResponse = new StringBuilder("");
		
		while((miStrIS = miBr.readLine()) != null) {
			miResponse.append(miStrIS);
		}
		
		miBr.close();

		// Lines are joined without separators, and any occurrence of "#NULL#" turns the whole
		// reply into null.
		return ((miResponse.toString().indexOf("#NULL#") != -1) ? null : miResponse.toString());
	}

}
