/*
 * Creates RestTemplates that authenticate with HTTP Basic, using a caller-given or fixed internal
 * username and, as the password, a newly signed internal JWT. getRestTemplate puts the credentials
 * into an Apache HttpClient, while getRestTemplateSecurity(String) sets them on a
 * RestTemplateBuilder; both apply the rest.connect and rest.read timeouts. A token is created each
 * time a template is built, so its expiry counts from construction, not from each request.
 */
package br.com.lanbemex.api.configuration;

import br.com.lanbemex.api.bean.JWTBody;
import br.com.lanbemex.api.constante.Constantes;
import br.com.lanbemex.api.utils.CryptUtil;
import br.com.lanbemex.api.utils.JWTUtil;

import io.jsonwebtoken.SignatureAlgorithm;

import java.time.Duration;
import java.util.Calendar;

import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.HttpClientBuilder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@RefreshScope
@Component("restTemplateSecurity")
public class RestTemplateSecurity {
	
	private final String INTERNAL_SUBJECT = Constantes.INTERNAL_SUBJECT;
	
	@Value("${rest.connect.timeout:2000}")
	private Integer restConnectTimeout;
	
	@Value("${rest.read.timeout:10000}")
	private Integer restReadTimeout;
	
	@Autowired
	private RestTemplateBuilder builder;
	
	@Autowired
	private JWTUtil jwtUtil;
	
	@Autowired
	private CryptUtil cryptUtil;
	
	/**
	 * Uses the fixed username "internal"; the no-argument getRestTemplateSecurity returns the same
	 * kind of template.
	 */
	public RestTemplate getRestTemplate() {
		return getRestTemplate("internal");
	}
	
	public RestTemplate getRestTemplate(String username) {
		return new RestTemplate(getClientHttpRequestFactory(username));
	}
	
	public RestTemplate getRestTemplateSecurity() {
		return getRestTemplate("internal");
	}
	
	/**
	 * The builder adds the Authorization header to every request up front, and because the
	 * injected builder is immutable these settings do not carry over to its other users.
	 */
	public RestTemplate getRestTemplateSecurity(String username) {
		return builder
				.setConnectTimeout(Duration.ofMillis(restConnectTimeout))
				.setReadTimeout(Duration.ofMillis(restReadTimeout))
				.basicAuthentication(username, token())
				.build();
	}
	
    private HttpComponentsClientHttpRequestFactory getClientHttpRequestFactory(String username) {
        HttpComponentsClientHttpRequestFactory clientHttpRequestFactory
          = new HttpComponentsClientHttpRequestFactory();

        clientHttpRequestFactory.setHttpClient(httpClient(username));
        clientHttpRequestFactory.setConnectTimeout(restConnectTimeout);
        clientHttpRequestFactory.setReadTimeout(restReadTimeout);

        return clientHttpRequestFactory;
    }

    private HttpClient httpClient(String username) {
        CredentialsProvider credentialsProvider = new BasicCredentialsProvider();
        // AuthScope.ANY offers these credentials to every host; Apache HttpClient sends them in
        // reply to a 401 challenge rather than on the first request.
        credentialsProvider.setCredentials(AuthScope.ANY, 
        		new UsernamePasswordCredentials(username, token()));
        
        HttpClient client = HttpClientBuilder
          .create()
          .setDefaultCredentialsProvider(credentialsProvider)
          .build();
        
        return client;
    }
    
    // Internal service token, valid for 10 minutes
    private String token() {
    	Calendar cal = Calendar.getInstance();
		cal.add(Calendar.MINUTE, 10);
		JWTBody body = new JWTBody();
		// The subject is the shared internal constant passed through the configured string
		// encryptor, so the token carries its encrypted form; user id and role are the same for
		// every internal call.
		body.setSubject(cryptUtil.stringEncryptor().encrypt(INTERNAL_SUBJECT));
		body.setUserId("api-config");
		body.setRole("ROLE_INTERNAL");
		return jwtUtil.generateToken(SignatureAlgorithm.HS256, body, cal);
    }
}
