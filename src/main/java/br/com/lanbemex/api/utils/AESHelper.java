/*
 * Decodes Base64 text and decrypts it with AES in ECB mode with PKCS5 padding, keyed by the UTF-8
 * bytes of the configured key. A new Cipher is built on each call, so calls share no cipher state.
 */
package br.com.lanbemex.api.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/** Reads Base64 AES (ECB, PKCS5) text made with the key aes.key. */
@Component
public class AESHelper {

	@Value("${aes.key}")
	private String key;

	public String decrypt(String value) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
		return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
	}
}
