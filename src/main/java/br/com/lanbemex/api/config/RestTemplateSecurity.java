/*
 * Builds RestTemplates whose Apache HttpClient carries basic-auth credentials. The user name is
 * "internal" and the password is a JWT minted from an encrypted internal subject, a fixed user id
 * and an internal role. Timeouts come from the same rest.connect/read properties that
 * EurekaConfiguration uses.
 */
package br.com.lanbemex.api.config;

import br.com.lanbemex.api.bean.JWTBody;
import br.com.lanbemex.api.utils.CryptUtil;
import br.com.lanbemex.api.utils.JWTUtil;

import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.HttpClientBuilder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component("restTemplateSecurity")
public class RestTemplateSecurity {

	/**
	 * The subject is stored in the token only after encryption.
	 */
	private final String INTERNAL_SUBJECT = "INTERNAL_SUBJECT_PLACEHOLDER";
	
	@Value("${rest.connect.timeout:2000}")
	private Integer restConnectTimeout;

	@Value("${rest.read.timeout:10000}")
	private Integer restReadTimeout;

	@Autowired
	private JWTUtil jwtUtil;

	@Autowired
	private CryptUtil cryptUtil;
	
	/**
	 * Each call builds a new request factory and HttpClient, so a new token is generated every
	 * time this method runs.
	 */
	public RestTemplate getRestTemplate() {
		return new RestTemplate(getClientHttpRequestFactory());
	}
	
	private HttpComponentsClientHttpRequestFactory getClientHttpRequestFactory() {
	    HttpComponentsClientHttpRequestFactory clientHttpRequestFactory = new HttpComponentsClientHttpRequestFactory();
	    clientHttpRequestFactory.setHttpClient(httpClient());
	    // The factory takes these integers as milliseconds, with defaults of 2000 and 10000.
	    clientHttpRequestFactory.setConnectTimeout(this.restConnectTimeout);
	    clientHttpRequestFactory.setReadTimeout(this.restReadTimeout);
	    return clientHttpRequestFactory;
	}

	// Basic auth credentials carrying an internal JWT as the password
	private HttpClient httpClient(){
		JWTBody body = new JWTBody();
		body.setSubject(cryptUtil.stringEncryptor().encrypt(INTERNAL_SUBJECT));
		body.setUserId("api-config");
		body.setRole("ROLE_INTERNAL");
		CredentialsProvider credentialsProvider = new BasicCredentialsProvider();
		// AuthScope.ANY offers these credentials to any host and realm that sends an
		// authentication challenge.
		credentialsProvider.setCredentials(AuthScope.ANY, new UsernamePasswordCredentials("internal", jwtUtil.generateToken(body)));
	    HttpClient client = HttpClientBuilder.create().setDefaultCredentialsProvider(credentialsProvider).build();
		return client;
	}
}
