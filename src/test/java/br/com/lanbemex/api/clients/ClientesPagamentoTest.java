/*
 * Calls the payment, antifraud, catalogue, pricing, report, constant, extra-event, reservation and
 * benefit clients inside the logged-in request set up by ClientesTest. Each test checks the values
 * the services answer with; some write first and then read back what they wrote. The last two
 * tests cover failure: a slow reply becomes ServiceTimeOutException, and a service out of reach
 * becomes DiscoveryException with the service id in its message. For the latter, ServicoFora
 * points each client at a URL where nothing listens, then restores the URL and resets the circuit
 * breaker so that later tests reach the service again.
 */
package br.com.lanbemex.api.clients;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.catchThrowable;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import br.com.lanbemex.api.communication.BeneficiosCommunicationCallAPI;
import br.com.lanbemex.api.communication.CommunicationAPI;
import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.exception.DiscoveryException;
import br.com.lanbemex.api.exception.ServiceTimeOutException;
import br.com.lanbemex.api.response.ConfigBoleto;
import br.com.lanbemex.api.response.Empresa;
import br.com.lanbemex.api.response.RelatorioJasperResponse;
import br.com.lanbemex.api.service.*;
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;

/**
 * The clients of payment, catalogue, pricing, report and benefit services against the
 * other-services stand-in; a service out of reach and a slow one.
 */
class ClientesPagamentoTest extends ClientesTest {

	/**
	 * Handed to ServicoFora so that the breaker the failed calls may open is reset for each
	 * service id.
	 */
	@Autowired CircuitBreakerRegistry circuitBreakerRegistry;
	@Autowired EurekaClientAntifraudeDB antifraudeDB;
	@Autowired EurekaClientPagamento pagamento;
	@Autowired EurekaClientPagamentoDB pagamentoDB;
	@Autowired EurekaClientDBFormaPagamento formaPagamento;
	@Autowired EurekaClientGrupoContrato grupoContrato;
	@Autowired EurekaClientDBPricing dbPricing;
	@Autowired EurekaClientPricingProxy pricingProxy;
	@Autowired EurekaClientRelatorio relatorio;
	@Autowired CommunicationAPI communicationAPI;
	@Autowired EurekaClientConstante constante;
	@Autowired EurekaClientEventoExtra eventoExtra;
	@Autowired EurekaClientDBReserva dbReserva;

	@Test
	void antifraudeDbTellsTheCompanysGateway() throws Exception {
		// The flag comes back as the string "true". Company 2 has no gateway, so dadosGateway
		// throws BusinessException with that id in the message.
		assertThat(antifraudeDB.usaGatewayAntifraude()).isEqualTo("true");
		assertThat(antifraudeDB.validarDadosGateway(1)).contains("\"valido\":true");
		assertThatThrownBy(() -> antifraudeDB.dadosGateway(2)).isInstanceOf(BusinessException.class).hasMessage("Gateway não configurado para 2");
	}

	@Test
	void pagamentoApprovesAValidCardOnly() throws Exception {
		// Three instalments of 100.00 plus 5.00 and 1.50: 106.50 / 3 gives the expected 35.50 per
		// instalment.
		JsonObject pago = pagamento.pagar(1, 2, "VISA", "Maria Souza", "4111111111111111", 12, 2030, "123", 3,
				new BigDecimal("100.00"), new BigDecimal("5.00"), new BigDecimal("1.50"));
		assertThat(pago.get("status").getAsString()).isEqualTo("APROVADO");
		assertThat(pago.get("valorParcela").getAsBigDecimal()).isEqualByComparingTo("35.50");
		// The same data with another card number and no extra amounts is refused.
		assertThat(pagamento.pagar(1, 2, "VISA", "Maria Souza", "4111111111111112", 12, 2030, "123", 1,
				new BigDecimal("100.00"), BigDecimal.ZERO, BigDecimal.ZERO).get("status").getAsString()).isEqualTo("NEGADO");
	}

