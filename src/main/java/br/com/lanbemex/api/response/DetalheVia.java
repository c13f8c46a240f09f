/*
 * Pairs a route id with its name: the empty constructor leaves both null, and the two-argument one
 * sets both at once.
 */
package br.com.lanbemex.api.response;

public class DetalheVia {
	
	private Integer viaId;
	private String nombvia;
	
	
	public DetalheVia() {
	
	}
	public DetalheVia(Integer viaId, String nombvia) {
		super();
		this.viaId = viaId;
		this.nombvia = nombvia;
	}
	public Integer getViaId() {
		return viaId;
	}
	public void setViaId(Integer viaId) {
		this.viaId = viaId;
	}
	public String getNombvia() {
		return nombvia;
	}
	public void setNombvia(String nombvia) {
		this.nombvia = nombvia;
	}
	
	

}
