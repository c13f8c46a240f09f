/*
 * Spring Security provider that decides a username and password pair by request path and by
 * username. Open paths (root, monitoring, service-worker scripts, most Swagger paths) pass at
 * once, and so does the Prometheus endpoint with the configured Eureka credentials. The usernames
 * internal, token and internal.512 carry a JWT in the password, and any other username is checked
 * against a remote login service. Successful JWT and remote checks fill the injected
 * UsuarioSession, and each rejection raised here stores a status and message in AuthMessage before
 * throwing, which the failure handler later turns into the HTTP response.
 */
package br.com.lanbemex.api.auth;

import br.com.lanbemex.api.bean.JWTBody;
import br.com.lanbemex.api.constante.Constantes;
import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.FallbackException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.response.UsuarioLogin;
import br.com.lanbemex.api.service.EurekaClientDBAcesso;
import br.com.lanbemex.api.session.UsuarioSession;
import br.com.lanbemex.api.utils.CryptUtil;
import br.com.lanbemex.api.utils.JWTUtil;
import br.com.lanbemex.api.utils.LocalDateTimeHelper;
import br.com.lanbemex.api.utils.TenantHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.Collections;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.jboss.logging.MDC;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.info.BuildProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.http.HttpStatus;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.CredentialsExpiredException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@RefreshScope
@Component("totalbusAuthentication")
public class TotalbusAuthentication implements AuthenticationProvider, CustomAuthentication {

	private Logger log = LoggerFactory.getLogger(this.getClass());

	@Autowired
	private HttpServletRequest request;

	@Autowired
	private EurekaClientDBAcesso apidbAcesso;

	@Autowired
	private JWTUtil jwtUtil;

	@Autowired
	private CryptUtil cryptUtil;

	/**
	 * Filled with the user's ids and settings on a successful JWT or remote login.
	 */
	@Autowired
	private UsuarioSession usuarioSession;

	@Autowired
	private BuildProperties buildProperties;

	@Autowired
	private TenantHelper tenantHelper;

	/**
	 * Defaults to admin when the property is unset; together with the password below, this pair
	 * opens the Prometheus endpoint and the swagger-config path.
	 */
	@Value("${EUREKA.USER:admin}")
	private String eurekaUSR;

	@Value("${EUREKA.PASS:admin}")
	private String eurekaPWD;

	/**
	 * When true, each failed authentication is logged at error level with tenant and username
	 * before being rethrown.
	 */
	@Value("${logging.error.authentication:false}")
	private Boolean showExceptionLogin;

	/**
	 * Reads JSON session data from token subjects and error bodies from remote-login exception
	 * messages.
	 */
	protected final Gson gson = new Gson();

	@Override
	public Authentication authenticate(Authentication authentication) throws AuthenticationException {

		String username = authentication.getName();

		// The credentials object is turned into a string, so it must not be null here.
		String password = authentication.getCredentials().toString();

		return authenticate(username, password);

	}

	@Override
	public Authentication authenticate(String username, String password) {

		String correlationId = correlationId();

		log.debug("[xx] Basic {}", username);

		try {

			// Path checks come first, so on open and Swagger paths any credentials pass, even for
			// the JWT usernames.
			if (authenticateROOT() || authenticateSwagger(username, password))

				return new UsernamePasswordAuthenticationToken(username, password, Collections.emptyList());

			if (authenticatePrometheus(username, password))

				return new UsernamePasswordAuthenticationToken(username, password, Collections.emptyList());

			// These usernames mean the password is a JWT: internal and token use HS256,
			// internal.512 uses HS512, and session data is loaded from the subject in both cases.
			if (username.equals("internal") || username.equals("token"))

				return authenticateInternalJWT(SignatureAlgorithm.HS256, correlationId, username, password, true);

			if (username.equals("internal.512"))

				return authenticateInternalJWT(SignatureAlgorithm.HS512, correlationId, username, password, true);

			return authenticateTotalBus(correlationId, username, password);

		} catch (Exception e) {

			if (showExceptionLogin)

				log.error("[{}] '{}' {} ({})", correlationId, tenantHelper.getTenant(), username, e.toString());

			// The exception is rethrown unchanged; the branch above only adds a log line.
			throw e;

		}

	}

