/*
 * Holds connection settings for one remote site: the target URL, the proxy host, port and switch,
 * and at most one credential object. The two credential setters each clear the other kind, so
 * either plain or NT credentials are set, never both. getCredentials hands back whichever one is
 * set, and generateConnection builds a commons-httpclient HttpConnection from a URI string, adding
 * the proxy only when proxied is true.
 */
package br.com.lanbemex.api.utils;

import java.net.URI;

import org.apache.commons.httpclient.HttpConnection;
import org.apache.commons.httpclient.NTCredentials;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.protocol.Protocol;

public class Parameters {
	
	protected String httpSite = "";
	protected String usuario = "usr";
	protected String password = "pwd";
	protected UsernamePasswordCredentials normalCredentials = null;
	protected NTCredentials ntCredentials = null;
	protected String proxy = "";
	protected int proxyPort = 80;
	protected boolean proxied = false;
	
	/**
	 * NTCredentials extends UsernamePasswordCredentials, so both kinds fit this return type. The
	 * result is null when neither kind is set or after clearCredentials.
	 */
	public UsernamePasswordCredentials getCredentials() {
		if(ntCredentials != null) return ntCredentials;
		return normalCredentials;
	}
	
	public String getHttpSite() {
		return httpSite;
	}
	public void setHttpSite(String httpSite) {
		this.httpSite = httpSite;
	}
	
	public void setNormalCredentials(String usuario, String password){
		this.normalCredentials = new UsernamePasswordCredentials(usuario, password);
		this.ntCredentials = null;
	}
	
	public void setNtCredentials(String usuario, String password, String dominio){
		// The third argument is the host that NTCredentials sends with NT authentication; here it
		// is fixed and not taken from the caller.
		this.ntCredentials = new NTCredentials(usuario, password, "203.0.113.10", dominio);
		this.normalCredentials = null;
	}	
	
	public void clearCredentials(){
		this.ntCredentials = null;
		this.normalCredentials = null;
	}
	
	public boolean isNormalCredential(){
		return this.normalCredentials != null;
	}
	
	public boolean isNtCredential(){
		return this.ntCredentials != null;
	}
	
	public String getProxy() {
		return proxy;
	}
	public void setProxy(String proxy) {
		this.proxy = proxy;
	}
	public boolean isProxied() {
		return proxied;
	}
	public void setProxied(boolean proxied) {
		this.proxied = proxied;
	}
	public int getProxyPort() {
		return proxyPort;
	}
	public void setProxyPort(int proxyPort) {
		this.proxyPort = proxyPort;
	}
	public String getPassword() {
		return password;
	}
	public String getUsuario() {
		return usuario;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}
	
	public HttpConnection generateConnection(String uri, int timeOut) throws Exception{
		URI miU = null;
		
		miU = new URI(uri);
		
		String host = miU.getHost();
		int port = miU.getPort();
		String schema = miU.getScheme();
		
		Protocol protocol = Protocol.getProtocol(schema);
		
		HttpConnection connection = new HttpConnection(host, port, protocol);
		
		if (proxied) {
			connection.setProxyHost(this.proxy);
			connection.setProxyPort(this.proxyPort);
		}

		connection.setConnectionTimeout(timeOut);
		return connection;
	}

}
