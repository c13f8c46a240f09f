/*
 * Drives each sale operation end to end through the injected providers. A test locks a seat with
 * bloquear, reads the ticket id from the returned cart with boletoId, and confirms the sale with
 * vender or a provider call. It then looks up, cancels, exchanges or records events on that
 * ticket. Seat, ticket and event state stays in the sales server between calls, so effects are
 * checked through later calls, such as livres for seat availability or consultarStatusVenda for
 * the sale status. A seat must be locked before its sale is confirmed, and each test keeps to its
 * own trip, date and seats.
 */
package br.com.lanbemex.api.providers;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.lanbemex.ventaboletos.transporte.autobus.ItemAsiento;
import com.lanbemex.ventaboletos.transporte.boleto.BoletoAImprimir;
import com.lanbemex.ventaboletos.transporte.boleto.ItemBoleto;
import com.lanbemex.ventaboletos.transporte.cancelacion.ItemEstornoCartao;
import com.lanbemex.ventaboletos.transporte.carrito.CarritoCompra;
import com.lanbemex.ventaboletos.transporte.corrida.ItemCambioTitularidad;

import br.com.lanbemex.api.bean.ConsultaBilheteDetalhado;
import br.com.lanbemex.api.provider.*;
import br.com.lanbemex.api.request.DadosEstorno;
import br.com.lanbemex.api.request.ValidaConvenioRequest;
import br.com.lanbemex.api.response.ConsultaBilhete;
import br.com.lanbemex.api.response.DevolucaoBilhete;
import br.com.lanbemex.api.response.Tarjeta;
import br.com.lanbemex.api.response.TrocaRemarcacao;
import br.com.lanbemex.api.response.override.FormaPagamento;
import br.com.lanbemex.api.transform.BilheteTransform;
import br.com.lanbemex.api.utils.ConsultaBilheteDetalhadoVendaWeb;
import br.com.lanbemex.api.utils.MoneyHelper;
import br.com.lanbemex.api.validation.TransferenciaTrocaValidations;
import br.com.lanbemex.api.validation.TransferenciaTrocaValidations.TipoOperacao;

/**
 * The sale providers of the legacy sales server, in the running program, against the
 * stand-in of stubs/ (VentaServidorVendaAcoes, data stubs/data/venta-servidor-vendas.json), for
 * company 1 (x-tenant-id). Each test sells on its own trip dates, away from ServidorVendaTest's.
 */
class VendaProvidersTest extends RequisicaoEmpresa1Test {

	/**
	 * Providers and helpers are taken from the program's Spring context, so each call goes through
	 * the configured client exactly as in production code, without HTTP in between.
	 */
	@Autowired BloqueioPoltronaProvider bloqueio;
	@Autowired DesbloqueioPoltronaProvider desbloqueio;
	@Autowired ReservaProvider reserva;
	@Autowired ValidacaoProvider validacao;
	@Autowired CategoriaProvider categoria;
	@Autowired ConvenioProvider convenio;
	@Autowired OrdemServicioProvider ordemServicio;
	@Autowired TarifaMinimaProvider tarifaMinima;
	@Autowired BuscaEstadoCivilProvider estadoCivil;
	@Autowired FormapagoProvider formapago;
	@Autowired ConfirmaVendaProvider confirmaVenda;
	@Autowired ConsultarStatusProvider status;
	@Autowired EntregaBoletoProvider entrega;
	@Autowired BuscaBoletoProvider buscaBoleto;
	@Autowired ConsultaBilheteProvider consultaBilhete;
	@Autowired BilheteTransform bilheteTransform;
	@Autowired CancelarVendaProvider cancelarVenda;
	@Autowired TrocaTransferenciaBilhetesProvider troca;
	@Autowired TransferenciaTrocaValidations validacoes;
	@Autowired TrocaPoltronaProvider trocaPoltrona;
	@Autowired TrocaTitularidadeProvider trocaTitularidade;
	@Autowired EventoExtraProvider eventoExtra;

	/**
	 * Locks one seat with fixed company and point ids 1, a 5.00 boarding fee, sale type 12 and
	 * device id "IMEI-1". With operacao null this is a plain lock; "RESERVA|0|30" makes it a
	 * reservation with a 30-minute limit, as seatLockUnlockAndReservation checks.
	 */
	private CarritoCompra bloquear(long corrida, String data, long origem, long destino, String poltrona, String operacao) throws Exception {
		return bloqueio.validarBloqueoAsiento(null, 1L, 1L, corrida, data, poltrona, 1, origem, destino, operacao, new BigDecimal("5.00"), null, null,
				null, null, null, null, null, null, false, 1L, 12, null, null, "IMEI-1", null, null);
	}

