package br.com.lanbemex.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for the user-access service (api-db-acesso): POST login with {usuario, senha} answers
 * UsuarioLogin JSON from stubs/data/usuarios.json, status SUCCESS with the user's data when the
 * user and password match, status ERROR otherwise. A user with "atrasoMs" answers after that delay.
 */
public class AcessoRoutes {

	static void register(ServicosStandIn s) {
		s.route("POST", "/login", AcessoRoutes::login);
	}

	static ServicosStandIn.Response login(ServicosStandIn.Request request) throws Exception {
		JsonObject login = request.json().getAsJsonObject();
		String usuario = login.get("usuario").getAsString();
		String senha = login.get("senha").getAsString();
		for (JsonElement e : JsonParser.parseString(ServicosStandIn.data("usuarios.json")).getAsJsonArray()) {
			JsonObject user = e.getAsJsonObject().deepCopy();
			if (!user.get("usuario").getAsString().equals(usuario)) {
				continue;
			}
			if (user.has("atrasoMs")) {
				Thread.sleep(user.remove("atrasoMs").getAsLong());
			}
			if (!user.remove("senha").getAsString().equals(senha)) {
				break;
			}
			user.remove("usuario");
			user.addProperty("status", "SUCCESS");
			return ServicosStandIn.Response.ok(user);
		}
		JsonObject erro = new JsonObject();
		erro.addProperty("status", "ERROR");
		erro.addProperty("mensagem", "Usuário/Senha inválido.");
		return ServicosStandIn.Response.ok(erro);
	}
}
