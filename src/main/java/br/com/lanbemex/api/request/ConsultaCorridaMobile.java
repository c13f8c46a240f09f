/*
 * Describes a mobile trip search: origin, destination, travel timestamp, a round-trip flag and a
 * company filter. Jackson fills it and skips unknown properties. isValid reports whether the three
 * values a search needs are present.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultaCorridaMobile  implements Serializable{

	private static final long serialVersionUID = -1740379554005129885L;
	
	@ApiModelProperty(required = true, value = "Id da localidade de origem")
	private Long origenId;
	@ApiModelProperty(required = true, value = "Id da localidade de destino")
	private Long destinoId;
	/**
	 * The text must include milliseconds and a zone offset, such as a trailing Z, to match the
	 * pattern; text without them does not parse.
	 */
	@ApiModelProperty(required = true, value = "Data(yyyy-MM-dd'T'HH:mm:ss.SSSXXX) da viagem")
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
	private Date fecha;
	@ApiModelProperty(required = true, value = "Identifica se é uma viagem Ida e Volta")
	private Boolean esViajeRedondo;
	@ApiModelProperty(required = true, value = "Define uma ou mais empresas específica")
	private String empresas;

	public Long getOrigenId() {
		return origenId;
	}

	public void setOrigenId(Long origenId) {
		this.origenId = origenId;
	}

	public Long getDestinoId() {
		return destinoId;
	}

	public void setDestinoId(Long destinoId) {
		this.destinoId = destinoId;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public Boolean getEsViajeRedondo() {
		return esViajeRedondo;
	}

	public void setEsViajeRedondo(Boolean esViajeRedondo) {
		this.esViajeRedondo = esViajeRedondo;
	}

	public String getEmpresas() {
		return empresas;
	}

	public void setEmpresas(String empresas) {
		this.empresas = empresas;
	}

	@JsonIgnore
	public boolean isValid() {
		return origenId != null && destinoId != null && fecha != null;
	}

	/**
	 * The output is prefixed ConsultaCorridaBean rather than the class name, which matters when
	 * searching logs.
	 */
	@Override
	public String toString() {
		return "ConsultaCorridaBean [origenId=" + origenId + ", destinoId=" + destinoId + ", fecha=" + fecha
				+ ", esViajeRedondo=" + esViajeRedondo + ", empresas=" + empresas + "]";
	}
	
}