	/**
	 * The cart's first item is the locked ticket's id. It is read as a Number so that an Integer
	 * or a Long both work. An empty cart throws here rather than giving a bad id.
	 */
	private static long boletoId(CarritoCompra carrito) {
		return ((Number) carrito.getItemCarrito().get(0)).longValue();
	}

	/**
	 * Keeps only the seats the availability answer marks as free, by seat number, so a test can
	 * see a lock, sale, cancellation or seat change take or free a seat.
	 */
	private List<String> livres(int corrida, String data, int origem, int destino) throws Exception {
		return bloqueio.consultarDisponibilidadeCorrida(corrida, data, origem, destino, 1L, false, null, null, null, 1).getItensAsientos().stream()
				.filter(ItemAsiento::getDisponible).map(ItemAsiento::getNumeAsiento).collect(Collectors.toList());
	}

	/**
	 * A card payment of 105.00, which is the 100.00 fare plus the 5.00 fee that vender confirms.
	 * The masked number ending in 4242 is the one the refund lookup later returns.
	 */
	private static FormaPagamento cartao(int formaPagoId) {
		FormaPagamento forma = new FormaPagamento();
		forma.setFormaPagamentoId(formaPagoId);
		forma.setValorFormaPagamento(105.0);
		forma.setNumCartao("************4242");
		forma.setNomeTitularCartao("TITULAR");
		forma.setNumAutorizacao("AUT1");
		forma.setNsu("NSU1");
		return forma;
	}

	/** Confirms a locked seat: fare 100.00 plus the 5.00 boarding fee of the lock, paid with the form. */
	private BoletoAImprimir vender(long boletoId, String documento, FormaPagamento forma, String chaveBpe) throws Exception {
		// The passenger is named "PASSAGEIRO " plus the document, which the lookup test asserts.
		// The BPe key goes in two argument positions. Only the first printed ticket is returned,
		// since a single seat is sold.
		return confirmaVenda.confirmarBoletoFormaPagoTarjeta(null, String.valueOf(boletoId), "PASSAGEIRO " + documento, "105.00", "100.00", null, false,
				1, documento, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, "1", chaveBpe, null, chaveBpe, null, null, false, null, "12", "1", List.of(forma), null, 1L, 35L, 1L, null, null, null,
				null, null).get(0);
	}

	/**
	 * Parses dd/MM/yyyy to midnight in the default time zone. A new formatter is made on each call
	 * because SimpleDateFormat keeps parse state.
	 */
	private static Date data(String texto) throws Exception {
		return new SimpleDateFormat("dd/MM/yyyy").parse(texto);
	}

	@Test
	void seatLockUnlockAndReservation() throws Exception {
		// Trip 1001 on 11/03: seat 10 is taken by the lock, leaving 41 free seats on that segment.
		CarritoCompra carrito = bloquear(1001, "11/03/2030", 10, 30, "10", null);
		assertThat(livres(1001, "11/03/2030", 10, 30)).doesNotContain("10").hasSize(41);
		assertThat(bloqueio.verificarGratuidadeNinoVendidaAsiento("10", 1001L, "11/03/2030", 10L, 30L)).isEqualTo("false");
		// A second lock on a seat that is already locked is refused with an exception, not a
		// second cart.
		assertThatThrownBy(() -> bloquear(1001, "11/03/2030", 10, 30, "10", null)).hasMessageContaining("Poltrona 10 indisponível");
		// Unlocking by ticket id puts seat 10 back among the free seats.
		assertThat(desbloqueio.desbloquearAsiento(boletoId(carrito), 1)).isTrue();
		assertThat(livres(1001, "11/03/2030", 10, 30)).contains("10");

		// In the reservation operation the last field, 30, comes back as the cart's time limit in
		// minutes, and the sale type becomes 16.
		CarritoCompra reservado = bloquear(2001, "11/03/2030", 10, 50, "5", "RESERVA|0|30");
		assertThat(reservado.getTipoVenta()).isEqualTo("16");
		assertThat(reservado.getTempoMaxReservaMinutos()).isEqualTo(30);
		// Completing the reservation turns sale type 16 into a normal sale (12), and the trip item
		// carries the data's assistance plan.
		CarritoCompra confirmado = reserva.concretarReservacion(String.valueOf(boletoId(reservado)), "1", "1", 12L);
		assertThat(confirmado.getTipoVenta()).isEqualTo("12");
		assertThat(confirmado.getItensServicioCorrida().get(0).getItensAsistCard().get(0).getListAsistCard()).isEqualTo("ASSIST CARD NACIONAL");
	}