	@Test
	void pagamentoDbKeepsGatewayBoletoAndPixData() throws Exception {
		assertThat(pagamentoDB.usaGatewayPagamento()).isEqualTo("true");
		assertThat(pagamentoDB.validarDadosGateway(1, 2)).contains("\"valido\":true");
		assertThat(pagamentoDB.dadosGateway(1, 2)).contains("M-001");
		assertThat(pagamentoDB.buscarDadosGatewayPagamento(1)).contains("GATEWAY-LOCAL");
		// The update stores transaction TX-77 for id 700; the two reads that follow, by that id
		// and by ticket 9001, look for it.
		assertThat(pagamentoDB.atualizarInformacoesGateway(700L, "GATEWAY-LOCAL", "TX-77", "gw-1").getStatus()).isEqualTo("SUCESSO");
		assertThat(pagamentoDB.informacoesPagamentoGateway(700L)).contains("TX-77");
		assertThat(pagamentoDB.informacoesPagamentoGatewayPorBoletoId(9001L)).contains("TX-77");
		// 1505 read as minutes holds one whole day of 1440, which matches the expected 1 in dias.
		ConfigBoleto config = pagamentoDB.alterarParametrosBoleto(new ConfigBoleto(1505, 90));
		assertThat(config.getTiempoAntesMinutos().getDias()).isEqualTo(1);
		assertThat(pagamentoDB.obterParametrosBoleto()).contains("\"minutos\":30");
		assertThat(pagamentoDB.buscarDadosPagamentoEcomerce("OP100").getValorPagoTotal()).isEqualByComparingTo("265.50");
		// The PIX callback is stored under tenant 1 and found again by its txid PIX-1.
		assertThat(pagamentoDB.inserirPIXCallbackProvider("1", "{\"txid\":\"PIX-1\",\"valor\":10.5}").getStatus()).isEqualTo("SUCESSO");
		assertThat(pagamentoDB.buscarDadosPIXCallbackProvider("PIX-1")).contains("\"tenant\":\"1\"");
		// Only the step between two calls is checked, so the test holds whatever value the
		// sequence had already reached.
		Long primeiro = pagamentoDB.buscarIdentity("SEQ_CAJA");
		assertThat(pagamentoDB.buscarIdentity("SEQ_CAJA")).isEqualTo(primeiro + 1);
	}

	@Test
	void catalogoGivesPaymentFormsAndContractFares() throws Exception {
		assertThat(formaPagamento.buscarFormaDePagamentoPorId(2).getDescricao()).isEqualTo("CARTÃO DE CRÉDITO");
		// Contract CT-001 answers a fare that depends on the last argument: 150.00 for 2 and
		// 100.00 for 1. Contract CT-002 has no fare and gives null rather than an error.
		assertThat(grupoContrato.validarTarifaGrupoContrato("CT-001", 10, 20, 2)).isEqualByComparingTo("150.00");
		assertThat(grupoContrato.validarTarifaGrupoContrato("CT-001", 10, 20, 1)).isEqualByComparingTo("100.00");
		assertThat(grupoContrato.validarTarifaGrupoContrato("CT-002", 10, 20, 1)).isNull();
	}

	@Test
	void pricingReadsPricingsAndSendsThePendingMails() throws Exception {
		assertThat(dbPricing.buscarPricingPorId(11)).isNotNull();
		assertThat(pricingProxy.buscarPricingProxy(12)).isNotNull();
		// An unknown pricing id throws BusinessException with the id in its message; the mail
		// routine's result is checked only through its string form.
		assertThatThrownBy(() -> dbPricing.buscarPricingPorId(99)).isInstanceOf(BusinessException.class).hasMessage("Pricing 99 não encontrado");
		assertThat(dbPricing.rotinaPricingEnviarEmail()).asString().contains("emailsEnviados=1");
	}

