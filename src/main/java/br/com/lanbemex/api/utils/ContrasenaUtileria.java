/*
 * Checks password complexity with length and regex rules built from configurable minimum counts,
 * and hashes passwords. The patterns are compiled from the count fields, so counts must be set
 * before cargarPattern runs. Hashing uses an MD5 digest, which is then Base64-encoded.
 */
package br.com.lanbemex.api.utils;

import br.com.lanbemex.api.exception.BusinessException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public class ContrasenaUtileria {

	private int CANT_MIN_CARACTER = 6;
	private int CANT_MIN_NUMERO = 1;
	private int CANT_MIN_LETRA = 1;
	private int CANT_ESPECIALES = 0;

	private Pattern patternHayNumero = null;
	private Pattern patternHayLetra = null;
	private Pattern patternHayEspeciales = null;

	public ContrasenaUtileria() {
		cargarPattern();
	}

	private void cargarPattern() {

		// With a count of n, "{n,}+" needs n characters in one unbroken run. With n = 2, "a12"
		// passes but "a1b2" fails. The letter pattern below works the same way.
		patternHayNumero = Pattern.compile(String.format(".*[0-9]{%s,}+.*", CANT_MIN_NUMERO));

		patternHayLetra = Pattern.compile(String.format(".*[a-zA-Z]{%s,}+.*", CANT_MIN_LETRA));

		// "\\W" matches any character outside letters, digits and underscore. With the default
		// count of 0, the group may repeat zero times, so every string, even an empty one,
		// matches.
		patternHayEspeciales = Pattern.compile(String.format("((.*[\\W]){%s,})", CANT_ESPECIALES));
	}

	/**
	 * The counts are assigned before cargarPattern because the patterns are compiled from them;
	 * changing a count later has no effect on patterns already built.
	 */
	public ContrasenaUtileria(int cantMinCaracteres, int cantMinNumeros, int cantMinLetra, int cantEspeciales) {
		CANT_ESPECIALES = cantEspeciales;
		CANT_MIN_CARACTER = cantMinCaracteres;
		CANT_MIN_LETRA = cantMinLetra;
		CANT_MIN_NUMERO = cantMinNumeros;

		cargarPattern();
	}

	public static String encriptarContrasena(String contrasena) {

		MessageDigest md;
		try {
			md = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}

		// getBytes uses the platform default charset, so the same password could hash differently
		// on machines with different defaults.
		byte[] pass = md.digest(contrasena.getBytes());

		return Base64.byteArrayToBase64(pass);
	}

	/**
	 * Checks run in the order length, letter, digit, special; the first failure throws a
	 * BusinessException with its message key and the required count. A null password throws
	 * NullPointerException.
	 */
	public void validarContrasenaCompleja(String contrasena) throws BusinessException {
		int length = contrasena.length();

		if (length < CANT_MIN_CARACTER) {
			throw new BusinessException("complejidadContrasena.CANT_MIN_CARACTER",
					new Object[] { CANT_MIN_CARACTER });
		}

		if (!patternHayLetra.matcher(contrasena).find()) {
			throw new BusinessException("complejidadContrasena.CANT_MIN_LETRA",
					new Object[] { CANT_MIN_LETRA });
		}

		if (!patternHayNumero.matcher(contrasena).find()) {
			throw new BusinessException("complejidadContrasena.CANT_MIN_NUMERO",
					new Object[] { CANT_MIN_NUMERO });
		}

		if (!patternHayEspeciales.matcher(contrasena).find()) {
			throw new BusinessException("complejidadContrasena.CANT_ESPECIALES",
					new Object[] { CANT_ESPECIALES });
		}

	}
}
