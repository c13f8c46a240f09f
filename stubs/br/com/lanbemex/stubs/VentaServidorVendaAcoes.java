package br.com.lanbemex.stubs;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQueries;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.lanbemex.ventaboletos.transporte.BoletoCancelado;
import com.lanbemex.ventaboletos.transporte.Boletos;
import com.lanbemex.ventaboletos.transporte.CajaCancelacion;
import com.lanbemex.ventaboletos.transporte.EstadoCivil;
import com.lanbemex.ventaboletos.transporte.InformacoesRemarcacaoANTT;
import com.lanbemex.ventaboletos.transporte.ItemEntregaBoleto;
import com.lanbemex.ventaboletos.transporte.ItemValidacionOS;
import com.lanbemex.ventaboletos.transporte.Reserva;
import com.lanbemex.ventaboletos.transporte.SecretariaEmpresa;
import com.lanbemex.ventaboletos.transporte.StatusVenda;
import com.lanbemex.ventaboletos.transporte.TaxaEmbarqueW2IImprimir;
import com.lanbemex.ventaboletos.transporte.boleto.BoletoAImprimir;
import com.lanbemex.ventaboletos.transporte.boleto.DatosBoletoViaje;
import com.lanbemex.ventaboletos.transporte.boleto.DatosPagoTarjeta;
import com.lanbemex.ventaboletos.transporte.boleto.ItemBoleto;
import com.lanbemex.ventaboletos.transporte.boleto.ItemBoletoConsulta;
import com.lanbemex.ventaboletos.transporte.cancelacion.ItemBpeMigracao;
import com.lanbemex.ventaboletos.transporte.cancelacion.ItemEstornoCartao;
import com.lanbemex.ventaboletos.transporte.carrito.CarritoCompra;
import com.lanbemex.ventaboletos.transporte.corrida.ItemAsistCard;
import com.lanbemex.ventaboletos.transporte.corrida.ItemServicioCorrida;
import com.lanbemex.ventaboletos.transporte.cupomdesconto.RetornoCupomDesconto;
import com.lanbemex.ventaboletos.transporte.eventoextra.ItemConfirmacaoMultaTroca;
import com.lanbemex.ventaboletos.transporte.eventoextra.ItemLoadEventoExtra;
import com.lanbemex.ventaboletos.transporte.eventoextra.ItemTipoEventoExtra;
import com.lanbemex.ventaboletos.transporte.ocd.ItemOCDParam;
import com.lanbemex.ventaboletos.transporte.pasajerofrecuente.ClienteDescuento;
import com.lanbemex.ventaboletos.transporte.pasajerofrecuente.ItemCliente;
import com.thoughtworks.xstream.XStream;

import br.com.lanbemex.stubs.VentaServidorDados.Corrida;
import br.com.lanbemex.stubs.VentaServidorStandIn.Acao;
import br.com.lanbemex.stubs.VentaServidorStandIn.Resposta;

/**
 * Stand-in for the sale actions of the legacy sales server (VentaBoletosServidor) and of the
 * extra-events server (EventosExtrasServidor): seat lock, unlock and reservation, pre-sale checks,
 * sale confirmation, delivery and status, ticket lookup, cancellation and refund, exchange and
 * transfer, seat and holder change, extra events. {@link VentaServidorStandIn} registers them into
 * its action map. Tickets live in memory (seeded from stubs/data/venta-servidor-vendas.json); their
 * seats are the taken seats of {@link VentaServidorDados}, so a lock, a sale or a cancellation shows
 * in the seat map.
 */
public class VentaServidorVendaAcoes {

	static final String BLOQUEADO = "BLOQUEADO", RESERVADO = "RESERVADO", VENDIDO = "VENDIDO", CANCELADO = "CANCELADO",
			TROCADO = "TROCADO";
	static final int TPV_RESERVA_POR_INTERNET = 16, MOTIVO_TROCA = 10, MOTIVO_CANCELAMENTO = 31;
	static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	/** dates as callers send them: dd/MM/yyyy or yyyy-MM-dd, with or without a time */
	static final DateTimeFormatter ENTRADA = DateTimeFormatter.ofPattern("[dd/MM/yyyy][yyyy-MM-dd][ HH:mm[:ss]]");

	static class Pago {
		int slot;
		Integer formaPagoId;
		BigDecimal valor;
		String titular, cartao, autorizacao, nsu;
	}

	static class Boleto {
		long boletoId;
		int corridaId, origen, destino, categoriaId;
		String fecha, asiento, status, numeOperacion, fechorvta;
		Integer tipoVenta, puntoVentaId, cancelacionId;
		Long boletoOriginalId;
		String nombre, numDoc, numDoc2, correo, telefone, serieBpe, folioBpe, chaveBpe, tipoSubstituicao;
		BigDecimal precio, taxaEmbarque, seguro;
		List<Pago> pagos = new ArrayList<>();
		boolean entregue, taxaCancelada, estornoRegistrado;
		/** types of the extra events recorded on the ticket */
		List<Integer> eventos = new ArrayList<>();
	}

	static class Cliente {
		int clienteId, empresaId;
		boolean estudante;
	}

	static class TarifaMinima {
		int origen, destino;
		BigDecimal tarifa;
	}

	static class TipoEvento {
		int empresaId;
		String totalizador;
		boolean seguroOpcional;
	}

	/** stubs/data/venta-servidor-vendas.json */
	static class Dados {
		long proximoBoletoId;
		BigDecimal multaCancelamentoPorc, multaTrocaPorc;
		int multaTrocaHoras;
		Map<String, String> asistCard;
		Map<String, List<Integer>> convenios;
		Map<String, Cliente> clientes;
		List<String> estadosCivis;
		Map<String, BigDecimal> ordensServico;
		Map<String, List<Integer>> secretariaEmpresas;
		List<TarifaMinima> tarifasMinimas;
		Map<String, String> restricoesFormaPago;
		List<String> ocdParams;
		Map<String, TipoEvento> tiposEventoExtra;
		List<Boleto> boletos;
	}

	private final VentaServidorDados dados;
	private final Dados vendas;
	private final Map<Long, Boleto> boletos = new LinkedHashMap<>();
	private long proximoBoletoId;
	private int eventosRegistrados;
	private Map<String, Acao> acoes;

