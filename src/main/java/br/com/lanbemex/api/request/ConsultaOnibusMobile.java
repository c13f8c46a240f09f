/*
 * Describes a mobile bus query for one trip: trip id, timestamp, origin and destination, with an
 * optional contingency flag. Jackson fills it and skips unknown properties. isValid reports
 * whether the four required values are present.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultaOnibusMobile implements Serializable {

	private static final long serialVersionUID = -9096673669701628705L;

	@ApiModelProperty(required = true, value = "Id do serviço")
	private Long corridaId;
	/**
	 * The timestamp text must carry milliseconds and a zone offset to match the pattern.
	 */
	@ApiModelProperty(required = true, value = "Data(yyyy-MM-dd'T'HH:mm:ss.SSSXXX) da viagem")
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
	private Date fecha;	
	@ApiModelProperty(required = true, value = "Id da localidade de origem")
	private Long origenId;
	@ApiModelProperty(required = true, value = "Id da localidade de destino")
	private Long destinoId;
	/**
	 * Exposed through getContingencia and setContingencia, so its JSON name is contingencia;
	 * Jackson's default visibility does not use the private field name.
	 */
	private Boolean isContingencia;

	public Long getCorridaId() {
		return corridaId;
	}

	public void setCorridaId(Long corridaId) {
		this.corridaId = corridaId;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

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

	public boolean isValid() {
		return corridaId != null && fecha != null && origenId != null && destinoId != null;
	}
	
	public Boolean getContingencia() {
		return isContingencia;
	}

	public void setContingencia(Boolean isContingencia) {
		this.isContingencia = isContingencia;
	}

	@Override
	public String toString() {
		return "ConsultaAutobusBean [corridaId=" + corridaId + ", fecha=" + fecha + ", origenId=" + origenId
				+ ", destinoId=" + destinoId + ", contingencia=" + isContingencia + "]";
	}
}
