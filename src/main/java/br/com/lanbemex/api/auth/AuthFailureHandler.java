/*
 * Writes the JSON body for a failed authentication, using the status and message a provider left
 * in the AuthMessage thread-local, or a 401 with a Basic challenge when none was left. It clears
 * that thread-local and builds a JSON object with the same text under three keys. It adds the
 * request's correlation id when one is present, logs the request headers with authorization values
 * masked, and prints the object to the response.
 */
package br.com.lanbemex.api.auth;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.PrintWriter;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.AuthenticationEntryPoint;

public class AuthFailureHandler implements AuthenticationEntryPoint {

	Logger log = LoggerFactory.getLogger(this.getClass());

	/**
	 * One fractional-second digit, so the timestamp carries tenths of a second; the literal Z
	 * matches the UTC clock used below.
	 */
	private static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.S'Z'");

	@Override
	public void commence(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse,
			AuthenticationException e) throws IOException, ServletException {

		String message = AuthMessage.get() == null ? null : AuthMessage.get().getMessage();

		int status = AuthMessage.get() == null ? HttpStatus.UNAUTHORIZED.value() : AuthMessage.get().getStatus();

		// Cleared right after reading, so a later request on the same pooled thread cannot reuse
		// this status and message.
		AuthMessage.release();

		// No provider message means a plain credential failure, so the client gets the Basic
		// challenge and the default text.
		if (message == null) {

			httpServletResponse.addHeader("WWW-Authenticate", "Basic realm=" + "ApiRealm");

			message = "Usuário/Senha inválido";

		}

		String correlationId = httpServletRequest.getHeader("x-correlation-id");

		httpServletResponse.setCharacterEncoding("utf-8");

		httpServletResponse.setContentType("application/json; charset=utf-8");

		httpServletResponse.setStatus(status);

		JsonObject json = new JsonObject();

		json.addProperty("timestamp", LocalDateTime.now(ZoneOffset.UTC).format(formatter));

		json.addProperty("message", message);

		json.addProperty("messagem", message);

		json.addProperty("error", message);

		if (!StringUtils.isBlank(correlationId))

			json.addProperty("id", correlationId);

		json.addProperty("status", status);

		// Logging is wrapped so that any failure while collecting headers cannot stop the response
		// body from being written.
		try {

			List<String> headers = new ArrayList<>();

			for (String h : Collections.list(httpServletRequest.getHeaderNames())) {

				// Any header whose name contains authorization, in any letter case, is logged as
				// *** instead of its value.
				headers.add(h + ": " + (StringUtils.containsIgnoreCase(h, "authorization") ? "***" : httpServletRequest.getHeader(h)));

			}

			log.debug("[{}] AuthFailureHandler {} :: '{} {}' {} - {} {}", correlationId,
					httpServletResponse.getStatus(), httpServletRequest.getMethod(), httpServletRequest.getServletPath(),
					status, message, headers.toString());

		} catch (Exception ex) {
		}

		PrintWriter writer = httpServletResponse.getWriter();

		writer.println(json.toString());

	}

}
