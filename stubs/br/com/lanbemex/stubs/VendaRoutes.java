package br.com.lanbemex.stubs;

import static br.com.lanbemex.stubs.ServicosDados.dados;
import static br.com.lanbemex.stubs.ServicosDados.decimal;
import static br.com.lanbemex.stubs.ServicosDados.lista;
import static br.com.lanbemex.stubs.ServicosDados.mapa;
import static br.com.lanbemex.stubs.ServicosDados.naoEncontrado;
import static br.com.lanbemex.stubs.ServicosDados.partes;
import static br.com.lanbemex.stubs.ServicosDados.status;
import static br.com.lanbemex.stubs.ServicosDados.tenant;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import br.com.lanbemex.stubs.ServicosStandIn.Request;
import br.com.lanbemex.stubs.ServicosStandIn.Response;

/**
 * Stand-in for the sales-side services, answered from stubs/data/servicos.json (and usuarios.json
 * for the plain Basic login of api-consulta-corrida): api-venta-cache, api-consulta-corrida,
 * api-consulta-onibus, api-db-detalhe-corrida, api-db-categoria, api-confirma-venda,
 * api-db-status-bilhete, api-boleto-db, api-db-reserva, api-db-cliente, api-eventoextra,
 * api-embarcada-sincronizacao and api-constante.
 */
public class VendaRoutes {

	private static final AtomicLong numeroBilhete = new AtomicLong(10000);

	static void register(ServicosStandIn s) {
		// api-venta-cache
		s.route("GET", "/consultarCorridasServidorVenta", VendaRoutes::corridasCache);
		s.route("POST", "/ativarLog", r -> logVentaCache(true));
		s.route("POST", "/desativarLog", r -> logVentaCache(false));
		s.route("GET", "/limparCache", r -> Response.ok(status("SUCESSO", "message", "Cache de corridas limpo (tenant " + tenant(r) + ")")));
		// api-consulta-corrida
		s.route("POST", "/buscaCorrida", VendaRoutes::buscaCorrida);
		s.route("POST", "/geral/buscaCorrida", VendaRoutes::buscaCorridaGeral);
		// api-consulta-onibus
		s.route("GET", "/buscarViagemPorId/", VendaRoutes::viagem);
		// api-db-detalhe-corrida
		s.route("POST", "/consultarOperadorDetalhesCorrida", VendaRoutes::detalheCorrida);
		// api-db-categoria
		s.route("POST", "/consultarCategoriasCorrida", VendaRoutes::categorias);
		// api-confirma-venda
		s.route("POST", "/confirmarVenda", VendaRoutes::confirmarVenda);
		// api-db-status-bilhete
		s.route("POST", "/consultarBilheteCancelamento", VendaRoutes::cancelamento);
		// api-boleto-db
		s.route("GET", "/bilhetes/", VendaRoutes::bilhetes);
		// api-db-reserva
		s.route("GET", "/verificaReservaNaoCompensada", VendaRoutes::reservasNaoCompensadas);
		// api-db-cliente
		s.route("GET", "/cliente/consultarCliente/", VendaRoutes::cliente);
		s.route("GET", "/cliente/listaBilhetes/", VendaRoutes::bilhetesCliente);
		// api-eventoextra
		s.route("GET", "/consultarTipoEventoExtra/", r -> registro("tiposEventoExtra", partes(r, "/consultarTipoEventoExtra/")[0], "Tipo de evento extra"));
		// api-embarcada-sincronizacao
		s.route("GET", "/excluirCacheSincronizacaoTramos", r -> Response.ok(status("SUCESSO", "message", "Cache de tramos excluído (tenant " + tenant(r) + ")")));
		// api-constante
		s.route("GET", "/constante/", VendaRoutes::constante);
		s.route("POST", "/limparCacheConstantes", r -> Response.ok(status("SUCCES", "message", "Cache de constantes limpo (tenant " + tenant(r) + ")")));
	}

	/** The trips of the data from origin to destination, of the tenant's company when one is sent. */
	static List<JsonObject> corridas(Object origem, Object destino, String tenant) throws Exception {
		JsonArray todas = lista("corridas");
		return java.util.stream.StreamSupport.stream(todas.spliterator(), false).map(JsonElement::getAsJsonObject)
				.filter(c -> c.get("origenId").getAsString().equals(String.valueOf(origem)) && c.get("destinoId").getAsString().equals(String.valueOf(destino)))
				.filter(c -> tenant == null || c.get("empresaId").getAsString().equals(tenant))
				.collect(java.util.stream.Collectors.toList());
	}

