/*
 * Pairs integer codes 0 to 3 with display descriptions. toString shows the description, and
 * getLocalEnderecoApanhe maps a stored code back to its constant.
 */
package br.com.lanbemex.api.enums;

public enum LocalEnderecoApanhe {

	APANHE_EM_CASA(0,"Apanhe em Casa"),
	HOTEL(1,"Hotel"),
	NENHUM(2,"Nenhum"),
	REGIAO_METROPOLITANA(3, "Regi\ufffdo Metropolitana");
	
	private Integer valor;
	private String descricao;

	private LocalEnderecoApanhe(Integer valor, String descricao) {
		this.valor = valor;
		this.descricao = descricao;
	}
	
	public Integer getValor() {
		return valor;
	}
	
	@Override
	public String toString() {
		return descricao;
	}
	
	/**
	 * Calls equals on each constant's code, so a null argument does not throw. Null or any code
	 * outside 0 to 3 returns null.
	 */
	public static LocalEnderecoApanhe getLocalEnderecoApanhe (Integer valor){
		
		if(APANHE_EM_CASA.getValor().equals(valor)){
			return APANHE_EM_CASA;
			
		} else if(HOTEL.getValor().equals(valor)){
			return HOTEL;
			
		} else if(NENHUM.getValor().equals(valor)){
			return NENHUM;
			
		} else if(REGIAO_METROPOLITANA.getValor().equals(valor)){
			return REGIAO_METROPOLITANA;
		}
		return null;
	}
	
	
}
