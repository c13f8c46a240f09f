/*
 * Calls the sales-side clients inside the logged-in request of ClientesTest. These cover trips and
 * their cache, sale confirmation, constants, buses, categories, customers, cancellation, trip
 * details, tickets, reservations, section sync and extra events. Each test compares the service's
 * answers with fixed data. The cache-clearing calls are handed an erros list, and the tests take
 * an empty list as success.
 */
package br.com.lanbemex.api.clients;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.client.RestTemplate;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import br.com.lanbemex.api.exception.BusinessException;
import br.com.lanbemex.api.request.ConfirmaVendaGeral;
import br.com.lanbemex.api.request.ConsultaBilheteCancelamento;
import br.com.lanbemex.api.request.ConsultarCategoria;
import br.com.lanbemex.api.response.ConfirmacaoVenda;
import br.com.lanbemex.api.response.ConsultaBilheteCancel;
import br.com.lanbemex.api.response.Corrida;
import br.com.lanbemex.api.response.Servico;
import br.com.lanbemex.api.service.*;
import br.com.lanbemex.api.session.UsuarioSession;
import br.com.lanbemex.api.utils.CryptUtil;

/** The clients of the sales-side services against the other-services stand-in. */
class ClientesVendaTest extends ClientesTest {

	@Autowired CryptUtil cryptUtil;
	@Autowired UsuarioSession usuarioSession;
	@Autowired @Qualifier("restTemplateTimeout") RestTemplate restTemplate;
	@Autowired EurekaClientCacheCorrida cacheCorrida;
	@Autowired EurekaClientConfirmaVenda confirmaVenda;
	@Autowired EurekaClientConstante constante;
	@Autowired EurekaClientConsultaCorrida consultaCorrida;
	@Autowired EurekaClientConsultaOnibus consultaOnibus;
	@Autowired EurekaClientDBCategoria dbCategoria;
	@Autowired EurekaClientDBCliente dbCliente;
	@Autowired EurekaClientDBConsultaCancelamento consultaCancelamento;
	@Autowired EurekaClientDBDetalheCorrida detalheCorrida;
	@Autowired EurekaClientBoletoDB boletoDB;
	@Autowired EurekaClientDBReserva dbReserva;
	@Autowired EurekaClientEmbarcadaSync embarcadaSync;
	@Autowired EurekaClientEventoExtra eventoExtra;

	/**
	 * Collects the corridaId of each element in array order, so containsExactly checks both which
	 * trips came back and their order.
	 */
	private static List<String> ids(JsonArray corridas) {
		List<String> ids = new ArrayList<>();
		corridas.forEach(c -> ids.add(c.getAsJsonObject().get("corridaId").getAsString()));
		return ids;
	}

	@Test
	void ventaCacheTripsLogAndCacheClearing() throws Exception {
		// The normal sale answers with an object holding ida and volta arrays; the
		// fixed-connection search is read only for its ida array.
		JsonObject corridas = JsonParser.parseString(cacheCorrida.consultarCorridasServidorVentaNormal(cryptUtil.stringEncryptor(), usuarioSession,
				AUTH, null, null, "corr-cache", "2024-06-10", 10, 20, true)).getAsJsonObject();
		assertThat(ids(corridas.getAsJsonArray("ida"))).containsExactly("501", "502");
		assertThat(ids(corridas.getAsJsonArray("volta"))).containsExactly("503");
		assertThat(ids(JsonParser.parseString(cacheCorrida.consultarCorridasServidorVentaConexaoFixa(cryptUtil.stringEncryptor(), usuarioSession,
				AUTH, null, "1", "corr-cache", "2024-06-10", 10, 30, false)).getAsJsonObject().getAsJsonArray("ida"))).containsExactly("504");

		List<String> erros = new ArrayList<>();
		// Logging and clearing the trip cache report problems into the shared erros list; all
		// three calls use the same correlation id.
		cacheCorrida.logVentaCache(restTemplate, "corr-cache", erros, null, true);
		cacheCorrida.logVentaCache(restTemplate, "corr-cache", erros, null, false);
		cacheCorrida.limparCache(restTemplate, "corr-cache", erros, null, "1");
		assertThat(erros).isEmpty();
	}

	@Test
	void confirmaVendaGivesTheTicketOfTheTenant() throws Exception {
		// An empty request still gets a ticket: the agency is the tenant from the request header,
		// and the transaction is that tenant, a dash and the ticket number.
		ConfirmacaoVenda confirmacao = confirmaVenda.confirmarVenda(new ConfirmaVendaGeral());
		assertThat(confirmacao.getAgencia()).isEqualTo("1");
		assertThat(confirmacao.getTransacao()).isEqualTo("1-" + confirmacao.getNumeroBilhete());
	}

	@Test
	void constanteReadsValuesAndClearsItsCache() throws Exception {
		assertThat(constante.buscarConstante("EMAIL_SUPORTE")).isEqualTo("suporte@lanbemex.com.br");
		assertThat(constante.buscarConstanteInteger("MAX_POLTRONAS_VENDA")).isEqualTo(6);
		// An unknown constant falls back to the given default instead of failing.
		assertThat(constante.buscarConstanteBoolean("NAO_EXISTE", true)).isTrue();
		List<String> erros = new ArrayList<>();
		constante.limparCacheConstantes("corr-const", erros, null, "1");
		assertThat(erros).isEmpty();
	}

