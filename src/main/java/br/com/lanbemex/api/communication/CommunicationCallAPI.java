/*
 * Describes each outbound HTTP call as an enum constant that bundles its HTTP method, service id,
 * base URL, relative path and a restTemplateSecurity flag, and formats Portuguese error messages
 * that name the service id.
 */
package br.com.lanbemex.api.communication;

import org.springframework.http.HttpMethod;

public enum CommunicationCallAPI {
	
		/**
		 * Both constants point at the same service id and base URL, and differ only in HTTP method
		 * and path.
		 */
		VendaBrokerCheckExecute(HttpMethod.POST, "api-venda-broker-check", "http://vendabrokercheck:8080/", "queue/check", Boolean.TRUE), 
		VendaBrokerCheckReport(HttpMethod.GET, "api-venda-broker-check", "http://vendabrokercheck:8080/", "queue/report", Boolean.TRUE)
		;
		
	HttpMethod method = null;
	String serviceId = null;
	String serviceURL = null;
	String path = null;
	/**
	 * The FALSE initializer is always replaced, because the constructor assigns the argument, and
	 * both constants pass TRUE.
	 */
	Boolean restTemplateSecurity = Boolean.FALSE;
	
	CommunicationCallAPI(HttpMethod method, String serviceId, String serviceURL, String path, Boolean restTemplateSecurity){
		this.method = method;
		this.serviceId = serviceId;
		this.serviceURL = serviceURL;
		this.path = path;
		this.restTemplateSecurity = restTemplateSecurity;
	}
	
	public HttpMethod getMethod() {
		return method;
	}
	
	public String getId() {
		return this.serviceId;
	}
	
	public String getURL() {
		return this.serviceURL;
	}
	
	public String getPath() {
		return this.path;
	}
	
	public Boolean getRestTemplateSecurity() {
		return this.restTemplateSecurity;
	}
	
	/**
	 * The message says the service is unavailable, e.g. naming 'api-venda-broker-check'.
	 */
	public String messageException() {
		return String.format("O servi\u00e7o '%s' n\u00e3o est\u00e1 dispon\u00edvel no momento.", this.serviceId);
	}

	public String timeoutException() {
		return String.format("Tempo excedido na comunica\u00e7\u00e3o com o servi\u00e7o '%s'", this.serviceId);
	}
}
