/*
 * Reads the HTTP Basic credentials of the request bound to the current thread. Each method decodes
 * the Authorization header again on every call and returns either the user part or the password
 * part, so both need an active request that carries that header.
 */
package br.com.lanbemex.api.auth;

import java.util.Base64;

import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Component("infoUserAuthentication")
public class InfoUserAuthentication {

	public String getUsuario() {
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authToken = attr.getRequest().getHeader("Authorization").replace("Basic ", "");
		String decoded = new String(java.util.Base64.getDecoder().decode(authToken));
		// Splitting on every colon leaves the user as the text before the first one, so a decoded
		// "u:p:q" gives "u".
		String[] info = decoded.split(":");
		return info[0].toString();
	}

	public String getSenha() {
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		String authToken = attr.getRequest().getHeader("Authorization").replace("Basic ", "");
		String decoded = new String(java.util.Base64.getDecoder().decode(authToken));
		// A senha pode conter ':'; apenas o primeiro separa usuário e senha
		String[] info = decoded.split(":", 2);
		return info[1].toString();
	}
}