	@Test
	void consultaCorridaFindsTheTripsOfTheUserAndOfPricing() throws Exception {
		// The user's search gives trips 501 and 502, while the pricing search keeps only 502, with
		// a base price of 210.00.
		assertThat(consultaCorrida.consultarCorridas("corr-cc", 10L, 20L, "2024-06-10", "1", "vendedor", "vende123").getLsServicos())
				.extracting(Servico::getServico).containsExactly("501", "502");
		List<Corrida> pricing = consultaCorrida.buscaCorridaPricing(10L, 20L, LocalDate.of(2024, 6, 10), "1", null, 2);
		assertThat(pricing).extracting(Corrida::getCorridaId).containsExactly(502L);
		assertThat(pricing.get(0).getPrecioBase()).isEqualByComparingTo("210.00");
	}

	@Test
	void consultaOnibusFindsTheTripOrSaysWhyNot() throws Exception {
		assertThat(consultaOnibus.buscarViagem(10L, 20L, "2024-06-10", 501L, 5L, 1L)).isNotNull();
		// An unknown trip id throws BusinessException naming the trip and the origin and
		// destination ids.
		assertThatThrownBy(() -> consultaOnibus.buscarViagem(10L, 20L, "2024-06-10", 999L, 5L, 1L))
				.isInstanceOf(BusinessException.class).hasMessage("Viagem 999 não encontrada de 10 para 20");
	}

	@Test
	void dbCategoriaMapsTheCategoriesByTheirId() throws Exception {
		// The categories come back as a map keyed by their id.
		assertThat(dbCategoria.buscarCategoriaCorrida(new ConsultarCategoria(), 5L)).containsOnlyKeys(1L, 2L)
				.hasEntrySatisfying(2L, c -> assertThat(c.getDesccategoria()).isEqualTo("IDOSO"));
	}

	@Test
	void dbClienteReadsTheCustomerAndHisTickets() throws Exception {
		assertThat(dbCliente.consultarCliente(5).getNome()).isEqualTo("Maria Souza");
		// Without a ticket filter the customer has two tickets; filtered by 9002, the first is
		// read as a JSON node whose seat is 13.
		assertThat(dbCliente.listaBilhetesCliente(5, null)).hasSize(2);
		assertThat(dbCliente.listaBilhetesCliente(5, 9002L).get(0).get("poltrona").asText()).isEqualTo("13");
	}

	@Test
	void statusBilheteComputesTheCancellationFine() throws Exception {
		// With validarMulta set, ticket S-9001 may be cancelled with a fine of 12.05; S-9003,
		// asked without the flag, may not.
		ConsultaBilheteCancel cancel = consultaCancelamento.consultarCancelamento(
				ConsultaBilheteCancelamento.builder().numeroSistema("S-9001").validarMulta(true).build());
		assertThat(cancel.isPermiteOperacao()).isTrue();
		assertThat(cancel.getValorMulta()).isEqualByComparingTo("12.05");
		assertThat(consultaCancelamento.consultarCancelamento(ConsultaBilheteCancelamento.builder().numeroSistema("S-9003").build())
				.isPermiteOperacao()).isFalse();
	}

	@Test
	void detalheCorridaListsTheRoutesSections() throws Exception {
		// Trip 501 has exactly one section, and both its description and its fare of 110.00 are
		// checked.
		assertThat(detalheCorrida.consultarDetalheCorrida(501, "2024-06-10", 7, 1, 1).getLsTramo()).singleElement()
				.satisfies(t -> assertThat(t.getDesctramo()).isEqualTo("São Paulo - Rio de Janeiro"))
				.satisfies(t -> assertThat(t.getValorTarifa()).isEqualByComparingTo(new BigDecimal("110.00")));
	}

	@Test
	void boletoDbListsTheOperationsTickets() throws Exception {
		// The ticket client returns raw JSON text, parsed here as an array of two.
		assertThat(JsonParser.parseString(boletoDB.buscarBilhetes(1, "OP100")).getAsJsonArray()).hasSize(2);
	}

	@Test
	void dbReservaListsTheReservationsNotCompensated() throws Exception {
		assertThat(JsonParser.parseString(dbReserva.verificaPassagensNaoCompensadas("corr-res")).getAsJsonObject().get("total").getAsInt()).isEqualTo(2);
	}

	@Test
	void embarcadaSyncClearsTheSectionsCache() {
		List<String> erros = new ArrayList<>();
		// This client declares no checked exception, so the test has no throws clause and relies
		// on erros staying empty.
		embarcadaSync.limparCacheSincronizacaoTramos(restTemplate, "corr-emb", erros, null, "1");
		assertThat(erros).isEmpty();
	}

	@Test
	void eventoExtraReadsTheEventType() throws Exception {
		assertThat(eventoExtra.consultarTipoEventoExtraId("corr-ev", 1).getDesctipoevento()).isEqualTo("EXCESSO DE BAGAGEM");
	}
}
