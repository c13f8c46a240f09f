/*
 * Builds and reads signed JWTs that carry a subject, a userId and a role. The shorter
 * generateToken overloads fill in defaults: an expiry jwt.validade.minutos from now (60 if unset)
 * and HS256. All of them end in the three-argument form. parseTokenExpiration checks the signature
 * with the same key bytes, refuses a token whose header names an algorithm other than the one
 * asked for, and copies the claims back into a new JWTBody.
 */
package br.com.lanbemex.api.utils;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import br.com.lanbemex.api.bean.JWTBody;
import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.SignatureException;

/**
 * Signs and reads the internal tokens sent as the Basic password of internal calls. The key is
 * the setting jwt.secret; an expired token raises ExpiredJwtException.
 */
@Component
public class JWTUtil {

	private static final String USER_ID = "userId";
	private static final String ROLE = "role";

	@Value("${jwt.secret}")
	private String secret;

	@Value("${jwt.validade.minutos:60}")
	private int validadeMinutos;

	public String generateToken(JWTBody body) {
		Calendar validade = Calendar.getInstance();
		// Example: with the default of 60, a token made at 10:00 expires at 11:00.
		validade.add(Calendar.MINUTE, validadeMinutos);
		return generateToken(body, validade);
	}

	public String generateToken(JWTBody body, Calendar validade) {
		return generateToken(SignatureAlgorithm.HS256, body, validade);
	}

	public String generateToken(SignatureAlgorithm algorithm, JWTBody body, Calendar validade) {
		return Jwts.builder()
				.setSubject(body.getSubject())
				.claim(USER_ID, body.getUserId())
				.claim(ROLE, body.getRole())
				.setExpiration(validade.getTime())
				.signWith(algorithm, key())
				.compact();
	}

	public JWTBody parseTokenExpiration(SignatureAlgorithm algorithm, String token) {
		Jws<Claims> jws = Jwts.parser().setSigningKey(key()).parseClaimsJws(token);
		// This check runs after the signature has been verified, so a token that is validly signed
		// but uses another algorithm still fails with SignatureException.
		if (!algorithm.getValue().equals(jws.getHeader().getAlgorithm())) {
			throw new SignatureException("Algoritmo inválido");
		}
		Claims claims = jws.getBody();
		JWTBody body = new JWTBody();
		body.setSubject(claims.getSubject());
		body.setUserId(claims.get(USER_ID, String.class));
		body.setRole(claims.get(ROLE, String.class));
		body.setExpiration(claims.getExpiration());
		return body;
	}

	private byte[] key() {
		return secret.getBytes(StandardCharsets.UTF_8);
	}
}