	public VentaServidorVendaAcoes(VentaServidorDados dados) {
		this.dados = dados;
		try {
			vendas = new Gson().fromJson(Files.readString(Paths.get(System.getProperty("stubs.data", "stubs/data"), "venta-servidor-vendas.json"),
					StandardCharsets.UTF_8), Dados.class);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		proximoBoletoId = vendas.proximoBoletoId;
		for (Boleto b : vendas.boletos) {
			b.fechorvta = YMD.format(LocalDateTime.now());
			boletos.put(b.boletoId, b);
			dados.ocupados(b.corridaId, fecha(b)).put(b.asiento, b.categoriaId);
		}
	}

	/** The XStream set-up of the readers for the replies below (added to the stand-in's). */
	static void configurar(XStream x) {
		x.aliasField("ItemBoleto", BoletoCancelado.class, "itemBoleto");
		for (String atributo : new String[] { "direccionRed", "politicaValida", "tiempoValido", "razonNoCancela" }) {
			x.useAttributeFor(BoletoCancelado.class, atributo);
		}
		x.aliasField("ItemCarrito", CarritoCompra.class, "itemCarrito");
		for (String atributo : new String[] { "tipoVenta", "msgAvisoReservacion", "numeOperacion", "tempoMaxReservaMinutos" }) {
			x.useAttributeFor(CarritoCompra.class, atributo);
		}
		x.addImplicitCollection(CarritoCompra.class, "itensServicioCorrida", ItemServicioCorrida.class);
		x.aliasField("Status", Reserva.class, "status");
		x.alias("BoletoAImprimir", BoletoAImprimir.class);
		x.alias("DatosTarjeta", DatosPagoTarjeta.class);
		x.addImplicitCollection(BoletoAImprimir.class, "listDatosPagoTarjeta", DatosPagoTarjeta.class);
		x.aliasField("TaxaEmbarqueW2IImprimir", BoletoAImprimir.class, "taxaEmbarqueImprimir");
		x.alias("Caja", CajaCancelacion.class);
		x.useAttributeFor(Boletos.class, "errorCode");
		x.useAttributeFor(Boletos.class, "errorMessage");
		x.addImplicitCollection(Boletos.class, "itensBoletos", ItemEntregaBoleto.class);
		x.alias("ItemEntregaBoleto", ItemEntregaBoleto.class);
		x.alias("ItemBoletoConsulta", ItemBoletoConsulta.class);
		x.alias("ItemEstornoCartao", ItemEstornoCartao.class);
		x.alias("SecretariaEmpresa", SecretariaEmpresa.class);
		x.alias("ClienteDescuento", ClienteDescuento.class);
	}

	void registrar(Map<String, Acao> acoes) {
		this.acoes = acoes;
		registrarBloqueio();
		registrarValidacoes();
		registrarVenda();
		registrarConsultas();
		registrarCancelamento();
		registrarTroca();
		registrarEventosExtras();
	}

	/** Actions change the tickets one at a time. */
	private void acao(String caminho, Acao acao) {
		acoes.put(caminho, p -> {
			synchronized (this) {
				return acao.executar(p);
			}
		});
	}

	// ---------------------------------------------------------------- seat lock, unlock, reservation

	private void registrarBloqueio() {
		acao("/VentaNormal/InformarAsientoValidarBloqueo.do", p -> {
			Boleto b = new Boleto();
			b.corridaId = inteiro(p, "unaCorrida_id");
			b.fecha = VentaServidorDados.DATA.format(VentaServidorDados.fecha(p.get("unaFecCorrida")));
			b.origen = inteiro(p, "unOrigen_id");
			b.destino = inteiro(p, "unDestino_id");
			b.asiento = p.get("unAsientoSelec");
			b.categoriaId = inteiro(p, "unaCategoria_id");
			Corrida c = dados.corrida(b.corridaId);
			if (!dados.circula(c, fecha(b)) || !dados.atende(c, b.origen, b.destino)) {
				throw recusa("Corrida " + b.corridaId + " não atende " + b.origen + "-" + b.destino + " em " + b.fecha);
			}
			ocupar(b, c);
			b.boletoId = proximoBoletoId++;
			b.tipoVenta = inteiro(p, "unTipoVenta_id");
			b.status = Integer.valueOf(TPV_RESERVA_POR_INTERNET).equals(b.tipoVenta) ? RESERVADO : BLOQUEADO;
			b.puntoVentaId = inteiro(p, "unPuntoVenta_id");
			b.taxaEmbarque = decimal(p, "importeTaxaEmbarque");
			b.seguro = decimal(p, "importeSeguro");
			b.numeOperacion = p.get("unNumeOperacion") != null ? p.get("unNumeOperacion") : String.valueOf(700000 + b.boletoId);
			boletos.put(b.boletoId, b);
			CarritoCompra carrito = carrito(b);
			Integer minutos = inteiro(p, "tempoReserva");
			if (RESERVADO.equals(b.status) && minutos != null) {
				carrito.setTempoMaxReservaMinutos(minutos);
				carrito.setMsgAvisoReservacion("Reserva válida até " + VentaServidorDados.DATA_HORA.format(LocalDateTime.now().plusMinutes(minutos)));
			}
			return new Resposta("CarritoCompra", carrito);
		});
		acao("/VentaNormal/DesbloqueoBoleto.do", p -> {
			Boleto b = boleto(longo(p, "unBoleto_id"));
			if (BLOQUEADO.equals(b.status) || RESERVADO.equals(b.status)) {
				liberar(b);
				b.status = Reserva.STATUS_ELIMINADO;
			}
			Reserva reserva = new Reserva();
			reserva.setStatus(b.status);
			return new Resposta("Reserva", reserva);
		});
		acao("/ConfirmarReservacion/BloquearAsientoConfirmaReservacion.do", p -> {
			Boleto b = boleto(longo(p, "boleto_id"));
			if (!RESERVADO.equals(b.status)) {
				throw recusa("Boleto " + b.boletoId + " não está reservado: " + b.status);
			}
			b.status = BLOQUEADO;
			b.tipoVenta = inteiro(p, "tipoVenta_id");
			b.puntoVentaId = inteiro(p, "puntoVenta_id");
			CarritoCompra carrito = carrito(b);
			String asistencia = vendas.asistCard.get(String.valueOf(dados.corrida(b.corridaId).rutaId));
			if (asistencia != null) {
				ItemAsistCard asistCard = new ItemAsistCard();
				asistCard.setListAsistCard(asistencia);
				ItemServicioCorrida servicio = new ItemServicioCorrida();
				servicio.setItensAsistCard(new ArrayList<>(List.of(asistCard)));
				carrito.setItensServicioCorrida(new ArrayList<>(List.of(servicio)));
			}
			return new Resposta("CarritoCompra", carrito);
		});
		acao("/GratuidadeNino/VerificarGratuidadeNinoVendidaAsiento.do", p -> {
			String gratuidade = dados.constantes.get("GRATUIDADE_CRIANCA");
			LocalDate dia = VentaServidorDados.fecha(p.get("fecCorrida"));
			return new Resposta("Boolean", vivos().anyMatch(b -> b.corridaId == inteiro(p, "corridaId") && fecha(b).equals(dia)
					&& b.asiento.equals(p.get("numeAsiento")) && String.valueOf(b.categoriaId).equals(gratuidade)));
		});
	}

	/** Takes the ticket's seat on its trip and date, if free and the category still has room. */
	private void ocupar(Boleto b, Corrida c) {
		Map<String, Integer> ocupados = dados.ocupados(b.corridaId, fecha(b));
		int numero = Integer.parseInt(b.asiento);
		if (numero < 1 || numero > c.asientos || ocupados.containsKey(b.asiento)) {
			throw recusa("Poltrona " + b.asiento + " indisponível na corrida " + b.corridaId);
		}
		if (dados.libresCategoria(c, fecha(b), b.categoriaId) <= 0) {
			throw recusa("Categoria " + b.categoriaId + " sem disponibilidade na corrida " + b.corridaId);
		}
		ocupados.put(b.asiento, b.categoriaId);
	}

	private void liberar(Boleto b) {
		dados.ocupados(b.corridaId, fecha(b)).remove(b.asiento);
	}

	private static CarritoCompra carrito(Boleto b) {
		CarritoCompra carrito = new CarritoCompra();
		carrito.setTipoVenta(String.valueOf(b.tipoVenta));
		carrito.setNumeOperacion(b.numeOperacion);
		carrito.setItemCarrito(new ArrayList<>(List.of(b.boletoId)));
		return carrito;
	}

	// ---------------------------------------------------------------- pre-sale checks

	private void registrarValidacoes() {
		acao("/VentaBoleto/ValidarNaoPermiteVdaMesmoDocViagem.do", p -> {
			Integer empresa = inteiro(p, "empresacorridaId");
			LocalDateTime viagem = p.get("fecHorViaje") == null ? null : dataHora(p.get("fecHorViaje"));
			LocalDate dia = p.get("feccorrida") == null ? null : dataHora(p.get("feccorrida")).toLocalDate();
			if (vivos().anyMatch(b -> mesmoDocumento(b, p) && (empresa == null || empresa == empresa(b))
					&& (viagem != null ? viagem.equals(salida(b)) : fecha(b).equals(dia)))) {
				throw recusa("Documento já utilizado em outra passagem desta viagem");
			}
			return new Resposta("DatosBoletoViaje", new DatosBoletoViaje());
		});
		acao("/VentaBoleto/ValidarNaoPermiteVendaDuasGrat.do", p -> {
			Integer categoria = inteiro(p, "categoriaId");
			if (vivos().anyMatch(b -> mesmoDocumento(b, p) && categoria != null && categoria == b.categoriaId)) {
				throw recusa("Documento já possui passagem gratuita da categoria " + categoria);
			}
			return new Resposta("DatosBoletoViaje", new DatosBoletoViaje());
		});
		acao("/Cliente/BuscarClientePorNumFidelidade.do", p -> {
			Cliente cliente = vendas.clientes.get(String.valueOf(p.get("numFidelidade")));
			boolean daEmpresa = cliente != null && Integer.valueOf(cliente.empresaId).equals(inteiro(p, "empresaId"));
			return new Resposta("ItemCliente", daEmpresa ? new ItemCliente() : null);
		});
		acao("/Cliente/ValidarClienteDescuentos.do", p -> {
			// idCli0 = "<clienteId>,origId-<id>,...,numFidelidad-<número>"
			String[] partes = String.valueOf(p.get("idCli0")).split(",");
			String numFidelidad = null;
			for (String parte : partes) {
				if (parte.startsWith("numFidelidad-")) {
					numFidelidad = parte.substring("numFidelidad-".length());
				}
			}
			Cliente cliente = vendas.clientes.get(numFidelidad);
			List<ClienteDescuento> descontos = new ArrayList<>();
			if (cliente != null && cliente.estudante && partes[0].trim().equals(String.valueOf(cliente.clienteId))) {
				descontos.add(new ClienteDescuento());
			}
			return new Resposta("List", descontos);
		});
		acao("/Convenio/BuscarCupomDesconto.do", p -> {
			List<Integer> rutas = vendas.convenios.get(p.get("codigo"));
			boolean valido = rutas != null && (p.get("rutaId") == null || rutas.contains(inteiro(p, "rutaId")));
			return new Resposta("RetornoCupomDesconto", valido ? new RetornoCupomDesconto() : null);
		});
		acao("/OrdenServicio/ValidarOrdenServicio.do", p -> {
			BigDecimal saldo = vendas.ordensServico.get(p.get("numdocumento"));
			BigDecimal total = decimal(p, "totalBilhetes");
			boolean valida = saldo != null && (total == null || total.compareTo(saldo) <= 0);
			return new Resposta("ValidacionOrdenServicio", valida ? new ItemValidacionOS() : null);
		});
		acao("/OrdenServicio/BuscarEmpresasPorOrdenServicio.do", p -> {
			List<SecretariaEmpresa> empresas = new ArrayList<>();
			for (Integer empresa : vendas.secretariaEmpresas.getOrDefault(p.get("secretariaId"), List.of())) {
				empresas.add(new SecretariaEmpresa());
			}
			return new Resposta("SecretariaEmpresas", empresas);
		});
		acao("/Boleto/ConsultaTarifaMinima.do", p -> new Resposta("tarifaMinima", vendas.tarifasMinimas.stream()
				.filter(t -> Integer.valueOf(t.origen).equals(inteiro(p, "origenConsultaId")) && Integer.valueOf(t.destino).equals(inteiro(p, "destinoConsultaId")))
				.map(t -> t.tarifa).findFirst().orElse(null)));
		acao("/EstadoCivil/BuscaEstadoCivil.do", p -> new Resposta("EstadoCivil",
				vendas.estadosCivis.stream().anyMatch(e -> e.equalsIgnoreCase(p.get("descEstadoCivil"))) ? new EstadoCivil() : null));
		acao("/Boleto/ValidarRestricaoFormapago.do", p -> {
			List<String> restricoes = new ArrayList<>();
			for (Pago pago : boleto(longo(p, "boletoId")).pagos) {
				String restricao = vendas.restricoesFormaPago.get(String.valueOf(pago.formaPagoId));
				if (restricao != null) {
					restricoes.add(restricao);
				}
			}
			return new Resposta("String", String.join("; ", restricoes));
		});
	}

	private static boolean mesmoDocumento(Boleto b, Map<String, String> p) {
		return Arrays.asList(p.get("descnumdoc"), p.get("descnumdoc2")).stream()
				.anyMatch(doc -> doc != null && (doc.equals(b.numDoc) || doc.equals(b.numDoc2)));
	}

	// ---------------------------------------------------------------- sale confirmation, delivery, status

	private void registrarVenda() {
		acao("/VentaNormal/ConfirmarBoleto.do", p -> {
			Boleto b = boleto(longo(p, "boleto_id"));
			if (!BLOQUEADO.equals(b.status)) {
				throw recusa("Boleto " + b.boletoId + " não está bloqueado para venda: " + b.status);
			}
			b.nombre = p.get("nombPasajero");
			b.numDoc = p.get("descNumDoc");
			b.numDoc2 = p.get("descNumDoc2");
			b.correo = p.get("descCorreo");
			b.telefone = p.get("descTelefono");
			b.precio = primeiro(decimal(p, "precioFinal"), b.precio);
			b.taxaEmbarque = primeiro(decimal(p, "importeTaxaEmbarque"), b.taxaEmbarque);
			b.seguro = primeiro(decimal(p, "importeSeguro"), b.seguro);
			b.tipoVenta = primeiro(inteiro(p, "tipoVentaReal"), b.tipoVenta);
			b.puntoVentaId = primeiro(inteiro(p, "puntoVenta_id"), b.puntoVentaId);
			b.boletoOriginalId = longo(p, "boletoOriginal_id");
			b.serieBpe = p.get("numeroSerieBpe");
			b.folioBpe = p.get("numeroFolioBpe");
			b.chaveBpe = p.get("chaveBPe");
			b.pagos = pagos(p, total(b));
			b.status = VENDIDO;
			b.fechorvta = YMD.format(LocalDateTime.now());
			BoletoAImprimir impressao = imprimir(b);
			List<DatosPagoTarjeta> cartoes = new ArrayList<>();
			b.pagos.stream().filter(pago -> pago.cartao != null).forEach(pago -> cartoes.add(new DatosPagoTarjeta()));
			impressao.setListDatosPagoTarjeta(cartoes.isEmpty() ? null : cartoes);
			return new Resposta("Caja", new ArrayList<>(List.of(impressao)));
		});
		acao("/EntregaBoleto/InformarBoletoActualizarEntregado.do", p -> {
			Boleto b = boleto(longo(p, "boleto_id"));
			if (!VENDIDO.equals(b.status) || b.entregue) {
				throw recusa("Boleto " + b.boletoId + " não pode ser entregue: " + (b.entregue ? "já entregue" : b.status));
			}
			b.entregue = true;
			return new Resposta("Caja", new ArrayList<>(List.of(imprimir(b))));
		});
		acao("/Boleto/ValidarBoletoEntregue.do", p -> new Resposta("Boolean", boleto(longo(p, "boletoId")).entregue));
		acao("/VentaNormal/ConsultarStatusVenda.do", p -> {
			StatusVenda status = new StatusVenda();
			status.setStatus(boleto(longo(p, "boletoId")).status);
			return new Resposta("StatusVenda", status);
		});
	}

	/**
	 * The payments of a sale: formaPago<n>_id / valorFormaPago<n> (none named: cash for the whole
	 * total), each with the card whose tarjetaCreditoIndiceFP<suffix> names its slot.
	 */
	private static List<Pago> pagos(Map<String, String> p, BigDecimal total) {
		List<Pago> pagos = new ArrayList<>();
		for (int n = 1; n <= 3; n++) {
			Pago pago = new Pago();
			pago.slot = n;
			pago.formaPagoId = n == 1 ? primeiro(inteiro(p, "formaPago1_id"), 1) : inteiro(p, "formaPago" + n + "_id");
			pago.valor = n == 1 ? primeiro(decimal(p, "valorFormaPago1"), total) : decimal(p, "valorFormaPago" + n);
			if (pago.formaPagoId != null && pago.valor != null) {
				pagos.add(pago);
			}
		}
		for (String sufixo : new String[] { "", "1", "2", "3" }) {
			Integer slot = inteiro(p, "tarjetaCreditoIndiceFP" + sufixo);
			for (Pago pago : pagos) {
				if (slot != null && slot == pago.slot && p.get("TarjetaCreditoNumTarjeta" + sufixo) != null) {
					pago.cartao = p.get("TarjetaCreditoNumTarjeta" + sufixo);
					pago.titular = p.get("TarjetaCreditoNombTitutar" + sufixo);
					pago.autorizacao = p.get("TarjetaCreditoNumAutorizacion" + sufixo);
					pago.nsu = p.get("tarjetaCreditoNSU" + sufixo);
				}
			}
		}
		return pagos;
	}

	// ---------------------------------------------------------------- ticket lookup and print data

	private void registrarConsultas() {
		acao("/Boleto/CarregarBoletoId.do", p -> new Resposta("ItemBoleto", itemBoleto(boletos.get(longo(p, "boletoId")))));
		acao("/Boleto/CarregarBoletoAImprimir.do", p -> {
			Long boletoId = longo(p, "boletoId");
			Boleto b = boletoId != null ? boletos.get(boletoId)
					: boletos.values().stream().filter(x -> x.folioBpe != null && x.folioBpe.equals(p.get("numeroFolioBpe"))
							&& p.get("numeroSerieBpe") != null && p.get("numeroSerieBpe").equals(x.serieBpe) && Integer.valueOf(empresa(x)).equals(inteiro(p, "empresaId"))).findFirst().orElse(null);
			return new Resposta("BoletoAImprimir", b == null ? null : imprimir(b));
		});
		acao("/EntregaBoleto/InformarParametrosBuscarBoletos.do", p -> {
			Boletos encontrados = new Boletos();
			List<ItemEntregaBoleto> itens = new ArrayList<>();
			boletos.values().stream().filter(b -> VENDIDO.equals(b.status) && filtro(p, "numeOperacion", b.numeOperacion)
					&& filtro(p, "origen_id", String.valueOf(b.origen)) && filtro(p, "destino_id", String.valueOf(b.destino))
					&& filtro(p, "numeAsiento", b.asiento) && contem(b.nombre, p.get("nombrePasajero"))
					&& (p.get("fechaViaje") == null || VentaServidorDados.fecha(p.get("fechaViaje")).equals(fecha(b))))
					.forEach(b -> itens.add(new ItemEntregaBoleto()));
			encontrados.setItensBoletos(itens);
			if (itens.isEmpty()) {
				encontrados.setErrorCode("1");
				encontrados.setErrorMessage("Nenhuma passagem encontrada");
			}
			return new Resposta("Boletos", encontrados);
		});
		acao("/ArqueoCaja/ConsultaBoleto.do", p -> {
			String localizador = p.get("localizador") != null ? p.get("localizador") : p.get("chaveBPe");
			List<String> empresas = p.get("listEmpresaId") == null ? null : Arrays.asList(p.get("listEmpresaId").split(","));
			LocalDate inicio = p.get("inicioViagem") == null ? null : dataHora(p.get("inicioViagem")).toLocalDate();
			LocalDate fim = p.get("fimViagem") == null ? null : dataHora(p.get("fimViagem")).toLocalDate();
			Predicate<Boleto> consulta = b -> b.nombre != null && (empresas == null || empresas.contains(String.valueOf(empresa(b))))
					&& filtro(p, "numBoleto", String.valueOf(b.boletoId)) && filtro(p, "numDoc", b.numDoc)
					&& filtro(p, "origem", String.valueOf(b.origen)) && filtro(p, "destino", String.valueOf(b.destino))
					&& filtro(p, "numServico", String.valueOf(b.corridaId)) && filtro(p, "numasiento", b.asiento)
					&& filtro(p, "numeroBPe", b.folioBpe) && contem(b.nombre, p.get("nomeClient"))
					&& (localizador == null || localizador.equals(b.numeOperacion) || localizador.equals(b.chaveBpe))
					&& (inicio == null || !fecha(b).isBefore(inicio)) && (fim == null || !fecha(b).isAfter(fim));
			List<ItemBoletoConsulta> itens = new ArrayList<>();
			boletos.values().stream().filter(consulta).forEach(b -> itens.add(new ItemBoletoConsulta()));
			return new Resposta("list", itens);
		});
	}

	private static boolean filtro(Map<String, String> p, String nome, String valor) {
		return p.get(nome) == null || p.get(nome).equals(valor);
	}

	private static boolean contem(String texto, String parte) {
		return parte == null || (texto != null && texto.toUpperCase().contains(parte.toUpperCase()));
	}

	// ---------------------------------------------------------------- cancellation and refund

	private void registrarCancelamento() {
		acao("/Cancelacion/InformarParametrosDeLosBoletosVerificaPolitica.do", p -> {
			Long id = longo(p, "idBoleto") != null ? longo(p, "idBoleto") : longo(p, "numeFolio1");
			Boleto b = id != null ? boletos.get(id)
					: boletos.values().stream().filter(x -> x.corridaId == inteiro(p, "corridaId") && x.asiento.equals(p.get("asiento"))
							&& fecha(x).equals(VentaServidorDados.fecha(p.get("fecViaje"))) && !TROCADO.equals(x.status) && !CANCELADO.equals(x.status))
							.findFirst().orElse(null);
			if (b == null) {
				return new Resposta("BoletoCancelado", null);
			}
			BoletoCancelado politica = new BoletoCancelado();
			politica.setItemBoleto(itemBoleto(b));
			politica.setPoliticaValida(VENDIDO.equals(b.status) && !b.entregue);
			politica.setTiempoValido(salida(b).isAfter(LocalDateTime.now()));
			politica.setRazonNoCancela(politica.getItemBoleto().getRazonNoCancelacion());
			return new Resposta("BoletoCancelado", politica);
		});
		acao("/Cancelacion/MostrarMensajeDeConfirmacionTarjetaBuscarBoleto.do", p -> {
			Boleto b = boleto(longo(p, "boletoId") != null ? longo(p, "boletoId") : longo(p, "numeFolio1"));
			BigDecimal devolver = BigDecimal.ZERO;
			for (int n = 1; n <= 3; n++) {
				devolver = devolver.add(primeiro(decimal(p, "totalDevolver" + n), BigDecimal.ZERO));
			}
			CajaCancelacion caja = new CajaCancelacion();
			if (!VENDIDO.equals(b.status) || b.entregue) {
				caja.setMensagemErro("Passagem " + b.boletoId + " não pode ser cancelada: " + (b.entregue ? "já entregue" : b.status));
			} else if (devolver.compareTo(total(b)) > 0) {
				caja.setMensagemErro("Valor a devolver " + devolver + " maior que o valor pago " + total(b));
			} else {
				b.status = CANCELADO;
				b.cancelacionId = primeiro(inteiro(p, "cboMotivoCancelacion_id"), MOTIVO_CANCELAMENTO);
				liberar(b);
			}
			return new Resposta("Bolven", new ArrayList<>(List.of(caja)));
		});
		acao("/EstornoCartao/RecuperarDataViagem.do", p -> {
			List<ItemEstornoCartao> estornos = new ArrayList<>();
			Boleto b = porFolioOuOperacao(p);
			if (b != null) {
				for (Pago pago : b.pagos) {
					if (pago.cartao != null) {
						estornos.add(estorno(b, pago));
					}
				}
			}
			return new Resposta("list", estornos);
		});
		acao("/EstornoCartao/CadastrarDadosEstornoCartao.do", p -> {
			Boleto b = porFolioOuOperacao(p);
			BigDecimal valor = decimal(p, "valorEstornar");
			boolean cadastrado = b != null && (CANCELADO.equals(b.status) || TROCADO.equals(b.status)) && !b.estornoRegistrado
					&& valor != null && valor.signum() > 0 && valor.compareTo(total(b)) <= 0;
			if (cadastrado) {
				b.estornoRegistrado = true;
			}
			return new Resposta("Boolean", cadastrado);
		});
		acao("/TaxaEmbarque/CancelaTaxaEmbarque.do", p -> {
			Boleto b = boleto(longo(p, "boletoId"));
			boolean cancelada = b.taxaEmbarque != null && b.taxaEmbarque.signum() > 0 && !b.taxaCancelada;
			b.taxaCancelada |= cancelada;
			return new Resposta("Boolean", cancelada);
		});
		acao("/Cancelacion/VerificaOCDParam.do", p -> new Resposta("OCDParam",
				vendas.ocdParams.contains(p.get("empresaId") + "|" + p.get("orgaoConcedenteId")) ? new ItemOCDParam() : null));
		acao("/Boleto/Cancelamento/CancelamentoBPeMigracao.do", p -> {
			Boleto b = boletos.values().stream().filter(x -> x.chaveBpe != null && x.chaveBpe.equals(p.get("chbpe"))).findFirst()
					.orElseThrow(() -> new IllegalArgumentException("BP-e inexistente: " + p.get("chbpe")));
			if (!VENDIDO.equals(b.status)) {
				throw recusa("BP-e " + b.chaveBpe + " não pode ser cancelado: " + b.status);
			}
			b.status = CANCELADO;
			b.cancelacionId = MOTIVO_CANCELAMENTO;
			liberar(b);
			return new Resposta("ItemBpeMigracao", new ItemBpeMigracao());
		});
	}

	private Boleto porFolioOuOperacao(Map<String, String> p) {
		return boletos.values().stream().filter(b -> String.valueOf(b.boletoId).equals(p.get("numFolioSistema"))
				|| (p.get("numFolioSistema") == null && b.numeOperacion.equals(p.get("numOperacion")))).findFirst().orElse(null);
	}

	private ItemEstornoCartao estorno(Boleto b, Pago pago) {
		ItemEstornoCartao e = new ItemEstornoCartao();
		e.setNumfoliosistema(String.valueOf(b.boletoId));
		e.setCorridaId(b.corridaId);
		e.setOrigenId((long) b.origen);
		e.setDestinoId((long) b.destino);
		e.setFecCorrida(data(fecha(b).atStartOfDay()));
		e.setFecViaje(data(salida(b)));
		e.setFecTransacao(data(LocalDateTime.parse(b.fechorvta, YMD)));
		e.setMarcaId(empresa(b));
		e.setPuntoVentaId(b.puntoVentaId);
		e.setFormaPagoId(pago.formaPagoId);
		e.setDescPago(dados.formasPago.stream().filter(f -> f.getFormapagoId().equals(pago.formaPagoId)).map(f -> f.getDescpago()).findFirst().orElse(null));
		e.setNome(pago.titular);
		e.setNumCartao(pago.cartao);
		e.setNumAutorizacao(pago.autorizacao);
		e.setNsu(pago.nsu);
		e.setCpf(b.numDoc);
		e.setEmail(b.correo);
		e.setTelefone(b.telefone);
		e.setBilheteJ3(false);
		e.setValorPago(pago.valor);
		e.setValorEstornar(reembolso(b, pago));
		return e;
	}

	// ---------------------------------------------------------------- exchange, transfer, seat and holder change

	private void registrarTroca() {
		acao("/CambioBoleto/CalculaMultaCambio.do", p -> {
			LocalDateTime partida = dataHora(p.get("horaViagem"));
			ItemConfirmacaoMultaTroca multa = new ItemConfirmacaoMultaTroca();
			multa.setExisteMulta(Duration.between(LocalDateTime.now(), partida).toHours() < vendas.multaTrocaHoras);
			multa.setValor(multa.isExisteMulta() ? porcentagem(decimal(p, "valorBoleto"), vendas.multaTrocaPorc) : BigDecimal.ZERO);
			return new Resposta("ItemConfirmacaoMultaTroca", multa);
		});
		acao("/Transferencia/ConfirmarCambioDeBoleto.do", p -> {
			Boleto original = boleto(longo(p, "boletoOriginalId"));
			Boleto novo = boleto(longo(p, "boletoNuevoId"));
			if (!VENDIDO.equals(original.status) || !VENDIDO.equals(novo.status)) {
				throw recusa("Troca de " + original.boletoId + " (" + original.status + ") por " + novo.boletoId + " (" + novo.status + ") não permitida");
			}
			original.status = TROCADO;
			original.cancelacionId = MOTIVO_TROCA;
			liberar(original);
			novo.boletoOriginalId = original.boletoId;
			boolean remarcacao = novo.corridaId != original.corridaId || !novo.fecha.equals(original.fecha);
			boolean transferencia = "true".equals(p.get("cambiarTitularidad"));
			if (transferencia) {
				titular(novo, p);
			}
			novo.tipoSubstituicao = remarcacao && transferencia ? "3" : transferencia ? "2" : "1";
			return new Resposta("BoletoAImprimir", imprimir(novo));
		});
		acao("/ANTT/BuscarInformacoesRemarcacaoANTT.do", p -> new Resposta(null, boletos.values().stream()
				.anyMatch(b -> longo(p, "boletoOriginalId").equals(b.boletoOriginalId)) ? new InformacoesRemarcacaoANTT() : null));
		acao("/Boleto/TrocarPoltrona.do", p -> {
			Boleto b = boleto(longo(p, "boletoId"));
			if (!VENDIDO.equals(b.status)) {
				throw recusa("Boleto " + b.boletoId + " não pode trocar de poltrona: " + b.status);
			}
			String anterior = b.asiento;
			b.asiento = p.get("poltrona");
			try {
				ocupar(b, dados.corrida(b.corridaId));
			} catch (IllegalStateException e) {
				b.asiento = anterior;
				throw e;
			}
			dados.ocupados(b.corridaId, fecha(b)).remove(anterior);
			return new Resposta("BoletoAImprimir", imprimir(b));
		});
		acao("/Transferencia/TrocarTitularidade.do", p -> {
			Boleto b = boleto(longo(p, "boletoId"));
			if (!VENDIDO.equals(b.status)) {
				throw recusa("Boleto " + b.boletoId + " não pode trocar de titular: " + b.status);
			}
			titular(b, p);
			b.tipoSubstituicao = "2";
			return new Resposta("BoletoAImprimir", imprimir(b));
		});
	}

	private static void titular(Boleto b, Map<String, String> p) {
		b.nombre = p.get("nombPasajero");
		b.numDoc = p.get("descNumDoc");
	}

	// ---------------------------------------------------------------- extra events (EventosExtrasServidor)

	private void registrarEventosExtras() {
		acao("/", p -> new Resposta("String", "OK"));
		acao("/EventoExtra/InsertarEventoExtra.do", p -> {
			Integer tipo = inteiro(p, "tipoeventoextraId");
			BigDecimal valor = decimal(p, "impingreso");
			if (!vendas.tiposEventoExtra.containsKey(String.valueOf(tipo)) || valor == null || valor.signum() <= 0) {
				throw recusa("Evento extra inválido: tipo " + tipo + ", valor " + valor);
			}
			if (longo(p, "boletoId") != null) {
				boleto(longo(p, "boletoId")).eventos.add(tipo);
			}
			return new Resposta("Mensaje", "Evento extra " + (++eventosRegistrados) + " registrado: tipo " + tipo + ", valor " + valor);
		});
		acao("/EventoExtra/BuscarDatosSeguroOpcional.do", p -> {
			Boleto b = boletos.get(longo(p, "boletoId"));
			boolean temSeguro = b != null && b.eventos.stream().anyMatch(t -> vendas.tiposEventoExtra.get(String.valueOf(t)).seguroOpcional);
			return new Resposta("ItemLoadEventoExtra", temSeguro ? new ItemLoadEventoExtra() : null);
		});
		acao("/TipoEventoExtra/BuscarTipoEventoExtraPorTotalizador.do", p -> new Resposta("ItemTipoEventoExtra",
				vendas.tiposEventoExtra.values().stream().anyMatch(t -> t.totalizador.equals(p.get("totalizador"))
						&& Integer.valueOf(t.empresaId).equals(inteiro(p, "empresaId"))) ? new ItemTipoEventoExtra() : null));
	}

	// ---------------------------------------------------------------- the ticket as the transport classes carry it

	private ItemBoleto itemBoleto(Boleto b) {
		if (b == null) {
			return null;
		}
		ItemBoleto i = new ItemBoleto();
		i.setBoleto_id(b.boletoId);
		i.setNumFolioSistema(String.valueOf(b.boletoId));
		i.setNumeOperacion(b.numeOperacion);
		i.setCorrida_id(b.corridaId);
		i.setFeccorrida(YMD.format(fecha(b).atStartOfDay()));
		i.setFecHorViaje(YMD.format(salida(b)));
		i.setFechorvta(b.fechorvta);
		i.setOrigen_parada_id((long) b.origen);
		i.setDestino_parada_id((long) b.destino);
		i.setNumeAsiento(b.asiento);
		i.setCategoria_id(b.categoriaId);
		i.setMarca_id(empresa(b));
		i.setEmpresaCorridaId(empresa(b));
		i.setEmpresaPuntoVentaId(empresa(b));
		i.setPuntoVenta_id(b.puntoVentaId);
		i.setTipoVenta_id(b.tipoVenta);
		i.setNombPasajero(b.nombre);
		i.setPrecioBoleto(flutuante(b.precio));
		i.setPrecioBase(flutuante(b.precio));
		i.setPrecioTotal(total(b));
		i.setPenalizacion(multa(b).floatValue());
		for (Pago pago : b.pagos) {
			Float valor = pago.valor.floatValue();
			Float reembolso = reembolso(b, pago).floatValue();
			if (pago.slot == 1) {
				i.setFormaPago1_id(pago.formaPagoId);
				i.setValorFormaPago1(valor);
				i.setValorReembolso1(reembolso);
			} else if (pago.slot == 2) {
				i.setFormaPago2_id(pago.formaPagoId);
				i.setValorFormaPago2(valor);
				i.setValorReembolso2(reembolso);
			} else {
				i.setFormaPago3_id(pago.formaPagoId);
				i.setValorFormaPago3(valor);
				i.setValorReembolso3(reembolso);
			}
		}
		i.setCancelacion_id(b.cancelacionId);
		i.setIndstatusboleto(b.status.substring(0, 1));
		boolean antesDaPartida = salida(b).isAfter(LocalDateTime.now());
		i.setTipoCancelamento("0");
		i.setRazonNoCancelacion(antesDaPartida ? "" : "Cancelamento não permitido. Considerado embarcado.");
		i.setMsgSalidaReal(b.entregue ? "E" : "");
		i.setLimiteSalRealValido(antesDaPartida);
		i.setSalRealRegistrada(false);
		i.setSolicAuto(true);
		i.setExtraviado(false);
		i.setPermiteCancelamentoPassNormal(true);
		i.setPermiteCancelamentoPTA(true);
		i.setPermiteTrocaBilheteEmAberto(false);
		i.setIndGratuidade(String.valueOf(b.categoriaId).equals(dados.constantes.get("GRATUIDADE_CRIANCA")));
		i.setRestriccionesFormaPago1(new ArrayList<>());
		i.setRestriccionesFormaPago2(new ArrayList<>());
		i.setRestriccionesFormaPago3(new ArrayList<>());
		return i;
	}

	private BoletoAImprimir imprimir(Boleto b) {
		Corrida c = dados.corrida(b.corridaId);
		BoletoAImprimir a = new BoletoAImprimir();
		a.setBolven_id(b.boletoId);
		a.setNumeFolio(String.valueOf(b.boletoId));
		a.setNumeOperacion(b.numeOperacion);
		a.setCorrida_id(b.corridaId);
		a.setNumeAsiento(b.asiento);
		a.setCategoriaId(b.categoriaId);
		a.setNombPasajero(b.nombre);
		a.setDocumentoPassageiro(b.numDoc);
		a.setTelefono(b.telefone);
		a.setFecHorViaje(VentaServidorDados.DATA_HORA.format(salida(b)));
		a.setOrigenId(b.origen);
		a.setDestinoId(b.destino);
		a.setIdOrigemCorrida(String.valueOf(b.origen));
		a.setIdDestinoCorrida(String.valueOf(b.destino));
		a.setDescOrigen(dados.parada(b.origen).getDescparada());
		a.setDescDestino(dados.parada(b.destino).getDescparada());
		a.setMarca_id(empresa(b));
		a.setDescEmpresa(dados.empresas.stream().filter(e -> e.getEmpresaId() == empresa(b)).map(e -> e.getNombempresa()).findFirst().orElse(null));
		a.setPuntoVentaId(b.puntoVentaId);
		a.setLinha(dados.ruta(c.rutaId).descruta);
		a.setNumRuta(String.valueOf(c.rutaId));
		a.setPrecio(primeiro(flutuante(b.precio), 0f));
		a.setPrecioBase(primeiro(flutuante(b.precio), 0f));
		a.setImporteTaxaEmbarque(flutuante(b.taxaEmbarque));
		a.setImporteSeguro(flutuante(b.seguro));
		a.setValorPago(total(b));
		for (Pago pago : b.pagos) {
			if (pago.slot == 1) {
				a.setFormaPago1_id(pago.formaPagoId);
				a.setFormaPago1Valor(pago.valor.floatValue());
			} else if (pago.slot == 2) {
				a.setFormaPago2_id(pago.formaPagoId);
				a.setFormaPago2Valor(pago.valor.floatValue());
			} else {
				a.setFormaPago3_id(pago.formaPagoId);
				a.setFormaPago3Valor(pago.valor.floatValue());
			}
		}
		a.setChBPe(b.chaveBpe);
		a.setSerie(b.serieBpe);
		a.setNumBpe(b.folioBpe);
		a.setTipoSubstituicao(b.tipoSubstituicao);
		if (b.taxaEmbarque != null && b.taxaEmbarque.signum() > 0 && !b.taxaCancelada) {
			TaxaEmbarqueW2IImprimir taxa = new TaxaEmbarqueW2IImprimir();
			taxa.setNumeroBilheteEmbarque("TE" + b.boletoId);
			taxa.setEmpresaId(empresa(b));
			taxa.setTipoTaxaEmbarque("1");
			taxa.setValorBilheteEmbarque(b.taxaEmbarque.toPlainString());
			a.setTaxaEmbarqueImprimir(taxa);
		}
		return a;
	}

	// ---------------------------------------------------------------- helpers

	private Boleto boleto(Long boletoId) {
		Boleto b = boletoId == null ? null : boletos.get(boletoId);
		if (b == null) {
			throw new IllegalArgumentException("Boleto inexistente: " + boletoId);
		}
		return b;
	}

	private Stream<Boleto> vivos() {
		return boletos.values().stream().filter(b -> BLOQUEADO.equals(b.status) || RESERVADO.equals(b.status) || VENDIDO.equals(b.status));
	}

	private static LocalDate fecha(Boleto b) {
		return VentaServidorDados.fecha(b.fecha);
	}

	private LocalDateTime salida(Boleto b) {
		return dados.salida(dados.corrida(b.corridaId), fecha(b), b.origen);
	}

	private int empresa(Boleto b) {
		return dados.ruta(dados.corrida(b.corridaId).rutaId).empresaId;
	}

	/** What the passenger paid: fare, boarding fee and insurance. */
	private static BigDecimal total(Boleto b) {
		return primeiro(b.precio, BigDecimal.ZERO).add(primeiro(b.taxaEmbarque, BigDecimal.ZERO)).add(primeiro(b.seguro, BigDecimal.ZERO));
	}

	/** The cancellation fee, a share of the fare. */
	private BigDecimal multa(Boleto b) {
		return porcentagem(primeiro(b.precio, BigDecimal.ZERO), vendas.multaCancelamentoPorc);
	}

	/** The refund of a payment: its value, less the cancellation fee on the first one. */
	private BigDecimal reembolso(Boleto b, Pago pago) {
		return pago.slot == 1 ? pago.valor.subtract(multa(b)).max(BigDecimal.ZERO) : pago.valor;
	}

	private static BigDecimal porcentagem(BigDecimal valor, BigDecimal porcentagem) {
		return valor.multiply(porcentagem).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
	}

	private static IllegalStateException recusa(String mensagem) {
		return new IllegalStateException(mensagem);
	}

	private static <T> T primeiro(T valor, T padrao) {
		return valor != null ? valor : padrao;
	}

	private static Float flutuante(BigDecimal valor) {
		return valor == null ? null : valor.floatValue();
	}

	private static Integer inteiro(Map<String, String> p, String nome) {
		String v = p.get(nome);
		return v == null || v.isBlank() ? null : Integer.valueOf(v.trim());
	}

	private static Long longo(Map<String, String> p, String nome) {
		String v = p.get(nome);
		return v == null || v.isBlank() ? null : Long.valueOf(v.trim());
	}

	private static BigDecimal decimal(Map<String, String> p, String nome) {
		String v = p.get(nome);
		return v == null || v.isBlank() ? null : new BigDecimal(v.trim());
	}

	/** A date, with or without time, as the callers send it. */
	private static LocalDateTime dataHora(String texto) {
		TemporalAccessor t = ENTRADA.parse(texto.trim());
		LocalTime hora = t.query(TemporalQueries.localTime());
		return LocalDateTime.of(t.query(TemporalQueries.localDate()), hora != null ? hora : LocalTime.MIDNIGHT);
	}

	private static Date data(LocalDateTime dataHora) {
		return Date.from(dataHora.atZone(ZoneId.systemDefault()).toInstant());
	}
}
