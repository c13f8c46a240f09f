package br.com.lanbemex.api.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;

/**
 * Singleton that masks a numeric locator as letters and turns a masked value back into numeric
 * form.
 */
public class LocalizadorHelper {

	private Map<String, String> mapa = new HashMap<>(0);
	private static final LocalizadorHelper INSTANCE = new LocalizadorHelper();

	/**
	 * Construtor da classe
	 */
	private LocalizadorHelper() {
		// Each decimal digit maps to two letters, and the mask picks one at random, so the same
		// locator can give different outputs. None of these letters is in A to F, so they never
		// clash with hex digits.
		mapa.put("1", "GO");
		mapa.put("2", "JM");
		mapa.put("3", "LQ");
		mapa.put("4", "HU");
		mapa.put("5", "NS");
		mapa.put("6", "RV");
		mapa.put("7", "XP");
		mapa.put("8", "IY");
		mapa.put("9", "KZ");
		mapa.put("0", "WT");
	}

	/**
	 * Metodo static utilizado para obtem a instancia da classe.
	 */
	public static LocalizadorHelper getInstance() {
		return INSTANCE;
	}

	/**
	 * Metodo utilizado para gerar o localizador alfa
	 */
	public String getLocalizadorAlfa(final String localizador) {
		// Blank input and all-letter input are returned unchanged, so masking an already masked
		// value does nothing. The part after the first two characters must parse as a long, or
		// NumberFormatException is thrown.
		if (StringUtils.isBlank(localizador) || StringUtils.isAlpha(localizador)) {
			return localizador;
		}

		// Pego parte final do localizador (sem os dois primeiros caracteres)
		String valor = localizador.substring(2, localizador.length());

		// converter o valor numerico para hexadecimal
		String alfa = Long.toHexString(Long.parseLong(valor)).toUpperCase();

		// Example: "010042625575" drops "01", and 42625575 becomes hex 28A6A27. The digits 2, 8, 6
		// and 7 are swapped for letters, giving for example "JIARAMX".
		String novo = "";
		Random gerador = new Random();

		// Substitu a string numerica por letras baseadas no MAPA
		for (int idx = 0; idx < alfa.length(); idx++) {
			String digito = alfa.substring(idx, idx + 1);

			if (mapa.containsKey(digito)) {
				String mascara = mapa.get(digito);
				int r = gerador.nextInt(2);
				novo += mascara.substring(r, r + 1);
			} else {
				novo += digito;
			}
		}

		return novo;
	}

	/**
	 * Metodo utilizado para retornar o localizador real
	 */
	public String getLocalizadorReal(final String localizador) {
		// Blank input and all-digit input are returned unchanged.
		if (StringUtils.isBlank(localizador) || StringUtils.isNumeric(localizador)) {
			return localizador;
		}

		try {
			String novo = "";

			// Substitui as letras da mascara pelos digitos correspondentes do MAPA
			for (int idx = 0; idx < localizador.length(); idx++) {
				String digito = localizador.substring(idx, idx + 1);

				digito = digito.toUpperCase();

				// Hex digits pass through. Any other letter becomes the digit whose pair contains
				// it, and a character found in no pair is dropped.
				if ("ABCDEF1234567890".contains(digito)) {
					novo += digito;
				} else {
					Iterator<Map.Entry<String, String>> iterator = mapa.entrySet().iterator();
					while (iterator.hasNext()) {
						Map.Entry<String, String> entry = iterator.next();
						String chave = entry.getKey();
						String valor = entry.getValue();

						if (valor.contains(digito)) {
							novo += chave;
							break;
						}
					}
				}
			}

			// converte o hexadecimal de volta para decimal
			long local = Long.parseLong(novo, 16);

			// The output always starts with "01", followed by the value padded to ten digits. For
			// example, 28A6A27 gives 42625575, which gives "010042625575".
			String valor = "01" + String.format("%010d", local);
			return valor;
		} catch (Exception e) {
			// Any failure, for example when no characters are left to parse, gives "01" followed
			// by ten zeros.
			return "010000000000";
		}
	}

	public static void main(String[] args) {
		String localizador = "010042625575";

		Map<String, String> mapa = new HashMap<>(0);
		mapa.put("1", "GO");
		mapa.put("2", "JM");
		mapa.put("3", "LQ");
		mapa.put("4", "HU");
		mapa.put("5", "NS");
		mapa.put("6", "RV");
		mapa.put("7", "XP");
		mapa.put("8", "IY");
		mapa.put("9", "KZ");
		mapa.put("0", "WT");

		// Pego parte final do localizador (sem os dois primeiros caracteres)
		String valor = localizador.substring(2, localizador.length());

		// converter o valor numerico para hexadecimal
		String alfa = Long.toHexString(Integer.valueOf(valor)).toUpperCase();

		String novo = "";
		Random gerador = new Random();

		// Substitu a string numerica por letras baseadas no MAPA
		for (int idx = 0; idx < alfa.length(); idx++) {
			String digito = alfa.substring(idx, idx + 1);

			if (mapa.containsKey(digito)) {
				String mascara = mapa.get(digito);
				int r = gerador.nextInt(2);
				novo += mascara.substring(r, r + 1);
			} else {
				novo += digito;
			}
		}

		System.out.println(novo);
	}
}
