/*
 * Encrypts text with AES in GCM mode and reads it back. encrypt draws a fresh random 12-byte IV on
 * every call and puts it in front of the cipher text, and decrypt takes the IV back from the first
 * 12 decoded bytes. Both go through cipher, which builds a new Cipher per call from the UTF-8
 * bytes of the configured key, so the byte length of that key sets the AES key size.
 */
package br.com.lanbemex.api.utils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/** AES/GCM with the key aes.gcm.key: Base64 of a 12-byte IV followed by the cipher text. */
@Component
public class AESGSMHelper {

	private static final int IV_LENGTH = 12;
	/**
	 * GCM appends this 16-byte tag to the cipher text, so doFinal returns 16 bytes more than it
	 * was given.
	 */
	private static final int TAG_BITS = 128;

	private final SecureRandom random = new SecureRandom();

	@Value("${aes.gcm.key}")
	private String key;

	public String encrypt(String value) throws Exception {
		byte[] iv = new byte[IV_LENGTH];
		random.nextBytes(iv);
		byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(value.getBytes(StandardCharsets.UTF_8));
		// Example: a 5-byte UTF-8 value gives 5 + 16 = 21 cipher bytes, and 12 + 21 = 33 bytes are
		// Base64-encoded.
		return Base64.getEncoder().encodeToString(ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array());
	}

	public String decrypt(String value) throws Exception {
		byte[] data = Base64.getDecoder().decode(value);
		Cipher cipher = cipher(Cipher.DECRYPT_MODE, java.util.Arrays.copyOf(data, IV_LENGTH));
		return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
	}

	private Cipher cipher(int mode, byte[] iv) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new GCMParameterSpec(TAG_BITS, iv));
		return cipher;
	}
}
