/*
 * Publishes objects to RabbitMQ through the exchange named by RabbitMQConfigurationModel, using
 * either a raw routing key or a ConsumerQueue key. The many sendToRabbitQueueRegistro overloads
 * only fix the unique, errorComm and success flags and pass null for unused fields before
 * delegating to sendToRabbitQueueRegistroCompleto, which packs everything into a TransporteDTO
 * sent to the Registro key. The parking-lot methods instead overwrite the message of an existing
 * TransporteDTO and forward it to the chosen queue.
 */
package br.com.lanbemex.api.broker;

import br.com.lanbemex.api.broker.configuration.model.RabbitMQConfigurationModel;
import br.com.lanbemex.api.broker.dto.TransporteDTO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageBuilder;
import org.springframework.amqp.rabbit.connection.CorrelationData;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Sends messages to RabbitMQ through the configured exchange.
 */
@Component
public class RabbitMQSender {

    @Autowired
    private RabbitTemplate rabbitTemplate;

	@Autowired
    private RabbitMQConfigurationModel rabbitMqConfigModel;


    /**
     * Send the object with the given queue name.
	 *
	 * @param queue
	 * @param object
     */
    public void sendToRabbitWithQueue(String queue, Object object) {
        // The exchange is read from the configuration model on every call and the object goes
        // through the template's message converter; the queue string is used as the routing key,
        // not looked up as a queue here.
        rabbitTemplate.convertAndSend(rabbitMqConfigModel.getExchange(), queue, object);
    }

    /**
     * Send the object with the given enum of type queue
	 *
	 * @param queue
	 * @param object
     */
    public void sendToRabbitWithQueue(ConsumerQueue queue, Object object) {
        rabbitTemplate.convertAndSend(rabbitMqConfigModel.getExchange(), queue.getQueue(), object);
    }

	/**
	 * Blocking request-reply: transport is sent as raw bytes and the call waits for the reply from
	 * RabbitTemplate.sendAndReceive, which returns null if no reply arrives within the template's
	 * reply timeout; a null transport throws NullPointerException.
	 */
	public Message sendAndReceiveToRabbitWithQueue(String queue, String transport) {
		// A fresh random UUID per call gives each request its own correlation data.
		CorrelationData id = new CorrelationData(UUID.randomUUID().toString());
		// getBytes() uses the JVM default charset, so sender and replier must agree on it for
		// non-ASCII text.
		Message message = MessageBuilder.withBody(transport.getBytes()).build();

		return rabbitTemplate.sendAndReceive(rabbitMqConfigModel.getExchange(), queue, message, id);
	}

	/**
	 * Info presets mark the record as successful and not unique; this overload leaves transport,
	 * request and response null.
	 */
	public void sendToRabbitQueueRegistroInfo(Map<String, String> params, String reference, String correlationId, 
		String queue, String source, String message, String extra, Integer indice) {
	
		sendToRabbitQueueRegistroCompleto(
			params, reference, correlationId,queue, source,message, 
			null, null, null, extra, Boolean.FALSE, indice,Boolean.FALSE,Boolean.TRUE
		);
	}

	/**
	 * Here extra comes before transport, the reverse of the Call and ErrorCall order; both are
	 * Strings, so swapped arguments compile without any error.
	 */
	public void sendToRabbitQueueRegistroInfo(Map<String, String> params, String reference, String correlationId, 
		String queue, String source, String message, String extra, String transport,Integer indice) {
	
		sendToRabbitQueueRegistroCompleto(
			params, reference, correlationId,queue, source, message, 
			transport, null, null, extra, Boolean.FALSE, indice,Boolean.FALSE,Boolean.TRUE
		);
	}

	/**
	 * Identical to the Info overload with transport except that unique is TRUE.
	 */
	public void sendToRabbitQueueRegistroInfoUnique(Map<String, String> params, String reference, String correlationId, 
		String queue, String source, String message, String extra, String transport,Integer indice) {
	
		sendToRabbitQueueRegistroCompleto(
			params, reference, correlationId,queue, source, message, 
			transport, null, null, extra, Boolean.TRUE, indice,Boolean.FALSE,Boolean.TRUE
		);
	}
	
	/**
	 * Records an outbound call with its request and response as a success; this overload takes
	 * transport before request, while the next one has no transport at all.
	 */
	public void sendToRabbitQueueRegistroCall(Map<String, String> params, String reference, String correlationId, 
		String queue, String source, String message, String transport, String request, String response, String extra,Integer indice) {
	
		sendToRabbitQueueRegistroCompleto(
			params, reference, correlationId,queue, source, message, 
			transport, request, response, extra, Boolean.FALSE, indice,Boolean.FALSE,Boolean.TRUE
		);
	}
	
	public void sendToRabbitQueueRegistroCall(Map<String, String> params, String reference, String correlationId, 
		String queue, String source, String message, String request, String response, String extra,Integer indice) {
	
		sendToRabbitQueueRegistroCompleto(
			params, reference, correlationId,queue, source, message, 
			null, request, response, extra,Boolean.FALSE, indice,Boolean.FALSE, Boolean.TRUE
		);
	}

