package br.com.lanbemex.api.utils;

/** Base64 text of bytes, as the password digest and the sale's ticket data are sent. */
public final class Base64 {

	private Base64() {
	}

	public static String byteArrayToBase64(byte[] bytes) {
		return java.util.Base64.getEncoder().encodeToString(bytes);
	}
}
