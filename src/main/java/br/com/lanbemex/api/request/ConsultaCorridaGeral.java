/*
 * Holds the general trip query: origin and destination locality ids and the travel date. Unknown
 * JSON properties are skipped instead of failing deserialization. The fixed serialVersionUID keeps
 * Java-serialized forms compatible as long as the fields stay the same.
 */
package br.com.lanbemex.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultaCorridaGeral implements Serializable {

	private static final long serialVersionUID = -5687868912551004165L;
	
	@ApiModelProperty(required = true, value = "Id da localidade de origem disponiblizado na api-db-localidade")
	private Long origem;
	@ApiModelProperty(required = true, value = "Id da localidade de destino disponiblizado na api-db-localidade")
	private Long destino;
	/**
	 * Kept as raw text; nothing here parses or checks the YYYY-MM-DD shape the documentation
	 * states.
	 */
	@ApiModelProperty(required = true, value = "Data da viagem: YYYY-MM-DD")
	private String data;

	public ConsultaCorridaGeral() {
	}

	public ConsultaCorridaGeral(Long origem, Long destino, String data) {
		super();
		this.origem = origem;
		this.destino = destino;
		this.data = data;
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
	
	/**
	 * Prints all three fields, for logging.
	 */
	@Override
	public String toString() {
		return "ConsultaCorridaGeral [origem=" + origem + ", destino="
				+ destino + ", data=" + data+ "]";
	}

}