	static Response corridasCache(Request r) throws Exception {
		String[] p = partes(r, "/consultarCorridasServidorVenta");
		String tipo = p[0];
		boolean conexao = !tipo.equals("Normal");
		JsonObject answer = new JsonObject();
		answer.addProperty("tipo", tipo);
		answer.addProperty("fecha", p[1]);
		answer.add("ida", corridasDoTipo(p[2], p[3], tenant(r), conexao));
		if (Boolean.parseBoolean(p[4])) {
			answer.add("volta", corridasDoTipo(p[3], p[2], tenant(r), conexao));
		}
		return Response.ok(answer);
	}

	private static JsonArray corridasDoTipo(String origem, String destino, String tenant, boolean conexao) throws Exception {
		JsonArray lista = new JsonArray();
		corridas(origem, destino, tenant).stream().filter(c -> c.get("conexao").getAsBoolean() == conexao).forEach(lista::add);
		return lista;
	}

	static Response logVentaCache(boolean ativar) {
		JsonObject answer = status("SUCESSO", "message", "Log " + (ativar ? "ativado" : "desativado"));
		answer.addProperty("log", ativar);
		return Response.ok(answer);
	}

	/** Plain Basic user:password of usuarios.json; the trips of the user's companies. */
	static Response buscaCorrida(Request r) throws Exception {
		JsonObject usuario = usuarioBasic(r.header("Authorization"));
		if (usuario == null) {
			return Response.error(401, "Usuário/Senha inválido.");
		}
		JsonArray empresas = usuario.getAsJsonArray("empresas");
		JsonObject consulta = r.json().getAsJsonObject();
		String data = consulta.get("data").getAsString();
		JsonArray servicos = new JsonArray();
		for (JsonObject c : corridas(consulta.get("origem"), consulta.get("destino"), null)) {
			if (!empresas.contains(c.get("empresaId"))) {
				continue;
			}
			JsonObject s = new JsonObject();
			s.addProperty("servico", c.get("corridaId").getAsString());
			s.add("rutaId", c.get("rutaId"));
			s.add("marcaId", c.get("marcaId"));
			s.add("empresaId", c.get("empresaId"));
			s.add("claseservicioId", c.get("claseServicioId"));
			s.add("classe", c.get("classe"));
			s.addProperty("dataCorrida", data);
			s.addProperty("saida", data + " " + c.get("saida").getAsString());
			s.addProperty("chegada", c.get("chegada").getAsString());
			s.add("poltronasLivres", c.get("poltronasLivres"));
			s.add("poltronasTotal", c.get("poltronasTotal"));
			s.add("preco", c.get("preco"));
			servicos.add(s);
		}
		JsonObject answer = new JsonObject();
		answer.add("lsServicos", servicos);
		return Response.ok(answer);
	}

