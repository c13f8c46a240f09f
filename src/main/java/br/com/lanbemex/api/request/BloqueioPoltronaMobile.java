/*
 * Request body for blocking seats from a mobile client. It carries the client id, an operation
 * number, a device identifier, the boarding date-time, a list of tickets and two boxed flags.
 * Jackson fills it from JSON and skips unknown properties. The date is converted by dedicated
 * serializer and deserializer classes instead of the default Date handling.
 */
package br.com.lanbemex.api.request;

import br.com.lanbemex.api.response.override.Boleto;
import br.com.lanbemex.api.utils.JsonDateDeserializer;
import br.com.lanbemex.api.utils.JsonDateSerializer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Extra JSON properties are ignored, so clients may send fields this class does not declare.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BloqueioPoltronaMobile implements Serializable {

	private static final long serialVersionUID = 9060622205420546746L;

	private Long clienteId;
	
	private String numeroOperacion;
	
	private String imei;
	
	/**
	 * JsonDateSerializer and JsonDateDeserializer handle conversion in both directions. The
	 * documented pattern includes milliseconds and a zone offset, for example
	 * 2020-01-31T14:05:00.000-03:00.
	 */
	@JsonSerialize(using = JsonDateSerializer.class)
	@JsonDeserialize(using = JsonDateDeserializer.class)
	@ApiModelProperty("Formato: yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
	private Date dataHoraEmbarque;
	
	/**
	 * Stored and returned as the same reference. It is null when the field is absent, with no
	 * empty-list default.
	 */
	private List<Boleto> boletos;
	
	private Boolean esViajeRedondo;
	
	/**
	 * The getter is named getIsContingencia, so Jackson's bean naming maps it to the JSON property
	 * isContingencia.
	 */
	private Boolean isContingencia;
	
	public Long getClienteId() {
		return clienteId;
	}

	public void setClienteId(final Long clienteId) {
		this.clienteId = clienteId;
	}

	public String getNumeroOperacion() {
		return numeroOperacion;
	}

	public void setNumeroOperacion(final String numeroOperacion) {
		this.numeroOperacion = numeroOperacion;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(final String imei) {
		this.imei = imei;
	}

	public Date getDataHoraEmbarque() {
		return dataHoraEmbarque;
	}

	public void setDataHoraEmbarque(final Date dataHoraEmbarque) {
		this.dataHoraEmbarque = dataHoraEmbarque;
	}

	public List<Boleto> getBoletos() {
		return boletos;
	}

	public void setBoletos(final List<Boleto> boletos) {
		this.boletos = boletos;
	}

	public Boolean getEsViajeRedondo() {
		return esViajeRedondo;
	}

	public void setEsViajeRedondo(final Boolean esViajeRedondo) {
		this.esViajeRedondo = esViajeRedondo;
	}

	public Boolean getIsContingencia() {
		return isContingencia;
	}

	public void setIsContingencia(final Boolean isContingencia) {
		this.isContingencia = isContingencia;
	}

	/**
	 * The Date here prints through Date.toString, not the pattern used for JSON.
	 */
	@Override
	public String toString() {
		return "BloqueioPoltronaMobile [clienteId=" + clienteId + ", numeroOperacion=" + numeroOperacion + ", imei="
				+ imei + ", dataHoraEmbarque=" + dataHoraEmbarque + ", boletos=" + boletos + ", esViajeRedondo="
				+ esViajeRedondo + ", isContingencia=" + isContingencia + "]";
	}

	
}