	/**
	 * Grants access without credentials for the application root, for paths starting with
	 * /monitoring and for the two service-worker scripts.
	 */
	protected boolean authenticateROOT() {

		String requestURI = request.getRequestURI().toString();

		try {

			// The context path is stripped only for the root check: context /api with URI /api/
			// gives /, which passes. The other three checks use the raw URI, so /monitoring must
			// begin the full URI.
			int beginIndex = StringUtils.defaultString(request.getContextPath()).length();

			if (beginIndex > 0 && requestURI.startsWith(request.getContextPath()))

				requestURI = requestURI.substring(beginIndex, requestURI.length());

		} catch (Exception e) {

			log.debug("[--] Erro ao formatar a request URI '{}' ({})", requestURI, e.toString());

		}

		if (requestURI.equals("/") || request.getRequestURI().toString().startsWith("/monitoring")

				|| request.getRequestURI().toString().equals("/sw.js")

				|| request.getRequestURI().toString().equals("/sw-runtime-resources-precache.js")

		)

			return true;

		return false;

	}

	/**
	 * With war packaging, Swagger paths also match under a prefix made of a slash plus the
	 * artifact name, besides under the context path; for example, artifact shop and URI
	 * /shop/v3/api-docs match.
	 */
	protected boolean authenticateSwagger(String username, String password) {

		if (request != null && request.getRequestURI() != null) {

			String packing = buildProperties.get("packing");

			String artifact = buildProperties.get("artifact");

			String extra = "";

			if (packing.equals("war"))

				extra = "/".concat(artifact);

			String requestURI = request.getRequestURI().toString();

			// only the swagger-config path requires credentials
			if (isSwaggerPath(requestURI, extra, "/swagger-ui")

					|| isSwaggerPath(requestURI, extra, "/webjars/springfox-swagger-ui/")

					|| isSwaggerPath(requestURI, extra, "/swagger-resources")

					|| isSwaggerPath(requestURI, extra, "/v2/api-docs")

					|| isSwaggerPath(requestURI, extra, "/v3/api-docs")

					// springfox
					|| isSwaggerPath(requestURI, extra, "/configuration/ui")

					|| isSwaggerPath(requestURI, extra, "/configuration/security")

					|| isSwaggerPath(requestURI, extra, "/csrf")

					// open api 3
					|| (isSwaggerPath(requestURI, extra, "/swagger-config")

							&& (username.equals("swagger") && password.equals("<SWAGGER_PASSWORD>")

									|| (username.equals(eurekaUSR) && password.equals(eurekaPWD)))))

				return true;

		}

		return false;

	}

	private boolean isSwaggerPath(String requestURI, String extra, String path) {

		String contextPath = StringUtils.defaultString(request.getContextPath());

		// True when the URI starts with the path under either prefix; an empty prefix matches the
		// bare path itself.
		return requestURI.startsWith(extra.concat(path)) || requestURI.startsWith(contextPath.concat(path));

	}

	protected boolean authenticatePrometheus(String username, String password) {

		// endsWith lets the endpoint match under any context path, but only the configured Eureka
		// pair is accepted.
		return request.getRequestURI().toString().endsWith("/actuator/prometheus")

				&& eurekaUSR.equals(username) && eurekaPWD.equals(password);

	}

