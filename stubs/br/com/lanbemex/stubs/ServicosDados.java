package br.com.lanbemex.stubs;

import java.io.IOException;
import java.math.BigDecimal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Shared helpers of the other-services stand-in's route groups (Venda, Catalogo, Pagamento):
 * reading stubs/data/servicos.json, path segments, the tenant header and a record's delay.
 */
final class ServicosDados {

	private ServicosDados() {
	}

	static JsonObject dados() throws IOException {
		return JsonParser.parseString(ServicosStandIn.data("servicos.json")).getAsJsonObject();
	}

	static JsonArray lista(String nome) throws IOException {
		return dados().getAsJsonArray(nome);
	}

	static JsonObject mapa(String nome) throws IOException {
		return dados().getAsJsonObject(nome);
	}

	/** The path segments after the route's prefix ("/a/b/" gives a, b). */
	static String[] partes(ServicosStandIn.Request request, String prefixo) {
		String resto = request.path.substring(prefixo.length());
		resto = resto.startsWith("/") ? resto.substring(1) : resto;
		return resto.isEmpty() ? new String[0] : resto.split("/");
	}

	static String tenant(ServicosStandIn.Request request) {
		return request.header("x-tenant-id");
	}

	/** A record with "atrasoMs" answers after that delay (the timeout checks use it). */
	static JsonObject comAtraso(JsonObject registro) throws InterruptedException {
		if (registro != null && registro.has("atrasoMs")) {
			JsonObject copia = registro.deepCopy();
			Thread.sleep(copia.remove("atrasoMs").getAsLong());
			return copia;
		}
		return registro;
	}

	static BigDecimal decimal(JsonObject o, String campo) {
		JsonElement e = o.get(campo);
		return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal();
	}

	static JsonObject status(String status, String mensagemCampo, String mensagem) {
		JsonObject json = new JsonObject();
		json.addProperty("status", status);
		json.addProperty(mensagemCampo, mensagem);
		return json;
	}

	static ServicosStandIn.Response naoEncontrado(String mensagem) {
		return ServicosStandIn.Response.error(500, mensagem);
	}
}