	private static JsonObject usuarioBasic(String authorization) throws Exception {
		if (authorization == null || !authorization.startsWith("Basic ")) {
			return null;
		}
		String[] credenciais = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8).split(":", 2);
		for (JsonElement e : JsonParser.parseString(ServicosStandIn.data("usuarios.json")).getAsJsonArray()) {
			JsonObject u = e.getAsJsonObject();
			if (u.get("usuario").getAsString().equals(credenciais[0]) && credenciais.length > 1 && u.get("senha").getAsString().equals(credenciais[1])) {
				return u;
			}
		}
		return null;
	}

	static Response buscaCorridaGeral(Request r) throws Exception {
		JsonObject consulta = r.json().getAsJsonObject();
		LocalDate fecha = LocalDate.parse(consulta.get("fecha").getAsString(), DateTimeFormatter.ofPattern("dd/MM/yyyy"));
		List<String> empresas = consulta.has("empresas") ? Arrays.asList(consulta.get("empresas").getAsString().split(",")) : null;
		JsonArray answer = new JsonArray();
		for (JsonObject c : corridas(consulta.get("origenId"), consulta.get("destinoId"), null)) {
			if ((empresas != null && !empresas.contains(c.get("empresaId").getAsString()))
					|| (consulta.has("servico") && !consulta.get("servico").getAsString().equals(c.get("corridaId").getAsString()))
					|| (consulta.has("claseServicioId") && consulta.get("claseServicioId").getAsInt() != c.get("claseServicioId").getAsInt())) {
				continue;
			}
			JsonObject corrida = new JsonObject();
			corrida.add("corridaId", c.get("corridaId"));
			corrida.addProperty("fechaCorrida", fecha.toString());
			corrida.add("empresaId", c.get("empresaId"));
			corrida.add("rutaId", c.get("rutaId"));
			corrida.add("marcaId", c.get("marcaId"));
			corrida.add("claseServicioId", c.get("claseServicioId"));
			corrida.add("descripcionClaseServicio", c.get("classe"));
			corrida.add("precioBase", c.get("preco"));
			corrida.add("asientos", c.get("poltronasLivres"));
			answer.add(corrida);
		}
		return Response.ok(answer);
	}

	static Response viagem(Request r) throws Exception {
		String[] p = partes(r, "/buscarViagemPorId/");
		for (JsonObject c : corridas(p[0], p[1], null)) {
			if (c.get("corridaId").getAsString().equals(p[3])) {
				JsonObject viagem = new JsonObject();
				viagem.addProperty("servico", p[3]);
				viagem.addProperty("data", p[2]);
				viagem.addProperty("origem", mapa("localidades").get(p[0]).getAsString());
				viagem.addProperty("destino", mapa("localidades").get(p[1]).getAsString());
				viagem.add("saida", c.get("saida"));
				viagem.add("preco", c.get("preco"));
				viagem.add("poltronasLivres", c.get("poltronasLivres"));
				viagem.addProperty("puntoVentaId", p[4]);
				viagem.addProperty("tipoVentaId", p[5]);
				return Response.ok(viagem);
			}
		}
		return naoEncontrado("Viagem " + p[3] + " não encontrada de " + p[0] + " para " + p[1]);
	}

	static Response detalheCorrida(Request r) throws Exception {
		JsonObject consulta = r.json().getAsJsonObject();
		JsonObject ruta = mapa("rutas").getAsJsonObject(consulta.get("rutaId").getAsString());
		if (ruta == null) {
			return naoEncontrado("Ruta " + consulta.get("rutaId") + " não encontrada");
		}
		JsonObject localidades = mapa("localidades");
		JsonArray tramos = new JsonArray();
		JsonArray secuencias = new JsonArray();
		int secuencia = 0;
		for (JsonElement e : ruta.getAsJsonArray("tramos")) {
			JsonObject t = e.getAsJsonObject();
			JsonObject tramo = new JsonObject();
			tramo.add("tramoId", t.get("tramoId"));
			tramo.add("origem", parada(localidades, t.get("origem").getAsString()));
			tramo.add("destino", parada(localidades, t.get("destino").getAsString()));
			tramo.addProperty("desctramo", localidades.get(t.get("origem").getAsString()).getAsString() + " - " + localidades.get(t.get("destino").getAsString()).getAsString());
			tramo.addProperty("numsecuencia", ++secuencia);
			tramo.add("valorTarifa", t.get("tarifa"));
			tramo.add("valorTaxa", t.get("taxa"));
			tramo.add("valorPedagio", t.get("pedagio"));
			tramo.add("prefixoLinha", ruta.get("prefixo"));
			tramo.add("linha", ruta.get("linha"));
			tramos.add(tramo);
			JsonObject s = new JsonObject();
			s.addProperty("secuencia", secuencia);
			s.add("localidade", parada(localidades, t.get("origem").getAsString()));
			secuencias.add(s);
		}
		JsonObject answer = new JsonObject();
		answer.add("lsTramo", tramos);
		answer.add("lsSecuencia", secuencias);
		return Response.ok(answer);
	}

	private static JsonObject parada(JsonObject localidades, String id) {
		JsonObject parada = new JsonObject();
		parada.addProperty("paradaId", Integer.valueOf(id));
		parada.add("descparada", localidades.get(id));
		return parada;
	}

	/** The categories sold through the API. */
	static Response categorias(Request r) throws Exception {
		JsonArray answer = new JsonArray();
		for (JsonElement e : lista("categorias")) {
			if (e.getAsJsonObject().get("vendeApi").getAsBoolean()) {
				answer.add(e);
			}
		}
		return Response.ok(answer);
	}

	/** A new ticket number per confirmation; transaction and locator from tenant and correlation id. */
	static Response confirmarVenda(Request r) {
		long numero = numeroBilhete.incrementAndGet();
		String correlationId = String.valueOf(r.header("x-correlation-id"));
		JsonObject answer = new JsonObject();
		answer.addProperty("numeroBilhete", String.valueOf(numero));
		answer.addProperty("transacao", tenant(r) + "-" + numero);
		answer.addProperty("localizador", Integer.toHexString(correlationId.hashCode()).toUpperCase());
		answer.addProperty("agencia", tenant(r));
		return Response.ok(answer);
	}

	static JsonObject bilhete(String campo, String valor) throws Exception {
		for (JsonElement e : lista("bilhetes")) {
			if (e.getAsJsonObject().get(campo).getAsString().equals(valor)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	static Response cancelamento(Request r) throws Exception {
		JsonObject consulta = r.json().getAsJsonObject();
		JsonObject bilhete = bilhete("numeroSistema", consulta.get("numeroSistema").getAsString());
		if (bilhete == null) {
			return naoEncontrado("Bilhete " + consulta.get("numeroSistema").getAsString() + " não encontrado");
		}
		boolean permite = bilhete.get("status").getAsString().equals("VENDIDO");
		boolean multa = permite && consulta.has("validarMulta") && consulta.get("validarMulta").getAsBoolean();
		JsonObject answer = new JsonObject();
		answer.addProperty("permiteOperacao", permite);
		answer.addProperty("multa", multa);
		answer.addProperty("valorMulta", multa ? decimal(bilhete, "valor").multiply(dados().get("multaCancelamentoPercentual").getAsBigDecimal())
				.divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP) : BigDecimal.ZERO);
		answer.addProperty("mensagem", permite ? "Bilhete pode ser cancelado" : "Bilhete " + bilhete.get("status").getAsString().toLowerCase());
		return Response.ok(answer);
	}

	static Response bilhetes(Request r) throws Exception {
		String[] p = partes(r, "/bilhetes/");
		JsonArray answer = new JsonArray();
		for (JsonElement e : lista("bilhetes")) {
			JsonObject b = e.getAsJsonObject();
			if (b.get("empresaId").getAsString().equals(p[0]) && b.get("numeroOperacion").getAsString().equals(p[1])) {
				answer.add(b);
			}
		}
		return Response.ok(answer);
	}

	static Response reservasNaoCompensadas(Request r) throws Exception {
		JsonArray ids = new JsonArray();
		for (JsonElement e : lista("reservas")) {
			if (!e.getAsJsonObject().get("compensada").getAsBoolean()) {
				ids.add(e.getAsJsonObject().get("reservaId"));
			}
		}
		JsonObject answer = new JsonObject();
		answer.addProperty("total", ids.size());
		answer.add("reservas", ids);
		return Response.ok(answer);
	}

	static Response cliente(Request r) throws Exception {
		return registro("clientes", partes(r, "/cliente/consultarCliente/")[0], "Cliente");
	}

	static Response bilhetesCliente(Request r) throws Exception {
		String[] p = partes(r, "/cliente/listaBilhetes/");
		JsonArray answer = new JsonArray();
		for (JsonElement e : lista("bilhetes")) {
			JsonObject b = e.getAsJsonObject();
			if (b.get("clienteId").getAsString().equals(p[0]) && (p.length < 2 || b.get("boletoId").getAsString().equals(p[1]))) {
				answer.add(b);
			}
		}
		return Response.ok(answer);
	}

	/** A record of a map of the data by its key, or the "not found" error. */
	static Response registro(String mapa, String id, String nome) throws Exception {
		JsonElement registro = mapa(mapa).get(id);
		return registro == null ? naoEncontrado(nome + " " + id + " não encontrado") : Response.ok(registro);
	}

	/** {nome, value} of a known constant; {} for an unknown one. */
	static Response constante(Request r) throws Exception {
		String nome = partes(r, "/constante/")[0];
		JsonObject answer = new JsonObject();
		JsonElement valor = mapa("constantes").get(nome);
		if (valor != null) {
			answer.addProperty("nome", nome);
			answer.add("value", valor);
		}
		return Response.ok(answer);
	}
}
