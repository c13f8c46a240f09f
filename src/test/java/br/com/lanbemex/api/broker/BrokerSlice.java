package br.com.lanbemex.api.broker;

import br.com.lanbemex.api.broker.configuration.MessagingConfiguration;
import br.com.lanbemex.api.broker.configuration.RabbitMQConfiguration;
import br.com.lanbemex.api.broker.configuration.model.RabbitMQConfigurationModel;
import br.com.lanbemex.api.broker.service.RabbitMQQueueService;

import org.springframework.boot.autoconfigure.ImportAutoConfiguration;
import org.springframework.boot.autoconfigure.amqp.RabbitAutoConfiguration;
import org.springframework.boot.autoconfigure.context.ConfigurationPropertiesAutoConfiguration;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/** The program's 011 beans with the Boot auto-configurations they need. */
@Configuration
@Import({ RabbitMQSender.class, RabbitMQQueueService.class, RabbitMQConfigurationModel.class,
		RabbitMQConfiguration.class, MessagingConfiguration.class })
@ImportAutoConfiguration({ RabbitAutoConfiguration.class, ConfigurationPropertiesAutoConfiguration.class })
public class BrokerSlice {
}
