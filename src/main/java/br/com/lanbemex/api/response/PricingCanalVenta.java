/*
 * Pairs a canalventaId with its desccanalventa text as a Serializable bean that Pricing holds in
 * its canalvendas list; both fields start null and the accessors only store and return them.
 */
package br.com.lanbemex.api.response;

import java.io.Serializable;

public class PricingCanalVenta implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Integer	canalventaId;
	private String	desccanalventa;
	
	public Integer getCanalventaId() {
		return canalventaId;
	}
	public void setCanalventaId(Integer canalventaId) {
		this.canalventaId = canalventaId;
	}
	public String getDesccanalventa() {
		return desccanalventa;
	}
	public void setDesccanalventa(String desccanalventa) {
		this.desccanalventa = desccanalventa;
	}

}
