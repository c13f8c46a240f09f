package br.com.lanbemex.stubs;

import static br.com.lanbemex.stubs.ServicosDados.decimal;
import static br.com.lanbemex.stubs.ServicosDados.lista;
import static br.com.lanbemex.stubs.ServicosDados.mapa;
import static br.com.lanbemex.stubs.ServicosDados.naoEncontrado;
import static br.com.lanbemex.stubs.ServicosDados.partes;
import static br.com.lanbemex.stubs.ServicosDados.status;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import br.com.lanbemex.stubs.ServicosStandIn.Request;
import br.com.lanbemex.stubs.ServicosStandIn.Response;

/**
 * Stand-in for api-antifraude-db, api-pagamento (card payment) and api-pagamento-db (gateway data,
 * ticket payment parameters, PIX callbacks, identities), answered from the "gateways" and
 * "bilhetes" of stubs/data/servicos.json and from what earlier requests stored (gateway updates,
 * ticket parameters, PIX callbacks, sequences).
 */
public class PagamentoRoutes {

	private static final Map<String, JsonObject> informacoesGateway = new ConcurrentHashMap<>();
	private static final Map<String, JsonObject> pixCallbacks = new ConcurrentHashMap<>();
	private static final Map<String, AtomicLong> sequencias = new ConcurrentHashMap<>();
	private static volatile JsonObject parametrosBoleto;

	static void register(ServicosStandIn s) {
		s.route("GET", "/usaGatewayAntifraude", r -> Response.ok(String.valueOf(algumAtivo(gateways("antifraude")))));
		s.route("GET", "/validarDadosGateway/", r -> validarDadosGateway(partes(r, "/validarDadosGateway/")));
		s.route("GET", "/dadosGateway/", r -> dadosGateway(partes(r, "/dadosGateway/")));
		s.route("POST", "/pagar", PagamentoRoutes::pagar);
		s.route("GET", "/usaGatewayPagamento", r -> Response.ok(String.valueOf(gateways("pagamento").entrySet().stream()
				.anyMatch(e -> algumAtivo(e.getValue().getAsJsonObject())))));
		s.route("POST", "/atualizarInformacoesGateway", PagamentoRoutes::atualizarInformacoesGateway);
		s.route("GET", "/informacoesPagamentoGateway/", r -> informacoesGateway(partes(r, "/informacoesPagamentoGateway/")[0]));
		s.route("GET", "/informacoesPagamentoGatewayPorBoletoId/", PagamentoRoutes::informacoesPorBoleto);
		s.route("GET", "/parametrosBoleto", r -> Response.ok(parametrosBoleto()));
		s.route("POST", "/atualizaBoletoConf", PagamentoRoutes::atualizaBoletoConf);
		s.route("GET", "/buscarDadosPagamentoEcomerce/", PagamentoRoutes::dadosPagamentoEcomerce);
		s.route("GET", "/buscarDadosGatewayPagamento/", PagamentoRoutes::dadosGatewayPagamento);
		s.route("POST", "/inserirPIXCallbackProvider", PagamentoRoutes::inserirPix);
		s.route("GET", "/buscarDadosPIXCallbackProvider/", PagamentoRoutes::buscarPix);
		s.route("GET", "/identify/", r -> identity(partes(r, "/identify/")[0]));
	}

	static JsonObject gateways(String tipo) throws Exception {
		return mapa("gateways").getAsJsonObject(tipo);
	}

	private static boolean algumAtivo(JsonObject gateways) {
		return gateways.entrySet().stream().anyMatch(e -> e.getValue().getAsJsonObject().has("ativo")
				? e.getValue().getAsJsonObject().get("ativo").getAsBoolean() : algumAtivo(e.getValue().getAsJsonObject()));
	}

