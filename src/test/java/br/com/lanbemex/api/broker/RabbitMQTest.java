/*
 * Runs the program's RabbitMQ sender and queue service against a broker on localhost:5672 and
 * reads back what they publish with the program's RabbitTemplate. The tests cover a publish and a
 * request-reply, the fields of a registro message, a parking-lot message, the retry of a rejected
 * delivery through the .wait queue, and the connection's client name. Each test declares the
 * queues it needs, and apagarFilas deletes all of them after every test, so no message left behind
 * by one test is read by another.
 */
package br.com.lanbemex.api.broker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.lanbemex.api.ProgramTest;
import br.com.lanbemex.api.broker.configuration.model.RabbitMQConfigurationModel;
import br.com.lanbemex.api.broker.dto.TransporteDTO;
import br.com.lanbemex.api.broker.exception.AmqpQueueWaitException;
import br.com.lanbemex.api.broker.service.RabbitMQQueueService;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.amqp.core.ReceiveAndReplyMessageCallback;
import org.springframework.amqp.rabbit.config.SimpleRabbitListenerContainerFactory;
import org.springframework.amqp.rabbit.config.SimpleRabbitListenerEndpoint;
import org.springframework.amqp.rabbit.connection.ConnectionFactory;
import org.springframework.amqp.rabbit.connection.ConnectionProxy;
import org.springframework.amqp.rabbit.connection.SimpleConnection;
import org.springframework.amqp.rabbit.core.RabbitAdmin;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.amqp.rabbit.listener.RabbitListenerEndpointRegistry;
import org.springframework.amqp.rabbit.listener.api.ChannelAwareMessageListener;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/** The started program against a running rabbitmq-server (localhost:5672). */
class RabbitMQTest extends ProgramTest {

	/**
	 * Queue of the retry test. Its .wait, .comm and .parkingLot queues are deleted after each test
	 * as well.
	 */
	private static final String FILA = "teste_broker";

	@Autowired
	private RabbitMQSender sender;
	@Autowired
	private RabbitMQQueueService queueService;
	@Autowired
	private RabbitAdmin rabbitAdmin;
	@Autowired
	private RabbitTemplate rabbitTemplate;
	@Autowired
	private ConnectionFactory connectionFactory;
	@Autowired
	private RabbitListenerEndpointRegistry registry;
	@Autowired
	private SimpleRabbitListenerContainerFactory rabbitListenerContainerFactory;
	@Autowired
	private RabbitMQConfigurationModel model;
	@Value("${spring.application.name}")
	private String applicationName;

	@AfterEach
	void apagarFilas() {
		// The full list is deleted after every test, whatever that test declared.
		for (String q : new String[] { "status", "status.parkingLot", "registro", FILA, FILA + ".wait",
				FILA + ".comm", FILA + ".parkingLot" }) {
			rabbitAdmin.deleteQueue(q);
		}
	}

	@Test
	void publicaNaFilaEPedeResposta() throws Exception {
		// The queue is declared before the send so that the message has a queue to land in.
		queueService.addNewQueue(ConsumerQueue.Status.getQueue(), false, false, false);
		TransporteDTO dto = new TransporteDTO();
		dto.getItens().put("bilhete", "123");
		sender.sendToRabbitWithQueue(ConsumerQueue.Status, dto);
		TransporteDTO lido = (TransporteDTO) rabbitTemplate.receiveAndConvert("status", 5000);
		assertEquals("123", lido.getItens().get("bilhete"));

		// A second thread answers the request. receiveAndReply returns false while no message is
		// waiting, so the thread spins until the sender's request arrives and then replies with
		// its body prefixed by eco:.
		CompletableFuture<Boolean> responde = CompletableFuture.supplyAsync(() -> {
			while (!rabbitTemplate.receiveAndReply("status", (ReceiveAndReplyMessageCallback) m ->
					new Message(("eco:" + new String(m.getBody())).getBytes(), new MessageProperties()))) {
				Thread.onSpinWait();
			}
			return true;
		});
		Message resposta = sender.sendAndReceiveToRabbitWithQueue("status", "pedido");
		assertEquals("eco:pedido", new String(resposta.getBody()));
		assertTrue(responde.get());
	}

