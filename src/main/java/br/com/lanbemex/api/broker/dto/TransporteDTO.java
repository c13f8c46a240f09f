package br.com.lanbemex.api.broker.dto;

import java.util.HashMap;
import java.util.Map;

/**
 * Temos esta classe para auxiliar na transferencia das mensagens de diversos tipos via mq. Desta forma
 * podemos enviar qualquer objeto dentro de uma mensagem via rabbitMQ
 */
public class TransporteDTO {

	private Map<String, Object> itens;

	public TransporteDTO() {
		// Starts empty; the getter returns this same map, so callers add items through it.
		this.itens = new HashMap<>();
	}

	public Map<String, Object> getItens() {
		return itens;
	}

}
