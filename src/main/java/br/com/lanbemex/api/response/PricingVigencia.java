/*
 * Carries two date ranges as plain strings: inicioDataViagem to fimDataViagem, and inicioDataVenda
 * to fimDataVenda. Nothing here parses the format or checks that each start comes before its end,
 * so callers must validate both.
 */
package br.com.lanbemex.api.response;

public class PricingVigencia {
	
	private String inicioDataViagem;
	private String fimDataViagem;
	private String inicioDataVenda;
	private String fimDataVenda;
	
	public String getInicioDataViagem() {
		return inicioDataViagem;
	}
	public void setInicioDataViagem(String inicioDataViagem) {
		this.inicioDataViagem = inicioDataViagem;
	}
	public String getFimDataViagem() {
		return fimDataViagem;
	}
	public void setFimDataViagem(String fimDataViagem) {
		this.fimDataViagem = fimDataViagem;
	}
	public String getInicioDataVenda() {
		return inicioDataVenda;
	}
	public void setInicioDataVenda(String inicioDataVenda) {
		this.inicioDataVenda = inicioDataVenda;
	}
	public String getFimDataVenda() {
		return fimDataVenda;
	}
	public void setFimDataVenda(String fimDataVenda) {
		this.fimDataVenda = fimDataVenda;
	}
}
