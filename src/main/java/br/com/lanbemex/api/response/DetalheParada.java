/*
 * Holds ids and text fields for one parada together with its ciudad and estado; DetalheTramo uses
 * it for origem and destino, and DetalheSecuencia for localidade.
 */
package br.com.lanbemex.api.response;

public class DetalheParada {

	private Integer paradaId;

	private String descparada;

	private Integer ciudadId;

	private String nombciudad;

	private Integer estadoId;

	private String nombestado;

	private String cveestado;

	/**
	 * Leaves every field null, for callers that fill the object through setters.
	 */
	public DetalheParada() {
	}

	/**
	 * Arguments are positional in field order; paradaId, ciudadId and estadoId are all Integer and
	 * the four text fields are all String, so swapped arguments of the same type still compile.
	 */
	public DetalheParada(Integer paradaId, String descparada, Integer ciudadId, String nombciudad, Integer estadoId,
			String nombestado, String cveestado) {
		this.paradaId = paradaId;
		this.descparada = descparada;
		this.ciudadId = ciudadId;
		this.nombciudad = nombciudad;
		this.estadoId = estadoId;
		this.nombestado = nombestado;
		this.cveestado = cveestado;
	}

	public Integer getParadaId() {
		return paradaId;
	}

	public void setParadaId(Integer paradaId) {
		this.paradaId = paradaId;
	}

	public String getDescparada() {
		return descparada;
	}

	public void setDescparada(String descparada) {
		this.descparada = descparada;
	}

	public Integer getCiudadId() {
		return ciudadId;
	}

	public void setCiudadId(Integer ciudadId) {
		this.ciudadId = ciudadId;
	}

	public String getNombciudad() {
		return nombciudad;
	}

	public void setNombciudad(String nombciudad) {
		this.nombciudad = nombciudad;
	}

	public Integer getEstadoId() {
		return estadoId;
	}

	public void setEstadoId(Integer estadoId) {
		this.estadoId = estadoId;
	}

	public String getNombestado() {
		return nombestado;
	}

	public void setNombestado(String nombestado) {
		this.nombestado = nombestado;
	}

	public String getCveestado() {
		return cveestado;
	}

	public void setCveestado(String cveestado) {
		this.cveestado = cveestado;
	}

	/**
	 * Output begins with the label ParadaVO rather than the class name and lists all seven fields,
	 * with nulls printed as null.
	 */
	@Override
	public String toString() {
		return "ParadaVO [paradaId=" + paradaId + ", descparada=" + descparada + ", ciudadId=" + ciudadId
				+ ", nombciudad=" + nombciudad + ", estadoId=" + estadoId + ", nombestado=" + nombestado + ", cveestado="
				+ cveestado + "]";
	}
	
	

}
