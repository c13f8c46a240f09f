/*
 * Pairs a secuencia number with the DetalheParada it refers to.
 */
package br.com.lanbemex.api.response;

public class DetalheSecuencia {

	private Integer secuencia;
	
	private DetalheParada localidade;

	public DetalheSecuencia() {

	}

	/**
	 * Keeps the given DetalheParada reference, so later changes to that object show through
	 * getLocalidade.
	 */
	public DetalheSecuencia(Integer secuencia, DetalheParada localidade) {
		this.secuencia = secuencia;
		this.localidade = localidade;
	}

	public Integer getSecuencia() {
		return secuencia;
	}

	public void setSecuencia(Integer secuencia) {
		this.secuencia = secuencia;
	}

	public DetalheParada getLocalidade() {
		return localidade;
	}

	public void setLocalidade(DetalheParada localidade) {
		this.localidade = localidade;
	}

	/**
	 * Nests the stop's own toString, giving text such as SecuenciaVO [secuencia=1,
	 * localidade=ParadaVO [...]].
	 */
	@Override
	public String toString() {
		return "SecuenciaVO [secuencia=" + secuencia + ", localidade=" + localidade + "]";
	}
	
	
}
