/*
 * Request body for blocking a seat on a trip. It holds origin, destination, travel date, service
 * number and seat, plus optional child-gratuity, client and category values. Jackson fills it from
 * JSON and skips unknown properties. The Swagger annotations only document which fields are
 * required and where each value comes from; this class enforces none of it.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped during deserialization instead of failing the request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BloqueioPoltronaGeral implements Serializable {

	private static final long serialVersionUID = -4132483023166038333L;

	/**
	 * required = true only shapes the API documentation. A missing value still deserializes to
	 * null.
	 */
	@ApiModelProperty(required = true, value = "Id da localidade de origem disponiblizado na api-consulta-corrida")
	private Long origem;
	
	@ApiModelProperty(required = true, value = "Id da localidade de destino disponiblizado na api-consulta-corrida")
	private Long destino;
	
	/**
	 * Kept as a String. The YYYY-MM-DD format is documented but never parsed or validated here.
	 */
	@ApiModelProperty(required = true, value = "Data(YYYY-MM-DD) da viagem disponiblizada na api-consulta-corrida")
	private String data;
	
	@ApiModelProperty(required = true, value = "Numero do serviço disponiblizado na api-consulta-corrida")
	private Long servico;
	
	/**
	 * Stored as the String received, with no numeric conversion.
	 */
	@ApiModelProperty(required = true, value = "Numero da poltrona disponivel na api-consulta-onibus")
	private String poltrona;
	
	/**
	 * Boxed Boolean, so it is null when the request leaves it out.
	 */
	@ApiModelProperty(required = false, value = "Inclui o bloqueio para gratuidade criança também?")
	private Boolean gratuidadeCrianca;
	
	@ApiModelProperty(required = false, value = "ID do cliente disponibilizado através do método validarEstudante do serviço api-db-categoria")
	private Long clienteId;
	
	@ApiModelProperty(required = false, value = "ID da categoria disponibilizado através do método consultarDisponiblidade do serviço api-db-categoria")
	private Long categoriaId;
	
	public BloqueioPoltronaGeral() {}
	
	
	/**
	 * This constructor sets neither gratuidadeCrianca nor categoriaId. Those stay null until their
	 * setters are called.
	 */
	public BloqueioPoltronaGeral(final Long origem, final Long destino, final String data, final Long servico,
			final String poltrona, final Long clienteId) {
		super();
		this.origem = origem;
		this.destino = destino;
		this.data = data;
		this.servico = servico;
		this.poltrona = poltrona;
		this.clienteId = clienteId;
	}


	public Long getOrigem() {
		return origem;
	}

	public void setOrigem(final Long origem) {
		this.origem = origem;
	}

	public Long getDestino() {
		return destino;
	}

	public void setDestino(final Long destino) {
		this.destino = destino;
	}

	public String getData() {
		return data;
	}

	public void setData(final String data) {
		this.data = data;
	}

	public Long getServico() {
		return servico;
	}

	public void setServico(final Long servico) {
		this.servico = servico;
	}

	public String getPoltrona() {
		return poltrona;
	}

	public void setPoltrona(final String poltrona) {
		this.poltrona = poltrona;
	}


	public Long getClienteId() {
		return clienteId;
	}


	public void setClienteId(final Long clienteId) {
		this.clienteId = clienteId;
	}


	public Boolean getGratuidadeCrianca() {
		return gratuidadeCrianca;
	}


	public void setGratuidadeCrianca(final Boolean gratuidadeCrianca) {
		this.gratuidadeCrianca = gratuidadeCrianca;
	}


	public Long getCategoriaId() {
		return categoriaId;
	}


	public void setCategoriaId(final Long categoriaId) {
		this.categoriaId = categoriaId;
	}


	/**
	 * Prints all eight fields, including the two this class's constructor leaves unset.
	 */
	@Override
	public String toString() {
		return "BloqueioPoltronaGeral [origem=" + origem + ", destino=" + destino + ", data=" + data + ", servico="
				+ servico + ", poltrona=" + poltrona + ", gratuidadeCrianca=" + gratuidadeCrianca + ", clienteId="
				+ clienteId + ", categoriaId=" + categoriaId + "]";
	}
	
	
	

}