	/** One segment (company): api-antifraude-db; two (company, payment form): api-pagamento-db. */
	private static JsonObject gateway(String[] p) throws Exception {
		JsonElement e = p.length == 1 ? gateways("antifraude").get(p[0])
				: gateways("pagamento").has(p[0]) ? gateways("pagamento").getAsJsonObject(p[0]).get(p[1]) : null;
		return e == null ? null : e.getAsJsonObject();
	}

	static Response validarDadosGateway(String[] p) throws Exception {
		JsonObject gateway = gateway(p);
		JsonObject answer = new JsonObject();
		answer.addProperty("valido", gateway != null && gateway.get("ativo").getAsBoolean());
		answer.addProperty("empresaId", Integer.valueOf(p[0]));
		return Response.ok(answer);
	}

	static Response dadosGateway(String[] p) throws Exception {
		JsonObject gateway = gateway(p);
		return gateway == null ? naoEncontrado("Gateway não configurado para " + String.join("/", p)) : Response.ok(gateway);
	}

	/** Approves a card whose number passes the Luhn check; total = value + convenience fee + interest. */
	static Response pagar(Request r) {
		JsonObject pedido = r.json().getAsJsonObject();
		String numero = pedido.get("numero").getAsString();
		boolean aprovado = luhn(numero);
		BigDecimal total = decimal(pedido, "valorTransacao").add(decimal(pedido, "taxaConveniencia")).add(decimal(pedido, "juros"));
		int parcelas = pedido.has("parcelas") ? pedido.get("parcelas").getAsInt() : 1;
		JsonObject answer = new JsonObject();
		answer.addProperty("status", aprovado ? "APROVADO" : "NEGADO");
		if (aprovado) {
			answer.addProperty("autorizacao", Integer.toHexString((numero + total).hashCode()).toUpperCase());
		}
		answer.add("bandeira", pedido.get("bandeira"));
		answer.addProperty("cartaoFinal", numero.substring(numero.length() - 4));
		answer.addProperty("valorTotal", total);
		answer.addProperty("parcelas", parcelas);
		answer.addProperty("valorParcela", total.divide(BigDecimal.valueOf(parcelas), 2, RoundingMode.HALF_UP));
		return Response.ok(answer);
	}

	private static boolean luhn(String numero) {
		int soma = 0;
		for (int i = 0; i < numero.length(); i++) {
			int d = numero.charAt(numero.length() - 1 - i) - '0';
			if (d < 0 || d > 9) {
				return false;
			}
			soma += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
		}
		return numero.length() >= 12 && soma % 10 == 0;
	}

	static Response atualizarInformacoesGateway(Request r) {
		JsonObject info = r.json().getAsJsonObject();
		informacoesGateway.put(info.get("cajaId").getAsString(), info);
		return Response.ok(status("SUCESSO", "mensagem", "Caja " + info.get("cajaId").getAsString() + " atualizada"));
	}

	static Response informacoesGateway(String cajaId) {
		JsonObject info = informacoesGateway.get(cajaId);
		return info == null ? naoEncontrado("Caja " + cajaId + " sem informações de gateway") : Response.ok(info);
	}

	static Response informacoesPorBoleto(Request r) throws Exception {
		String boletoId = partes(r, "/informacoesPagamentoGatewayPorBoletoId/")[0];
		JsonObject bilhete = VendaRoutes.bilhete("boletoId", boletoId);
		return bilhete == null ? naoEncontrado("Bilhete " + boletoId + " não encontrado") : informacoesGateway(bilhete.get("cajaId").getAsString());
	}

	static JsonObject parametrosBoleto() throws Exception {
		if (parametrosBoleto == null) {
			parametrosBoleto = gateways("parametrosBoleto");
		}
		return parametrosBoleto;
	}

	static Response atualizaBoletoConf(Request r) {
		parametrosBoleto = r.json().getAsJsonObject();
		return Response.ok(parametrosBoleto);
	}

