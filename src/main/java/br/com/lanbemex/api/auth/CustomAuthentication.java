/*
 * Contract for authenticating a raw username and password pair.
 */
package br.com.lanbemex.api.auth;

import org.springframework.security.core.Authentication;

public interface CustomAuthentication {

	Authentication authenticate(String username, String password);

}
