package br.com.lanbemex.api.utils;

public class Parameters {

	protected String httpSite = "";
	
	/**
	 * @return Retorna o site utilizado na requisição
	 */
	public String getHttpSite() {
		return httpSite;
	}
	
	/**
	 * @param site Configura o site utilizado na requisição
	 */
	public void setHttpSite ( String site ) {
		httpSite = site;
	}

}