	/** Totals of the operation's tickets and the instalments up to the data's maximum. */
	static Response dadosPagamentoEcomerce(Request r) throws Exception {
		String operacao = partes(r, "/buscarDadosPagamentoEcomerce/")[0];
		BigDecimal base = BigDecimal.ZERO, seguro = BigDecimal.ZERO, taxa = BigDecimal.ZERO, pedagio = BigDecimal.ZERO;
		int quantidade = 0;
		for (JsonElement e : lista("bilhetes")) {
			JsonObject b = e.getAsJsonObject();
			if (b.get("numeroOperacion").getAsString().equals(operacao)) {
				quantidade++;
				base = base.add(decimal(b, "valor"));
				seguro = seguro.add(decimal(b, "seguro"));
				taxa = taxa.add(decimal(b, "taxaEmbarque"));
				pedagio = pedagio.add(decimal(b, "pedagio"));
			}
		}
		if (quantidade == 0) {
			return naoEncontrado("Operação " + operacao + " não encontrada");
		}
		BigDecimal conveniencia = base.multiply(mapa("gateways").get("taxaConvenienciaPercentual").getAsBigDecimal())
				.divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
		BigDecimal pago = base.add(seguro).add(taxa).add(pedagio);
		int parcelas = mapa("gateways").get("parcelasMaximas").getAsInt();
		JsonObject answer = new JsonObject();
		answer.addProperty("valorPrecioBaseTotal", base);
		answer.addProperty("valorSeguroTotal", seguro);
		answer.addProperty("valorTaxaEmbarqueTotal", taxa);
		answer.addProperty("valorPedagioTotal", pedagio);
		answer.addProperty("valorPagoTotal", pago);
		answer.addProperty("taxaConveniencia", conveniencia);
		answer.add("parcelamentoComSeguroTaxaEmbarque", parcelas(pago, parcelas));
		answer.add("parcelamentoComSeguroSemTaxaEmbarque", parcelas(pago.subtract(taxa), parcelas));
		answer.add("parcelamentoSemSeguroTaxaEmbarque", parcelas(pago.subtract(seguro).subtract(taxa), parcelas));
		answer.add("parcelamentoSemSeguroComTaxaEmbarque", parcelas(pago.subtract(seguro), parcelas));
		return Response.ok(answer);
	}

	private static JsonArray parcelas(BigDecimal total, int maximo) {
		JsonArray lista = new JsonArray();
		for (int n = 1; n <= maximo; n++) {
			JsonObject parcela = new JsonObject();
			parcela.addProperty("qtdParcelas", n);
			parcela.addProperty("valorParcela", total.divide(BigDecimal.valueOf(n), 2, RoundingMode.HALF_UP));
			lista.add(parcela);
		}
		return lista;
	}

	static Response dadosGatewayPagamento(Request r) throws Exception {
		String empresa = partes(r, "/buscarDadosGatewayPagamento/")[0];
		JsonElement gateways = gateways("pagamento").get(empresa);
		return gateways == null ? naoEncontrado("Empresa " + empresa + " sem gateway de pagamento") : Response.ok(gateways);
	}

	/** Stores the provider's callback under its "txid" for the tenant sent. */
	static Response inserirPix(Request r) {
		JsonObject callback = r.json().getAsJsonObject();
		callback.addProperty("tenant", ServicosDados.tenant(r));
		pixCallbacks.put(callback.get("txid").getAsString(), callback);
		return Response.ok(status("SUCESSO", "mensagem", "Callback " + callback.get("txid").getAsString() + " registrado"));
	}

	static Response buscarPix(Request r) {
		String chave = partes(r, "/buscarDadosPIXCallbackProvider/")[0];
		JsonObject callback = pixCallbacks.get(chave);
		return callback == null ? naoEncontrado("Callback PIX " + chave + " não encontrado") : Response.ok(callback);
	}

	static Response identity(String sequencia) {
		JsonObject answer = new JsonObject();
		answer.addProperty("value", sequencias.computeIfAbsent(sequencia, k -> new AtomicLong()).incrementAndGet());
		return Response.ok(answer);
	}
}
