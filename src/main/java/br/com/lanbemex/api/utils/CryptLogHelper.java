/*
 * Holds one jasypt password-based encryptor. Its password is set once in the constructor from
 * log.crypt.password, and stringEncryptor hands that same instance to every caller that encrypts
 * or decrypts logged payloads.
 */
package br.com.lanbemex.api.utils;

import org.jasypt.encryption.StringEncryptor;
import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/** The jasypt encryptor of logged payloads, with its own password (log.crypt.password). */
@Component
public class CryptLogHelper {

	private final StandardPBEStringEncryptor encryptor = new StandardPBEStringEncryptor();

	public CryptLogHelper(@Value("${log.crypt.password}") String password) {
		encryptor.setPassword(password);
	}

	public StringEncryptor stringEncryptor() {
		return encryptor;
	}
}
