/*
 * Hands out the StringEncryptor bean that Spring injects, so callers use the context's shared
 * encryptor instead of building their own.
 */
package br.com.lanbemex.api.utils;

import org.jasypt.encryption.StringEncryptor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/** Gives the program's jasypt encryptor (password: jasypt.encryptor.password). */
@Component
public class CryptUtil {

	@Autowired
	private StringEncryptor stringEncryptor;

	public StringEncryptor stringEncryptor() {
		return stringEncryptor;
	}
}