	/**
	 * Error and ParkingLot presets send identical flags (unique, errorComm and success all FALSE),
	 * so only the queue, source and message arguments distinguish their records.
	 */
	public void sendToRabbitQueueRegistroError (
		Map<String, String> params, String reference, String correlationId, 
		String queue, String source, String message, String extra, String transport,Integer indice) {
		
		sendToRabbitQueueRegistroCompleto(
			params, reference,correlationId, queue, source,message, 
			transport,null, null, extra,Boolean.FALSE, indice,Boolean.FALSE,Boolean.FALSE
		);
	}
	
	public void sendToRabbitQueueRegistroErrorCall(
		Map<String, String> params, String reference, String correlationId, 
		String queue, String source, String message, String request, String response, String extra, String transport, Integer indice) {
		
		sendToRabbitQueueRegistroCompleto(
			params,reference,correlationId, queue, source, message, 
			transport, request, response, extra,Boolean.FALSE, indice,Boolean.FALSE,Boolean.FALSE
		);
	}

	/**
	 * The only preset that sets errorComm TRUE; it also sets unique TRUE and success FALSE.
	 */
	public void sendToRabbitQueueRegistroErrorCommunication(Map<String, String> params, String reference, String correlationId, 
		String queue, String source, String message, String extra, String transport,Integer indice) {
		
		sendToRabbitQueueRegistroCompleto(
			params,reference,correlationId, queue, source, message, 
			transport,null, null, extra,Boolean.TRUE,indice,Boolean.TRUE,Boolean.FALSE
		);
	}

	public void sendToRabbitQueueRegistroParkingLot(Map<String, String> params, String reference, String correlationId, 
		String queue, String source, String message, String extra, String transport,Integer indice) {
		
		sendToRabbitQueueRegistroCompleto(
			params,reference,correlationId, queue, source, message,
			transport,null, null,extra, Boolean.FALSE, indice,Boolean.FALSE, Boolean.FALSE
		);
	}

	/**
	 * Method principal para uso de envio de datas para a queue Registro, os demais metodos é predefinições
	 * para esta mesma finalidade.
	 * @param params
	 * @param correlationId
	 * @param queue
	 * @param source
	 * @param message
	 * @param transport
	 * @param extra
	 */
	public void sendToRabbitQueueRegistroCompleto (
		Map<String, String> params, String reference, String correlationId, 
		String queue, String source, String message, String transport, String request,
		String response, String extra, Boolean unique,Integer indice,Boolean errorComm, Boolean success
	) {
			
		// A new SimpleDateFormat per call because the class is not thread-safe and this bean may
		// be called concurrently; the stamp uses the JVM default time zone with millisecond
		// precision.
		SimpleDateFormat formatoDataHora = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS");		
		TransporteDTO transporteDTO = new TransporteDTO();
		transporteDTO.getItens().put("params", params);
		transporteDTO.getItens().put("reference", reference);
		transporteDTO.getItens().put("queue", queue);
		// A null source is stored as "default"; every other argument, null or not, is put as
		// given.
		transporteDTO.getItens().put("source", source == null ? "default": source);
		transporteDTO.getItens().put("message", message);
		transporteDTO.getItens().put("correlationId", correlationId);		
		transporteDTO.getItens().put("transport", transport);
		transporteDTO.getItens().put("request", request);
		transporteDTO.getItens().put("response", response);
		transporteDTO.getItens().put("extra", extra);
		transporteDTO.getItens().put("datahora", formatoDataHora.format(new Date()));		
		// The presets pass indice unchanged whether unique is TRUE or FALSE, so uniqueIndice is
		// always filled from the caller.
		transporteDTO.getItens().put("unique", unique);
		transporteDTO.getItens().put("uniqueIndice", indice);
		transporteDTO.getItens().put("errorComm", errorComm);
		transporteDTO.getItens().put("success", success);

		// Always routed to the Registro key regardless of the queue argument, which travels only
		// as data in the items.
		sendToRabbitWithQueue(ConsumerQueue.Registro, transporteDTO);
	}

    /**
     * Overwrites the "message" item of the given transporte with errorMessage before publishing
     * that same DTO to queue; correlationId and all other items are sent as they already were.
     */
    public void sendToRabbitQueueParkingLot(ConsumerQueue queue, TransporteDTO transporte, String errorMessage) {
		transporte.getItens().put("message", errorMessage);
        
		sendToRabbitWithQueue(queue, transporte);
    }

	/**
	 * Like the overload above, but also replaces the correlationId item with correlation before
	 * sending.
	 */
	public void sendToRabbitQueueParkingLot(ConsumerQueue queue, TransporteDTO transporte, String errorMessage, String correlation) {
		transporte.getItens().put("message", errorMessage);
        transporte.getItens().put("correlationId", correlation);
		
		sendToRabbitWithQueue(queue, transporte);
    }

}