	@Test
	void registroLevaOsCamposDoDTO() {
		queueService.addNewQueue(ConsumerQueue.Registro.getQueue(), false, false, false);
		// The arguments land in the DTO's itens under params, correlationId, queue, request,
		// response and uniqueIndice. source and success are not passed in directly and are checked
		// as default and true.
		sender.sendToRabbitQueueRegistroCall(Map.of("empresa", "1"), "ref-1", "corr-1", "status", null,
				"Pagamento confirmado", "<req/>", "<resp/>", "extra", 2);
		TransporteDTO lido = (TransporteDTO) rabbitTemplate.receiveAndConvert("registro", 5000);
		Map<String, Object> itens = lido.getItens();
		assertEquals(Map.of("empresa", "1"), itens.get("params"));
		assertEquals("corr-1", itens.get("correlationId"));
		assertEquals("status", itens.get("queue"));
		assertEquals("default", itens.get("source"));
		assertEquals("<req/>", itens.get("request"));
		assertEquals("<resp/>", itens.get("response"));
		assertEquals(2, itens.get("uniqueIndice"));
		assertEquals(Boolean.TRUE, itens.get("success"));
	}

	@Test
	void parkingLotRecebeComAMensagemDeErro() {
		queueService.addNewQueue(ConsumerQueue.Status.getQueue(), false, false, true);
		TransporteDTO dto = new TransporteDTO();
		dto.getItens().put("bilhete", "123");
		// The parking-lot message keeps the DTO's own items and adds the error text under message.
		sender.sendToRabbitQueueParkingLot(ConsumerQueue.StatusParkingLot, dto, "desistiu", "corr-2");
		TransporteDTO lido = (TransporteDTO) rabbitTemplate.receiveAndConvert("status.parkingLot", 5000);
		assertEquals("desistiu", lido.getItens().get("message"));
		assertEquals("123", lido.getItens().get("bilhete"));
	}

	@Test
	void rejeitadaVaiParaWaitEVolta() throws Exception {
		// a consumer service's listener container: rejects the first delivery, takes the second
		String id = model.getExchange() + "_" + FILA;
		// The listener thread adds to this list while the test thread reads it, so it must be a
		// thread-safe list.
		List<String> recebidas = new CopyOnWriteArrayList<>();
		SimpleRabbitListenerEndpoint consumidor = new SimpleRabbitListenerEndpoint();
		consumidor.setId(id);
		consumidor.setMessageListener((ChannelAwareMessageListener) (m, canal) -> {
			recebidas.add(new String(m.getBody()));
			// The first delivery throws AmqpQueueWaitException and ends up in FILA.wait, as
			// checked below. The second returns normally.
			if (recebidas.size() == 1) {
				throw new AmqpQueueWaitException("tentar de novo");
			}
		});
		// Registered and started at once under the id built from the exchange and the queue name,
		// which is what checkQueueExistOnListener is asked about.
		registry.registerListenerContainer(consumidor, rabbitListenerContainerFactory, true);
		try {
			queueService.addNewQueue(FILA, true, true, true);
			assertTrue(queueService.checkQueueExistOnListener(model.getExchange(), FILA));
			TransporteDTO dto = new TransporteDTO();
			dto.getItens().put("n", "um");
			sender.sendToRabbitWithQueue(FILA, dto);
			// After 2 s the rejected message must be sitting in the wait queue and must not yet
			// have come back.
			Thread.sleep(2000);
			assertEquals(1, rabbitAdmin.getQueueInfo(FILA + ".wait").getMessageCount());
			// Polls every 200 ms for at most 40 s until the message comes back for its second
			// delivery.
			long fim = System.currentTimeMillis() + 40000;
			while (recebidas.size() < 2 && System.currentTimeMillis() < fim) {
				Thread.sleep(200);
			}
			assertEquals(2, recebidas.size());
			// Both deliveries carry the same body, so the message came back unchanged.
			assertEquals(recebidas.get(0), recebidas.get(1));
			assertTrue(recebidas.get(0).contains("um"));
		} finally {
			// Stopped and unregistered even when an assertion fails, so the container does not
			// keep consuming after this test.
			registry.getListenerContainer(id).stop();
			registry.unregisterListenerContainer(id);
		}
	}

	@Test
	void nomeDaConexao() {
		// Unwraps the cached connection proxy to reach the client's own connection and read the
		// name it gave the broker.
		SimpleConnection conexao = (SimpleConnection) ((ConnectionProxy) connectionFactory.createConnection())
				.getTargetConnection();
		assertNotNull(conexao.getDelegate().getClientProvidedName());
		assertTrue(conexao.getDelegate().getClientProvidedName().startsWith(applicationName + "#"));
	}
}