	/**
	 * Parses the password as a JWT signed with the given algorithm, checks its subject, role and
	 * expiry, and, when asked, copies user data from the decrypted subject into the session.
	 */
	protected Authentication authenticateInternalJWT(SignatureAlgorithm signatureAlgorithm, String correlationId,
			String username, String password, boolean fetchUserSession) throws BadCredentialsException {

		JWTBody body = null;

		try {

			body = jwtUtil.parseTokenExpiration(signatureAlgorithm, password);

			// For usernames containing token, the expiry, or the word expired, is put in the
			// logging MDC so later log lines carry it.
			if (username.contains("token"))

				MDC.put("tokenExpiration", LocalDateTimeHelper.datetimeToStringInternetUS(body.getExpiration()));

		} catch (ExpiredJwtException e) {

			if (username.contains("token"))

				MDC.put("tokenExpiration", "expired");

			AuthMessage.set(401, "Token expirado.");

			throw new BadCredentialsException("Token expirado.");

		} catch (Exception e) {

			log.error("[{}] Erro na validação do token: {}", correlationId, e.toString());

			AuthMessage.set(401, "Usuário inválido e/ou Token expirado.");

			throw new BadCredentialsException("Usuário inválido e/ou Token expirado.");

		}

		// The role must be ROLE_INTERNAL or ROLE_TOKEN; a missing expiry or an empty subject is
		// rejected the same way.
		if (body == null || body.getExpiration() == null || body.getSubject() == null || body.getSubject().isEmpty()
				|| !(body.getRole().equals("ROLE_INTERNAL") || body.getRole().equals("ROLE_TOKEN"))) {

			log.error("[{}] Erro na validação do token: {}", correlationId, "Usuário inválido.");

			AuthMessage.set(401, "Usuário inválido.");

			throw new BadCredentialsException("Usuário inválido.");

		}

		if (fetchUserSession) {

			String subject = "";

			try {

				// A decryption failure leaves the subject empty. That is not the internal subject
				// and parses to no session, so it ends in the invalid-user rejection below.
				subject = cryptUtil.stringEncryptor().decrypt(body.getSubject());

			} catch (Exception e) {
			}

			// The internal subject marks a service token and leaves the session untouched.
			if (!subject.equals(Constantes.INTERNAL_SUBJECT)) {

				try {

					UsuarioSession login = gson.fromJson(subject, UsuarioSession.class);

					usuarioSession.setUsuarioId(login.getUsuarioId());

					usuarioSession.setCveUsuario(login.getCveUsuario());

					usuarioSession.setPuntoventaId(login.getPuntoventaId());

					usuarioSession.setEstacionId(login.getEstacionId());

					usuarioSession.setEmpresas(login.getEmpresas());

					usuarioSession.setTipoventaId(login.getTipoventaId());

					usuarioSession.setRetornarTodasLocalidades(login.isRetornarTodasLocalidades());

					usuarioSession.setIsSeguroOpcionalEmpresasPuntoVenda(login.getIsSeguroOpcionalEmpresasPuntoVenda());

				} catch (Exception e) {

					log.error("[{}] Erro no retorno da validação de login: {}", correlationId, e.toString());

					AuthMessage.set(401, "Usuário inválido.");

					throw new BadCredentialsException("Usuário inválido.");

				}

			}

		}

		// A second expiry check on the parsed date. When the date is past, the stored message
		// shows it as dd/MM/yyyy HH:mm:ss and a CredentialsExpiredException is thrown instead of
		// BadCredentialsException.
		java.util.Calendar now = java.util.Calendar.getInstance();

		java.util.Calendar cal = java.util.Calendar.getInstance();

		cal.setTime(body.getExpiration());

		if (cal.getTime().before(now.getTime())) {

			log.error("[{}] Erro na validação do token: {}", correlationId, "Token expirado");

			java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

			AuthMessage.set(401, "Token expirado (" + sdf.format(body.getExpiration()) + ")");

			throw new CredentialsExpiredException("Token expirado");

		}

		return new UsernamePasswordAuthenticationToken(username, password, Collections.emptyList());

	}

	/**
	 * Checks the pair against the remote login service and maps its failures to statuses stored in
	 * AuthMessage: BusinessException 400, DiscoveryException 503, ServiceTimeOutException 408, any
	 * other exception 401.
	 */
	protected Authentication authenticateTotalBus(final String correlationId, final String usuario,
			final String senha) {

		boolean isValid = false;

		String message = "Usuário/Senha inválido.";

		try {

			isValid = valid(correlationId, usuario, senha);

		} catch (FallbackException e) {

			isValid = validFB(usuario, senha);

		} catch (Exception e) {

			message = e.getMessage();

			try {

				// Error bodies embedded in exception text are reduced to their message field: text
				// Erro: "{"message":"Bloqueado"}" is cut from the first brace, loses its trailing
				// quote and yields Bloqueado. A null exception message fails inside this try,
				// stays null, and the failure handler then uses its default text and Basic
				// challenge.
				if (message.contains("\"message\":")) {

					message = message.substring(message.indexOf("{"),

							message.endsWith("\"") ? message.length() - 1 : message.length());

					JsonObject jsonObject = gson.fromJson(message, JsonObject.class);

					if (jsonObject.isJsonObject())

						message = jsonObject.get("message").getAsString();

				}

			} catch (Exception ex) {

				log.error("[{}] Erro na verificação do retorno de exceção: {}", correlationId, ex.toString());

			}

			log.error("[{}] Usuário inválido: {}", correlationId, message);

			int status = HttpStatus.UNAUTHORIZED.value();

			if (e instanceof BusinessException)

				status = HttpStatus.BAD_REQUEST.value();

			else if (e instanceof DiscoveryException)

				status = HttpStatus.SERVICE_UNAVAILABLE.value();

			else if (e instanceof ServiceTimeOutException)

				status = HttpStatus.REQUEST_TIMEOUT.value();

			AuthMessage.set(status, message);

			throw new BadCredentialsException(message);

		}

		// A plain false from valid keeps the default message with status 401.
		if (isValid)

			return new UsernamePasswordAuthenticationToken(usuario, senha, Collections.emptyList());

		AuthMessage.set(401, message);

		throw new BadCredentialsException(message);

	}

