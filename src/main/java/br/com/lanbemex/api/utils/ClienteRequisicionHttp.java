package br.com.lanbemex.api.utils;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ClienteRequisicionHttp {
	
	private static final int TIME_OUT = 10000;

	@Value("${xstream.read.timeout:0}")
	private Integer xstreamReadTimeout;

	private final PoolingHttpClientConnectionManager miMultiConnManage = new PoolingHttpClientConnectionManager();

	public ClienteRequisicionHttp() {
		miMultiConnManage.setMaxTotal(100); //Pool total de conexões
		miMultiConnManage.setDefaultMaxPerRoute(100); // Pool de Conexoes
	}

	/**
	 * Novo HttpClient sobre o pool de conexoes compartilhado: quem chama o fecha apos cada
	 * requisicao, o pool continua aberto.
	 */
	public CloseableHttpClient getInstancia() {
		RequestConfig config = RequestConfig.custom()
				.setConnectTimeout(TIME_OUT)
				.setSocketTimeout(xstreamReadTimeout == null ? 0 : xstreamReadTimeout)
				.build();
		return HttpClients.custom()
				.setConnectionManager(miMultiConnManage)
				.setConnectionManagerShared(true)
				.setDefaultRequestConfig(config)
				.build();
	}

}
