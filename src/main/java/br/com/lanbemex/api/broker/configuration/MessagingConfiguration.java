/*
 * Builds RabbitMQ connection names through a ConnectionNameStrategy bean, as application name,
 * "#", a random eight-character instance id, ":" and a counter, e.g. SpringBootApp#<id>:0, then
 * :1. The id stays fixed for the configuration instance, while the counter rises with each name.
 */
package br.com.lanbemex.api.broker.configuration;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.rabbit.connection.ConnectionNameStrategy;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MessagingConfiguration {

	private static final Logger log = LoggerFactory.getLogger(MessagingConfiguration.class);

	private final String instanceId;

	private final String connectionNamePrefix;
	private AtomicInteger connectionNumber;

	public MessagingConfiguration(@Value("${spring.application.name:SpringBootApp}") final String connectionNamePrefix) {

		this.connectionNumber = new AtomicInteger(0);
		// The first eight hex characters of a random UUID tell apart instances that share one
		// application name.
		this.instanceId = UUID.randomUUID().toString().substring(0,8);
		this.connectionNamePrefix = connectionNamePrefix;

	}

	private String generateConnectionName() {

        // getAndIncrement keeps the numbers distinct when connections are named concurrently.
        final String name = connectionNamePrefix + "#" + instanceId + ":" + connectionNumber.getAndIncrement();

        log.info("[**] Defining RabbitMQ client name: {}", name);

        return name;

    }

	@Bean
    ConnectionNameStrategy defineConnectionNameStrategy() {

        return connectionFactory -> generateConnectionName();

    }

}
