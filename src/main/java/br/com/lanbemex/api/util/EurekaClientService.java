/*
 * Resolves the base URL of a remote service, identified by the service id that a subclass passes
 * to the constructor. Under the jar-k8s profile it returns a fixed URL set with setServiceURL.
 * Otherwise it looks the service up in the Eureka registry when bootstrap is on, or asks the load
 * balancer. It builds internal Basic Authorization values whose password is a JWT carrying the
 * encrypted session user, and gathers them with the forwarded request headers into parameter maps.
 * It also turns HTTP error responses from the remote service into BusinessException or
 * UnableAcquireConnectionException.
 */
package br.com.lanbemex.api.util;

import br.com.lanbemex.api.bean.JWTBody;
import br.com.lanbemex.api.constante.Constantes;
import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.UnableAcquireConnectionException;
import br.com.lanbemex.api.exception.response.CustomErrorResponse;
import br.com.lanbemex.api.log.CorrelationUUID;
import br.com.lanbemex.api.session.UsuarioSession;
import br.com.lanbemex.api.utils.BootstrapHelper;
import br.com.lanbemex.api.utils.CryptUtil;
import br.com.lanbemex.api.utils.JWTUtil;

import com.google.gson.Gson;
import com.netflix.appinfo.InstanceInfo;
import com.netflix.discovery.EurekaClient;
import com.netflix.discovery.shared.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang3.StringUtils;
import org.jasypt.encryption.StringEncryptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.info.BuildProperties;
import org.springframework.cloud.client.ServiceInstance;
import org.springframework.cloud.client.loadbalancer.LoadBalancerClient;
import org.springframework.core.env.Environment;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public abstract class EurekaClientService {

	private Logger log = LoggerFactory.getLogger(getClass());
	
	private final String INTERNAL_SUBJECT = Constantes.INTERNAL_SUBJECT;

	private String serviceId;
	
	private String serviceURL;

	@Autowired
	private BuildProperties buildProperties;

	@Autowired(required = false)
	private EurekaClient discoveryClient;

	@Autowired
	private LoadBalancerClient loadBalancer;

	@Autowired
	private CorrelationUUID correlationSession;

	@Autowired
	private JWTUtil jwtUtil;
	
	@Autowired
	private CryptUtil cryptUtil;

	@Autowired
	private UsuarioSession usuarioSession;

	@Autowired
	private Environment environment;

	@Autowired
	private BootstrapHelper bootstrapHelper;

	private final Gson gson = new Gson();
	
	/**
	 * Lazily cached profile check; null means the active profiles have not been read yet.
	 */
	private Boolean k8s = null;

	/**
	 * Reads the profiles on the first call only, so later profile changes on the environment are
	 * not seen by this instance.
	 */
	protected boolean isK8S() {
		if (this.k8s == null) {
			this.k8s = Arrays.asList(environment.getActiveProfiles()).contains("jar-k8s");
		}
		return this.k8s;
	}

	protected EurekaClientService(final String serviceIdParam) {
		this.serviceId = serviceIdParam;
	}

	protected void setServiceURL(String serviceURL) {
		this.serviceURL = serviceURL;
	}

	protected String getURL() throws DiscoveryException {
		// "NA" is kept when the correlation lookup throws any exception, so URL resolution still
		// proceeds and logs with a placeholder.
		String correlationId = "NA";
		
		try {
			correlationId = correlationSession.getCorrelationId();
		} catch (Exception e) {}

		return getURL(correlationId);
	}

	protected String getURL(final String correlationId) throws DiscoveryException {
		
		// Returned as given, with no trailing slash or war context appended; it is null unless
		// setServiceURL was called.
		if(isK8S()) {
			return serviceURL;
		}

		// Only the value "war" matters: it adds the service id as a context path at the end.
		String packing = buildProperties.get("packing");
		StringBuilder url = new StringBuilder();

		if (bootstrapHelper.getBootstrap()) {
			try {
				url.append(getURLInstance());
			} catch (Exception e) {
				log.error("[{}] Erro 'URLInstance': {}", new Object[] { correlationId, e.getMessage(), e });
				throw e;
			}

			// getURLInstance returns null when nothing matches, and StringBuilder.append(null)
			// writes the text "null", hence the literal check.
			if (StringUtils.isBlank(url.toString()) || url.toString().equals("null")) {
				throw new DiscoveryException("O Serviço " + serviceId + " não está disponível no momento.");
			}
		} else {
			try {
				ServiceInstance serviceInstance = loadBalancer.choose(serviceId);

				// choose gives null when no instance of the service is available.
				if (serviceInstance == null || serviceInstance.getUri() == null) {
					throw new DiscoveryException("O Serviço " + serviceId + " não está disponível no momento.");
				}

				url.append(serviceInstance.getUri().toString()).append("/");
			} catch (DiscoveryException e) {
				throw e;
			} catch (Exception e) {
				log.error(String.format("[%s] %s", correlationId, e.getMessage()), e);
				throw new DiscoveryException("O Serviço " + serviceId + " não está disponível no momento.");
			}
		}

		if (packing.equals("war")) {
			url.append(serviceId).append("/");
		}

		return url.toString();
	}

	/**
	 * Scans every instance of every registered application and matches the app name
	 * case-insensitively. Each match overwrites the previous one, so the last matching instance
	 * wins. The AtomicReference only serves as a mutable holder the lambda can write. The result
	 * is null when the optional EurekaClient was not injected or when nothing matches.
	 */
	private String getURLInstance() {
		AtomicReference<String> url = new AtomicReference<>(null);

		if (discoveryClient != null) {
			discoveryClient.getApplications().getRegisteredApplications()
					.forEach(app -> app.getInstances().forEach(info -> {
						if (info.getAppName().equalsIgnoreCase(serviceId)) {
							url.set(info.getHomePageUrl());
						}
					}));
		}

		return url.get();
	}
	
	/**
	 * Returns one entry per matching instance, or an empty list without a discovery client. The
	 * app name is lower-cased but serviceId is not, so instances match only when serviceId is
	 * itself lower case.
	 */
	public List<String> getURLs() {
		List<String> list = new ArrayList<>();
        
        String packing = buildProperties.get("packing");
        
        if (discoveryClient != null) {
			for (Application app : discoveryClient.getApplications().getRegisteredApplications()) {
				for (InstanceInfo info : app.getInstances()) {
					if (info.getAppName().toLowerCase().equals(serviceId)) {
						StringBuilder url = new StringBuilder();
						url.append(info.getHomePageUrl());

						if (packing.equals("war")) {
							url.append(serviceId).append("/");
						}
						list.add(url.toString());
					}
				}
			}
		}
        
        return list;
    }

	/**
	 * The short overloads use the injected encryptor, the session user and the current correlation
	 * id. A token made without an explicit expiry lasts one hour.
	 */
	protected String basicAuth(final String auth) {
		return basicAuth(cryptUtil.stringEncryptor(), auth, usuarioSession, correlationSession.getCorrelationId());
	}

	protected String basicAuth(final String auth, Calendar validade) {
		return basicAuth(cryptUtil.stringEncryptor(), auth, validade, usuarioSession, correlationSession.getCorrelationId());
	}

	protected String basicAuth(final StringEncryptor stringEncryptor, final String auth, UsuarioSession usuariosession, String correlationid) {
		Calendar validade = Calendar.getInstance();
		validade.add(Calendar.HOUR, 1);
		return basicAuth(stringEncryptor, auth, validade, usuariosession, correlationid);
	}

	/**
	 * With no session, the JWT subject is INTERNAL_SUBJECT. With a session, the subject is a JSON
	 * copy of the session whose user key comes from the incoming header. The subject is encrypted
	 * and the token becomes the password of user "internal". For example, a token "abc" gives
	 * "Basic " plus Base64 of "internal:abc". On any failure the incoming auth is returned
	 * unchanged, and callers test for this by equality.
	 */
	protected String basicAuth(final StringEncryptor stringEncryptor, final String auth, Calendar validade, UsuarioSession usuariosession, String correlationid) {
		try {
			JWTBody body = new JWTBody();
			String value = INTERNAL_SUBJECT;

			if(usuariosession != null) {
				String cve = cveUsuario(auth, correlationid);
	
				// No usable user key in the incoming header: use the session's one
				if(cve.equals("na") || cve.equals("nd") || cve.equals("internal")) {
					cve = usuariosession.getCveUsuario();
				}
	
				// A fresh object receives only the fields below, so only these reach the
				// serialized subject.
				UsuarioSession usuario = new UsuarioSession();
				usuario.setUsuarioId(usuariosession.getUsuarioId());
				usuario.setCveUsuario(cve);
				usuario.setPuntoventaId(usuariosession.getPuntoventaId());
				usuario.setEstacionId(usuariosession.getEstacionId());
				usuario.setEmpresas(usuariosession.getEmpresas());
				usuario.setTipoventaId(usuariosession.getTipoventaId());
				usuario.setRetornarTodasLocalidades(usuariosession.isRetornarTodasLocalidades());
				usuario.setIsSeguroOpcionalEmpresasPuntoVenda(usuariosession.getIsSeguroOpcionalEmpresasPuntoVenda());
				
				value = gson.toJson(usuario);
			}

			body.setSubject(stringEncryptor.encrypt(value));
			body.setUserId("internal");
			body.setRole("ROLE_INTERNAL");

			final String user = "internal";
			final String pass = jwtUtil.generateToken(body, validade);
			final String encoding = Base64.getEncoder().encodeToString(String.format("%s:%s", user, pass).getBytes());
			return "Basic " + encoding;
		} catch (Exception e) {
			log.error(String.format("[%s] %s", correlationid, e.getMessage()), e);
			return auth;
		}
	}

	/**
	 * Plain Basic value from the given credentials, with null returned if encoding fails.
	 */
	protected String basicAuth(String correlationId, String usuario, String senha) {
		try {
			final String encoding = Base64.getEncoder().encodeToString(String.format("%s:%s", usuario, senha).getBytes());
			return "Basic " + encoding;
		} catch (Exception e) {
			log.error("[{}] {}", new Object[] { correlationId, e.getMessage(), e });
			return null;
		}
	}

	/**
	 * Strips "Basic ", decodes the Base64 and returns the text before the first colon, so
	 * "user:secret" yields "user" and decoded text without a colon is returned whole. It returns
	 * "nd" for a blank header and "na" when decoding fails.
	 */
	private String cveUsuario(String auth, String correlationid) {
		if (StringUtils.isBlank(auth)) {
			return "nd";
		}

		try {
			String decoded = new String(Base64.getDecoder().decode(auth.replace("Basic ", "")));
			final String[] info = decoded.split(":");

			return info[0].toString();
		} catch (Exception e) {
			log.error(String.format("[%s] %s", correlationid, e.getMessage()), e);
			return "na";
		}
	}
	
	public Map<String, String> paramsRequest() {
		Calendar validade = Calendar.getInstance();
		validade.add(Calendar.HOUR, 1);
		return paramsRequest(validade);
	}
	
	public Map<String, String> paramsRequest(Calendar validade) {
		// currentRequestAttributes throws when no request is bound to the current thread, so this
		// overload works only inside a request.
		final ServletRequestAttributes attr = (ServletRequestAttributes)RequestContextHolder.currentRequestAttributes();
		final String authDefault = attr.getRequest().getHeader("Authorization");
		final String authToken = basicAuth(authDefault, validade);
		final String tenant = attr.getRequest().getHeader("x-tenant-id");
		// x-criptografia is forwarded only when basicAuth returned the incoming header unchanged,
		// meaning token generation failed. Otherwise it is null.
		final String criptografia = authToken.equals(authDefault) ? attr.getRequest().getHeader("x-criptografia") : null;
		
		Map<String, String> map = new HashMap<>();
		map.put("correlationId", correlationSession.getCorrelationId());
		map.put("auth", authToken);
		map.put("criptografia", criptografia);
		map.put("tenantId", tenant);

		return map;
	}
	
	/**
	 * Same result as paramsRequest, with a one-hour token, but the header values and correlation
	 * id are passed in rather than read from the current request.
	 */
	public Map<String, String> buildParamsRequest(
			final StringEncryptor stringEncryptor,
			final String correlationId, 
			final UsuarioSession usuario,
			final String headerAuthorization,
			final String headerCriptografia,
			final String headerTenantId) {
		
		final String authToken = basicAuth(stringEncryptor, headerAuthorization, usuario, correlationId);
		final String criptografia = authToken.equals(headerAuthorization) ? headerCriptografia : null;
		
		Map<String, String> map = new HashMap<>();
		map.put("correlationId", correlationId);
		map.put("auth", authToken);
		map.put("criptografia", criptografia);
		map.put("tenantId", headerTenantId);

		return map;
	}
	
	/**
	 * Unlike the overload above, this one forwards x-criptografia unconditionally, even when a new
	 * token replaced the incoming Authorization.
	 */
	public Map<String, String> buildParamsRequest(
			final StringEncryptor stringEncryptor,
			final String correlationId, 
			final UsuarioSession usuario,
			final ServletRequestAttributes attr) {
		
		final String headerAuthorization = basicAuth(stringEncryptor, attr.getRequest().getHeader("Authorization"), usuario, correlationId);
		final String headerTenantId = attr.getRequest().getHeader("x-tenant-id");
		final String headerCriptografia = attr.getRequest().getHeader("x-criptografia");
		
		final String authToken = headerAuthorization;
		final String criptografia = headerCriptografia;
		
		Map<String, String> map = new HashMap<>();
		map.put("correlationId", correlationId);
		map.put("auth", authToken);
		map.put("criptografia", criptografia);
		map.put("tenantId", headerTenantId);

		return map;
	}
	
	/**
	 * Takes the correlation id from the logging MDC.
	 */
	protected void handleHttpClientServerErrorException(HttpStatusCodeException e) throws BusinessException, UnableAcquireConnectionException {
		handleHttpClientServerErrorException(e, MDC.get("correlationId"));
	}

	/**
	 * Always throws. It tries to read the body as a CustomErrorResponse and takes its message and
	 * exception name. If parsing fails, the raw body is kept, or the exception text when the body
	 * is blank. Only the exception name "UnableAcquireConnectionException" maps to that type;
	 * every other case, including a missing name, becomes a BusinessException.
	 */
	protected void handleHttpClientServerErrorException(HttpStatusCodeException e, String correlationId) throws BusinessException, UnableAcquireConnectionException {
		
		String message = StringUtils.isBlank(e.getResponseBodyAsString()) ? e.toString() : e.getResponseBodyAsString();
		String exception = null;
		
		try {
			CustomErrorResponse error = gson.fromJson(message, CustomErrorResponse.class);
			message = error.getMessage();
			exception = error.getException();
		} catch (Exception ex){}
		
		log.error("[{}] {}", new Object[] {correlationId, message, e});
		
		if(StringUtils.isNotBlank(exception) && exception.equals("UnableAcquireConnectionException")) {
			throw new UnableAcquireConnectionException(message);
		} else {
			throw new BusinessException(message);
		}
	}
}
