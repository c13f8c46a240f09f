/*
 * Maps two-character discount codes to constants and descriptions. Its two lookups fall back to
 * different defaults when the code is null or unmatched.
 */
package br.com.lanbemex.api.enums;

import java.util.Arrays;

public enum TipoDescontoBPe {
	NORMAL("00", "Normal"),  
	TARIFA_PROMOCIONAL("01", "Tarifa promocional"),	
	IDOSO("02", "Idoso"),
	CRIANCA("03", "Criança"),
	DEFICIENTE("04", "Deficiente"),
	ESTUDANTE("05", "Estudante"),
	ANIMAL_DOMESTICO("06", "Animal Doméstico"),
	ACORDO_COLETIVO("07", "Acordo Coletivo"),
	PROFISSIONAL_EM_DESLOCAMENTO("08", "Profissional em Deslocamento"),
	PROFISSIONAL_DA_EMPRESA("09", "Profissional da Empresa"),
	JOVEM("10", "Jovem"),
	OUTROS("99", "Outros");
	
	
	private String valor;
	
	private String descricao;

	private TipoDescontoBPe(String valor, String descricao) {
		this.valor = valor;
		this.descricao = descricao;
	}

	public String getValor() {
		return valor;
	}

	public String getDescricao() {
		return descricao;
	}
	
	/**
	 * Null or unmatched input returns TARIFA_PROMOCIONAL, not NORMAL; this includes "5" where "05"
	 * was meant.
	 */
	public static TipoDescontoBPe geTipoDesconto(String valor) {
		if(valor == null) {
			return TARIFA_PROMOCIONAL;
		}
		
		return Arrays.stream(values()).filter(e -> e.getValor().equals(valor)).findFirst().orElse(TARIFA_PROMOCIONAL);
	}
	
	/**
	 * Here the fallback is NORMAL, so null or "42" gives "Normal", while "05" gives "Estudante".
	 */
	public static String descricaoTipoDesconto(String valor) {
		if(valor == null) {
			return NORMAL.getDescricao();
		}
		return Arrays.stream(values()).filter(e -> e.getValor().equals(valor)).findFirst().orElse(NORMAL).getDescricao();
	}
	
	/**
	 * Returns the code, so string concatenation prints "03" rather than CRIANCA; valueOf still
	 * expects the constant name.
	 */
	@Override
	public String toString() {
		return this.valor;
	}
}