	@Test
	void preSaleChecksRefuseBadInput() throws Exception {
		// Locked directly rather than through bloquear, so no fee, operation or device id is sent
		// for this seat.
		CarritoCompra carrito = bloqueio.validarBloqueoAsiento(null, 1L, 1L, 1001L, "12/03/2030", "11", 2, 10L, 30L, null, null, null, null, null, null,
				null, null, null, null, false, 1L, 12, null, null, null, null, null);
		BoletoAImprimir vendido = vender(boletoId(carrito), "RG-22", cartao(40), null);
		// Once RG-22 holds a sold ticket for this trip date, selling to the same document is
		// refused, while RG-23 is accepted.
		assertThatThrownBy(() -> validacao.validarNaopermitevdamesmodocviagem(1, 1, "RG", "RG-22", null, "12/03/2030", "12/03/2030 08:00", null, null, null))
				.hasMessageContaining("Documento já utilizado");
		assertThat(validacao.validarNaopermitevdamesmodocviagem(1, 1, "RG", "RG-23", null, "12/03/2030", "12/03/2030 08:00", null, null, null)).isNotNull();
		// RG-22 already has a ticket, so a second free ticket for it is refused.
		assertThatThrownBy(() -> validacao.validarNaoPermiteVendaDuasGrat(1, 2, "RG", "RG-22", null, null, null)).hasMessageContaining("gratuita");

		ValidaConvenioRequest pedido = new ValidaConvenioRequest();
		pedido.setCodigo("CONV10");
		pedido.setRutaId(100);
		// The code CONV10 is valid on route 100. An unknown code gives an empty Optional rather
		// than an exception.
		assertThat(convenio.validarConvenio(pedido)).isPresent();
		pedido.setCodigo("NAO-EXISTE");
		assertThat(convenio.validarConvenio(pedido)).isEmpty();

		// The loyalty number is found with 1L but not with 2L as the second argument.
		assertThat(categoria.bsucarClientePorNumeroFidelidade("FID-100", 1L)).isPresent();
		assertThat(categoria.bsucarClientePorNumeroFidelidade("FID-100", 2L)).isEmpty();
		assertThat(categoria.validaEstudanteVendaExterna(77, 100L, "12/03/2030", 10L, 30L, 1001L, "FID-100").get()).hasSize(1);
		assertThat(ordemServicio.validarOrdenServicio("OS-1", null, null, null, null, null, new BigDecimal("100"))).isPresent();
		assertThat(ordemServicio.validarOrdenServicio("OS-2", null, null, null, null, null, new BigDecimal("100"))).isEmpty();
		assertThat(ordemServicio.buscarEmpresasPorOrdenServicio(1)).hasSize(2);

		// The minimum fare is 45, both by trip and stops and for the sold ticket when 30 is
		// offered.
		assertThat(tarifaMinima.buscarTarifaMinima(null, 1, 10, 30, 1, 100, 1, null, 1001, "12/03/2030")).isEqualByComparingTo("45");
		assertThat(tarifaMinima.buscarTarifaMinima(buscaBoleto.buscarBoleto(vendido.getBolven_id()), new BigDecimal("30"))).isEqualByComparingTo("45");
		// The overload that takes the printed ticket changes it in place: a base price of 30 below
		// the minimum is raised to 45.
		vendido.setPrecioBase(30f);
		tarifaMinima.buscarTarifaMinima(vendido);
		assertThat(vendido.getPrecioBase()).isEqualTo(45f);

		assertThat(estadoCivil.getEstadoCivilByDesc("casado")).isNotNull();
		assertThat(estadoCivil.getEstadoCivilByDesc("noivo")).isNull();
		// The payment restriction for this ticket lists PIX.
		assertThat(formapago.validarRestricaoFormapago(vendido.getBolven_id())).contains("PIX");
	}

