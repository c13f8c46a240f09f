/*
 * Registers request handlers answered from the data read through ServicosDados. Fares are filtered
 * by origin, destination, contract group and coverage flag. The pricing report is built as a
 * semicolon CSV over an inclusive date range and sent as Base64 under the requested report type.
 * The rebooking fine is computed as valorTotal × porcentagemMulta / 100, rounded half up to two
 * places; for example 120.50 at 20 gives 24.10.
 */
package br.com.lanbemex.stubs;

import static br.com.lanbemex.stubs.ServicosDados.comAtraso;
import static br.com.lanbemex.stubs.ServicosDados.decimal;
import static br.com.lanbemex.stubs.ServicosDados.lista;
import static br.com.lanbemex.stubs.ServicosDados.mapa;
import static br.com.lanbemex.stubs.ServicosDados.naoEncontrado;
import static br.com.lanbemex.stubs.ServicosDados.partes;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import br.com.lanbemex.stubs.ServicosStandIn.Request;
import br.com.lanbemex.stubs.ServicosStandIn.Response;

/**
 * Stand-in for api-catalogo (payment forms, corporate contracts and their fares), api-pricing,
 * api-relatorio (pricing changes report) and api-beneficios (rebooking check), answered from
 * stubs/data/servicos.json.
 */
public class CatalogoRoutes {

	static void register(ServicosStandIn s) {
		s.route("GET", "/buscarFormaPagamentoPorId/", CatalogoRoutes::formaPagamento);
		s.route("GET", "/institucionales/listarContratoByNumero/", r -> VendaRoutes.registro("contratos", partes(r, "/institucionales/listarContratoByNumero/")[0], "Contrato"));
		s.route("GET", "/institucionales/consultarExcecaoTarifaGrupo/", r -> tarifas(partes(r, "/institucionales/consultarExcecaoTarifaGrupo/"), false));
		s.route("GET", "/institucionales/consultarTarifaComCobertura/", r -> tarifas(partes(r, "/institucionales/consultarTarifaComCobertura/"), true));
		s.route("POST", "/recuperarPricing", r -> VendaRoutes.registro("pricings", r.json().getAsJsonObject().get("pricingId").getAsString(), "Pricing"));
		s.route("GET", "/recuperarPricingProxy/", r -> VendaRoutes.registro("pricings", partes(r, "/recuperarPricingProxy/")[0], "Pricing"));
		s.route("GET", "/rotinaPricingEnviarEmail", CatalogoRoutes::enviarEmail);
		s.route("POST", "/mudancasPricing/call", CatalogoRoutes::mudancasPricing);
		s.route("POST", "/validaRemarcacao", CatalogoRoutes::validaRemarcacao);
	}

	static Response formaPagamento(Request r) throws Exception {
		String id = partes(r, "/buscarFormaPagamentoPorId/")[0];
		JsonElement forma = mapa("formasPagamento").get(id);
		return forma == null ? naoEncontrado("Forma de pagamento " + id + " não encontrada") : Response.ok(comAtraso(forma.getAsJsonObject()));
	}

	/** The group's fares from origin to destination, with coverage or the exceptions (without). */
	static Response tarifas(String[] p, boolean cobertura) throws Exception {
		JsonObject localidades = mapa("localidades");
		JsonArray answer = new JsonArray();
		for (JsonElement e : lista("tarifasGrupo")) {
			JsonObject t = e.getAsJsonObject();
			if (t.get("origem").getAsString().equals(p[0]) && t.get("destino").getAsString().equals(p[1])
					&& t.get("grupocontratoId").getAsString().equals(p[2]) && t.get("indcobertura").getAsBoolean() == cobertura) {
				JsonObject tarifa = t.deepCopy();
				tarifa.add("origem", parada(localidades, p[0]));
				tarifa.add("destino", parada(localidades, p[1]));
				answer.add(tarifa);
			}
		}
		return Response.ok(answer);
	}

