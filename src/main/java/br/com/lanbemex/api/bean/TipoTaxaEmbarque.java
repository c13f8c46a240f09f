/*
 * Two static string labels; the instance setters overwrite those static values for every user of
 * the class.
 */
package br.com.lanbemex.api.bean;

public class TipoTaxaEmbarque {
	public static String W2i = "w2i";
	public static String CURITIBA = "CURITIBA";
	
	public String getW2i() {
		return W2i;
	}
	public void setW2i(String w2i) {
		W2i = w2i;
	}
	public String getCURITIBA() {
		return CURITIBA;
	}
	public void setCURITIBA(String cURITIBA) {
		CURITIBA = cURITIBA;
	}

}
