package br.com.lanbemex.api.broker.configuration;

import br.com.lanbemex.api.broker.configuration.model.RabbitMQConfigurationModel;

import org.springframework.amqp.core.DirectExchange;
import org.springframework.amqp.rabbit.connection.ConnectionFactory;
import org.springframework.amqp.rabbit.core.RabbitAdmin;
import org.springframework.amqp.support.converter.Jackson2JsonMessageConverter;
import org.springframework.amqp.support.converter.MessageConverter;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Beans do broker usados por RabbitMQSender e RabbitMQQueueService: o RabbitAdmin (injetado pelo
 * tipo concreto), o exchange das filas (declarado pelo RabbitAdmin ao conectar) e o conversor JSON
 * que o RabbitTemplate e os listener containers do Boot usam (TransporteDTO não é Serializable).
 */
@Configuration
public class RabbitMQConfiguration {

	@Bean
	public RabbitAdmin rabbitAdmin(final ConnectionFactory connectionFactory) {
		return new RabbitAdmin(connectionFactory);
	}

	@Bean
	public DirectExchange rabbitMQExchange(final RabbitMQConfigurationModel model) {
		return new DirectExchange(model.getExchange());
	}

	@Bean
	public MessageConverter jsonMessageConverter() {
		return new Jackson2JsonMessageConverter();
	}

}
