package br.com.lanbemex.api.utils;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.springframework.stereotype.Component;

@Component
public class ClienteRequisicionHttp {
	
	public static ThreadLocal<HttpClient>threadCliente = new ThreadLocal<HttpClient>();


	/**
	 * Cria um novo HttpClient com pool de conexoes e o associa a thread corrente.
	 * */
	public HttpClient init() {
		try {
			MultiThreadedHttpConnectionManager miMultiConnManage = new MultiThreadedHttpConnectionManager();
			miMultiConnManage.setMaxTotalConnections(100); //Pool total de conexões
			miMultiConnManage.setMaxConnectionsPerHost(100); // Pool de Conexoes
			
			HttpClient cliente = new HttpClient(miMultiConnManage);
			
			threadCliente.set(cliente);
			return cliente;
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	
	
	public HttpClient getInstancia() {
		try {
			HttpClient cliente  = threadCliente.get();
			if(cliente == null) cliente = init();
			return cliente;
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}
	
	public void destroy() {
		threadCliente.set(null);
	}

}
