package br.com.lanbemex.api.utils;

public class FiscalUtil {

	/**
	 * The state (UF) at the end of a place description such as "SAO PAULO - SP"; null when the
	 * description ends in no two-letter state.
	 */
	public static String getEstado(String descricao) {
		if (descricao == null) {
			return null;
		}
		String uf = descricao.substring(descricao.lastIndexOf('-') + 1).trim();
		return descricao.contains("-") && uf.length() == 2 ? uf.toUpperCase() : null;
	}

}