	private static JsonObject parada(JsonObject localidades, String id) {
		JsonObject parada = new JsonObject();
		parada.addProperty("paradaId", Integer.valueOf(id));
		parada.add("descParada", localidades.get(id));
		return parada;
	}

	static Response enviarEmail(Request r) throws Exception {
		JsonArray enviados = new JsonArray();
		for (Map.Entry<String, JsonElement> e : mapa("pricings").entrySet()) {
			if (e.getValue().getAsJsonObject().get("emailPendente").getAsBoolean()) {
				enviados.add(Integer.valueOf(e.getKey()));
			}
		}
		JsonObject answer = new JsonObject();
		answer.addProperty("emailsEnviados", enviados.size());
		answer.add("pricings", enviados);
		return Response.ok(answer);
	}

	/** CSV of the pricing changes in the period (of the company, when one is sent), in Base64. */
	static Response mudancasPricing(Request r) throws Exception {
		JsonObject filtro = r.json().getAsJsonObject();
		DateTimeFormatter formato = DateTimeFormatter.ofPattern("dd/MM/yyyy");
		LocalDate inicio = LocalDate.parse(filtro.get("dataInicial").getAsString(), formato);
		LocalDate fim = LocalDate.parse(filtro.get("dataFim").getAsString(), formato);
		String empresa = filtro.has("empresa") ? filtro.getAsJsonObject("empresa").get("id").getAsString() : null;
		StringBuilder csv = new StringBuilder("pricingId;nome;data;campo;de;para\n");
		for (Map.Entry<String, JsonElement> e : mapa("pricings").entrySet()) {
			JsonObject pricing = e.getValue().getAsJsonObject();
			if (empresa != null && !pricing.get("empresaId").getAsString().equals(empresa)) {
				continue;
			}
			for (JsonElement m : pricing.getAsJsonArray("mudancas")) {
				JsonObject mudanca = m.getAsJsonObject();
				LocalDate data = LocalDate.parse(mudanca.get("data").getAsString());
				if (!data.isBefore(inicio) && !data.isAfter(fim)) {
					csv.append(String.join(";", pricing.get("pricingId").getAsString(), pricing.get("nome").getAsString(), data.format(formato),
							mudanca.get("campo").getAsString(), mudanca.get("de").getAsString(), mudanca.get("para").getAsString())).append('\n');
				}
			}
		}
		String tipo = filtro.has("tipoRelatorio") ? filtro.get("tipoRelatorio").getAsString() : "CSV";
		JsonObject relatorio = new JsonObject();
		relatorio.addProperty("base64", Base64.getEncoder().encodeToString(csv.toString().getBytes(StandardCharsets.UTF_8)));
		relatorio.addProperty("mimeType", "text/csv");
		relatorio.addProperty("nomeRelatorio", "mudancasPricing_" + inicio + "_" + fim + ".csv");
		JsonObject answer = new JsonObject();
		answer.add(tipo, relatorio);
		return Response.ok(answer);
	}

	static Response validaRemarcacao(Request r) throws Exception {
		JsonObject pedido = r.json().getAsJsonObject();
		String boletoId = pedido.get("boletoId").getAsString();
		JsonElement beneficio = mapa("beneficios").get(boletoId);
		JsonObject bilhete = VendaRoutes.bilhete("boletoId", boletoId);
		if (beneficio == null || bilhete == null) {
			return naoEncontrado("Bilhete " + boletoId + " sem grupo de benefício");
		}
		BigDecimal porcentagem = beneficio.getAsJsonObject().get("porcentagemMulta").getAsBigDecimal();
		JsonObject answer = new JsonObject();
		answer.add("podeRemarcar", beneficio.getAsJsonObject().get("podeRemarcar"));
		answer.addProperty("porcentagem", porcentagem);
		answer.addProperty("valorBoleto", decimal(bilhete, "valor"));
		answer.addProperty("valorMulta", pedido.get("valorTotal").getAsBigDecimal().multiply(porcentagem).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
		return Response.ok(answer);
	}
}