	/**
	 * Calls the remote login service. A SUCCESS status fills the session, with cveUsuario set to
	 * the submitted username, while a null login or any other status returns false. The three
	 * typed failures are rethrown for status mapping, and any other error becomes
	 * FallbackException.
	 */
	private boolean valid(final String correlationId, final String usuario, final String senha) throws BusinessException,
			DiscoveryException, ServiceTimeOutException, FallbackException {

		String tenant = tenantId();

		try {

			UsuarioLogin login = apidbAcesso.getUsuarioLogin(usuario, senha);

			if (login != null && login.getStatus().equals("SUCCESS")) {

				usuarioSession.setUsuarioId(login.getUsuarioId());

				usuarioSession.setCveUsuario(usuario);

				usuarioSession.setPuntoventaId(login.getPuntoventaId());

				usuarioSession.setEstacionId(login.getEstacionId());

				usuarioSession.setEmpresas(login.getEmpresas());

				usuarioSession.setTipoventaId(login.getTipoventaId());

				usuarioSession.setRetornarTodasLocalidades(login.isRetornarTodasLocalidades());

				usuarioSession.setIsSeguroOpcionalEmpresasPuntoVenda(login.getIsSeguroOpcionalEmpresasPuntoVenda());

				return true;

			}

		} catch (BusinessException | DiscoveryException | ServiceTimeOutException e) {

			log.error("[{}/{}] Erro na validação de login '{}': {}", correlationId, tenant, usuario, e.toString());

			throw e;

		} catch (Exception e) {

			log.error("[{}/{}] Erro: {}", correlationId, tenant, e.getMessage(), e);

			throw new FallbackException();

		}

		return false;

	}

	private boolean validFB(final String usuario, final String senha) {

		return false;

	}

	/**
	 * Reads x-correlation-id from the current request context; a blank or missing header, or no
	 * bound request, gives NA.
	 */
	protected String correlationId() {

		String correlationId = null;

		try {

			ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();

			correlationId = attr.getRequest().getHeader("x-correlation-id");

		} catch (Exception e) {
		}

		return StringUtils.isBlank(correlationId) ? "NA" : correlationId;

	}

	/**
	 * Same lookup for x-tenant-id; here it only tags the log lines in valid.
	 */
	protected String tenantId() {

		String tenant = "NA";

		try {

			ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();

			tenant = attr.getRequest().getHeader("x-tenant-id");

			if (StringUtils.isBlank(tenant))

				tenant = "NA";

		} catch (Exception e) {
		}

		return tenant;

	}

	/**
	 * True only when x-criptografia is true in any letter case; a missing header or no request
	 * context gives false.
	 */
	protected Boolean criptografia() {

		Boolean criptografia = Boolean.FALSE;

		try {

			ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();

			criptografia = Boolean.valueOf(attr.getRequest().getHeader("x-criptografia"));

		} catch (Exception e) {
		}

		return criptografia;

	}

	/**
	 * Exact class match, so subclasses of UsernamePasswordAuthenticationToken are not handled by
	 * this provider.
	 */
	@Override
	public boolean supports(Class<?> aClass) {

		return aClass.equals(UsernamePasswordAuthenticationToken.class);

	}

}
