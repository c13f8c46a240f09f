/*
 * Holds a general bus query for one service: origin, destination, travel date and service number,
 * plus an optional institutional contract number. Jackson fills it and skips unknown properties.
 * The four-argument constructor covers only the required fields.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultaOnibusGeral implements Serializable {

	
	private static final long serialVersionUID = -4809580421643245563L;
	
	@ApiModelProperty(required = true, value = "Id da localidade de origem disponibilizado na api-consulta-corrida")
	private Long origem;
	@ApiModelProperty(required = true, value = "Id da localidade de destino disponibilizado na api-consulta-corrida")
	private Long destino;
	/**
	 * Stored as text; the YYYY-MM-DD form is documented but not checked here.
	 */
	@ApiModelProperty(required = true, value = "Data(YYYY-MM-DD) da viagem disponibilizado na api-consulta-corrida")
	private String data;
	@ApiModelProperty(required = true, value = "Numero do serviço disponibilizado na api-consulta-corrida")
	private Long servico;
	
	/**
	 * The four-argument constructor does not set it, so it stays null unless setNumeroContrato is
	 * called or the JSON includes it.
	 */
	@ApiModelProperty(required = false, value = "Numero contrato institucionales")
	private String numeroContrato;
	
	public ConsultaOnibusGeral() {
		super();
	}

	public ConsultaOnibusGeral(Long origem, Long destino, String data, Long servico) {
		super();
		this.origem = origem;
		this.destino = destino;
		this.data = data;
		this.servico = servico;
	}
	
	public Long getOrigem() {
		return origem;
	}
	
	public void setOrigem(Long origem) {
		this.origem = origem;
	}
	
	public Long getDestino() {
		return destino;
	}
	
	public void setDestino(Long destino) {
		this.destino = destino;
	}
	
	public String getData() {
		return data;
	}
	
	public void setData(String data) {
		this.data = data;
	}
	
	public Long getServico() {
		return servico;
	}
	
	public void setServico(Long servico) {
		this.servico = servico;
	}
	
	
	public String getNumeroContrato() {
		return numeroContrato;
	}

	public void setNumeroContrato(String numeroContrato) {
		this.numeroContrato = numeroContrato;
	}

	/**
	 * numeroContrato is left out of this output, so logs show only the four required fields.
	 */
	@Override
	public String toString() {
		return "ConsultaOnibusGeral [origem=" + origem + ", destino=" + destino + ", data=" + data + ", servico="
				+ servico + "]";
	}
}