	@Test
	void saleConfirmedDeliveredAndItsStatus() throws Exception {
		long id = boletoId(bloquear(1001, "13/03/2030", 10, 30, "12", null));
		Tarjeta tarjeta = new Tarjeta();
		tarjeta.setIdFormaPagamento(2);
		tarjeta.setNumTarjeta("************4242");
		tarjeta.setTipoOperacion("CREDITO");
		// Sells through the card-data overload with one credit Tarjeta, which shows up as one
		// entry in the card payment list.
		List<BoletoAImprimir> venda = confirmaVenda.confirmarBoleto(12L, String.valueOf(id), "JOSÉ DA SILVA", "105.00", "100.00", false, "RG-31", "RG",
				null, null, null, tarjeta, null, null, null, null, null, null, null, null, null, null, null, null, null, 1L, 1, 1, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, null, "105.00", null, null, null, 1L, null, null, null, null, null, null, null);
		// One locked seat gives exactly one printed ticket, carrying the same id as the lock.
		assertThat(venda).extracting(BoletoAImprimir::getBolven_id).containsExactly(id);
		assertThat(venda.get(0).getListDatosPagoTarjeta()).hasSize(1);
		assertThat(status.consultarStatusVenda(id).getStatus()).isEqualTo("VENDIDO");
		assertThat(livres(1001, "13/03/2030", 10, 30)).doesNotContain("12");

		// The same flow paid with form 3 records 3 as the first payment form and keeps the card
		// data.
		BoletoAImprimir debito = vender(boletoId(bloquear(1001, "13/03/2030", 10, 30, "14", null)), "RG-32", cartao(3), null);
		assertThat(debito.getFormaPago1_id()).isEqualTo(3);
		assertThat(debito.getListDatosPagoTarjeta()).hasSize(1);

		// A sold ticket is not delivered until confirmarBoletoEntregado runs for it. After that
		// call the delivery flag reads true.
		assertThat(entrega.isBoletoEntregue(id)).isFalse();
		assertThat(confirmaVenda.confirmarBoletoEntregado(String.valueOf(id), 1L, 1L, 1L, "RG", "RG-31", 12L, 1L, null, 1, null, null, null, true)
				.getBolven_id()).isEqualTo(id);
		assertThat(entrega.isBoletoEntregue(id)).isTrue();
	}

	@Test
	void ticketLookupAndPrintData() throws Exception {
		// BPe key stored with the sale. It is then used on its own, with company 2 and point 35,
		// to find the ticket again.
		String chave = "35300312345678000190630010000000411000000411";
		long id = vender(boletoId(bloquear(2001, "14/03/2030", 10, 50, "20", null)), "RG-41", cartao(2), chave).getBolven_id();
		ItemBoleto item = buscaBoleto.buscarBoleto(id);
		assertThat(item.getNombPasajero()).isEqualTo("PASSAGEIRO RG-41");
		assertThat(buscaBoleto.buscarBoleto(2, 35, "1", chave).getBolven_id()).isEqualTo(id);
		// The printed boarding-fee value is the 5.00 that bloquear sent with the lock.
		assertThat(buscaBoleto.buscarBoleto(id, false).getTaxaEmbarqueImprimir().getValorBilheteEmbarque()).isEqualTo("5.00");
		// The lower-case "rg-41" still finds the one ticket whose passenger is "PASSAGEIRO RG-41".
		assertThat(buscaBoleto.buscarBoletos(null, null, "10", "50", "14/03/2030", null, "rg-41", null, null, 1L).getItensBoletos()).hasSize(1);
		// A search with no match answers errorCode "1" instead of throwing.
		assertThat(buscaBoleto.buscarBoletos(null, null, null, null, null, null, "NINGUÉM", null, null, 1L).getErrorCode()).isEqualTo("1");
		assertThat(consultaBilhete.consultaBoletos("2", String.valueOf(id), null, "14/03/2030", null, "RG-41", null, null, null, null)).hasSize(1);
		ConsultaBilheteDetalhado filtro = new ConsultaBilheteDetalhado();
		filtro.setNomePassageiro("RG-41");
		assertThat(consultaBilhete.consultaBoletosDetalhado(new ConsultaBilheteDetalhadoVendaWeb(List.of(2L), filtro, item.getNumeOperacion()))).hasSize(1);
		assertThat(consultaBilhete.buscarBoleto(id, 1L).getBoleto_id()).isEqualTo(id);

		// Builds the ticket view from the print data and the looked-up item. Payment form 2 is
		// shown as credit card, and the total is the 105.00 paid.
		ConsultaBilhete bilhete = bilheteTransform.transform(consultaBilhete.buscarBoletoAImprimir(id), item, false, null, null, formapago.getFormasPago(), false, null);
		assertThat(bilhete.getLocalizador()).isEqualTo(item.getNumeOperacion());
		assertThat(bilhete.getOrigem().getId()).isEqualTo(10);
		assertThat(bilhete.isCancelado()).isFalse();
		assertThat(bilhete.getBpe().getChaveBpe()).isEqualTo(chave);
		assertThat(bilhete.getBpe().getFormaPagamento()).isEqualTo("CARTÃO DE CRÉDITO");
		assertThat(bilhete.getBpe().getValorTotal()).isEqualByComparingTo("105.00");
		// The boarding-fee coupon starts with "TE", the ticket id and the trip date written
		// without separators (14032030).
		assertThat(bilhete.getCupomTaxaEmbarque()).startsWith("TE" + id + ",14032030");
	}