	@Test
	void relatorioReportsThePricingChangesOfThePeriod() throws Exception {
		Empresa empresa = Empresa.builder().id(1).nome("Expresso Lanbemex Norte").dataModificacao(LocalDateTime.of(2024, 1, 2, 3, 4)).build();
		Map<String, RelatorioJasperResponse> relatorios = relatorio.mudancasPricing(LocalDate.of(2024, 3, 1), LocalDate.of(2024, 4, 30),
				empresa, null, null, null, null, "CSV");
		// The report map is keyed by format; the CSV arrives Base64-encoded and is decoded as
		// UTF-8 before its rows are checked.
		String csv = new String(Base64.getDecoder().decode(relatorios.get("CSV").getBase64()), StandardCharsets.UTF_8);
		// The semicolon-separated row of pricing 11 must appear, while an entry outside the
		// requested period and the one named Ocupação baixa must not.
		assertThat(csv).contains("11;Antecipação 30 dias;01/03/2024;desconto;10;15").doesNotContain("20/05/2024", "Ocupação baixa");
	}

	@Test
	void beneficiosValidatesTheRebookingThroughCommunicationApi() throws Exception {
		Map<CommunicationAPI.ResponseType, String> resposta = communicationAPI.execute(BeneficiosCommunicationCallAPI.ValidaRemarcacao,
				"corr-ben", "1", AUTH, "{\"boletoId\":9002,\"valorTotal\":200.00}");
		// The answer comes back in a map keyed by response type; only its JSON entry is parsed
		// here.
		JsonObject json = JsonParser.parseString(resposta.get(CommunicationAPI.ResponseType.JSON)).getAsJsonObject();
		assertThat(json.get("podeRemarcar").getAsBoolean()).isTrue();
		// The fine of 40.00 is a fifth of the 200.00 total sent in the body.
		assertThat(json.get("valorMulta").getAsBigDecimal()).isEqualByComparingTo("40.00");
	}

	@Test
	void aSlowServiceGivesServiceTimeOutException() {
		// Payment form 3 is the one whose reply is slow; the timeout surfaces as
		// ServiceTimeOutException naming api-catalogo.
		assertThatThrownBy(() -> formaPagamento.buscarFormaDePagamentoPorId(3)).isInstanceOf(ServiceTimeOutException.class)
				.hasMessage("Tempo excedido na comunicação com o serviço 'api-catalogo'");
	}

	@Test
	void eachClientGivesDiscoveryExceptionWithItsMessageWhenItsServiceIsOutOfReach() throws Exception {
		// A LinkedHashMap keeps the clients in a fixed order. Each entry pairs the client whose
		// URL ServicoFora swaps with the call to run, and its key is the service id the expected
		// message must name.
		Map<String, Object[]> clientes = new LinkedHashMap<>();
		clientes.put("api-catalogo", new Object[] { formaPagamento, (Callable<?>) () -> formaPagamento.buscarFormaDePagamentoPorId(2) });
		clientes.put("api-pagamento-db", new Object[] { pagamentoDB, (Callable<?>) () -> pagamentoDB.usaGatewayPagamento() });
		clientes.put("api-constante", new Object[] { constante, (Callable<?>) () -> constante.buscarConstante("EMAIL_SUPORTE") });
		clientes.put("api-eventoextra", new Object[] { eventoExtra, (Callable<?>) () -> eventoExtra.consultarTipoEventoExtraId("c", 1) });
		clientes.put("api-db-reserva", new Object[] { dbReserva, (Callable<?>) () -> dbReserva.verificaPassagensNaoCompensadas("c") });
		for (Map.Entry<String, Object[]> cliente : clientes.entrySet()) {
			// catchThrowable runs inside durante, so the URL and breaker are restored before the
			// assertion can fail and end the loop.
			Throwable erro = ServicoFora.durante(cliente.getValue()[0], circuitBreakerRegistry, cliente.getKey(),
					() -> catchThrowable(((Callable<?>) cliente.getValue()[1])::call));
			assertThat(erro).isInstanceOf(DiscoveryException.class)
					.hasMessage("O serviço '" + cliente.getKey() + "' não está disponível no momento.");
		}
		// CommunicationAPI takes the URL per call, so the unreachable address is passed in
		// directly; the message still names api-beneficios.
		assertThatThrownBy(() -> communicationAPI.execute(BeneficiosCommunicationCallAPI.ValidaRemarcacao, "http://localhost:9/", "c", "1",
				Boolean.FALSE, AUTH, "{}", null)).isInstanceOf(DiscoveryException.class)
				.hasMessage("O serviço 'api-beneficios' não está disponível no momento.");
	}
}
