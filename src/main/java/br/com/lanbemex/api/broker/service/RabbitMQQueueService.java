package br.com.lanbemex.api.broker.service;

import br.com.lanbemex.api.broker.configuration.model.RabbitMQConfigurationModel;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.core.Binding;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.rabbit.core.RabbitAdmin;
import org.springframework.amqp.rabbit.listener.AbstractMessageListenerContainer;
import org.springframework.amqp.rabbit.listener.RabbitListenerEndpointRegistry;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RabbitMQQueueService {

    private static final Logger log = LoggerFactory.getLogger(RabbitMQQueueService.class);

    @Autowired
    private RabbitAdmin rabbitAdmin;

    @Autowired
    private RabbitListenerEndpointRegistry rabbitListenerEndpointRegistry;

    @Autowired
	private RabbitMQConfigurationModel model;

	/**
	 * Declares queueName and any chosen companions (.wait, .comm, .parkingLot). Each is durable,
	 * non-exclusive and not auto-deleted, and is bound to the configured exchange with its own
	 * name as routing key.
	 */
	public void addNewQueue(final String queueName, final boolean waitQueue, final boolean commQueue, final boolean parkinglotQueue) {

		Queue queue = null;

		if (waitQueue) {

			final Map<String, Object> args = new HashMap();
			//argumentos para que a fila retorne a mensagem para o exchange
			args.put("x-dead-letter-exchange", model.getExchange());
			// Rejected or expired messages go to key queueName.wait, which is bound to the .wait
			// queue. RabbitMQ refuses to redeclare an existing queue with different arguments.
			args.put("x-dead-letter-routing-key", queueName + ".wait");

			queue = new Queue(queueName, true, false, false, args);

		} else {

			queue = new Queue(queueName, true, false, false);

		}

		registerQueue(queueName, queue);

		if (waitQueue) {

			final Map<String, Object> args = new HashMap();
			//argumentos para que a fila retorne a mensagem para o exchange
			args.put("x-dead-letter-exchange", model.getExchange());
			args.put("x-dead-letter-routing-key", queueName);
			// After 30000 ms (30 s) in .wait, messages dead-letter back to queueName, closing the
			// retry loop.
			args.put("x-message-ttl", 30000); //fila wait, tempo em que a mensagem ficara na fila .wait em milesegundos

			final Queue waitqueue = new Queue(queueName + ".wait", true, false, false, args);
			registerQueue(queueName + ".wait", waitqueue);

		}

		if (commQueue) {

			final Map<String, Object> args = new HashMap();
			//argumentos para que a fila retorne a mensagem para o exchange
			args.put("x-dead-letter-exchange", model.getExchange());
			args.put("x-dead-letter-routing-key", queueName);
			// Messages sit 60000 ms (60 s) in .comm, then return to queueName.
			args.put("x-message-ttl", 60000); //fila comm, tempo em que a mensagem ficara na fila .comm em milesegundos

			final Queue commexceptionqueue = new Queue(queueName + ".comm", true, false, false, args);
			registerQueue(queueName + ".comm", commexceptionqueue);

		}

		if (parkinglotQueue) {

			// No TTL or dead-letter exchange, so messages stay here until consumed.
			final Queue parkinglotqueue = new Queue(queueName + ".parkingLot", true, false, false);
			registerQueue(queueName + ".parkingLot", parkinglotqueue);

		}

	}

	private void registerQueue(final String queueName, final Queue queue) {

		// The routing key equals the queue name, so publishing with key X reaches queue X.
		final Binding binding = new Binding(queueName, Binding.DestinationType.QUEUE, model.getExchange(), queueName, null);

        rabbitAdmin.declareQueue(queue);
        rabbitAdmin.declareBinding(binding);

        // Containers are found by id "<exchange>_<queue>". A queue without one is declared and
        // bound but not consumed here.
        if (getMessageListenerContainerById(model.getExchange() + "_" + queueName) != null) {

        	addQueueToListener(model.getExchange(), queueName);

        }

	}

    private void addQueueToListener(final String exchangeName,
    		                        final String queueName) {

    	// Keeps the container from listening to the same queue twice.
    	if (!checkQueueExistOnListener(exchangeName, queueName)) {

	        getMessageListenerContainerById(exchangeName + "_" + queueName).addQueueNames(queueName);

	        log.info("[MQ] Queue added '{}' on exchange '{}'", queueName, exchangeName);

    	}
    }

    /** Checks whether the queue is already listened to by its listener container.
     * @param exchangeName exchange name
     * @param queueName queue name
     * @return TRUE if the queue is on the listener, FALSE otherwise or on error
     **/
    public Boolean checkQueueExistOnListener(final String exchangeName,
                                      final String queueName) {

    	// Any exception, such as a missing container, yields FALSE.
    	try {

    		log.info("[MQ] Checking queue '{}' exist on listener exchange '{}'", queueName, exchangeName);

	        final String[] queueNames = getMessageListenerContainerById(exchangeName + "_" + queueName).getQueueNames();

	        if (queueNames.length > 0) {

	        	log.info("[MQ] Checking '{}' exist on active queues", queueName);

	        	for (final String name : queueNames) {

	        		if (name.equals(queueName)) {

	        			log.info("[MQ] Queue '{}' exist on listener", queueName);

	        			return Boolean.TRUE;

	        		}

	        	}

	        }

    	} catch (final Exception e) {

    		log.error("[MQ] Error on checking queue exist on listener ({})", e.getMessage());

    	}

        return Boolean.FALSE;

    }

    /** Get MessageListenerContainer by id.
     * @param id listener container id
     * @return AbstractMessageListenerContainer
     **/
    private AbstractMessageListenerContainer getMessageListenerContainerById(final String id) {

        log.info("[MQ] Getting message listener container by id '{}'", id);

        // Returns null when no container has this id.
        return (AbstractMessageListenerContainer) rabbitListenerEndpointRegistry.getListenerContainer(id);

    }


}