	@Test
	void amountsKeepTheirCents() {
		// 1234.56 × 12.34 = 15234.4704, kept to two places as 15234.47.
		assertThat(MoneyHelper.multiplicar(new BigDecimal("1234.56"), new BigDecimal("12.34"))).isEqualByComparingTo("15234.47");
		// The float 10.07 has no exact binary value, but it comes back as exactly 10.07.
		assertThat(MoneyHelper.orElseBigDecimal(10.07f, null)).isEqualByComparingTo("10.07");
	}

	@Test
	void cancellationAndRefund() throws Exception {
		long id = vender(boletoId(bloquear(1101, "15/03/2030", 30, 10, "3", null)), "RG-51", cartao(2), null).getBolven_id();
		// Cancelling frees seat 3, charges a 10.0 fine, and leaves the ticket with status "C" and
		// cancellation id 32.
		DevolucaoBilhete devolucao = cancelarVenda.cancelarBoleto(30L, 10L, "3", 1101L, data("15/03/2030"), 1L, 1L, 1L, id, false, true, false);
		assertThat(devolucao.isStatus()).isTrue();
		assertThat(devolucao.getMulta()).isEqualTo("10.0");
		ItemBoleto cancelado = buscaBoleto.buscarBoleto(id);
		assertThat(cancelado.getCancelacion_id()).isEqualTo(32);
		assertThat(cancelado.getIndstatusboleto()).isEqualTo("C");
		assertThat(livres(1101, "15/03/2030", 30, 10)).contains("3");

		List<ItemEstornoCartao> estornos = troca.obtenerDatosViagem(cancelado);
		assertThat(estornos).extracting(ItemEstornoCartao::getNumCartao).containsExactly("************4242");
		// The card refund is the 105.00 paid minus the 10.00 fine, so 95.00.
		assertThat(estornos.get(0).getValorEstornar()).isEqualByComparingTo("95.00");
		assertThat(troca.cadastrarDadosEstornoCartao(estornos.get(0), cancelado.getNumeOperacion(), 1L)).isTrue();
		// CancelarVenda's variant with an empty DadosEstorno returns false, unlike the refund
		// record made from the looked-up item.
		assertThat(cancelarVenda.cadastrarDadosEstornoCartao(new DadosEstorno(), 1L, 1L, cancelado, "10.00")).isFalse();
		// The boarding fee can be cancelled once. The second call finds it already cancelled and
		// returns false.
		assertThat(troca.cancelaTaxaEmbarque(id, 1L, 1)).isTrue();
		assertThat(troca.cancelaTaxaEmbarque(id, 1L, 1)).isFalse();
		assertThat(troca.isVerificaOCDParam(1, 3)).isNotNull();
		assertThat(troca.isVerificaOCDParam(2, 3)).isNull();

		String chave = "35300312345678000190630010000000521000000521";
		long bpe = vender(boletoId(bloquear(1101, "15/03/2030", 30, 10, "4", null)), "RG-52", cartao(2), chave).getBolven_id();
		// Cancelling by BPe key and protocol alone marks that sale CANCELADO.
		assertThat(cancelarVenda.cancelarBPeMigracao(1L, 1L, 1L, 30L, 1L, chave, "PROT-1")).isNotNull();
		assertThat(status.consultarStatusVenda(bpe).getStatus()).isEqualTo("CANCELADO");
	}

