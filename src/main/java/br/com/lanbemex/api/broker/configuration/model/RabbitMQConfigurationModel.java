package br.com.lanbemex.api.broker.configuration.model;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Configuração do broker lida de "rabbitmq.*": o exchange onde o programa publica e declara as
 * filas (a routing key é o nome da fila).
 */
@Data
@Component
@ConfigurationProperties(prefix = "rabbitmq")
public class RabbitMQConfigurationModel {

	private String exchange;

}
