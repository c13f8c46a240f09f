/*
 * Pairs a list of DetalheTramo with a list of DetalheSecuencia.
 */
package br.com.lanbemex.api.response;

import java.util.List;

public class DetalheCorrida {
	
	/**
	 * Both lists start null and the setters keep the given reference, so callers must check for
	 * null before iterating.
	 */
	private List<DetalheTramo> lsTramo;
	
	private List<DetalheSecuencia> lsSecuencia;

	public List<DetalheTramo> getLsTramo() {
		return lsTramo;
	}

	public void setLsTramo(List<DetalheTramo> lsTramo) {
		this.lsTramo = lsTramo;
	}

	public List<DetalheSecuencia> getLsSecuencia() {
		return lsSecuencia;
	}

	public void setLsSecuencia(List<DetalheSecuencia> lsSecuencia) {
		this.lsSecuencia = lsSecuencia;
	}
	
	

}