	@Test
	void exchangeToAnotherTripChangingTheHolder() throws Exception {
		// Exchanging ticket 9002 on trip 2001 is allowed, with a fine of 24.10.
		TrocaRemarcacao validada = validacoes.valida(TipoOperacao.Troca, 1L, 1L, 10L, 50L, 2001L, data("09/03/2030"), "13", "9002", null);
		assertThat(validada.getPermiteOperacao()).isTrue();
		assertThat(validada.getMulta()).isEqualByComparingTo("24.10");

		long novo = boletoId(bloquear(2002, "16/03/2030", 10, 50, "7", null));
		Tarjeta pix = new Tarjeta();
		pix.setNumTarjeta("PIX-TX-1");
		pix.setImporte("120.50");
		// Pays the new ticket with one PIX entry of 120.50, which is kept as one entry in the card
		// payment list.
		BoletoAImprimir vendido = troca.confirmarBoleto(8, novo, "ANA LIMA", 40, new BigDecimal("120.50"), null, null, BigDecimal.ZERO, null, null,
				BigDecimal.ZERO, false, BigDecimal.ZERO, 1, null, new BigDecimal("120.50"), List.of(pix), null, 9002L, "RG", "MG1234567", null, 2,
				BigDecimal.ZERO, null, null, null, false, false, null, null, null, null, null, null, null, true, false, BigDecimal.ZERO, null, 1L, 1L, 1L,
				null, null);
		assertThat(vendido.getListDatosPagoTarjeta()).hasSize(1);

		ItemCambioTitularidad titular = new ItemCambioTitularidad();
		titular.setNombPasajero("MARIA SOUZA");
		titular.setDescNumDoc("RG-61");
		titular.setDescTipoDoc("RG");
		// Moves ticket 9002 to the new ticket, carrying the validated fine and a new holder. The
		// result has the new name and substitution type "3".
		BoletoAImprimir trocado = troca.confirmaBoletoTransferido(9002L, novo, null, null, "0", 40, validada.getMulta(), 1, null, false, null, 8, false,
				titular, false, false, 1, 1L, true);
		assertThat(trocado.getNombPasajero()).isEqualTo("MARIA SOUZA");
		assertThat(trocado.getTipoSubstituicao()).isEqualTo("3");
		// After the exchange, validating the same original ticket again gives the
		// already-exchanged restriction.
		assertThat(validacoes.valida(TipoOperacao.Troca, 1L, 1L, 10L, 50L, 2001L, data("09/03/2030"), "13", "9002", null).getRestricao())
				.isEqualTo("A passagem já foi trocada");
		assertThat(troca.buscarInformacoesRemarcacaoANTT(2, 9002L)).isNotNull();

		// Moving the ticket from seat 7 to seat 8 frees 7 and takes 8 on the same trip.
		assertThat(trocaPoltrona.trocarPoltrona(1L, 1L, 1L, novo, "8").getNumeAsiento()).isEqualTo("8");
		assertThat(livres(2002, "16/03/2030", 10, 50)).contains("7").doesNotContain("8");
		assertThat(trocaTitularidade.trocarTitularidade(1L, 1L, 1L, novo, "JOÃO SOUZA", "RG-62", "RG").getNombPasajero()).isEqualTo("JOÃO SOUZA");
	}

	@Test
	void extraEventsRecorded() throws Exception {
		assertThat(eventoExtra.online()).isTrue();
		long id = vender(boletoId(bloquear(1102, "17/03/2030", 30, 10, "2", null)), "RG-71", cartao(2), null).getBolven_id();
		// No optional insurance is found before the event is recorded. The type 3 "SEGURO
		// OPCIONAL" event then makes it findable.
		assertThat(troca.buscarDatosSeguroOpcional(id, "RG-71", 1L)).isNull();
		assertThat(eventoExtra.insertarEventoExtra(3, new BigDecimal("12.00"), "RG-71", BigDecimal.ZERO, 1, 1, 1, (short) 1, 1102, "17/03/2030", null, 1,
				null, null, null, 1, 1, null, null, "SEGURO OPCIONAL", id, null, false, null, null, null, null, null)).contains("registrado: tipo 3");
		assertThat(troca.buscarDatosSeguroOpcional(id, "RG-71", 1L)).isNotNull();
		assertThat(troca.insertarEvento(12, 1, id, "RG-71", 1, new BigDecimal("30.00"), new BigDecimal("30.00"), null, 1, 1, 1L, 1L, 1L, false))
				.contains("registrado: tipo 1");
		// An event with type 99 is refused with an exception.
		assertThatThrownBy(() -> troca.insertarEvento(12, 99, id, "RG-71", 1, BigDecimal.TEN, BigDecimal.TEN, null, 1, 1, 1L, 1L, 1L, false))
				.hasMessageContaining("Evento extra inválido");
		// The totalizer T03 resolves to an event type with 1 but not with 2.
		assertThat(troca.buscarTipoEventoExtraPorTotalizador("T03", 1)).isNotNull();
		assertThat(troca.buscarTipoEventoExtraPorTotalizador("T03", 2)).isNull();
	}
}
