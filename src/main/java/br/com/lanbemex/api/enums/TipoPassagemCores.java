/*
 * Pairs each color constant with a label equal to its own name and an image path under
 * /gui/img/tipo_passagem. Because toString returns the label, valueOf(toString()) gives back the
 * same constant.
 */
package br.com.lanbemex.api.enums;

import java.util.Arrays;
import java.util.List;

public enum TipoPassagemCores {
	
	
	VERDE("VERDE","/gui/img/tipo_passagem/verde.png"),
	VERDE_MUSGO("VERDE_MUSGO", "/gui/img/tipo_passagem/verde_musgo.png"),
	LARANJA("LARANJA", "/gui/img/tipo_passagem/laranja.png"),
	BEGE("BEGE", "/gui/img/tipo_passagem/bege.png"),
	LILAS("LILAS", "/gui/img/tipo_passagem/lilas.png"),
	MARROM("MARROM", "/gui/img/tipo_passagem/marrom.png"),
	ROSA("ROSA", "/gui/img/tipo_passagem/rosa.png"),
	ROSA_CHOQUE("ROSA_CHOQUE", "/gui/img/tipo_passagem/rosa_c.png"),
	ROXO("ROXO", "/gui/img/tipo_passagem/roxo.png"),
	AZUL("AZUL", "/gui/img/tipo_passagem/azul.png"),
	AZUL_MARINHO("AZUL_MARINHO", "/gui/img/tipo_passagem/azul_mar.png"),
	AZUL_PISCINA("AZUL_PISCINA", "/gui/img/tipo_passagem/azul_p.png");
	
	private String descricao;
	private String url;
	
	
	
	private TipoPassagemCores(String descricao, String url) {
		this.descricao = descricao;
		this.url = url;
	}
	
	/**
	 * values() builds a new array on each call, so the fixed-size list can be reordered or set
	 * without affecting the enum. However, add and remove on it throw.
	 */
	public static List<TipoPassagemCores> getLista(){
		return Arrays.asList(values());
	}

	@Override
	public String toString() {
		return this.descricao;
	}
	
	public String getUrl() {
		return url;
	}

	/**
	 * Each constant is a single shared instance, so a path set here is seen by every user of that
	 * constant in the JVM.
	 */
	public void setUrl(String url) {
		this.url = url;
	}
	
}
